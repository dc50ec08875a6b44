/*
 * Ties background music to whether any of the app's activities is started. The counter is a static
 * on App, so it outlives single activities and is reset to 0 by the tests' shared set-up after
 * each test.
 */
package app.maze.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cc.rome753.playgames.App;

/**
 * Counts started activities in App.counter: background music starts with the first started
 * activity and stops when the last one stops.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final App app;

    public AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value, so only the step from 0 to 1 starts music; a
        // second started activity, counter 1 to 2, does nothing.
        if (App.counter++ == 0) {
            app.playMusic();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new value, so music stops only on the step back to 0; moving
        // between screens keeps it playing because Android starts the new activity before it stops
        // the old one.
        if (--App.counter == 0) {
            app.stopMusic();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
