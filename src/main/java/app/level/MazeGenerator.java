/*
 * Returns the maze for a level, reusing one stored as JSON in the "Maze" preferences under the
 * level key when present. Otherwise the column count n comes from sizeForLevel and the wall
 * thickness from n. Cell size and row count m are fitted to the screen, and passages are carved by
 * a randomized depth-first walk. The resulting MazeModel is stored before it is returned, so later
 * calls for the same key get the same maze.
 */
package app.level;

import a.b.k.v;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import cc.rome753.playgames.App;
import cc.rome753.playgames.model.MazeModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentSkipListSet;

public class MazeGenerator {

    /**
     * Steps of two move between cells, which sit at odd coordinates of a grid whose even positions
     * are walls; the midpoint of a step is the wall it crosses.
     */
    public static int[][] DIRECTIONS = {
            { -2, 0},
            { 0, -2},

            { 2, 0},
            { 0, 2}
    };

    public static MazeModel generate(int level, boolean fog) {

        String savedMaze = getMazePreferences().getString(LevelStore.levelKey(level, fog), null);
        MazeModel val = MazeModel.fromJson(savedMaze);

        if(val != null){
            return val;
        }

        int n = sizeForLevel(level, fog);

        // Wall thickness drops as column count rises: n 8 gives 12, n 15 gives 8, n 25 gives 4, n
        // 40 gives 1, each passed through v.a.
        double base;
        if(n<12)
             base = 12;
        else if(n<20)
            base = 8;
        else if(n<30)
            base = 4;
        else
            base = 1;

        int wallSize = v.a((float) (base));
        int x = Resources.getSystem().getDisplayMetrics().widthPixels - v.a(40.0F);
        Display display = ((WindowManager) App.instance.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point point = new Point();

        if (Build.VERSION.SDK_INT >= 17){
            display.getRealSize(point);
        }

        int y = point.y - v.a(140.0F);
        // Width left after n+1 walls, split over n cells: x 1000, wall 10, n 8 gives (1000-90)/8 =
        // 113.
        int cellSize_x = (x - wallSize * (n + 1)) / n;
        // Rows that fit in the height, one wall plus one cell each: y 1500 with the numbers above
        // gives 1490/123 = 12.
        int m = (y - wallSize) / (cellSize_x + wallSize);


        Log.d("chao", "generate start");

        // Cells are packed as (x << 16) + y; passages are carved by a depth-first walk from a random odd cell
        int startX;
        int startY;
        // The grid is 2n+1 by 2m+1; n 8 gives w 17, whose odd indices 1 to 15 are the 8 cells.
        int w = n + n + 1;
        int h = m + m + 1;
        Random r = new Random();
        // nextInt(w - 1) yields 0 to w-2, and OR-ing with 1 below makes it odd without exceeding
        // w-2, so the start is always a cell.
        startX = r.nextInt(w - 1);
        startY = r.nextInt(h - 1);
        Stack<Integer> stack = new Stack<>();
        Set<Integer> visited = new HashSet<>();
        Set<Integer> result = new ConcurrentSkipListSet<>();
        // Coordinates are packed as (x << 16) + y, which keeps them distinct only while y stays
        // below 65536.
        stack.add(((startX | 1) << 16) + (startY | 1));
        while (!stack.isEmpty()) {
            int cur = stack.peek();
            int x_cur = cur >> 16;
            int y_cur = cur & 0xffff;
            List<Integer> ns = new ArrayList<>();
            for (int[] dxy : DIRECTIONS) {
                int nx = x_cur + dxy[0];
                int ny = y_cur + dxy[1];

                if (nx >= 0 && nx < w && ny >= 0 && ny < h) {
                    int d = (nx << 16) + ny;
                    if (!visited.contains(d) && !stack.contains(d)) {
                        ns.add(d);
                    }
                }
            }
            // A cell with no unvisited neighbour is a dead end, so it is popped and marked visited
            // and the walk backtracks.
            if (ns.isEmpty()) {
                visited.add(stack.pop());
            } else {
                int rand = ns.get(r.nextInt(ns.size()));
                // The midpoint of current and chosen cell is the opened wall: from (1,1) to (3,1)
                // it adds (2,1), so result holds passages between cells, not the cells themselves.
                result.add((((x_cur + (rand >> 16)) / 2) << 16) + (y_cur + (rand & 0xFFFF)) / 2);
                stack.push(rand);
            }
        }

        Log.d("chao", "generate complete");

        MazeModel model = new MazeModel(n, m, result);
        model.cellSize = cellSize_x;
        model.wallSize = wallSize;

        getMazePreferences().edit().putString(LevelStore.levelKey(level, fog), model.toJson()).apply();
        return model;
    }

    public static SharedPreferences getMazePreferences(){
        return App.instance.getSharedPreferences("Maze", Context.MODE_PRIVATE);
    }

    /**
     * Column count grows with level and is capped at 50: levels 0, 5, 6, 59, 60, 149 and 150 give
     * 6, 11, 12, 29, 30, 49 and 50. A fog level uses the size of the level two higher.
     */
    public static int sizeForLevel(int level, boolean fog) {
        if(fog) {
            return sizeForLevel(level + 2, false);
        }else {
            if(level < 6){
                return level + 6;
            }else if(level < 60){
                return (level - 6) * 18 / 54 + 12;
            }else if(level <150){
                return (level - 60) * 20 / 90 + 30;
            }else {
                return 50;
            }
        }
    }
}
