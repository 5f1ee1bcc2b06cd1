/*
 * Shows one tab per page of the bound pager in a scrolling row and draws the indicator for the
 * current page. setViewPager or setViewPager2 detaches any earlier pager, registers this view's
 * page callbacks and calls notifyDataSetChanged, which asks the tab adapter for each tab view and
 * wires its click to onTabClicked. Pager scroll callbacks update currentTab and
 * currentPositionOffset. scrollToCurrentTab and onDraw read those two fields to slide the row and
 * to move the indicator between a tab and the next one. updateTabStyles recolours the titles after
 * any change to the current tab or to the colours.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.adapter.DefaultTabAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A row of tabs over a ViewPager (or ViewPager2): one tab per page, made by the tab adapter, with
 * an indicator under (or over) the current one that follows the page scroll. A tap on a tab shows
 * its page; the listener is told of each choice.
 */
public class MotorSlidingTabLayout extends HorizontalScrollView {

    /**
     * The only child of the scroll view; its children are the tabs in page order, so a child index
     * is a page position and getTabCount is its child count.
     */
    private final LinearLayout tabsContainer;
    /**
     * This class only clears it, on every rebuild, and hands it out through getInitSetMap.
     */
    private final SparseArray<Boolean> initSetMap = new SparseArray<>();
    /**
     * For a ViewPager it is refilled from the adapter's page titles on each rebuild; for a
     * ViewPager2 it holds the array given to setViewPager2 until the next such call.
     */
    private final List<String> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw call so drawing allocates no rectangle.
     */
    private final RectF indicatorRect = new RectF();

    /**
     * Replacing it through setTabViewAdapter rebuilds the tabs when a pager is bound.
     */
    @NonNull
    private ITabAdapter tabViewAdapter = new DefaultTabAdapter();
    /**
     * At most one of viewPager and viewPager2 is set; each bind method clears the other.
     */
    @Nullable
    private ViewPager viewPager;
    @Nullable
    private ViewPager2 viewPager2;
    @Nullable
    private OnTabSelectListener listener;

    /** Whether the listener is also told when the page changes by a swipe, not only by a tap. */
    public boolean listenViewPagerSelect;

    /**
     * During a swipe this follows the left page reported by onPageScrolled, not only the selected
     * page.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab toward the next tab; setCurrentTab resets it
     * to 0 so the indicator snaps onto the tab.
     */
    private float currentPositionOffset;
    private int tabGravity = Gravity.CENTER;
    private int indicatorGravity = Gravity.BOTTOM;
    /**
     * Both sizes are in pixels; the constructor starts them at 2dp and 16dp, e.g. 6px and 48px at
     * density 3.
     */
    private float indicatorHeight;
    private float indicatorWidth;
    @ColorInt
    private int textSelectColor = Color.parseColor("#333333");
    @ColorInt
    private int textUnselectColor = Color.parseColor("#999999");

    public MotorSlidingTabLayout(Context context) {
        this(context, null);
    }

