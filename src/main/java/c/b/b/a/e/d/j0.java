/*
 * Rebuilds an h0 from a parcel by reading tagged fields until it reaches the block's end position.
 * Each tag's low 16 bits pick the field, so fields can arrive in any order.
 */
package c.b.b.a.e.d;

import a.b.k.v;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class j0 implements Parcelable.Creator<h0> {
    @Override
    public final h0 createFromParcel(Parcel parcel) {
        // A field missing from the parcel keeps this default, for example a zero version or a null
        // Bundle.
        long clientVersion = 0L;
        long dynamiteVersion = 0L;
        boolean useLocal = false;
        String packageName = null;
        String appId = null;
        String appInstanceId = null;
        Bundle params = null;
        // v.b yields the end of the field block, and the loop stops there.
        int position = v.b(parcel);
        while (parcel.dataPosition() < position) {
            int current = parcel.readInt();
            // Masking with 65535 keeps the field id, so a header whose low bits are 5 fills appId.
            switch (65535 & current) {
                case 1:
                    clientVersion = v.k(parcel, current);
                    break;
                case 2:
                    dynamiteVersion = v.k(parcel, current);
                    break;
                case 3:
                    useLocal = v.g(parcel, current);
                    break;
                case 4:
                    packageName = v.c(parcel, current);
                    break;
                case 5:
                    appId = v.c(parcel, current);
                    break;
                case 6:
                    appInstanceId = v.c(parcel, current);
                    break;
                case 7:
                    params = v.a(parcel, current);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not break
                // reading.
                default:
                    v.m(parcel, current);
                    break;
            }
        }
        // The position is checked once the loop ends, before the object is built.
        v.f(parcel, position);
        return new h0(clientVersion, dynamiteVersion, useLocal, packageName, appId, appInstanceId, params);
    }

    @Override
    public final h0[] newArray(int size) {
        return new h0[size];
    }
}
