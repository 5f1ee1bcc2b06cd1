package osp.leobert.android.rvdecoration.listener;

/**
 * Told when a group header is clicked, with the position of the group's first item.
 */
public interface OnGroupHeaderClickedListener {
    void onGroupHeaderClicked(int position);
}
