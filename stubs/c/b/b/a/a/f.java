// Stand-in for the ads service's banner size (not served here): a width and height in dp.
package c.b.b.a.a;

import android.content.Context;

public final class f {
    /** The standard banner. */
    public static final f k = new f(320, 50);

    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner of the given width; with no ad to fit, it keeps the standard height. */
    public static f a(Context context, int widthDp) {
        return new f(widthDp, k.height);
    }
}
