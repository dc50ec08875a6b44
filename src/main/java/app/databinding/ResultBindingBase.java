/*
 * Holds the views shared by the pause and level-complete screens as public final fields, set once
 * by the constructor. PauseDialog tests read adContainer for the banner. CompleteDialog tests read
 * star1 to star3 for lit or dim stars, and both screens press homeButton, resumeButton and
 * replayButton to steer the game behind them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultBindingBase extends ViewDataBinding {
    /**
     * Receives the pause screen's ad banner; AdsTest finds it visible with exactly one child right
     * after set-up.
     */
    public final FrameLayout adContainer;
    public final ImageView musicToggle;
    public final LinearLayout starsLayout;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final TextView pauseLayout;
    public final ImageView homeButton;
    /**
     * On the level-complete screen this acts as Next, starting the following level, or only
     * closing the game after level 199; on the pause screen it resumes play.
     */
    public final ImageView resumeButton;
    public final ImageView replayButton;

    /**
     * ResultBinding's super call casts each argument from a numbered array slot in this order.
     */
    public ResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, ImageView musicToggle, LinearLayout starsLayout, ImageView star1
        , ImageView star2, ImageView star3, TextView pauseLayout, ImageView homeButton
        , ImageView resumeButton, ImageView replayButton) {
        // The base class is set up first; each view is then stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.musicToggle = musicToggle;
        this.starsLayout = starsLayout;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.pauseLayout = pauseLayout;
        this.homeButton = homeButton;
        this.resumeButton = resumeButton;
        this.replayButton = replayButton;
    }

}
