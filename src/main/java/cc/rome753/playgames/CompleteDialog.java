/*
 * Result screen shown after a level is cleared. It reads the star count, wires three buttons that
 * broadcast an event and close, and fades in one to three stars with a sound each. It also loads a
 * banner ad.
 */
package cc.rome753.playgames;

import a.b.k.v;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.ui.AdLoader;
import app.ui.BaseActivity;
import app.ui.MusicManager;
import app.databinding.ResultBindingBase;

import c.b.b.a.a.f;

import cc.rome753.playgames.maze.R;

public class CompleteDialog extends BaseActivity<ResultBindingBase> {
    public int stars;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            getIntent().getIntExtra("seconds", 0);
            // With no extra the count defaults to 1 star.
            stars = getIntent().getIntExtra("stars", 1);
        }
        // The broadcast events are handled by GameActivity, which goes home, replays or moves to
        // the next level; this screen only closes itself.
        binding.homeButton.setOnClickListener(view -> {
            v.g("EVENT_PAUSE_TO_HOME");
            finish();
        });
        binding.replayButton.setOnClickListener(view -> {
            v.g("EVENT_PAUSE_REPLAY");
            finish();
        });
        binding.resumeButton.setOnClickListener(view -> {
            v.g("EVENT_PAUSE_NEXT");
            finish();
        });
        MusicManager.bindToggle(binding.musicToggle);

        // All stars start dimmed at 0.3. For stars = 2, star1 brightens at 400 ms and star2 at
        // 1000 ms, while star3 stays dim.
        binding.starsLayout.setVisibility(View.VISIBLE);
        binding.star1.setAlpha(.3f);
        binding.star2.setAlpha(.3f);
        binding.star3.setAlpha(.3f);
        if (stars > 0) {
            fadeInStar(binding.star1, 400);
        }
        if (stars > 1) {
            fadeInStar(binding.star2, 1000);
        }
        if (stars > 2) {
            fadeInStar(binding.star3, 1800);
        }

        AdLoader.loadBanner(binding.adContainer, "ca-app-pub-0000000000000000/0000000000", f.k);
    }

    public static void start(Context ctx, int stars, int seconds) {
        Intent intent = new Intent(ctx, CompleteDialog.class);
        intent.putExtra("stars", stars);
        intent.putExtra("seconds", seconds);
        ctx.startActivity(intent);
    }

    /**
     * The star's alpha is set to 1 first. The 0.3-to-1 animation then shows the fade after the
     * offset, and fillAfter keeps it lit at the end.
     */
    public final void fadeInStar(final View star, int startOffSet) {
        star.setAlpha(1.0f);
        AlphaAnimation anim = new AlphaAnimation(.3f, 1.0f);
        anim.setDuration(100);
        anim.setStartOffset(startOffSet);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The third star gets its own sound; the others share soundStar1. No sound plays
                // while MusicManager.enabled is false.
                if (star == binding.star3) {
                    if (MusicManager.enabled) {
                        MusicManager.soundPool.play(MusicManager.soundStar3, 1, 1, 1, 0, 1);
                    }
                } else {
                    if (MusicManager.enabled) {
                        MusicManager.soundPool.play(MusicManager.soundStar1, 1, 1, 1, 0, 1);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        star.startAnimation(anim);
    }

    /**
     * Back is swallowed, so the screen closes only through its buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pause;
    }
}
