/*
 * Runs the app's real start path on the host and prints the main menu's contents instead of
 * asserting. The launcher activity is found through the package manager, the looper runs past the
 * splash delay, and MainActivity is built from the intent the splash started. It does not extend
 * the shared set-up, so it sets up media itself and resets no static state afterwards.
 */
package cc.rome753.playgames;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.databinding.MenuBindingBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host, Robolectric: the manifest's launcher activity, then the main menu
 * after the splash delay, and prints what the menu shows. Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Robolectric's media player shadow needs info for each data source before the app's music
        // can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        App app = (App) RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the launcher class is whatever the
        // manifest declares, not a name written here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws straight away if the declared launcher is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // 800 ms is the splash delay checked in AppStartTest; any less and next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Started activities are only recorded by Robolectric, so the menu is built from the
        // recorded intent by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        MenuBindingBase menu = main.binding;
        System.out.println("Main menu");
        // Each line prints a view's text or content description as the menu shows it.
        System.out.println("  stars: " + menu.starsText.getText());
        System.out.println("  buttons: " + menu.playButton.getText() + " | " + menu.fogLabel.getText()
                + " | " + menu.exitButton.getText() + " | " + menu.rateButton.getContentDescription()
                + " | " + menu.musicToggle.getContentDescription());
    }
}
