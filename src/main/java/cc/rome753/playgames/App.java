/*
 * Application setup. It keeps a static instance, loads sounds, and fills LevelStore.levels from
 * saved preferences. It then makes sure level 0 exists in both modes, generates both level-0
 * mazes, starts the ads SDK and registers lifecycle callbacks.
 */
package cc.rome753.playgames;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;

import app.maze.core.AppLifecycleCallbacks;
import app.ui.MusicManager;
import app.level.LevelResult;
import app.level.LevelStore;
import app.level.MazeGenerator;

import c.b.b.a.e.a.fj2;

import java.util.Map;

import org.json.JSONObject;

public class App extends Application {
    public static App instance;
    public static int counter = 0;

    public final void stopMusic() {
        MediaPlayer mediaPlayer = MusicManager.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MusicManager.initSounds(this);

        SharedPreferences prefs = LevelStore.getPreferences();
        // Each string preference is read as a level's JSON, for example {"stars":2,"time":40}
        // becoming stars 2 and time 40. Entries of other types are skipped.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() instanceof String) {
                String json = (String) entry.getValue();
                LevelResult result = null;
                try {
                    JSONObject o = new JSONObject(json);
                    result = new LevelResult();
                    result.stars = o.optInt("stars");
                    result.time = o.optInt("time");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                LevelStore.levels.put(key, result);
            }
        }

        // On first run with nothing stored, level 0 is unlocked for both the normal and the fog
        // mode.
        if (LevelStore.levels.isEmpty()) {
            LevelStore.saveLevel(LevelStore.levelKey(0, false), new LevelResult());
            LevelStore.saveLevel(LevelStore.levelKey(0, true), new LevelResult());
        }
        MazeGenerator.generate(0, false);
        MazeGenerator.generate(0, true);

        fj2.b().a(this, null, new c.b.b.a.a.v.c_2() {
            @Override
            public void a(c.b.b.a.a.v.b_2 initializationStatus) {
                Log.d("quinn", "MobileAds onInitializationComplete");
            }
        });

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    public final void playMusic() {
        MusicManager.playBackground();
    }
}
