// Stand-in for AndroidX's shrunk fragment transaction (not served here): collects its operations.
package a.k.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class q {
    /** Operation code that replaces the fragments in a container. */
    public static final int REPLACE = 2;

    public final List<Object[]> ops = new ArrayList<>();

    public q a(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{containerId, fragment, tag, op});
        return this;
    }
}
