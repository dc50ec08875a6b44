/*
 * Draws and runs one maze on a grid of (2 * cellsX + 1) by (2 * cellsY + 1) positions, where odd
 * coordinates are cells, even ones are walls, and removedWalls holds the opened wall positions
 * keyed as (x << 16) + y. loadMaze builds the model and the child views, setBottomImage paints the
 * walls into a bitmap on a separate ImageView, and handleTouch turns a swipe into animateMove,
 * which slides the player to the next junction. onDraw adds either the trail path or, in fog mode,
 * a darkening layer with clear circles around the player and the exit. Swipes are gated by moving,
 * which refreshOpenDirections clears 50 ms after it runs.
 */
package cc.rome753.view;

import a.b.k.v;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.MusicManager;
import app.level.MazeGenerator;
import app.view.MazeAnimationListener;
import app.view.TriangleRing;

import cc.rome753.playgames.maze.R;
import cc.rome753.playgames.model.MazeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MazeView extends FrameLayout {

    // Neighbours in the four directions: left, up, right, down
    public static int[][] DIRECTIONS = {{-1, 0}, {0, -1}, {1, 0}, {0, 1}};

    // Characters
    public ImageView playerView, goalView;
    public TriangleRing overlayView;

    // Maze Data
    public Set<Integer> removedWalls;
    public int cellsX, cellsY;
    public int wallsX, wallsY;
    public int totalCols, totalRows;
    public int cellSize, wallSize;
    /**
     * Player position in grid coordinates, starting at the top-left cell (1, 1).
     */
    public int playerX = 1;
    public int playerY = 1;

    // View Property
    public int mazeWidth, mazeHeight;
    public int overlaySize;

    // Path for guide
    public Paint pathPaint;
    public Path path;

    // Touch Event
    public boolean moving;
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public float touchDownX, touchDownY;
    public float deltaX, deltaY;

    // Animator Listener
    public Runnable onFinished;

    // Fog
    public int fogColor;
    public int fogRadius;
    public boolean foggy;
    public RadialGradient fogGradient;
    public PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    public Matrix shaderMatrix = new Matrix();
    public Paint wallPaint, borderPaint;
    public Paint fillPaint;

    public MazeView(Context context) {
        this(context, null);
    }

    public MazeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MazeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // A FrameLayout skips onDraw by default, and onDraw is where the trail and the fog are
        // painted.
        setWillNotDraw(false);
        setBackgroundColor(0);

        wallPaint = new Paint();
        wallPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        wallPaint.setColor(0xccffffff);

        borderPaint = new Paint();
        borderPaint.setColor(0xff000000);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }


    public void loadMaze(Runnable onFinished, int level, boolean foggy) {

        this.onFinished = onFinished;
        this.foggy = foggy;

        MazeModel maze = MazeGenerator.generate(level, foggy);

        cellsX = maze.xCells;
        cellsY = maze.yCells;
        // There is a wall on both sides of every cell, so each axis has one more wall line than
        // cells. Example: cellsX 10, cellSize 30, wallSize 4 gives wallsX 11, totalCols 21 and
        // mazeWidth 11 * 4 + 10 * 30 = 344.
        wallsX = cellsX + 1;
        wallsY = cellsY + 1;
        totalCols = wallsX + cellsX;
        totalRows = wallsY + cellsY;
        cellSize = maze.cellSize;
        wallSize = maze.wallSize;
        removedWalls = maze.removed;

        mazeWidth = wallsX * wallSize + cellsX * cellSize;
        mazeHeight = wallsY * wallSize + cellsY * cellSize;

        // The radius is a quarter of the width, 86 px in the example above; the gradient is
        // centred at the origin and moved to each hole centre through shaderMatrix in onDraw.
        fogRadius = mazeWidth / 4;
        fogGradient = new RadialGradient(0, 0, fogRadius, new int[]{0xffffffff, 0x00000000}, null, Shader.TileMode.CLAMP);
        float pathStrokeWidth = Math.max(cellSize / 10, v.a(1));
        path = new Path();
        pathPaint = new Paint();
        pathPaint.setColor(0xffff0000);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(pathStrokeWidth);


        // The trail starts at the centre of cell (1, 1), one wall plus half a cell from the
        // origin, which is where the player's centre starts.
        int start = wallSize + cellSize / 2;
        path.moveTo(start, start);



        // Goal
        goalView = new ImageView(getContext());
        goalView.setImageResource(R.drawable.oval_green);
        addView(goalView, cellSize, cellSize);
        // The goal sits in the last cell, one wall and one cell in from the far corner; onDraw
        // computes the same pixel position for the exit's fog hole.
        goalView.setTranslationX(mazeWidth - wallSize - cellSize);
        goalView.setTranslationY(mazeHeight - wallSize - cellSize);
        int goalSizePadding = v.a(2);
        if(cellSize < v.a(20)) {
            goalSizePadding = 1;
        }
        goalView.setPadding(goalSizePadding, goalSizePadding, goalSizePadding, goalSizePadding);

        // Player
        playerView = new ImageView(getContext());
        playerView.setImageResource(R.drawable.oval_red);
        addView(playerView, cellSize, cellSize);
        playerView.setTranslationX(wallSize);
        playerView.setTranslationY(wallSize);
        int playerSizePadding = v.a(5);
        if(cellSize < v.a(20)) {
            playerSizePadding = 1;
        }
        playerView.setPadding(playerSizePadding, playerSizePadding, playerSizePadding, playerSizePadding);

        // Overlay
        overlaySize = cellSize * 2;
        overlayView = new TriangleRing(getContext(), overlaySize);
        addView(overlayView, new FrameLayout.LayoutParams(overlaySize, overlaySize));
        overlayView.hideArrows();

        refreshOpenDirections();


        // In fog mode the fog colour fades from transparent to opaque black over 5 s, and each
        // frame invalidates so onDraw repaints with the new colour.
        if(foggy) {
            ArgbEvaluator evaluator = new ArgbEvaluator();
            ValueAnimator backgroundColorAnimator = ValueAnimator.ofFloat(0, 1);
            backgroundColorAnimator.setDuration(5000);
            backgroundColorAnimator.addUpdateListener((a)->{
                fogColor = (int) evaluator.evaluate(((Float) a.getAnimatedValue()).floatValue(),
                        Color.parseColor("#00000000"), Color.parseColor("#ff000000"));
                postInvalidate();
            });
            backgroundColorAnimator.start();
        }
    }

    public final boolean canMove(int direction) {
        // Tests the wall position one step from the player: the cell two steps away is reachable
        // exactly when that wall is in removedWalls.
        int[] offsets = DIRECTIONS[direction];
        int nx = playerX + offsets[0];
        int ny = playerY + offsets[1];
        int key = (nx << 16) + ny;
        return removedWalls.contains(key);
    }

    public final boolean isExit(int x, int y) {
        // With totalCols 21 the exit column is 19, the odd column of the last cell; rows work the
        // same way.
        return x == totalCols - 2 && y == totalRows - 2;
    }

    public final boolean isOpenFrom(int direction, int x, int y) {
        int[] offsets = DIRECTIONS[direction];
        int nx = x + offsets[0];
        int ny = y + offsets[1];
        int key = (nx << 16) + ny;
        return removedWalls.contains(key);
    }

    /**
     * Raw coordinates are unaffected by this view's own translation. Only ACTION_DOWN sets the
     * origin, so a finger that keeps dragging after a move ends can start the next move measured
     * from the same point.
     */
    public boolean handleTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE :
                deltaX = event.getRawX() - touchDownX;
                deltaY = event.getRawY() - touchDownY;
                float absX = Math.abs(deltaX), absY = Math.abs(deltaY);
                // A move starts only when no move is running and the larger offset reaches
                // touchSlop, and the dominant axis picks the direction. Example: dx -40, dy 12
                // with slop 16 gives dir 0, left.
                if(!moving && !(Math.max(absX, absY) < touchSlop)) {
                    int dir = 0;
                    if(absX > absY) {
                        dir = deltaX > 0 ? 2 : 0;
                    } else {
                        dir = deltaY > 0 ? 3 : 1;
                    }
                    // A swipe towards a wall does nothing and leaves moving false, so later MOVE
                    // events can still start a move.
                    if(canMove(dir)) {
                        moving = true;
                        overlayView.hideArrows();
                        animateMove(dir);
                    }
                }
                break;
        }
        return true;
    }

    public final void refreshOpenDirections() {

        // Delaying the reset means that MOVE events arriving within 50 ms of a stop cannot start
        // another move.
        postDelayed(()->moving = false, 50);

        List<Integer> arrowsToShow = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if(canMove(i)) {
                arrowsToShow.add(i);
            }
        }
        // Centres the ring on the player: the ring is 2 * cellSize wide, so it shifts by cellSize
        // / 2, which is 15 px for 30 px cells.
        overlayView.setTranslationX(playerView.getTranslationX() - (overlaySize - cellSize) / 2);
        overlayView.setTranslationY(playerView.getTranslationY() - (overlaySize - cellSize) / 2);
        overlayView.showArrows(arrowsToShow);
    }

    public void hideHint() {
        overlayView.hideArrows();
    }

    public void refresh() {
        refreshOpenDirections();
    }

    /**
     * Walks two grid steps (one cell) at a time while the wall ahead is open, stopping on the exit
     * or on the first cell with a side opening, so the player slides to the next junction or dead
     * end.
     */
    public final void animateMove(int direction) {

        int[] offsets = DIRECTIONS[direction];
        int x = playerX;
        int y = playerY;

        while(true) {
            if(!isOpenFrom(direction, x, y) || isExit(x, y)) {
                break;
            }
            x += offsets[0] * 2;
            y += offsets[1] * 2;

            int right = (direction + 1) % 4;
            int left = (direction + 3) % 4;

            boolean rightOpen = isOpenFrom(right, x, y);
            boolean leftOpen = isOpenFrom(left, x, y);

            if(rightOpen || leftOpen) {
                break;
            }
        }

        float translationX = playerView.getTranslationX();
        float translationY = playerView.getTranslationY();

        ObjectAnimator animator;
        int duration;
        // Only one axis changes, so only it is animated. Grid units are halved into cells and
        // scaled by wall plus cell size; for example, 3 cells is 6 units, which moves 3 *
        // (wallSize + cellSize) px over 6 * 50 = 300 ms.
        if(x != playerX) {
            duration = Math.abs(x - playerX);
            animator = ObjectAnimator.ofFloat(playerView, "translationX",
                    translationX,
                    translationX + (float) ((x - playerX) / 2) * (wallSize + cellSize));
        } else {
            duration = Math.abs(y - playerY);
            animator = ObjectAnimator.ofFloat(playerView, "translationY",
                    translationY,
                    translationY + (float) ((y - playerY) / 2) * (wallSize + cellSize));
        }
        Log.d("maze", "anim start");
        animator.addUpdateListener((v)->invalidate());
        // The listener gets the target grid position and the direction, and invalidating on each
        // frame keeps the trail or the fog following the player.
        animator.addListener(new MazeAnimationListener(this, x, y, direction));
        animator.setDuration(duration * 50);
        animator.start();
    }

    public final void onExitReached() {
        if(MusicManager.enabled) {
            MusicManager.soundPool.play(MusicManager.soundSuccess, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        if(onFinished != null) {
            onFinished.run();
        }
    }

    /**
     * Decides whether to keep sliding after a stop. Going back is never considered; if exactly one
     * of forward, right and left is open the player continues that way, otherwise arrows are shown
     * for the player to choose.
     */
    public final void moveIfSingleExit(int direction) {
        int right = (direction + 1) % 4;
        int left = (direction + 3) % 4;
        boolean nextOpen = canMove(direction);
        boolean rightOpen = canMove(right);
        boolean leftOpen = canMove(left);

        int openCount = 0;
        if(nextOpen) openCount++;
        if(rightOpen) openCount++;
        if(leftOpen) openCount++;

        if(openCount == 1) {
            if(nextOpen) {
                animateMove(direction);
            } else
            if(rightOpen) {
                animateMove(right);
            } else
            if(leftOpen) {
                animateMove(left);
            }
        } else {
            refreshOpenDirections();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        // An offscreen layer makes DST_OUT erase only the fog rectangle drawn in it, not what lies
        // beneath.
        if(foggy) {
            int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            int margin = wallSize;
            fillPaint.setXfermode(null);
            fillPaint.setColor(fogColor);
            fillPaint.setShader(null);
            canvas.drawRect(margin, margin, mazeWidth - margin, mazeHeight - margin, fillPaint);
            float cx = playerView.getTranslationX() + cellSize / 2;
            float cy = playerView.getTranslationY() + cellSize / 2;
            Log.d("maze", "drawFog " + cx + " " + cy);
            // DST_OUT with a gradient from opaque white to transparent removes the fog fully at
            // the centre and less towards fogRadius, giving a soft-edged hole.
            fillPaint.setXfermode(clearMode);
            shaderMatrix.reset();
            shaderMatrix.postTranslate(cx, cy);
            fogGradient.setLocalMatrix(shaderMatrix);
            fillPaint.setShader(fogGradient);
            canvas.drawCircle(cx, cy, fogRadius, fillPaint);

            // Also clear the fog around the exit cell
            int exitCol = totalCols - 2;
            int exitRow = totalRows - 2;

            // Cells and walls alternate starting with a wall, so odd column c has (c + 1) / 2
            // walls and (c - 1) / 2 cells before it. Example: exitCol 19 gives 10 walls and 9
            // cells, so x = 9 * cellSize + 10 * wallSize.
            int wallsLeft = (exitCol + 1) / 2;
            int wallsAbove = (exitRow + 1) / 2;

            int exitXPx = (exitCol - wallsLeft) * cellSize + wallsLeft * wallSize;
            int exitYPx = (exitRow - wallsAbove) * cellSize + wallsAbove * wallSize;

            // Packing into one int and unpacking with >> 16 and & 0xFFFF gives back the same x and
            // y only while x is below 32768 and y is below 65536.
            int exitPixelPos = (exitXPx << 16) + exitYPx;

            int offset = cellSize / 2;

            shaderMatrix.reset();
            shaderMatrix.postTranslate((exitPixelPos >> 16) + offset,
                    (exitPixelPos & 0x0000FFFF) + offset);
            fogGradient.setLocalMatrix(shaderMatrix);
            fillPaint.setShader(fogGradient);
            canvas.drawCircle((exitPixelPos >> 16) + offset,
                    (exitPixelPos & 0x0000FFFF) + offset, fogRadius, fillPaint);

            canvas.restoreToCount(layerId);
        } else {
            float cx = playerView.getTranslationX() + cellSize / 2;
            float cy = playerView.getTranslationY() + cellSize / 2;
            // Without fog, the path gains a segment to the player's centre on every draw, so the
            // red trail records each frame's position.
            path.lineTo(cx, cy);
            canvas.drawPath(path, pathPaint);
        }
        Log.d("maze", "draw time " + (System.currentTimeMillis() - start));
    }


    public void setBottomImage(ImageView bottomImage) {
        // Posted so that the view already has its size. The maze is centred by giving this view
        // and bottomImage the same translation, and the walls are painted once into a bitmap of
        // the view's full size.
        post(()-> {
            int offsetX = (getWidth() - mazeWidth) / 2;
            int offsetY = (getHeight() - mazeHeight) / 2;
            setTranslationX(offsetX);
            setTranslationY(offsetY);


            float radius = wallSize / 2;

            Canvas canvas = new Canvas();
            Bitmap bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bm);

            // Vertical wall lines: line i sits at x = i * (cellSize + wallSize), and odd j walks
            // its segments between junctions; intact segments extend a run, while a removed
            // segment or j reaching totalRows draws the run and skips past the gap.
            for(int i=0; i<wallsX; i++) {
                int start = i * cellSize + i * wallSize;
                int end = start + wallSize;

                int s = 0;
                int e = 0;
                for (int j = 1; j <= totalRows; j += 2) {
                    boolean removed = removedWalls.contains(((i * 2) << 16) + j);
                    if(j != totalRows && !removed) {
                        e += cellSize + wallSize;
                    } else {
                        // Nothing is drawn when no run has built up. Example: cellsY 3 with
                        // nothing removed: j 1, 3 and 5 grow e to 3 * (cellSize + wallSize), then
                        // j 7 draws from 0 to e + wallSize, the full maze height.
                        if(s != e) {
                            canvas.drawRoundRect(start, s, end, e + wallSize, radius, radius, wallPaint);
                        }
                        s = e + cellSize + wallSize;
                        e = s;
                    }
                }
            }
            // Horizontal lines mirror the loop above with the axes swapped, so the key takes j as
            // x and 2i as y.
            for(int i=0; i<wallsY; i++) {
                int start = i * cellSize + i * wallSize;
                int end = start + wallSize;

                int s = 0;
                int e = 0;
                for (int j = 1; j <= totalCols; j += 2) {
                    boolean removed = removedWalls.contains(i * 2 + (j << 16));
                    if(j != totalCols && !removed) {
                        e += cellSize + wallSize;
                    } else {
                        if(s != e) {
                            canvas.drawRoundRect(s, start, e + wallSize, end, radius, radius, wallPaint);
                        }
                        s = e + cellSize + wallSize;
                        e = s;
                    }
                }
            }
            bottomImage.setImageBitmap(bm);
            bottomImage.setTranslationX(offsetX);
            bottomImage.setTranslationY(offsetY);
        });
    }
}
