/*
 * Gives row holders access to the LevelsFragment, whose fog mode and click handler they use;
 * canHandle accepts every item.
 */
package app.ui;

import app.adapter.ItemSelectListener;

public class LevelCallback implements ItemSelectListener {

    public final LevelsFragment fragment;

    public LevelCallback(LevelsFragment levelsFragment) {
        fragment = levelsFragment;
    }

    public boolean canHandle(int pos, Object item) {
        return true;
    }
}
