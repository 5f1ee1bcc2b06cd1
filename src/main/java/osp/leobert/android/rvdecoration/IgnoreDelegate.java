package osp.leobert.android.rvdecoration;

/**
 * Tells the decoration which positions it leaves alone (no header, no divider).
 */
public interface IgnoreDelegate {
    boolean isIgnore(int position);
}
