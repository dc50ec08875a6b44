/*
 * Plays GameActivity and MazeView on the host with real drawing, so pixels can be read back.
 * Helpers build a game from its level and fog extras and feed a swipe as a press and a move event.
 * Others read the arrows and open directions, and rate a finish by setting seconds, calling run
 * and reading the stars passed to CompleteDialog. The tests cover wall drawing, sliding and where
 * it stops, fog, star thresholds, saving and unlocking, and the pause screen.
 */
package cc.rome753.playgames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import app.level.LevelStore;
import app.level.MazeGenerator;
import cc.rome753.playgames.model.MazeModel;
import cc.rome753.view.MazeView;

import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which draw and the wall checks
 * depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivityTest extends HostSetup {

    /**
     * KEY_LEVEL is 0-based, so level 0 shows "Level 1"; ENABLE_FOG chooses the fog variant.
     */
    static Intent gameIntent(int level, boolean fog) {
        return new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("KEY_LEVEL", level).putExtra("ENABLE_FOG", fog);
    }

    static GameActivity game(int level, boolean fog) {
        return Robolectric.buildActivity(GameActivity.class, gameIntent(level, fog)).setup().get();
    }

    /** Presses in the maze area and drags towards direction dir (0 left, 1 up, 2 right, 3 down). */
    static void swipe(Activity a, MazeView mv, int dir) {
        swipe(a, mv, dir, 60);
    }

    /**
     * Press at (150, 250), then move to (150 + px·d[0], 250 + px·d[1]); with an activity the
     * events go through normal dispatch, otherwise straight to handleTouch.
     */
    static void swipe(Activity a, MazeView mv, int dir, int px) {
        int[] d = MazeView.DIRECTIONS[dir];
        MotionEvent[] evs = {MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 250, 0),
                MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150 + px * d[0], 250 + px * d[1], 0)};
        for (MotionEvent e : evs) {
            if (a != null) a.dispatchTouchEvent(e); else mv.handleTouch(e);
        }
    }

    /**
     * Shown arrows must be exactly opaque and hidden ones exactly transparent, with no tolerance.
     */
    static void assertArrows(MazeView mv, boolean... shown) {
        for (int i = 0; i < 4; i++) {
            assertEquals("arrow " + i, shown[i] ? 1f : 0f, mv.overlayView.arrows[i].getAlpha(), 0f);
        }
    }

    /**
     * Asks canMove for each direction index, in the same order as the arrows, so the result can be
     * passed straight to assertArrows.
     */
    static boolean[] openWays(MazeView mv) {
        boolean[] open = new boolean[4];
        for (int i = 0; i < 4; i++) open[i] = mv.canMove(i);
        return open;
    }

    static Bitmap draw(MazeView mv) {
        // The bitmap takes the view's laid-out size, so the view must already be measured.
        Bitmap bm = Bitmap.createBitmap(mv.getWidth(), mv.getHeight(), Bitmap.Config.ARGB_8888);
        mv.draw(new Canvas(bm));
        return bm;
    }

    /**
     * Asserts that the next started activity is CompleteDialog and returns its stars extra, or 0
     * if missing.
     */
    static int stars(GameActivity g, int seconds) {
        g.seconds = seconds;
        g.run();
        idle(10);
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(CompleteDialog.class.getName(), next.getComponent().getClassName());
        return next.getIntExtra("stars", 0);
    }

    /** Walls drawn into the bottom image, a swipe slides the player, arrows, guide path, timer. */
    @Test
    public void swipeMovesPlayerAndTimerShows() {
        GameActivity g = game(0, false);
        // Lets the maze be built and drawn before sizes and pixels are read.
        idle(100);
        MazeView mv = g.binding.mazeView;
        assertEquals("Level 1", g.binding.levelText.getText().toString());
        Bitmap walls = ((BitmapDrawable) g.binding.bottomImage.getDrawable()).getBitmap();
        int w = mv.wallSize, c = mv.cellSize;
        // The corner wall square is opaque and the first cell's centre at w + c/2 is clear; the
        // wall pixels right of and below that cell are clear exactly when canMove says that way is
        // open.
        assertNotEquals(0, Color.alpha(walls.getPixel(w / 2, w / 2)));
        assertEquals(0, Color.alpha(walls.getPixel(w + c / 2, w + c / 2)));
        assertEquals(mv.canMove(2), Color.alpha(walls.getPixel(w + c + w / 2, w + c / 2)) == 0);
        assertEquals(mv.canMove(3), Color.alpha(walls.getPixel(w + c / 2, w + c + w / 2)) == 0);

        // The timer shows zero-padded minutes and seconds and an unpadded hour: 64 s plus one tick
        // is 01:05, and 3724 s plus one is 3725 s, 1:02:05.
        idle(2900);
        assertEquals("00:03", g.binding.timeText.getText().toString());
        g.seconds = 64;
        idle(1000);
        assertEquals("01:05", g.binding.timeText.getText().toString());
        g.seconds = 3724;
        idle(1000);
        assertEquals("1:02:05", g.binding.timeText.getText().toString());

        // Swipes towards whichever of right or down is open from the start cell.
        swipe(g, mv, mv.canMove(2) ? 2 : 3);
        idle(5000);
        // Packs x into the high 16 bits and y into the low, so (1,1) becomes 65537; a different
        // value means the player left its start cell.
        assertNotEquals((1 << 16) + 1, (mv.playerX << 16) + mv.playerY);
        boolean[] open = openWays(mv);
        int count = 0;
        for (boolean o : open) count += o ? 1 : 0;
        boolean exit = mv.isExit(mv.playerX, mv.playerY);
        // A slide stops only at the exit or where the open-way count is not 2, a dead end or a
        // junction; a stopped player shows exactly its open arrows.
        assertTrue("stopped mid-corridor", exit || count != 2);
        if (!exit) assertArrows(mv, open);
        // The guide path starts in the first cell's centre.
        assertEquals(Color.RED, draw(mv).getPixel(w + c / 2, w + c / 2));
    }

    /** Fog turns opaque black over 5 s, except for clear circles around the player and the exit. */
    @Test
    public void fogFadesInWithClearCircles() {
        GameActivity g = game(0, true);
        MazeView mv = g.binding.mazeView;
        // The fade lasts 5 s, so 5.1 s reaches full opacity.
        idle(5100);
        assertEquals(0xff000000, mv.fogColor);
        Bitmap bm = draw(mv);
        int w = mv.wallSize, c = mv.cellSize;
        // The maze centre, away from both clear circles, is fully fogged.
        assertEquals(0xff, Color.alpha(bm.getPixel(mv.mazeWidth / 2, mv.mazeHeight / 2)));
        // Corners of the player's and the exit's cells, beside their round images.
        assertTrue(Color.alpha(bm.getPixel(w + 1, w + 1)) < 0x80);
        assertTrue(Color.alpha(bm.getPixel(mv.mazeWidth - w - 2, mv.mazeHeight - w - 2)) < 0x80);
    }

    /**
     * Hand-made 4x3 maze: the top row runs (1,1)-(7,1) with a side opening down at (5,1); from
     * (5,1) down is a single-exit corridor (5,3)-(7,3)-(7,5), and the exit (7,5) opens on to (5,5).
     */
    @Test
    public void slideStopsAtJunctionAndAtExit() {
        // Each pair opens a wall in doubled coordinates, where cells sit at odd positions and an
        // even coordinate lies between two cells; (2,1) joins cells (1,1) and (3,1).
        int[][] open = {{2, 1}, {4, 1}, {6, 1}, {5, 2}, {6, 3}, {7, 4}, {6, 5}, {1, 2}, {1, 4}, {2, 5}, {3, 4}};
        HashSet<Integer> removed = new HashSet<>();
        for (int[] o : open) removed.add((o[0] << 16) + o[1]);
        MazeModel m = new MazeModel(4, 3, removed);
        m.cellSize = 30;
        m.wallSize = 10;
        // Storing the maze under level 7's key makes loadMaze use it instead of making a new one.
        MazeGenerator.getMazePreferences().edit().putString(LevelStore.levelKey(7, false), m.toJson()).commit();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MazeView mv = new MazeView(a);
        boolean[] done = {false};
        // The callback records reaching the exit; setContentView afterwards lays the view out.
        mv.loadMaze(() -> done[0] = true, 7, false);
        a.setContentView(mv);

        // A move one pixel short of touchSlop is ignored, so the player stays at x 1.
        swipe(null, mv, 2, mv.touchSlop - 1);
        idle(1000);
        assertEquals(1, mv.playerX);
        // A full swipe right stops at (5,1), the junction with the downward opening, not at the
        // row's end (7,1).
        swipe(null, mv, 2);
        idle(1000);
        assertEquals(5, mv.playerX);
        assertEquals(1, mv.playerY);
        // At (5,1) left, right and down are open; up is a wall.
        assertArrows(mv, true, false, true, true);
        swipe(null, mv, 1); // wall
        idle(1000);
        assertEquals(1, mv.playerY);
        // Down slides through the corridor (5,3), (7,3), (7,5) without stopping at its corners,
        // since each has two ways, and ends on the exit, which fires the callback and lines the
        // player up with the goal image.
        swipe(null, mv, 3);
        idle(2000);
        assertEquals(7, mv.playerX);
        assertEquals(5, mv.playerY);
        assertTrue(done[0]);
        assertEquals(mv.goalView.getTranslationX(), mv.playerView.getTranslationX(), 0f);
        assertEquals(mv.goalView.getTranslationY(), mv.playerView.getTranslationY(), 0f);
    }

    /** Stars by time (size 6: 3 up to 5 s, 2 up to 25 s), best time, gain to the menu, next level. */
    @Test
    public void completionRatesSavesAndUnlocks() {
        // The menu is up so it receives each star gain and shows the total.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameActivity g = game(0, false);
        // Level 0 is size 6: 3 stars up to 5 s, 2 up to 25 s, else 1. Only improvements count:
        // gains 1, +1, 0, +1, 0 give totals 1, 2, 2, 3, 3.
        int[] times = {26, 25, 6, 5, 30};
        int[] earned = {1, 2, 2, 3, 1};
        int[] total = {1, 2, 2, 3, 3};
        for (int i = 0; i < times.length; i++) {
            assertEquals(earned[i], stars(g, times[i]));
            assertEquals(total[i], main.stars);
        }
        assertEquals(3, main.getSharedPreferences("main", 0).getInt("stars", 0));
        assertEquals("3", main.binding.starsText.getText().toString());
        // Best stars and best time are kept: 3 stars and 5 s remain after the later 30 s finish.
        assertEquals(3, LevelStore.loadLevel("level0").stars);
        assertEquals(5, LevelStore.loadLevel("level0").time);
        // Finishing level 0 unlocks level 1 with a saved result and a stored maze.
        assertNotNull(LevelStore.loadLevel("level1"));
        assertTrue(LevelStore.getPreferences().contains("level1"));
        assertNotNull(MazeModel.fromJson(MazeGenerator.getMazePreferences().getString("level1", null)));
        // After a finish the timer no longer counts.
        idle(2000);
        assertEquals(30, g.seconds);
    }

    /** Fog mazes above size 30 get +10/+15 s (size 31: 140/165); size 30 does not; nothing after level 199. */
    @Test
    public void fogThresholdsAndLastLevel() {
        // Level 64 in fog is size 31, so its limits are 140 and 165 s; each is checked on both
        // sides.
        GameActivity g = game(64, true);
        assertEquals(3, stars(g, 140));
        assertEquals(2, stars(g, 141));
        assertEquals(2, stars(g, 165));
        assertEquals(1, stars(g, 166));
        // Level 60 is size 30 and gets no fog bonus, so 126 s already gives 2 stars and 146 s
        // gives 1.
        g = game(60, true);
        assertEquals(2, stars(g, 126));
        assertEquals(1, stars(g, 146));
        // Finishing level 199 stores neither a result nor a maze for a level 200.
        stars(game(199, false), 1);
        assertNull(LevelStore.loadLevel("level200"));
        assertFalse(MazeGenerator.getMazePreferences().contains("level200"));
    }

    /** Pause stops timer and arrows; resume, back, replay and home from the pause dialog. */
    @Test
    public void pauseResumeReplayHome() {
        GameActivity g = game(0, true);
        MazeView mv = g.binding.mazeView;
        // Setting up a fog game runs its 5 s fade, so the clock has moved on: times are relative.
        idle(1100);
        // Pausing opens PauseDialog and hides all arrows.
        g.binding.pauseImage.performClick();
        PauseDialog p = pauseDialog(g);
        assertArrows(mv, false, false, false, false);
        int s = g.seconds;
        String shown = g.binding.timeText.getText().toString();
        // While paused, the time shown stays the same over 3 s.
        idle(3000);
        assertEquals(shown, g.binding.timeText.getText().toString());
        // Back on the pause dialog is ignored; only its buttons close it.
        p.onBackPressed();
        assertFalse(p.isFinishing());
        p.binding.resumeButton.performClick();
        idle(100);
        assertTrue(p.isFinishing());
        // Resuming brings back the arrows for the open ways, and the timer counts again: s + 1
        // after 1 s.
        assertArrows(mv, openWays(mv));
        idle(1000);
        assertEquals(s + 1, g.seconds);

        // Back in the game also pauses, so the time stays at s + 1.
        g.onBackPressed();
        p = pauseDialog(g);
        idle(2000);
        assertEquals(s + 1, g.seconds);
        // Replay finishes the game and starts level 0 again with fog kept.
        p.binding.replayButton.performClick();
        idle(100);
        assertTrue(g.isFinishing());
        Intent again = shadowOf(g).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(0, again.getIntExtra("KEY_LEVEL", -1));
        assertTrue(again.getBooleanExtra("ENABLE_FOG", false));

        // Home from a new game's pause dialog finishes that game.
        GameActivity g2 = Robolectric.buildActivity(GameActivity.class, again).setup().get();
        g2.binding.pauseImage.performClick();
        pauseDialog(g2).binding.homeButton.performClick();
        idle(100);
        assertTrue(g2.isFinishing());
    }

    /**
     * Builds the dialog from the intent the game started, so it gets the extras the game passed.
     */
    static PauseDialog pauseDialog(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(PauseDialog.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(PauseDialog.class, i).setup().get();
    }
}

