/*
 * Main menu screen: shows the star total kept in the "main" SharedPreferences, opens one of two
 * level panels, links to a store page and exits. Stars are read in onCreate and then change only
 * through the EVENT_UPDATE_STARS filter, which saves the new total and re-runs updateFogButton so
 * the fog lock follows the count. The back key first hides whichever level panel is open and
 * leaves the screen only when neither is visible.
 */
package cc.rome753.playgames;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ui.BaseActivity;
import app.ui.LevelsFragment;
import app.ui.MusicManager;
import app.databinding.MenuBindingBase;
import app.intent.IntentRequest;

import cc.rome753.playgames.maze.R;

public class MainActivity extends BaseActivity<MenuBindingBase> {

    /**
     * Launcher helper; SplashActivity passes itself as from.
     */
    public static void start(Context from) {
        from.startActivity(new Intent(from, MainActivity.class));
    }

    /**
     * Running star total mirrored in starsText and saved under key "stars"; written by onCreate
     * and by the event handler.
     */
    public int stars;
    public LevelsFragment levelsFragment,fogLevelsFragment;
    @Override
    public void onBackPressed() {
        // Only one panel is hidden per back press, and the default back behaviour runs only when
        // neither panel is visible.
        if(binding != null) {
            if(binding.levelsPanel.getVisibility() == View.VISIBLE) {
                binding.levelsPanel.setVisibility(View.INVISIBLE);
                return;
            } else
            if(binding.fogLevelsPanel.getVisibility() == View.VISIBLE) {
                binding.fogLevelsPanel.setVisibility(View.INVISIBLE);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.playButton.setOnClickListener((v)->{
            binding.levelsPanel.setVisibility(View.VISIBLE);
        });
        binding.exitButton.setOnClickListener((v)->{
            finish();
        });
        binding.rateButton.setOnClickListener((v)->{
            Uri uri = Uri.parse("market://details?index=com.example.playgames.maze");
            Context context = App.instance;
            // Prefers the vending package's own launch intent, retargeted to VIEW the details URI;
            // when that package has no launch intent, a plain VIEW intent lets any handler open
            // the URI.
            Intent goToMarket = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            if (goToMarket != null) {
                goToMarket.setData(uri);
                goToMarket.setAction(Intent.ACTION_VIEW);
            } else {
                goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            }
            // Started from the application context, so either intent needs a new task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting an intent that nothing resolves would throw ActivityNotFoundException, so
            // that case only logs.
            if(goToMarket.resolveActivity(context.getPackageManager()) == null) {
                Log.e("maze", "goToGpPlayStore: No Activity found to handle Intent");
            }else {
                context.startActivity(goToMarket);
            }
        });

        SharedPreferences sp = getSharedPreferences("main", MODE_PRIVATE);
        stars = sp.getInt("stars", 0);
        binding.starsText.setText(String.valueOf(stars));
        updateFogButton();

        // The two LevelsFragment instances differ only by the flag: false for the one placed in
        // R.id.f0, true for fogLevelsFragment in R.id.f1.
        levelsFragment = LevelsFragment.newInstance(false);
        fogLevelsFragment = LevelsFragment.newInstance(true);
        replaceFragment(levelsFragment, R.id.f0);
        replaceFragment(fogLevelsFragment, R.id.f1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so the toggle is bound again each time the menu becomes visible.
        MusicManager.bindToggle(binding.musicToggle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public IntentRequest[] getEventFilters() {
        // A missing "add" extra counts as 0, and negative values lower the total. Example: stars
        // 28 with add 3 gives 31, which is saved with apply() and passes the fog threshold of 30.
        IntentRequest r = new IntentRequest("EVENT_UPDATE_STARS", (msg)->{
            int add = msg.getIntExtra("add", 0);
            stars += add;
            binding.starsText.setText(String.valueOf(stars));
            SharedPreferences sp = getSharedPreferences("main", MODE_PRIVATE);
            sp.edit().putInt("stars", stars).apply();
            updateFogButton();
        });
        return new IntentRequest[] { r };
    }

    /**
     * Fog mode unlocks at 30 stars. Each call replaces the earlier click listener. Once the label's
     * drawables are cleared, nothing shown here restores them, even if stars later drop below 30.
     */
    public final void updateFogButton() {

        final int required = 30;
        if(stars >= required) {
            binding.fogLabel.setCompoundDrawables(null, null, null, null);
        }

        binding.fogButton.setOnClickListener((v)->{
            if(stars >= required) {
                binding.fogLevelsPanel.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(App.instance, getString(R.string.unlock_fog, required), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
