/*
 * Makes the container visible, creates a g view with the given size and unit id, adds it to the
 * container, builds an e from an empty builder and passes it to the view's a, then installs a
 * listener. Each listener callback only writes a debug log.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import c.b.b.a.a.c_2;
import c.b.b.a.a.e;
import c.b.b.a.a.f;
import c.b.b.a.a.g;

public class AdLoader {

    public static void loadBanner(ViewGroup bannerContainer, String id, f adSize) {
        bannerContainer.setVisibility(View.VISIBLE);
        g adView = new g(bannerContainer.getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(id);

        bannerContainer.addView(adView);

        e.a_2 requestBuilder = new e.a_2();
        e adRequest = new e(requestBuilder, null);
        adView.a(adRequest);
        // No callback touches the container, so the callback that logs a failed load leaves it
        // visible and holding the empty view.
        adView.setAdListener(new c_2() {
            @Override
            public void d() {
                Log.d("nadia", "adView onAdLoaded");
            }

            @Override
            public void I() {
                Log.d("nadia", "adView onAdClicked");
            }

            @Override
            public void c() {
                Log.d("nadia", "adView onAdLeftApplication");
            }

            @Override
            public void e() {
                Log.d("nadia", "adView onAdOpened");
            }

            @Override
            public void b() {
                Log.d("nadia", "adView onAdImpression");
            }

            @Override
            public void a(int i) {
                Log.d("nadia", "adView onAdFailedToLoad");
            }
        });
    }
}
