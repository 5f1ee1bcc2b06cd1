package com.ralrarix.motorfans.ui.widget.rv.sticky;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

/**
 * A {@link FakeStickyHeaderContainer} whose header never moves: the next section's header does
 * not push it up, it is only swapped when the sticky position changes (see
 * {@link #onSticky(int)}).
 */
public class FakeStickyHeaderContainerNonScroll extends FakeStickyHeaderContainer {

    public FakeStickyHeaderContainerNonScroll(Context context) {
        super(context);
    }

    public FakeStickyHeaderContainerNonScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FakeStickyHeaderContainerNonScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FakeStickyHeaderContainerNonScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Keeps the child at its laid-out place whatever offset the decoration asks for.
     */
    @Override
    public void scrollChild(int offset) {
        currentOffset = 0;
        lastOffset = 0;
    }
}
