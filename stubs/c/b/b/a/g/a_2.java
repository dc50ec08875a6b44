// Stand-in for the Play-services task failure wrapper (not served here): carries the failed
// task's exception as its cause.
package c.b.b.a.g;

public class a_2 extends RuntimeException {
    public a_2(Throwable cause) {
        super(cause);
    }
}
