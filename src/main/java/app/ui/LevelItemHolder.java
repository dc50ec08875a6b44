/*
 * Binds one cell of the level grid. onBind resets the cell to a locked look, then posts a task
 * through the stored view; the task looks up the saved result for this position and fog mode,
 * shows the number, stars and tinted background when one exists, installs the click handler, and
 * on the first bind hides the fragment's progress bar.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.adapter.ItemBinder;
import app.databinding.LevelItemBindingBase;
import app.level.LevelResult;
import app.level.LevelStore;

import cc.rome753.playgames.maze.R;

public class LevelItemHolder extends ItemBinder {

    public final LevelCallback adapterCallback;
    public final ViewGroup parent;

    /**
     * The parent field stores postTarget, the view that posted work runs through; the adapter
     * hands in the list itself.
     */
    public LevelItemHolder(LevelCallback callback, ViewGroup parent, int layoutRes, ViewGroup postTarget) {
        super(parent, layoutRes);
        this.adapterCallback = callback;
        this.parent = postTarget;
    }

    @Override
    public void onBind(int position, Object item) {
        LevelItemBindingBase itemBinding = (LevelItemBindingBase) binding;
        // Holders are reused, so without this reset a recycled cell would keep the previous
        // level's number, stars and background, and a locked level would keep them for good.
        itemBinding.numberText.setVisibility(View.INVISIBLE);
        itemBinding.starLayout.setVisibility(View.INVISIBLE);
        itemBinding.lockIcon.setVisibility(View.VISIBLE);
        itemBinding.root.setBackgroundResource(R.drawable.bg_item);

        parent.post(() -> {
            LevelsFragment fragment = adapterCallback.fragment;
            LevelResult levelResult = LevelStore.loadLevel(LevelStore.levelKey(position, fragment.fogMode));
            if (levelResult != null) {
                // Cells show one-based numbers: position 0 displays 1.
                itemBinding.numberText.setText(String.valueOf(position + 1));
                itemBinding.numberText.setVisibility(View.VISIBLE);
                itemBinding.lockIcon.setVisibility(View.INVISIBLE);
                // Stars are reset to gray and then filled from the left: stars == 2 lights star1
                // and star2 and leaves star3 gray, and 3 or more lights all three.
                if (levelResult.stars > 0) {
                    itemBinding.starLayout.setVisibility(View.VISIBLE);
                    itemBinding.star1.setImageResource(R.drawable.star_gray);
                    itemBinding.star2.setImageResource(R.drawable.star_gray);
                    itemBinding.star3.setImageResource(R.drawable.star_gray);
                    if (levelResult.stars > 0) {
                        itemBinding.star1.setImageResource(R.drawable.star);
                    }
                    if (levelResult.stars > 1) {
                        itemBinding.star2.setImageResource(R.drawable.star);
                    }
                    if (levelResult.stars > 2) {
                        itemBinding.star3.setImageResource(R.drawable.star);
                    }
                } else {
                    itemBinding.starLayout.setVisibility(View.INVISIBLE);
                }
                // Only one star (red) and two stars (yellow) change the background; any other
                // count keeps bg_item from the reset.
                if (levelResult.stars == 1) {
                    itemBinding.root.setBackgroundResource(R.drawable.bg_item_red);
                } else if (levelResult.stars == 2) {
                    itemBinding.root.setBackgroundResource(R.drawable.bg_item_yellow);
                }
            }

            // Locked cells get the listener too, but onLevelClick ignores a null result, so
            // tapping them does nothing.
            itemBinding.d.setOnClickListener(v -> {
                fragment.onLevelClick(levelResult, position, v);
            });
            // firstLaunch lives on the shared fragment, so only the first posted bind hides the
            // progress bar.
            if (fragment.firstLaunch) {
                fragment.firstLaunch = false;
                fragment.binding.progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
}
