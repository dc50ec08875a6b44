/*
 * Drives the level-complete dialog alone and alongside a running game. One part checks star
 * lighting: timing, sounds, alpha and animation for 2 or 3 stars with music on or off. The other
 * checks that Home, Replay and Next finish the game and may start another. The dialog gets only a
 * star count; the game reacts to its events, so the helper keeps a single game alive at a time.
 */
package cc.rome753.playgames;

import android.content.Intent;
import android.widget.ImageView;

import app.ui.MusicManager;
import cc.rome753.playgames.maze.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CompleteDialogTest extends HostSetup {
    /**
     * Controller of the current game, kept so the next call can take it through pause, stop and
     * destroy.
     */
    ActivityController<GameActivity> game;

    /** Opens a game after destroying the previous one, so only one hears the dialog's events. */
    GameActivity game(int level, boolean fog) {
        // The old game goes through the full lifecycle down to destroy so it no longer reacts to a
        // later dialog's buttons.
        if (game != null) game.pause().stop().destroy();
        game = Robolectric.buildActivity(GameActivity.class, GameActivityTest.gameIntent(level, fog)).setup();
        return game.get();
    }

    static CompleteDialog dialog(int stars) {
        // stars is the only extra the dialog is given; these tests use 1 to 3.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompleteDialog.class).putExtra("stars", stars);
        return Robolectric.buildActivity(CompleteDialog.class, i).setup().get();
    }

    /** Stars light one after another, each with its sound; the third has its own sound. */
    @Test
    public void starsLightOneByOneWithSounds() {
        CompleteDialog d = dialog(3);
        ShadowSoundPool pool = shadowOf(MusicManager.soundPool);
        // At 700 ms one star1 sound has played, at 1400 ms two, and only by 2400 ms the third
        // star's own star3 sound.
        idle(700);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.star1).size());
        assertFalse(pool.wasResourcePlayed(R.raw.star3));
        idle(700);
        assertEquals(2, pool.getResourcePlaybacks(R.raw.star1).size());
        assertFalse(pool.wasResourcePlayed(R.raw.star3));
        idle(1000);
        assertTrue(pool.wasResourcePlayed(R.raw.star3));
        // Every earned star ends fully opaque once its animation is over.
        for (ImageView star : new ImageView[]{d.binding.star1, d.binding.star2, d.binding.star3}) {
            assertEquals(1f, star.getAlpha(), 0f);
        }
    }

    /** Two stars leave the third dim and unanimated; with music off no star sound plays. */
    @Test
    public void twoStarsWithMusicOff() {
        // With music off no star sound plays; the shared set-up turns the flag back on after the
        // test.
        MusicManager.enabled = false;
        CompleteDialog d = dialog(2);
        idle(3000);
        assertEquals(1f, d.binding.star2.getAlpha(), 0f);
        // An unearned star stays at 0.3 alpha and never gets an animation.
        assertEquals(0.3f, d.binding.star3.getAlpha(), 0f);
        assertNull(d.binding.star3.getAnimation());
        ShadowSoundPool pool = shadowOf(MusicManager.soundPool);
        // star2 still animated and finished within 3 s though no sound played.
        assertTrue(d.binding.star2.getAnimation().hasEnded());
        assertFalse(pool.wasResourcePlayed(R.raw.star1));
        assertFalse(pool.wasResourcePlayed(R.raw.star3));
    }

    /** Home closes the game, Replay restarts its level, Next starts the next level, except after 199. */
    @Test
    public void buttonsDriveTheGame() {
        // Level 199 is the last, so Next finishes both dialog and game and starts nothing.
        GameActivity g = game(199, false);
        CompleteDialog d = dialog(3);
        d.binding.resumeButton.performClick();
        // The game reacts on the main looper, so a short idle runs its handling before the checks.
        idle(100);
        assertTrue(d.isFinishing());
        assertTrue(g.isFinishing());
        assertNull(shadowOf(g).getNextStartedActivity());

        g = game(5, true);
        dialog(1).binding.resumeButton.performClick();
        idle(100);
        assertTrue(g.isFinishing());
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // Next passes level + 1, here 5 to 6, and keeps the fog flag.
        assertEquals(6, next.getIntExtra("KEY_LEVEL", 0));
        assertTrue(next.getBooleanExtra("ENABLE_FOG", false));

        g = game(3, false);
        dialog(1).binding.replayButton.performClick();
        idle(100);
        assertTrue(g.isFinishing());
        // Replay restarts the same level, 3.
        assertEquals(3, shadowOf(g).getNextStartedActivity().getIntExtra("KEY_LEVEL", 0));

        g = game(4, false);
        d = dialog(1);
        d.binding.homeButton.performClick();
        idle(100);
        assertTrue(d.isFinishing());
        assertTrue(g.isFinishing());
        // Home finishes the game and starts nothing.
        assertNull(shadowOf(g).getNextStartedActivity());
    }
}
