/*
 * Tests of background music and sound effects, which share MusicManager's static player, sound
 * pool and preferences. The toggle on the menu, pause and result screens writes SP_KEY_IS_OPEN and
 * switches the player. Music starts with the first started activity and stops with the last,
 * counted in App.counter. The result screen's star sounds play only while music is on.
 */
package cc.rome753.playgames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.databinding.ResultBindingBase;
import app.ui.BaseActivity;
import app.ui.MusicManager;

import cc.rome753.playgames.maze.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSoundPool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MusicTest extends HostSetup {
    static State state(MediaPlayer p) {
        return shadowOf(p).getState();
    }

    /** Clicks the toggle and checks the saved flag, the music and the icon. */
    static void flip(ImageView toggle, boolean on) {
        MediaPlayer before = MusicManager.player;
        toggle.performClick();
        SharedPreferences sp = MusicManager.getPreferences();
        // The default is the opposite of the expected value, so the check fails if the click never
        // wrote the flag.
        assertEquals(on, sp.getBoolean("SP_KEY_IS_OPEN", !on));
        assertEquals(on ? State.END : State.STOPPED, state(before));
        assertEquals(on ? State.STARTED : State.STOPPED, state(MusicManager.player));
        // getCreatedFromResId gives the drawable resource the icon was loaded from, telling the on
        // icon from the off one.
        int icon = shadowOf(toggle.getDrawable()).getCreatedFromResId();
        assertEquals(on ? R.drawable.music_on : R.drawable.music_off, icon);
    }

    @SuppressWarnings("unchecked")
    static ImageView toggleOf(Class<? extends Activity> c, Intent i) {
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        // Every screen here is reached through BaseActivity's binding to get its musicToggle,
        // whatever its own binding class.
        return ((BaseActivity<ResultBindingBase>) a).binding.musicToggle;
    }

    @Test
    public void toggleOnMenuPauseAndResultSavesStateAndSwitchesMusic() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.music_on, shadowOf(m.binding.musicToggle.getDrawable()).getCreatedFromResId());
        flip(m.binding.musicToggle, false);
        // The pause screen is built after music was turned off and must show the off icon, so each
        // screen reads the saved flag when built.
        ImageView pause = toggleOf(PauseDialog.class, null);
        assertEquals(R.drawable.music_off, shadowOf(pause.getDrawable()).getCreatedFromResId());
        flip(pause, true);
        flip(toggleOf(CompleteDialog.class, null), false);
    }

    @Test
    public void musicStartsWithFirstStartedActivityAndStopsWithLast() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer first = MusicManager.player;
        assertEquals(State.STARTED, state(first));
        ActivityController<PauseDialog> pause = Robolectric.buildActivity(PauseDialog.class).setup();
        assertSame(first, MusicManager.player);
        // Stopping the menu while the pause screen is still started must keep the same player
        // playing.
        main.pause().stop();
        assertEquals(State.STARTED, state(first));
        // Only when the last started activity stops is the player stopped and App.counter back at
        // 0.
        pause.pause().stop();
        assertEquals(State.STOPPED, state(first));
        assertEquals(0, App.counter);
        // A restart must make a new player, not resume the stopped one.
        main.restart();
        assertNotSame(first, MusicManager.player);
        assertEquals(State.STARTED, state(MusicManager.player));
    }

    @Test
    public void resultStarSoundsPlayOnlyWhenMusicOn() {
        Intent threeStars = new Intent().putExtra("stars", 3);
        ImageView toggle = toggleOf(CompleteDialog.class, threeStars);
        // The checks come after idle(3000), so the star sounds need not play during setup.
        idle(3000);
        ShadowSoundPool sounds = shadowOf(MusicManager.soundPool);
        assertTrue(sounds.wasResourcePlayed(R.raw.star1));
        assertTrue(sounds.wasResourcePlayed(R.raw.star3));
        // This click turns music off. clearPlayed resets the record so only the next result
        // screen's sounds are checked.
        toggle.performClick();
        sounds.clearPlayed();
        toggleOf(CompleteDialog.class, threeStars);
        idle(3000);
        assertFalse(sounds.wasResourcePlayed(R.raw.star1));
        assertFalse(sounds.wasResourcePlayed(R.raw.star3));
    }
}