    public MotorSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MotorSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The tabs container is stretched to at least this view's width when the tabs are
        // narrower.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator is drawn only there.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = 2 * density;
        indicatorWidth = 16 * density;
        indicatorPaint.setColor(Color.parseColor("#FF5924"));
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Throws on a null pager or a pager without an adapter, because the titles come from that
     * adapter.
     */
    public void setViewPager(@Nullable ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        // Detaching the earlier pager of either kind stops its page changes from moving these
        // tabs.
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageListener);
        if (this.viewPager2 != null) this.viewPager2.unregisterOnPageChangeCallback(page2Callback);
        this.viewPager = viewPager;
        this.viewPager2 = null;
        // Removing before adding leaves a single registration even when the same pager is bound
        // again.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // Read before the rebuild so updateTabStyles marks the pager's page; the row is not
        // scrolled here.
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * The caller supplies the titles; their count sets the tab count, whatever the ViewPager2
     * adapter's item count is.
     */
    public void setViewPager2(@Nullable ViewPager2 viewPager2, @NonNull String[] titles) {
        if (viewPager2 == null) {
            throw new IllegalStateException("ViewPager2 can not be null");
        }
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageListener);
        if (this.viewPager2 != null) this.viewPager2.unregisterOnPageChangeCallback(page2Callback);
        this.viewPager2 = viewPager2;
        this.viewPager = null;
        this.titles.clear();
        this.titles.addAll(Arrays.asList(titles));
        viewPager2.unregisterOnPageChangeCallback(page2Callback);
        viewPager2.registerOnPageChangeCallback(page2Callback);
        currentTab = viewPager2.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Makes the tabs again from the pages' titles. */
    public void notifyDataSetChanged() {
        // With a ViewPager2 bound, the titles given at bind time are kept as they are.
        if (viewPager != null) {
            titles.clear();
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                CharSequence title = adapter.getPageTitle(i);
                // A null page title becomes an empty tab title.
                titles.add(title == null ? "" : title.toString());
            }
        }
        tabsContainer.removeAllViews();
        initSetMap.clear();
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            View tabView = tabViewAdapter.createTabView(this, title, getContext());
            tabViewAdapter.onAddTabView(this, tabView, title, i);
            final int position = i;
            // Each listener captures its own final position, so a tap selects that tab's page.
            tabView.setOnClickListener(v -> onTabClicked(position));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tabView, lp);
        }
        // Keeps the current tab in range after the count shrinks: 5 with 3 titles becomes 2, and
        // with no titles it becomes 0.
        if (currentTab >= titles.size()) currentTab = Math.max(0, titles.size() - 1);
        updateTabStyles();
    }

    /**
     * A tap on the current tab only reports a reselect. With listenViewPagerSelect set, this path
     * does not call onTabSelect; only onPageSelected may.
     */
    private void onTabClicked(int position) {
        if (currentTab == position) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null && !listenViewPagerSelect) listener.onTabSelect(position);
    }

    /** Colours the title of each tab by whether it is the current one. */
    public void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            // Every tab gets its selected state, so state-based drawables can react even when the
            // adapter finds no title view.
            tab.setSelected(i == currentTab);
            TextView title = tabViewAdapter.findTabTextView(tab);
            if (title != null) {
                title.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            }
        }
        // The indicator moves with currentTab, so the view is redrawn.
        invalidate();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // An index outside the tabs is ignored, which also covers an empty row.
        if (currentTab < 0 || currentTab >= getTabCount()) return;
        this.currentTab = currentTab;
        this.currentPositionOffset = 0f;
        // Moving the pager raises its page callbacks, which update currentTab and the offset
        // again.
        if (viewPager != null) viewPager.setCurrentItem(currentTab, smoothScroll);
        if (viewPager2 != null) viewPager2.setCurrentItem(currentTab, smoothScroll);
        updateTabStyles();
        // Centres the new tab in the row.
        scrollToCurrentTab();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    @NonNull
    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    @NonNull
    public SparseArray<Boolean> getInitSetMap() {
        // Returns the live map, which every rebuild clears.
        return initSetMap;
    }

    @Nullable
    public TextView getTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        // getChildAt gives null outside the tabs, so an invalid position yields null.
        return tab == null ? null : tabViewAdapter.findTabTextView(tab);
    }

    public int getTabGravity() {
        return tabGravity;
    }

    @NonNull
    public ITabAdapter getTabViewAdapter() {
        return tabViewAdapter;
    }

    public void setTabViewAdapter(@NonNull ITabAdapter tabViewAdapter) {
        this.tabViewAdapter = tabViewAdapter;
        // Without a bound pager the new adapter is used at the next bind.
        if (viewPager != null || viewPager2 != null) notifyDataSetChanged();
    }

    public void setOnTabSelectListener(@Nullable OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(@ColorInt int color) {
        this.textSelectColor = color;
        updateTabStyles();
    }

    public void setTextUnselectColor(@ColorInt int color) {
        this.textUnselectColor = color;
        updateTabStyles();
    }

    /**
     * Only Gravity.TOP draws the line at the top; any other value draws it at the bottom. Ignored
     * when the adapter covers the whole tab.
     */
    public void setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /** @param widthDp the indicator width in dp */
    public void setIndicatorWidth(float widthDp) {
        // Converted once to pixels: 20dp at density 2.5 gives 50px.
        this.indicatorWidth = widthDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    /** @param heightDp the indicator height in dp; 0 hides it */
    public void setIndicatorHeight(float heightDp) {
        // A zero or negative height makes onDraw skip the indicator.
        this.indicatorHeight = heightDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void showDot(int position) {
        // Both message helpers go through DefaultTabAdapter's static methods, whatever tab adapter
        // is set.
        DefaultTabAdapter.showDot(this, position);
    }

    public void hideMsg(int position) {
        DefaultTabAdapter.hideMsg(this, position);
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        // The offset is scaled by the current tab's width, not by the next tab's width.
        int offset = (int) (currentPositionOffset * tab.getWidth());
        // Centres the tab plus offset in the view: left 300, width 100, offset 0.5 and view width
        // 400 give 300 + 50 - 150 = 200.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // A negative target is clamped to 0 for the first tabs.
        smoothScrollTo(Math.max(0, target), 0);
    }

    /**
     * Titles are not recoloured here; only the scroll position and the indicator follow the swipe.
     */
    private void onPageScrolled(int position, float positionOffset) {
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    public void onPageSelected(int position) {
        // A page counts as changed if it differs from currentTab or a swipe left a partial offset.
        boolean changed = currentTab != position || currentPositionOffset != 0f;
        currentTab = position;
        updateTabStyles();
        if (changed && listenViewPagerSelect && listener != null) listener.onTabSelect(position);
    }

    /**
     * Kept as one instance so removeOnPageChangeListener can find it again by identity.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            MotorSlidingTabLayout.this.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            MotorSlidingTabLayout.this.onPageSelected(position);
        }
    };

    /**
     * Kept as one instance for the same reason, so it can be unregistered.
     */
    private final ViewPager2.OnPageChangeCallback page2Callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            MotorSlidingTabLayout.this.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            MotorSlidingTabLayout.this.onPageSelected(position);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn in the layout editor, with no tabs, or when the height hides the
        // indicator.
        if (isInEditMode() || getTabCount() == 0 || indicatorHeight <= 0) return;
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        // Interpolates toward the next tab: left 0, right 100, next 100 to 260 at offset 0.25
        // gives left 25 and right 140.
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0f) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        int height = getHeight();
        // Cover mode fills the full height with a pill, radius half the height, and ignores width,
        // height and gravity.
        if (tabViewAdapter.indicatorCoverTab()) {
            indicatorRect.set(left, 0, right, height);
            canvas.drawRoundRect(indicatorRect, height / 2f, height / 2f, indicatorPaint);
            return;
        }
        // The line keeps its fixed width and is centred under the moving tab's centre.
        float center = (left + right) / 2f;
        float top = indicatorGravity == Gravity.TOP ? 0 : height - indicatorHeight;
        indicatorRect.set(center - indicatorWidth / 2f, top, center + indicatorWidth / 2f, top + indicatorHeight);
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }
}
