/*
 * Robolectric tests of the main menu activity. Each test first stores a star count in the "main"
 * preferences, then builds MainActivity. It then drives the bound views with clicks and back
 * presses and checks visibility, finishing, started intents, logs and toasts. The rate button is
 * tried with no handler, then with a market VIEW handler, then also with a store launcher, all
 * registered in the shadow package manager. The fog gate is checked across a star event that
 * raises the count from 29 to 30.
 */
package cc.rome753.playgames;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import a.b.k.v;

import cc.rome753.playgames.maze.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainMenuTest extends HostSetup {
    /**
     * The count is committed before the activity is built, since the first test expects it on
     * screen straight after setup. commit, not apply, makes the write synchronous.
     */
    static MainActivity menu(int stars) {
        RuntimeEnvironment.getApplication().getSharedPreferences("main", 0).edit().putInt("stars", stars).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void savedStarsShownPlayOpensPanelBackClosesItBeforeFinishingExitFinishes() {
        MainActivity m = menu(12);
        assertEquals("12", m.binding.starsText.getText().toString());
        assertEquals(View.INVISIBLE, m.binding.levelsPanel.getVisibility());
        m.binding.playButton.performClick();
        assertEquals(View.VISIBLE, m.binding.levelsPanel.getVisibility());
        // The first back press only closes the open levels panel. The activity must not finish
        // until a second back press, when no panel is open.
        m.onBackPressed();
        assertNotEquals(View.VISIBLE, m.binding.levelsPanel.getVisibility());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());

        // A fresh activity with zero stars checks that the exit button finishes it on its own.
        MainActivity m2 = menu(0);
        m2.binding.exitButton.performClick();
        assertTrue(m2.isFinishing());
    }

    @Test
    public void rateOpensStoreDetailsOrLogsWhenNothingHandlesIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        MainActivity m = menu(0);
        m.binding.rateButton.performClick();
        // With no activity registered for the intent, nothing is started and the failure is the
        // first log entry under the "maze" tag.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("goToGpPlayStore: No Activity found to handle Intent",
                ShadowLog.getLogsForTag("maze").get(0).msg);

        // Another market handler (its plain VIEW intent is started from the application context,
        // so it needs FLAG_ACTIVITY_NEW_TASK too), then the store app, whose launch intent is retargeted.
        String[][] handlers = {{"other.market", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT},
                {"com.android.vending", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER}};
        // Handlers accumulate, so the second pass has both registered. Each pass expects a market
        // details VIEW intent, and on the second pass it must also be aimed at the store app's
        // component.
        for (String[] h : handlers) {
            ComponentName c = new ComponentName(h[0], h[0] + ".Store");
            IntentFilter filter = new IntentFilter(h[1]);
            filter.addCategory(h[2]);
            if (h[1].equals(Intent.ACTION_VIEW)) filter.addDataScheme("market");
            pm.addActivityIfNotPresent(c);
            pm.addIntentFilterForActivity(c, filter);
            m.binding.rateButton.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("market://details", started.getData().toString().replaceAll("\\?.*", ""));
            if (h[1].equals(Intent.ACTION_MAIN)) assertEquals(c, started.getComponent());
        }
    }

    @Test
    public void fogLockedBelow30StarsUnlocksWhenStarEventReaches30() {
        // 29 is one short of the 30 the fog levels need. The label carries a left compound
        // drawable, a click only shows the unlock_fog toast formatted with 30, and the fog panel
        // stays hidden.
        MainActivity m = menu(29);
        assertNotNull(m.binding.fogLabel.getCompoundDrawables()[0]);
        m.binding.fogButton.performClick();
        assertEquals(m.getString(R.string.unlock_fog, 30), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, m.binding.fogLevelsPanel.getVisibility());

        // An EVENT_UPDATE_STARS intent with add=1 is handed to v.a. After idle(10) the menu must
        // show and store 29 + 1 = 30.
        v.a(new Intent("EVENT_UPDATE_STARS").putExtra("add", 1));
        idle(10);
        assertEquals("30", m.binding.starsText.getText().toString());
        assertEquals(30, m.getSharedPreferences("main", 0).getInt("stars", 0));
        // At 30 the fog label loses every compound drawable, and the fog button then opens a panel
        // that back closes without finishing the activity.
        for (Object d : m.binding.fogLabel.getCompoundDrawables()) {
            assertNull(d);
        }
        m.binding.fogButton.performClick();
        assertEquals(View.VISIBLE, m.binding.fogLevelsPanel.getVisibility());
        m.onBackPressed();
        assertNotEquals(View.VISIBLE, m.binding.fogLevelsPanel.getVisibility());
        assertFalse(m.isFinishing());
    }
}
