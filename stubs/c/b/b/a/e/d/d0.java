// Stand-in for the Play-services measurement client interface (not served here).
package c.b.b.a.e.d;

import android.os.IInterface;

public interface d0 extends IInterface {
    String DESCRIPTOR = "c.b.b.a.e.d.d0";
}
