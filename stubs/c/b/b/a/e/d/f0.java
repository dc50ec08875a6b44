// Stand-in for the Play-services measurement client proxy (not served here): the client reached
// through a binder.
package c.b.b.a.e.d;

import android.os.IBinder;

public final class f0 extends a_2 implements d0 {
    public f0(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
