package com.ralrarix.motorfans.ui.widget.rv.sticky;

/**
 * Hears what a {@link StickyDecorationV2} does with its fake sticky header on each draw.
 */
public interface OnStickyHeaderStateChangedListener {

    /** The header is shown, shifted by offsetY (negative while the next section pushes it up). */
    void onScrollRequest(int offsetY);

    /** No section header sticks; the fake header is hidden. */
    void onNonSticky();
}
