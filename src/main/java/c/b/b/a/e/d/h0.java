/*
 * Carries the startup parameters as a Parcelable. writeToParcel stores each field under a numeric
 * id from 1 to 7, and j0 reads the same ids back.
 */
package c.b.b.a.e.d;

import a.b.k.v;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class h0 extends c.b.b.a.b.j.j.a_2 {
    public static final Parcelable.Creator<h0> CREATOR = new j0();
    public final String f;
    public final String g;
    public final String e;
    public final Bundle h;
    public final long b;
    public final long c;
    public final boolean d;

    public h0(long clientVersion, long dynamiteVersion, boolean useLocal, String packageName, String appId, String appInstanceId, Bundle params) {
        this.b = clientVersion;
        this.c = dynamiteVersion;
        this.d = useLocal;
        this.e = packageName;
        this.f = appId;
        this.g = appInstanceId;
        this.h = params;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to v.o after the last field, so the seven fields
        // are written as one block.
        int position = v.a(parcel);
        v.a(parcel, 1, b);
        v.a(parcel, 2, c);
        v.a(parcel, 3, d);
        // The false flag is passed for each string and the Bundle alike, so null handling is the
        // same for fields 4 to 7.
        v.a(parcel, 4, e, false);
        v.a(parcel, 5, f, false);
        v.a(parcel, 6, g, false);
        v.a(parcel, 7, h, false);
        v.o(parcel, position);
    }
}
