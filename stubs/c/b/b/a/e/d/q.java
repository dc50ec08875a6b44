// Stand-in for the Play-services parcel helper (not served here): writes call arguments.
package c.b.b.a.e.d;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class q {
    /** Writes the binder behind value, or null. */
    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes 0 for null, or 1 followed by value. */
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
