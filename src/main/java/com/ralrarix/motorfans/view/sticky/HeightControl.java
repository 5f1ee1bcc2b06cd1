package com.ralrarix.motorfans.view.sticky;

/**
 * A sticky top block whose height its host drives while the page scrolls.
 */
public interface HeightControl {

    /** Folds the block to the given height. */
    void asCollapsed(int top);

    /** Unfolds the block to the given height. */
    void asNormal(int height);

    void updateHeight(int height);
}
