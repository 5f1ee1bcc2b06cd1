package osp.leobert.android.rvswipeitem.swipe;

/**
 * Fills the left and right swipe menus of an item of the view type.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
