// Stand-in for AndroidX's shrunk fragment manager (not served here): runs committed transactions on
// the main thread, putting each fragment's view into its container, and destroys the fragments
// with the activity.
package a.k.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class j {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<Fragment, Integer> added = new LinkedHashMap<>();
    public final List<a_2> backStack = new ArrayList<>();

    public j(Activity activity) {
        this.activity = activity;
    }

    public q a() {
        return new a_2(this);
    }

    public int a(a_2 record) {
        backStack.add(record);
        return backStack.size() - 1;
    }

    /**
     * allowStateLoss is ignored and the transaction is only posted to the main looper. AndroidX's
     * fragment manager throws IllegalStateException for a commit after state is saved unless state
     * loss is allowed.
     */
    public void a(a_2 record, boolean allowStateLoss) {
        handler.post(() -> run(record));
    }

    public void run(a_2 record) {
        for (Object[] op : record.ops) {
            int containerId = (Integer) op[0];
            Fragment fragment = (Fragment) op[1];
            ViewGroup container = activity.findViewById(containerId);
            if ((Integer) op[3] == q.REPLACE) {
                for (Fragment old : new ArrayList<>(added.keySet())) {
                    if (added.get(old) == containerId) {
                        added.remove(old);
                        old.w();
                    }
                }
                container.removeAllViews();
            }
            added.put(fragment, containerId);
            fragment.host = activity;
            fragment.a(null);
            View view = fragment.a(activity.getLayoutInflater(), container, null);
            if (view != null) {
                container.addView(view);
            }
        }
    }

    /** The activity is destroyed: so are its fragments. */
    public void b() {
        for (Fragment fragment : added.keySet()) {
            fragment.w();
        }
        added.clear();
    }
}
