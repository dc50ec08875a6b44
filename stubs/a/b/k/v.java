// Stand-in for the shrunk AndroidX/Play-services static helper class (not served here): dp
// conversion, in-app broadcasts, logging, null checks and the Parcel members h0 and j0 use.
package a.b.k;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import app.intent.IntentRequest;

import c.b.b.a.e.a.t02;

import cc.rome753.playgames.App;

public final class v {

    /** dp to px by the display density, rounded to the nearest pixel. */
    public static int a(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Sends an in-app broadcast. */
    public static void a(Intent intent) {
        a.n.a.a_2.a(App.instance).a(intent);
    }

    /** Sends an in-app broadcast with only an action. */
    public static void g(String action) {
        a(new Intent(action));
    }

    /** Registers the receiver for each request's label. */
    public static void a(BroadcastReceiver receiver, IntentRequest[] requests) {
        IntentFilter filter = new IntentFilter();
        for (IntentRequest request : requests) {
            filter.addAction(request.label);
        }
        a.n.a.a_2.a(App.instance).a(receiver, filter);
    }

    public static void c(String message, Throwable throwable) {
        Log.e("v", message, throwable);
    }

    public static void a(String value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void a(t02 value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    // An object is a size, then its fields; a field is a header (its number in the low 16 bits),
    // then its value written as an object.

    /** Begins an object; gives the position o needs to end it. */
    public static int a(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the object begun at start by writing its size before it. */
    public static void o(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int field, long value) {
        parcel.writeInt(field);
        int start = a(parcel);
        parcel.writeLong(value);
        o(parcel, start);
    }

    public static void a(Parcel parcel, int field, boolean value) {
        parcel.writeInt(field);
        int start = a(parcel);
        parcel.writeInt(value ? 1 : 0);
        o(parcel, start);
    }

    /** A null value is left out unless writeNull is set. */
    public static void a(Parcel parcel, int field, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(field);
        int start = a(parcel);
        parcel.writeString(value);
        o(parcel, start);
    }

    /** A null value is left out unless writeNull is set. */
    public static void a(Parcel parcel, int field, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(field);
        int start = a(parcel);
        parcel.writeBundle(value);
        o(parcel, start);
    }

    /** Reads an object's size; gives the position where it ends. */
    public static int b(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    public static long k(Parcel parcel, int header) {
        b(parcel);
        return parcel.readLong();
    }

    public static boolean g(Parcel parcel, int header) {
        b(parcel);
        return parcel.readInt() != 0;
    }

    public static String c(Parcel parcel, int header) {
        b(parcel);
        return parcel.readString();
    }

    public static Bundle a(Parcel parcel, int header) {
        b(parcel);
        return parcel.readBundle();
    }

    /** Skips a field. */
    public static void m(Parcel parcel, int header) {
        parcel.setDataPosition(b(parcel));
    }

    /** Checks that reading stopped at the object's end. */
    public static void f(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", read to " + parcel.dataPosition());
        }
    }
}
