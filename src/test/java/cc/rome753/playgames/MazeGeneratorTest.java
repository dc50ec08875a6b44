/*
 * Tests of maze generation and its saved form. MazeGenerator.generate sizes a level's maze with
 * sizeForLevel and stores it as JSON under LevelStore.levelKey in the maze preferences. A second
 * call gives the same removed walls back. MazeModel carries the cell counts, cell and wall sizes,
 * and the removed walls as positions packed as x << 16 plus y.
 */
package cc.rome753.playgames;

import app.level.LevelStore;
import app.level.MazeGenerator;
import cc.rome753.playgames.model.MazeModel;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import static app.level.MazeGenerator.sizeForLevel;
import static org.junit.Assert.*;

public class MazeGeneratorTest extends HostSetup {

    /** Generate fits the 320x470 screen (width less 40, height less 140), saves and reloads. */
    @Test
    public void generateFitsScreenAndIsSavedThenLoaded() {
        // With step = cellSize + wallSize, n cells take n*step + wallSize pixels, the extra
        // wallSize being the closing wall. The last check demands as many rows as fit, not just
        // fewer.
        for (int level : new int[]{3, 150}) {
            MazeModel m = MazeGenerator.generate(level, true);
            assertEquals(sizeForLevel(level, true), m.xCells);
            assertTrue(m.yCells >= 1);
            int step = m.cellSize + m.wallSize;
            assertTrue(m.xCells * step + m.wallSize <= 280);
            assertTrue(m.yCells * step + m.wallSize <= 330);
            assertTrue("one more row would fit", (m.yCells + 1) * step + m.wallSize > 330);
            String saved = MazeGenerator.getMazePreferences().getString(LevelStore.levelKey(level, true), null);
            assertEquals(m.removed, MazeModel.fromJson(saved).removed);
            // A second generate must give the stored walls again rather than a new random maze.
            assertEquals(m.removed, MazeGenerator.generate(level, true).removed);
        }
    }

    @Test
    public void sizeForLevelBands() {
        // Widths are checked on both sides of each band edge, and both 150 and 199 give 50. In the
        // three checks after the loop, true gives the width of two levels higher: 4 gives 12 like
        // 6, 58 gives 30 like 60, and 148 gives 50 like 150.
        int[] levels = {0, 5, 6, 59, 60, 149, 150, 199};
        int[] sizes = {6, 11, 12, 29, 30, 49, 50, 50};
        for (int i = 0; i < levels.length; i++) {
            assertEquals("level " + levels[i], sizes[i], sizeForLevel(levels[i], false));
        }
        assertEquals(12, sizeForLevel(4, true));
        assertEquals(30, sizeForLevel(58, true));
        assertEquals(50, sizeForLevel(148, true));
    }

    /** Every cell is reached from (1,1) through the opened walls, and there are exactly n*m-1 of them. */
    @Test
    public void generatedMazeIsPerfect() {
        // Cells sit at odd positions of a doubled grid, (1,1), (3,1) and so on, so the wall
        // between a cell and its neighbour is their midpoint.
        for (int level : new int[]{1, 40, 120}) {
            MazeModel m = MazeGenerator.generate(level, false);
            int n = m.xCells, rows = m.yCells;
            // n*rows cells joined by n*rows - 1 opened walls, all reached from one cell, form a
            // tree: no loops and exactly one path between any two cells.
            assertEquals(n * rows - 1, m.removed.size());
            Set<Integer> seen = new HashSet<>();
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            queue.add((1 << 16) + 1);
            seen.add((1 << 16) + 1);
            while (!queue.isEmpty()) {
                int c = queue.poll(), x = c >> 16, y = c & 0xffff;
                for (int[] d : MazeGenerator.DIRECTIONS) {
                    int nx = x + d[0], ny = y + d[1];
                    int wall = (((x + nx) / 2) << 16) + (y + ny) / 2;
                    // seen.add returns false for a cell already visited, so each cell is queued
                    // once and the walk ends.
                    if (nx > 0 && ny > 0 && nx < 2 * n && ny < 2 * rows
                            && m.removed.contains(wall) && seen.add((nx << 16) + ny)) {
                        queue.add((nx << 16) + ny);
                    }
                }
            }
            assertEquals(n * rows, seen.size());
        }
    }

    @Test
    public void jsonRoundTripAndBadInput() {
        // 2<<16|1 and 3<<16|2 are two packed wall positions. The round trip must keep them along
        // with counts and sizes.
        MazeModel m = new MazeModel(3, 2, new HashSet<>(Arrays.asList(2 << 16 | 1, 3 << 16 | 2)));
        m.cellSize = 30;
        m.wallSize = 10;
        MazeModel back = MazeModel.fromJson(m.toJson());
        assertEquals(3, back.xCells);
        assertEquals(2, back.yCells);
        assertEquals(30, back.cellSize);
        assertEquals(10, back.wallSize);
        assertEquals(m.removed, back.removed);
        // Null, empty, an object with only the counts, and text that is not JSON must all give
        // null rather than throw.
        assertNull(MazeModel.fromJson(null));
        assertNull(MazeModel.fromJson(""));
        assertNull(MazeModel.fromJson("{\"xCells\":3,\"yCells\":2}"));
        assertNull(MazeModel.fromJson("not json"));
        // A garbled saved maze is replaced by a new one.
        MazeGenerator.getMazePreferences().edit().putString("level9", "not json").commit();
        assertEquals(sizeForLevel(9, false), MazeGenerator.generate(9, false).xCells);
    }
}
