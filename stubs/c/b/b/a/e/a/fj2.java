// Stand-in for the ads service's entry point (not served here): start-up has no network to reach,
// so it is done at once and the listener is told straight away.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.v.b_2;
import c.b.b.a.a.v.c_2;

public final class fj2 {
    public static final fj2 instance = new fj2();

    public static fj2 b() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
        listener.a(new b_2());
    }
}
