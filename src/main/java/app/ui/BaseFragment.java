/*
 * Fragment base whose a(Bundle) and w set up and tear down a FragmentEventReceiver for
 * EVENT_UPDATE_LEVEL, and whose view hook inflates activity_levels and configures the level
 * screen. Every hook casts this to LevelsFragment, so the class works only as that fragment's
 * base.
 */
package app.ui;

import a.b.k.v;
import a.j.e;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.intent.IntentRequest;

import c.b.b.a.a.f;

import cc.rome753.playgames.App;
import cc.rome753.playgames.maze.R;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public BroadcastReceiver receiver;

    public T binding;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        LevelsFragment fragment = (LevelsFragment) this;
        // Only EVENT_UPDATE_LEVEL is listened for, and a matching broadcast is routed to
        // onLevelUpdate.
        IntentRequest[] filters = {new IntentRequest("EVENT_UPDATE_LEVEL", intent -> fragment.onLevelUpdate(intent))};
        receiver = new FragmentEventReceiver(this, filters);
        v.a(receiver, filters);
    }

    @Override
    public void w() {
        if (receiver != null) {
            a.n.a.a_2.a(App.instance).a(receiver);
        }
        super.w();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = e.a(inflater, R.layout.activity_levels, null, false);
        LevelsFragment fragment = (LevelsFragment) this;
        Bundle arguments = fragment.g_3;
        // Missing arguments and a missing ENABLE_FOG key both leave fog mode off and the default
        // title in place.
        fragment.fogMode = arguments != null && arguments.getBoolean("ENABLE_FOG", false);
        if (fragment.fogMode) {
            fragment.binding.titleText.setText(R.string.hard);
        }
        fragment.binding.backButton.setOnClickListener(view -> fragment.onBackClick(view));
        // the level list is built off the main thread
        new Thread(() -> fragment.loadLevels()).start();
        FrameLayout adContainer = fragment.binding.adContainer;
        Context context = App.instance;
        // Screen width in pixels divided by density gives the width in dp; for example 1080 px at
        // density 3.0 gives 360, which is passed with the context to f.a to form the banner size.
        float density = Resources.getSystem().getDisplayMetrics().density;
        AdLoader.loadBanner(adContainer, "ca-app-pub-0000000000000000/0000000000",
                f.a(context, (int) (context.getResources().getDisplayMetrics().widthPixels / density)));
        return binding.d;
    }
}
