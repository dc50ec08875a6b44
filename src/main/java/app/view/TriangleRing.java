/*
 * Lays out four TriangleView arrows at the left, top, right and bottom of a square of the given
 * size, each rotated to point outward and bouncing endlessly. Arrows are indexed 0 left, 1 top, 2
 * right, 3 bottom, and showArrows and hideArrows change only their alpha. Views start at full
 * alpha, so all four show until hideArrows runs. Animations are cleared when the ring leaves the
 * window.
 */
package app.view;

import a.b.k.v;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.List;

public class TriangleRing extends FrameLayout {

    public TriangleView[] arrows;
    public int size;

    public TriangleRing(Context context, int size) {
        super(context);
        this.size = size;

        arrows = new TriangleView[]{ new TriangleView(context), new TriangleView(context), new TriangleView(context), new TriangleView(context)};

        // Below v.a(30) the arrows exist but are neither added nor animated, so showArrows and
        // hideArrows still work, with nothing on screen.
        if(size < v.a(30.0F)) {
            return;
        }

        // For size 400 each arrow is 50 px square and moves by offset 40.
        int arrowSize = size / 8;
        FrameLayout.LayoutParams layoutParams = new LayoutParams(arrowSize, arrowSize);

        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        addView(arrows[0], layoutParams);
        // A fresh copy per child keeps each view's gravity its own; reusing one params object
        // would give all four the last gravity set.
        layoutParams = new LayoutParams(layoutParams);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        addView(arrows[1], layoutParams);
        layoutParams = new LayoutParams(layoutParams);
        layoutParams.gravity = (Gravity.END | Gravity.CENTER_VERTICAL);
        addView(arrows[2], layoutParams);
        layoutParams = new LayoutParams(layoutParams);
        layoutParams.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        addView(arrows[3], layoutParams);

        // TriangleView draws its apex at the top, so rotation 0 points up and the others turn each
        // arrow toward its own edge.
        arrows[0].setRotation(270f);
        arrows[1].setRotation(0f);
        arrows[2].setRotation(90f);
        arrows[3].setRotation(180f);

        int offset = size / 10;
        // Each animation starts offset toward the centre and ends at the arrow's resting place.
        TranslateAnimation a0 = new TranslateAnimation(offset, 0, 0, 0);
        TranslateAnimation a1 = new TranslateAnimation(0, 0, offset, 0);
        TranslateAnimation a2 = new TranslateAnimation(-offset, 0, 0, 0);
        TranslateAnimation a3 = new TranslateAnimation(0, 0, -offset, 0);

        startArrowAnimation(a0, arrows[0]);
        startArrowAnimation(a1, arrows[1]);
        startArrowAnimation(a2, arrows[2]);
        startArrowAnimation(a3, arrows[3]);

    }

    public void hideArrows(){

        for(TriangleView a : arrows) {
            a.setAlpha(0f);
        }
    }

    public final void startArrowAnimation(Animation animation, View v) {
        // With infinite repeat and reverse mode each arrow slides 500 ms one way and 500 ms back,
        // without end.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(500L);
        v.startAnimation(animation);
    }

    /**
     * Indices must lie in 0 to 3, or the array access throws; arrows not listed keep their current
     * alpha.
     */
    public void showArrows(List<Integer> available) {
        for(Integer i : available) {
            arrows[i].setAlpha(1f);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Animations are cleared before the superclass detach so none keeps running on a detached
        // view.
        for(TriangleView a : arrows){
            a.clearAnimation();
        }

        super.onDetachedFromWindow();
    }
}
