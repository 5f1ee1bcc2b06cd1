/* Stand-in for XTabLayout (com.androidkun.xtablayout): a row of tabs (text or a custom view) in a
 * horizontal scroller, one selected at a time; tapping or select() selects a tab and tells the listener
 * (selected, unselected, reselected). The two nested listeners tie it to a ViewPager both ways. The
 * selected tab is marked selected (its label takes the selected text colour) and, once an indicator
 * colour is set, underlined by a bar of that colour. */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final XTabLayout parent;
        private CharSequence text;
        private Object tag;
        private View customView;
        private Drawable icon;
        private int position = -1;
        final FrameHolder holder;

        Tab(XTabLayout parent) {
            this.parent = parent;
            this.holder = new FrameHolder(parent.getContext());
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            holder.show(this);
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            holder.show(this);
            return this;
        }

        /** Inflates the layout into the tab; getCustomView() then returns it. */
        public Tab setCustomView(@LayoutRes int layoutResId) {
            return setCustomView(LayoutInflater.from(parent.getContext()).inflate(layoutResId, holder, false));
        }

        /** Shows the drawable above the tab's text. */
        public Tab setIcon(@DrawableRes int resId) {
            icon = ContextCompat.getDrawable(parent.getContext(), resId);
            holder.show(this);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent.selected == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /** The view of one tab: its custom view, else a text label. */
    static final class FrameHolder extends LinearLayout {
        private final TextView label;

        FrameHolder(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            addView(label);
        }

        void setTextColors(ColorStateList colors) {
            if (colors != null) label.setTextColor(colors);
        }

        void show(Tab tab) {
            removeAllViews();
            if (tab.customView != null) {
                ViewGroup old = (ViewGroup) tab.customView.getParent();
                if (old != null) old.removeView(tab.customView);
                addView(tab.customView);
            } else {
                label.setText(tab.text);
                label.setCompoundDrawablesWithIntrinsicBounds(null, tab.icon, null, null);
                addView(label);
            }
        }
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<XTabLayout> tabLayout;

        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            this.tabLayout = new WeakReference<>(tabLayout);
        }

        /**
         * Empty in this stub, so the selected-tab bar only jumps when a page is selected; the real
         * listener also moves the bar and scrolls the row as the page is dragged.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            XTabLayout layout = tabLayout.get();
            if (layout != null && position < layout.getTabCount() && layout.getSelectedTabPosition() != position) {
                layout.getTabAt(position).select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private int tabMode = MODE_FIXED;
    private ColorStateList tabTextColors;
    private final Paint indicatorPaint = new Paint();
    private boolean indicatorShown;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Of attrs only the scroll view's own attributes take effect here: tab mode, text colours
        // and indicator given in the layout XML are not read, so they come only from the setters.
        // The real widget reads them from the XML.
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // Where the row is not given its width, each fixed tab takes the widest tab's width, as
        // TabLayout does for a centred row: an even share of the sum would squeeze the wider word.
        strip.setMeasureWithLargestChildEnabled(true);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab(this);
        tab.holder.setTextColors(tabTextColors);
        tab.holder.show(tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        LinearLayout.LayoutParams lp = tabMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        strip.addView(tab.holder, lp);
        tab.holder.setOnClickListener(v -> tab.select());
        if (setSelected) tab.select();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab t : tabs) t.position = -1;
        tabs.clear();
        selected = null;
    }

    public void setTabMode(int mode) {
        // Only stored here, so it shapes tabs added afterwards and leaves the tabs already in the
        // row as they were. The real widget applies a new mode to its existing tabs too.
        tabMode = mode;
    }

    /** Text colours of the tab labels: normal, and selected. */
    public void setTabTextColors(int normalColor, int selectedColor) {
        tabTextColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, normalColor});
        for (Tab t : tabs) t.holder.setTextColors(tabTextColors);
    }

    /** Colour of the bar under the selected tab. */
    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        indicatorShown = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!indicatorShown || selected == null || selected.holder.getParent() != strip) return;
        View v = selected.holder;
        float h = 2 * getResources().getDisplayMetrics().density;
        float left = strip.getLeft() + v.getLeft();
        canvas.drawRect(left, getHeight() - h, left + v.getWidth(), getHeight(), indicatorPaint);
    }

    /** Replaces the listeners with this one (null removes them). */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        for (Tab t : tabs) t.holder.setSelected(t == tab);
        invalidate();
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(previous);
        }
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
            final View v = tab.holder;
            post(() -> smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0));
        }
    }
}
