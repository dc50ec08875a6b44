/*
 * Checks that start-up logged the end of the ads SDK's initialization and that the pause screen
 * places one visible child in its ad container, with a set size and unit id, and that each further
 * load adds a child.
 */
package cc.rome753.playgames;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.AdLoader;

import c.b.b.a.a.f;
import c.b.b.a.a.g;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdsTest extends HostSetup {
    @Test
    public void pauseScreenShowsBannerAndStartUpReportsCompletion() {
        // The application is created before the test body runs, so the start-up log is already
        // there without starting anything.
        assertTrue(ShadowLog.getLogsForTag("quinn").stream()
                .anyMatch(log -> log.msg.equals("MobileAds onInitializationComplete")));

        PauseDialog pause = Robolectric.buildActivity(PauseDialog.class).setup().get();
        FrameLayout container = pause.binding.adContainer;
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // The cast fails if the container holds a different view type, which makes the child's
        // type part of the check.
        g banner = (g) container.getChildAt(0);
        assertEquals(f.k, banner.adSize);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", banner.adUnitId);

        // Every call adds one more banner.
        AdLoader.loadBanner(container, "unit", f.k);
        assertEquals(2, container.getChildCount());
    }
}
