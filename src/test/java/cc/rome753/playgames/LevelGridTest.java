/*
 * Checks the level grids of the menu's two LevelsFragments. Each cell shows a lock, its number, a
 * background and stars taken from saved results. The list scrolls to the stored highest level, and
 * clicking an unlocked cell starts that level and can raise the stored maximum. Results are saved
 * through LevelStore before the menu is built so the cells find them when bound.
 */
package cc.rome753.playgames;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import a.b.k.v;

import app.databinding.LevelItemBindingBase;
import app.level.LevelResult;
import app.level.LevelStore;
import app.ui.LevelsFragment;

import cc.rome753.playgames.maze.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LevelGridTest extends HostSetup {
    /**
     * The grid fills in asynchronously, so the helper alternates a real 10 ms sleep with looper
     * idling, up to 300 rounds or about 3 s, then idles 100 ms more for layout and scrolling.
     */
    static ViewGroup grid(LevelsFragment f) throws InterruptedException {
        for (int i = 0; i < 300 && (f.binding == null || f.binding.recyclerView.grid.getChildCount() == 0); i++) {
            Thread.sleep(10);
            idle(10);
        }
        idle(100);
        return f.binding.recyclerView.grid;
    }

    static LevelItemBindingBase cell(ViewGroup grid, int i) {
        // Reads the binding kept as a tag on the i-th child view.
        return (LevelItemBindingBase) grid.getChildAt(i).getTag(a.j.g.a_2.dataBinding);
    }

    /**
     * Tells which drawable resource a drawable was made from, through its Robolectric shadow.
     */
    static int res(Object drawable) {
        return shadowOf((android.graphics.drawable.Drawable) drawable).getCreatedFromResId();
    }

    /**
     * Saves a result with only stars set; time keeps its default.
     */
    static void save(String key, int stars) {
        LevelResult r = new LevelResult();
        r.stars = stars;
        LevelStore.saveLevel(key, r);
    }

    @Test
    public void cellsShowProgressScrollToMaxAndStartUnlockedLevels() throws Exception {
        // Fog levels 1 and 2 get 1 and 2 stars, normal level 3 gets 3, and the stored fog maximum
        // is 9.
        save("fog1", 1);
        save("fog2", 2);
        save("level3", 3);
        SharedPreferences main = RuntimeEnvironment.getApplication().getSharedPreferences("main", 0);
        main.edit().putInt("maxFog", 9).commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        LevelsFragment fog = m.fogLevelsFragment;
        ViewGroup g = grid(fog);
        // All 200 levels are laid out as children, and the progress bar is hidden once the grid is
        // filled.
        assertEquals(200, g.getChildCount());
        assertEquals(View.INVISIBLE, fog.binding.progressBar.getVisibility());
        // The scroll lands on the top of cell 9, the stored maxFog.
        assertEquals(g.getChildAt(9).getTop(), fog.binding.recyclerView.getScrollY());
        assertTrue(fog.binding.recyclerView.getScrollY() > 0);

        // Cell i here has i stars: 0 gives bg_item and a hidden star row, 1 red, 2 yellow, with
        // the first i star images lit and the rest gray.
        int[] bg = {R.drawable.bg_item, R.drawable.bg_item_red, R.drawable.bg_item_yellow};
        for (int i = 0; i < 3; i++) {
            LevelItemBindingBase c = cell(g, i);
            assertEquals(String.valueOf(i + 1), c.numberText.getText().toString());
            assertEquals(View.VISIBLE, c.numberText.getVisibility());
            assertEquals(View.INVISIBLE, c.lockIcon.getVisibility());
            assertEquals(i == 0 ? View.INVISIBLE : View.VISIBLE, c.starLayout.getVisibility());
            assertEquals(bg[i], res(c.root.getBackground()));
            ImageView[] stars = {c.star1, c.star2, c.star3};
            for (int s = 0; i > 0 && s < 3; s++) {
                assertEquals(s < i ? R.drawable.star : R.drawable.star_gray, res(stars[s].getDrawable()));
            }
        }
        // Fog level 3 has no result, so it is locked: lock shown, number hidden, and clicking it
        // starts nothing.
        LevelItemBindingBase locked = cell(g, 3);
        assertEquals(View.VISIBLE, locked.lockIcon.getVisibility());
        assertEquals(View.INVISIBLE, locked.numberText.getVisibility());
        locked.d.performClick();
        assertNull(shadowOf(m).getNextStartedActivity());

        // Clicking fog level 2 starts a fog game for it; maxFog stays 9 because 2 is lower.
        cell(g, 2).d.performClick();
        Intent game = shadowOf(m).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(2, game.getIntExtra("KEY_LEVEL", -1));
        assertTrue(game.getBooleanExtra("ENABLE_FOG", false));
        assertEquals(9, main.getInt("maxFog", 0));

        // In the normal grid level 3 is open through its saved result; starting it raises maxLevel
        // to 3.
        cell(grid(m.levelsFragment), 3).d.performClick();
        game = shadowOf(m).getNextStartedActivity();
        assertEquals(3, game.getIntExtra("KEY_LEVEL", -1));
        assertFalse(game.getBooleanExtra("ENABLE_FOG", true));
        assertEquals(3, main.getInt("maxLevel", 0));
    }

    @Test
    public void backButtonClosesPanelAndLevelUpdateRebindsCell() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup g = grid(m.levelsFragment);
        // Play opens the levels panel, and the fragment's back button closes it without finishing
        // the menu.
        m.binding.playButton.performClick();
        m.levelsFragment.binding.backButton.performClick();
        assertNotEquals(View.VISIBLE, m.binding.levelsPanel.getVisibility());
        assertFalse(m.isFinishing());

        // Level 1 starts locked; after its result is saved and the update intent is passed to v.a,
        // the same cell rebinds as open, numbered "2" and yellow for 2 stars.
        assertEquals(View.VISIBLE, cell(g, 1).lockIcon.getVisibility());
        save("level1", 2);
        v.a(new Intent("EVENT_UPDATE_LEVEL").putExtra("KEY_LEVEL", 1));
        idle(10);
        LevelItemBindingBase c = cell(g, 1);
        assertEquals(View.INVISIBLE, c.lockIcon.getVisibility());
        assertEquals("2", c.numberText.getText().toString());
        assertEquals(R.drawable.bg_item_yellow, res(c.root.getBackground()));
    }
}
