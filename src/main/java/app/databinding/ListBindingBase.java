/*
 * Holds five final view references for the list screen, each assigned once in the constructor from
 * the arguments HomeBinding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ImageView backButton;

    /**
     * Field names differ from parameter names: pb becomes progressBar, rv becomes recyclerView,
     * tvTitle becomes titleText, and viewHome becomes backButton.
     */
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, ProgressBar pb, RecyclerView rv, View top, TextView tvTitle
        , ImageView viewHome) {
        // The superclass call must come first, so the view fields are assigned only after
        // ViewDataBinding's constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.progressBar = pb;
        this.recyclerView = rv;
        this.titleText = tvTitle;
        this.backButton = viewHome;
    }

}
