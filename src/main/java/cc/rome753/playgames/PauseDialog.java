/*
 * Pause screen with home, resume and replay buttons; each passes its own event name to v.g and
 * then finishes. Back presses are ignored, so only these buttons close it. On creation it also
 * binds the music toggle and hands adContainer to AdLoader.loadBanner.
 */
package cc.rome753.playgames;

import a.b.k.v;

import android.os.Bundle;
import android.view.View;

import app.ui.AdLoader;
import app.ui.BaseActivity;
import app.ui.MusicManager;
import app.databinding.ResultBindingBase;

import c.b.b.a.a.f;

import cc.rome753.playgames.maze.R;

public class PauseDialog extends BaseActivity<ResultBindingBase> {

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pause;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.homeButton.setOnClickListener((view)->{
            v.g("EVENT_PAUSE_TO_HOME");
            finish();
        });
        binding.resumeButton.setOnClickListener((view)->{
            v.g("EVENT_PAUSE_DIALOG_DISMISS");
            finish();
        });
        binding.replayButton.setOnClickListener((view)->{
            v.g("EVENT_PAUSE_REPLAY");
            finish();
        });
        binding.pauseLayout.setVisibility(View.VISIBLE);

        MusicManager.bindToggle(binding.musicToggle);
        AdLoader.loadBanner(binding.adContainer, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", f.k);
    }

}
