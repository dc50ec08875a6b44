package app.ui;

import app.adapter.ItemSelectListener;

public class LevelCallback implements ItemSelectListener {

    public final LevelsFragment activity;

    public LevelCallback(LevelsFragment levelsFragment) {
        activity = levelsFragment;
    }

    /**
     * Accepts every position and item.
     */
    public boolean canHandle(int pos, Object item) {
        return true;
    }
}
