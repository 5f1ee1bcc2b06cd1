package osp.leobert.android.rvdecoration.listener;

/**
 * Names the group of each list position; neighbouring positions with the same name share a
 * sticky header.
 */
public interface GroupDataSet {
    String getGroupName(int position);
}
