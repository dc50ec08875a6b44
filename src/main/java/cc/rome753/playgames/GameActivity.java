/*
 * Plays one maze level and times it. A handler ticks every second to update the clock until the
 * level ends or pauses. Level completion is handled in run, which rates the time in stars, saves
 * progress, unlocks the next level and opens CompleteDialog. Pause events from other screens
 * either restart the timer or navigate.
 */
package cc.rome753.playgames;

import a.b.k.v;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import app.ui.BaseActivity;
import app.databinding.MazeBindingBase;
import app.intent.IntentRequest;
import app.level.LevelResult;
import app.level.LevelStore;
import app.level.MazeGenerator;

import cc.rome753.playgames.maze.R;

public class GameActivity extends BaseActivity<MazeBindingBase> implements Runnable {
    public boolean fogEnabled;
    public int level;
    public int seconds = 0;
    /**
     * Each tick adds a second and posts the next tick only while binding exists, so removing
     * message 0 stops the clock.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            seconds++;
            if (binding != null) {
                int hour = seconds / 3600;
                int min = (seconds % 3600) / 60;
                int sec = seconds % 60;
                // The clock shows hours only when nonzero: 65 s shows "01:05" and 3725 s shows
                // "1:02:05".
                binding.timeText.setText((hour == 0 ? "" : (hour + ":"))
                        + (min < 10 ? "0" + min : "" + min)
                        + ":" + (sec < 10 ? "0" + sec : "" + sec));
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };


    @Override
    public void run() {
        String key = LevelStore.levelKey(level, fogEnabled);
        LevelResult stats = LevelStore.loadLevel(key);
        if (stats == null) {
            stats = new LevelResult();
        }
        int size = MazeGenerator.sizeForLevel(level, fogEnabled);
        // The star thresholds grow with maze size. Size 10 gives 25~45 s. Fog with size 40 gives
        // 175+10=185 and 195+15=210.
        int xmin = 5 + (size - 6) * 5;
        int xmax = xmin + 4 * 5;
        if (fogEnabled && size > 30) {
            xmax += 15;
            xmin += 10;
        }
        Log.d("quinn", "rateStars " + xmin + "~" + xmax + " " + seconds);
        int stars;
        // At or under xmin the level earns 3 stars, at or under xmax it earns 2, and above that it
        // earns 1.
        if (seconds <= xmin) {
            stars = 3;
        } else if (seconds <= xmax) {
            stars = 2;
        } else {
            stars = 1;
        }
        stats.time = Math.min(stats.time, seconds);
        // Only an improvement on the saved stars is broadcast, carrying the gain, for example
        // saved 1 and new 3 sends add = 2.
        int add_stars = stars - stats.stars;
        if (add_stars > 0) {
            stats.stars = stars;
            v.a(new Intent("EVENT_UPDATE_STARS").putExtra("add", add_stars));
        }
        LevelStore.saveLevel(key, stats);
        v.a(new Intent("EVENT_UPDATE_LEVEL").putExtra("KEY_LEVEL", level));

        // save next level
        if (level + 1 < 200) {
            String nextKey = LevelStore.levelKey(level + 1, fogEnabled);
            if (LevelStore.loadLevel(nextKey) == null) {
                LevelStore.saveLevel(nextKey, new LevelResult());
                v.a(new Intent("EVENT_UPDATE_LEVEL").putExtra("KEY_LEVEL", level + 1));
                MazeGenerator.generate(level + 1, fogEnabled);
            }
        }

        // The clock stops before the result screen opens, so the shown time matches.
        timerHandler.removeMessages(0);
        CompleteDialog.start(GameActivity.this, stars, seconds);
    }

    public static void start(Activity ctx, int level, boolean fog) {
        Intent intent = new Intent(ctx, GameActivity.class);
        intent.putExtra("KEY_LEVEL", level);
        intent.putExtra("ENABLE_FOG", fog);
        ctx.startActivityForResult(intent, 0xff);
    }

    @Override
    public void onBackPressed() {
        showPauseDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fogEnabled = getIntent().getBooleanExtra("ENABLE_FOG", false);
        level = getIntent().getIntExtra("KEY_LEVEL", 0);
        binding.mazeView.loadMaze(this, level, fogEnabled);
        binding.mazeView.setBottomImage(binding.bottomImage);
        binding.levelText.setText(getString(R.string.level, level + 1));
        binding.pauseImage.setOnClickListener(v -> showPauseDialog());
        timerHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDestroy() {
        timerHandler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        return binding.mazeView.handleTouch(evt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public IntentRequest[] getEventFilters() {
        return new IntentRequest[]{
                new IntentRequest("EVENT_PAUSE_DIALOG_DISMISS", intent -> {
                    timerHandler.removeMessages(0);
                    timerHandler.sendEmptyMessageDelayed(0, 1000);
                    binding.mazeView.refresh();
                }),
                new IntentRequest("EVENT_PAUSE_TO_HOME", intent -> finish()),
                new IntentRequest("EVENT_PAUSE_REPLAY", intent -> {
                    start(GameActivity.this, level, fogEnabled);
                    finish();
                }),
                new IntentRequest("EVENT_PAUSE_NEXT", intent -> {
                    // On the last level, "next" just closes the screen.
                    if (level + 1 < 200) {
                        start(GameActivity.this, level + 1, fogEnabled);
                    }
                    finish();
                }),
        };
    }

    /**
     * Pausing stops the clock; it restarts only when EVENT_PAUSE_DIALOG_DISMISS arrives.
     */
    public final void showPauseDialog() {
        timerHandler.removeMessages(0);
        binding.mazeView.hideHint();
        startActivity(new Intent(this, PauseDialog.class));
    }
}
