package osp.leobert.android.rvswipeitem.swipe;

/**
 * Told of a click on a swipe menu item.
 */
public interface OnSwipeMenuItemClickListener {
    /**
     * @param adapterPosition the list position of the item whose menu it is
     * @param menuPosition    the index of the clicked menu item
     * @param direction       {@link SwipeMenuLayout#LEFT_DIRECTION} or {@link SwipeMenuLayout#RIGHT_DIRECTION}
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
