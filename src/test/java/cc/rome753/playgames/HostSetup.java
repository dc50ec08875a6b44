package cc.rome753.playgames;

import android.os.Looper;

import app.level.LevelStore;
import app.ui.MusicManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host set-up shared by the tests: Robolectric keeps static fields between tests, where a device
 * would start a new process, so the app's process-wide state is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostSetup {
    @Before
    public void setUpMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void resetProcess() {
        LevelStore.levels.clear();
        a.n.a.a_2.instance = null;
        App.counter = 0;
        MusicManager.enabled = true;
        MusicManager.player = null;
    }

    /** Runs the main thread's queued work, including what is posted for up to ms later. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }
}
