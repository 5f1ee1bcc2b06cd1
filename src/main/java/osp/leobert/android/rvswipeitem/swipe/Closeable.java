package osp.leobert.android.rvswipeitem.swipe;

/**
 * An item whose swipe menu can be closed.
 */
public interface Closeable {
    void smoothCloseMenu();
}
