// Stand-in for AndroidX data binding's shrunk resource ids (not served here): the tag key.
package a.j.g;

import cc.rome753.playgames.maze.R;

public final class a_2 {
    public static final int dataBinding = R.id.dataBinding;
}
