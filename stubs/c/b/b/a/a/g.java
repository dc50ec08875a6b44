// Stand-in for the ads service's banner view (not served here): an empty frame that keeps its size,
// unit id, request and listener, and loads nothing, so it never reports to the listener.
package c.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public final Metadata a_5 = new Metadata();
    public f adSize;
    public String adUnitId;
    public e request;
    public c_2 adListener;

    public g(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /** Takes the request; there is no network to load it from. */
    public void a(e request) {
        this.request = request;
    }

    /** The shown ad's metadata; empty while no ad is shown. */
    public static final class Metadata {
        public final Bundle bundle = new Bundle();

        public Bundle a() {
            return bundle;
        }
    }
}
