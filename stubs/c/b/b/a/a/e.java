// Stand-in for the ads service's ad request (not served here): what a banner is asked to load.
package c.b.b.a.a;

public final class e {
    public final a_2 builder;
    public final Object extra;

    public e(a_2 builder, Object extra) {
        this.builder = builder;
        this.extra = extra;
    }

    /** Builder of a request; a plain request needs nothing set. */
    public static final class a_2 {
    }
}
