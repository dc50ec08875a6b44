/*
 * Launch screen that waits 800 ms, then starts MainActivity and finishes itself so back from the
 * menu does not return here; back presses are ignored while it waits.
 */
package cc.rome753.playgames;

import android.os.Bundle;

import app.ui.BaseActivity;
import app.databinding.ToolbarBindingBase;

import cc.rome753.playgames.maze.R;

public class SplashActivity extends BaseActivity<ToolbarBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.d.postDelayed(()->{
            MainActivity.start(this);
            finish();
        }, 800);
    }

    @Override
    public void onBackPressed() {
        // Do not finish
    }
}
