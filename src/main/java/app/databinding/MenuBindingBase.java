/*
 * Holds the main menu's views as public final fields, set once by the constructor. Tests read
 * starsText for the star total, the labels and content descriptions of playButton, fogLabel,
 * exitButton, rateButton and musicToggle, and the visibility of levelsPanel to see whether a level
 * list is open.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBindingBase extends ViewDataBinding {
    public final TextView exitButton;
    public final FrameLayout fogButton;
    public final TextView playButton;
    /**
     * Hosts the normal level list. LevelGridTest opens it with playButton and expects the
     * fragment's back button to hide it while the menu activity keeps running.
     */
    public final FrameLayout levelsPanel;
    public final FrameLayout fogLevelsPanel;
    public final TextView fogLabel;
    public final ImageView rateButton;
    public final ImageView musicToggle;
    public final ConstraintLayout root;
    /**
     * Shows the total star count as text. After a level's best rose from nothing to three stars,
     * GameActivityTest expects it to read "3".
     */
    public final TextView starsText;

    /**
     * MenuBinding's super call casts each argument from a numbered array slot in this order.
     */
    public MenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exitButton, FrameLayout fogButton, TextView playButton, FrameLayout levelsPanel
        , FrameLayout fogLevelsPanel, TextView fogLabel, ImageView rateButton, ImageView musicToggle
        , ConstraintLayout root, View top, TextView starsText) {
        // The base class is set up first; each view is then stored once, and because the fields
        // are final a different layout needs a new binding object.
        super(_bindingComponent, _root, _localFieldCount);
        this.exitButton = exitButton;
        this.fogButton = fogButton;
        this.playButton = playButton;
        this.levelsPanel = levelsPanel;
        this.fogLevelsPanel = fogLevelsPanel;
        this.fogLabel = fogLabel;
        this.rateButton = rateButton;
        this.musicToggle = musicToggle;
        this.root = root;
        this.starsText = starsText;
    }

}
