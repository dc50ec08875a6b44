/*
 * Holds app-wide audio state in statics: looping background music through one MediaPlayer, short
 * effects through a SoundPool, and an on/off switch saved in the Music preferences under
 * SP_KEY_IS_OPEN. The switch is read once when the class loads, so App.instance must be set by
 * then. bindToggle flips and saves the switch and starts or stops the music; initSounds must run
 * before the sound ids are used.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.widget.ImageView;

import cc.rome753.playgames.App;
import cc.rome753.playgames.maze.R;

public class MusicManager {
    public static SoundPool soundPool;

    /**
     * Defaults to on when nothing has been saved yet.
     */
    public static boolean enabled = getPreferences().getBoolean("SP_KEY_IS_OPEN", true);
    public static MediaPlayer player;

    public static SharedPreferences getPreferences() {
        return App.instance.getSharedPreferences("Music", Context.MODE_PRIVATE);
    }

    public static void playBackground() {
        if (enabled) {
            // The previous player is released before it is replaced.
            if (player != null) {
                player.release();
            }
            // A new player is made on each call because a stopped MediaPlayer cannot start again
            // without being prepared, so resuming after stopBackground needs a fresh one.
            player = MediaPlayer.create(App.instance, R.raw.bg);
            player.setLooping(true);
            player.start();
        }
    }

    public static int soundMove, soundSuccess, soundStar1, soundStar3;

    public static void initSounds(Context context) {
        SoundPool.Builder poolBuilder = new SoundPool.Builder();
        // At most one effect sounds at a time.
        poolBuilder.setMaxStreams(1);
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        poolBuilder.setAudioAttributes(attributesBuilder.build());
        soundPool = poolBuilder.build();
        // load returns the ids later passed to play; loading runs in the background, so an effect
        // played before it finishes can be silent.
        soundMove = soundPool.load(context, R.raw.move, 1);
        soundSuccess = soundPool.load(context, R.raw.success, 1);
        soundStar1 = soundPool.load(context, R.raw.star1, 1);
        soundStar3 = soundPool.load(context, R.raw.star3, 1);
        soundPool.load(context, R.raw.jiji, 1);
    }

    public static void bindToggle(ImageView imageView) {
        imageView.setImageResource(enabled ? R.drawable.music_on : R.drawable.music_off);
        imageView.setOnClickListener(v -> {
            if (enabled) {
                enabled = false;
                getPreferences().edit().putBoolean("SP_KEY_IS_OPEN", false).apply();
                stopBackground();
            } else {
                enabled = true;
                getPreferences().edit().putBoolean("SP_KEY_IS_OPEN", true).apply();
                playBackground();
            }
            // The icon is redrawn from the new state after either branch.
            imageView.setImageResource(enabled ? R.drawable.music_on : R.drawable.music_off);
        });
    }

    public static void stopBackground() {
        if (player != null) {
            player.stop();
        }
    }
}
