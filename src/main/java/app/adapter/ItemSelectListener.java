package app.adapter;

/**
 * A delegate of DelegateAdapter; canHandle tells whether it takes the item at pos.
 */
public interface ItemSelectListener {
    boolean canHandle(int pos, Object item);
}
