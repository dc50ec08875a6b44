// Stand-in for the Play-services measurement object (not served here): there is no measurement
// service to connect to, so its client is only the one already set in i.
package c.b.b.a.e.d;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class i0 {
    /** When set, the app counts as having an id even if none is given. */
    public static boolean l;

    public final String a_5;
    public List<Object> e = new ArrayList<>();
    public d0 i;

    public i0(String tag) {
        this.a_5 = tag;
    }

    /** Whether the ids are forwarded: both must be given. */
    public static boolean b(String appId, String appInstanceId) {
        return appId != null && appInstanceId != null;
    }

    /** Nothing to set up from the context here; l keeps its value. */
    public static void a(Context context) {
    }

    /** The client to send to: the one set in i, or null. */
    public d0 a(Context context, boolean hasAppId) {
        return i;
    }

    /** A failed call: logged when log is set, thrown again when rethrow is set. */
    public void a(Exception exception, boolean log, boolean rethrow) {
        if (log) {
            Log.w(a_5, "Measurement call failed", exception);
        }
        if (rethrow) {
            throw new IllegalStateException(exception);
        }
    }

    /** Work done for this object; b is the time it was made when stamped, else 0. */
    public abstract class a_2 {
        public final long b;

        public a_2(boolean stamped) {
            this.b = stamped ? System.currentTimeMillis() : 0L;
        }

        public abstract void a();
    }
}
