/*
 * Completes one animated player move on a MazeView. When the animation ends it commits the target
 * cell as the player's position and plays the move sound if music is on. It then calls the view's
 * exit handler or moveIfSingleExit.
 */
package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import app.ui.MusicManager;

import cc.rome753.view.MazeView;

public class MazeAnimationListener extends AnimatorListenerAdapter {
    public final MazeView view;
    public final int x;
    public final int y;
    public final int direction;

    public MazeAnimationListener(MazeView view, int x, int y, int direction) {
        this.view = view;

        this.x = x;
        this.y = y;
        this.direction = direction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animation has finished - sort things out
        Log.d("chao", "anim end");
        // The position is set before isExit and moveIfSingleExit run, so both see the new cell.
        view.playerX = x;
        view.playerY = y;
       // Both volumes are full, priority is 1, loop 0 plays once, and rate 2.0 plays at double
       // speed.
       if(MusicManager.enabled)
            MusicManager.soundPool.play(MusicManager.soundMove, 1, 1, 1, 0, 2.0f);

        if (view.isExit(x, y)) {
            view.onExitReached();
        } else {
            // direction is handed on unchanged to moveIfSingleExit.
            view.moveIfSingleExit(direction);
        }
    }
}
