/*
 * Base activity that sets the content view from getLayoutId, keeps a binding for the content root,
 * and holds the window in immersive fullscreen. When getEventFilters returns non-null filters,
 * onCreate builds an EventReceiver and passes it with the filters to v.a; onDestroy later hands
 * that receiver to the object from a.n.a.a_2.a(App.instance). replaceFragment adds a fragment to a
 * container and commits the transaction by hand.
 */
package app.ui;

import a.b.k.l;
import a.b.k.n;
import a.b.k.v;
import a.j.e;
import a.k.a.q;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.intent.IntentRequest;
import app.text.TextHelper;

import cc.rome753.playgames.App;

public abstract class BaseActivity<T extends ViewDataBinding> extends l {

    static {
        n.a(true);
    }

    public BroadcastReceiver receiver;

    public T binding;

    public abstract int getLayoutId();

    public IntentRequest[] getEventFilters() {
        return null;
    }

    public void replaceFragment(Fragment fragment, int id) {
        q ft = g().a();
        // The id is checked after the transaction is obtained, so a zero id throws before anything
        // is added to it.
        if (id == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ft.a(id, fragment, null, 2);

        // mark the transaction as committed and hand it to the manager
        a.k.a.a_2 record = (a.k.a.a_2) ft;
        // A second commit of the same record throws, so each transaction object can be committed
        // once.
        if (record.s) {
            throw new IllegalStateException("commit already called");
        }
        record.s = true;
        record.t = record.h ? record.r.a(record) : -1;
        record.r.a(record, true);

        Log.d("nadia", TextHelper.startBuilder("replaceFragment ").append(getClass().getSimpleName()).append(" ").append(fragment.getClass().getSimpleName()).toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs again on every focus gain in onWindowFocusChanged, so the fullscreen flags are
        // reapplied whenever the window regains focus.
        hideSystemUi();

        int layoutId = getLayoutId();

        setContentView(layoutId);

        // The binding is taken from the content frame, so setContentView must run first to inflate
        // layoutId into it.
        binding = e.a(e.b, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutId);

        IntentRequest[] filters = getEventFilters();
        // The default null means no receiver is created, and onDestroy then skips its receiver
        // step.
        if (filters != null) {
            receiver = new EventReceiver(this, filters);
            v.a(receiver, filters);
        }
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            a.n.a.a_2.a(App.instance).a(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * The LAYOUT flags lay content out as if the bars were absent, so it does not shift when they
     * appear; IMMERSIVE_STICKY lets a swipe show the bars briefly.
     */
    public void hideSystemUi() {
        // 隐藏状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

}
