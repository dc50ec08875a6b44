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
    public final int count;

    public MazeAnimationListener(MazeView view, int _x, int _y, int _c) {
        this.view = view;

        x = _x;
        y = _y;
        count = _c;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animation has finished - sort things out
        Log.d("chao", "anim end");
        // Position is committed only when the animation ends, so it stays on the old cell while
        // moving.
        view.playerX = x;
        view.playerY = y;
       if(MusicManager.enabled)
            MusicManager.soundPool.play(MusicManager.soundMove, 1, 1, 1, 0, 2.0f);

        if (view.isExit(x, y)) {
            view.onStepFinished();
        } else {
            // count is handed on unchanged to moveIfSingleExit.
            view.moveIfSingleExit(count);
        }
    }
}
