/*
 * Checks application start-up: saved level results are loaded into LevelStore.levels, level 0 of
 * both modes is seeded with a result and a maze, and the splash screen hands over to the main menu
 * after 800 ms.
 */
package cc.rome753.playgames;

import android.content.Intent;

import app.level.LevelResult;
import app.level.LevelStore;
import app.level.MazeGenerator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AppStartTest extends HostSetup {
    @Test
    public void startSeedsLevelZeroThenSplashHandsOffAfter800ms() {
        // Normal and fog level 0 each need an in-memory result, a saved result and a saved maze
        // under the same key.
        for (boolean fog : new boolean[]{false, true}) {
            String key = LevelStore.levelKey(0, fog);
            assertNotNull(LevelStore.levels.get(key));
            assertNotNull(LevelStore.getPreferences().getString(key, null));
            assertNotNull(MazeGenerator.getMazePreferences().getString(key, null));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed to show it does not cancel the pending hand-off.
        splash.onBackPressed();
        // Nothing has started at 790 ms; 20 ms more passes 800 ms, so start and finish happen
        // between those two times.
        idle(790);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(20);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedResultsLoadAndMalformedOnesMapToNullWithoutReseeding() {
        // Clearing both the map and the saved results first means onCreate sees only these two
        // entries.
        LevelStore.levels.clear();
        LevelStore.getPreferences().edit().clear()
                .putString("level3", "{\"stars\":2,\"time\":41}")
                .putString("fog7", "{broken").commit();
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        LevelResult r = LevelStore.levels.get("level3");
        assertEquals(2, r.stars);
        assertEquals(41, r.time);
        // Malformed JSON keeps its key with a null value instead of being dropped, which is why
        // the map holds 2 entries.
        assertTrue(LevelStore.levels.containsKey("fog7"));
        assertNull(LevelStore.levels.get("fog7"));
        assertFalse(LevelStore.levels.containsKey("level0"));
        assertFalse(LevelStore.levels.containsKey("fog0"));
        assertEquals(2, LevelStore.levels.size());
    }
}
