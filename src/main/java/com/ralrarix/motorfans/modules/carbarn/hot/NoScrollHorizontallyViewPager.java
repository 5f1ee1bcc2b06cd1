package com.ralrarix.motorfans.modules.carbarn.hot;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.ui.ScrollableViewPager;

/**
 * A pager whose pages change only from code (tabs): swiping is off until
 * setAllowUserScrollable(true).
 */
public class NoScrollHorizontallyViewPager extends ScrollableViewPager {

    public NoScrollHorizontallyViewPager(@NonNull Context context) {
        super(context);
        setAllowUserScrollable(false);
    }

    public NoScrollHorizontallyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAllowUserScrollable(false);
    }
}
