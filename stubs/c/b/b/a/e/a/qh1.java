// Stand-in for a Play-services task failure listener (not served here): passes the failure on to
// task a.
package c.b.b.a.e.a;

import c.b.b.a.g.i;

public final class qh1 {
    public final i<?> a;

    public qh1(i<?> task) {
        this.a = task;
    }
}
