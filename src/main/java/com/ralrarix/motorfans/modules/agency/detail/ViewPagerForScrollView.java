/*
 * Makes a ViewPager take the height of the page on screen rather than one fixed height, so it can
 * sit inside a scrolling parent. Call initIndexList first to register the pages. Until then
 * pageMeasured is empty and onMeasure forces a height of 0. On a page's first measure, onMeasure
 * uses the tallest child and keeps that value in currentHeight. When the page changes,
 * updateHeight files that value under the page being left, then applies the new page's cached
 * height, if it has one, through the layout params.
 */
package com.ralrarix.motorfans.modules.agency.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrarix.motorfans.modules.carbarn.hot.NoScrollHorizontallyViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForScrollView extends NoScrollHorizontallyViewPager{


    /**
     * currentHeight is the last height measured by onMeasure that is still uncached; lastPosition
     * is the page that height belongs to; currentPosition is the page onMeasure sizes for.
     */
    public int currentHeight, lastPosition, currentPosition;
    public HashMap<Integer, Integer> pageHeights;
    public HashMap<Integer, Boolean> pageMeasured;

    public ViewPagerForScrollView(@NonNull Context context) {
        super(context);
    }

    public ViewPagerForScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    {
        currentHeight = 0;
        lastPosition = 0;
        currentPosition = 0;
        pageHeights = new LinkedHashMap<>();
        pageMeasured = new LinkedHashMap<>();
    }

    /**
     * Stores currentHeight under lastPosition only the first time that page is marked measured, so
     * a page keeps its first recorded height until initIndexList resets its flag.
     */
    public final void cacheCurrentHeight() {
        if (!pageMeasured.get(lastPosition)) {
            pageMeasured.put(lastPosition, true);
            pageHeights.put(lastPosition, currentHeight);
        }
    }

    /**
     * Resets positions and flags pages 0 to size-1 as unmeasured; old values in pageHeights stay
     * but are overwritten when each page is cached again.
     */
    public void initIndexList(int size) {
        currentHeight = 0;
        lastPosition = 0;
        currentPosition = 0;

        for (int i = 0; i < size; i++) {
            pageMeasured.put(i, false);
        }
    }

    /**
     * 使用已缓存的页面高度，否则取子控件的最大高度
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // With no registered pages, height stays 0 and the pager is forced to zero height.
        if (pageMeasured.size() > 0) {

            if (pageMeasured.get(currentPosition)) {
                height = pageHeights.get(currentPosition);
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Measuring with an unbounded height lets each child report its full content
                    // height; with children of 300 and 520 pixels the loop picks 520.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) height = h;
                }
                // Kept so cacheCurrentHeight can file it under this page once the user leaves it.
                currentHeight = height;
            }
        }

        // An EXACTLY spec makes the pager take the chosen height regardless of the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 保持高度 => 切换pager之后
     *
     * @param position 当前位置
     */
    public void updateHeight(int position) {
        currentPosition = position;
        if (pageMeasured.size() > 0) {
            // Runs before lastPosition moves, so the height just measured is filed under the page
            // being left, not the new one.
            cacheCurrentHeight();
            if (pageMeasured.get(position)) {
                int height = 0;
                // A page marked measured but with no stored height falls back to 0.
                if (pageHeights.get(position) != null) {
                    height = pageHeights.get(position);
                }
                // The cast requires the parent to give LinearLayout.LayoutParams; without params,
                // new ones use MATCH_PARENT width.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                } else {
                    layoutParams.height = height;
                }
                setLayoutParams(layoutParams);
            }
            // Updated only when pages are registered, so the next cacheCurrentHeight targets this
            // page.
            lastPosition = position;
        }
    }
}
