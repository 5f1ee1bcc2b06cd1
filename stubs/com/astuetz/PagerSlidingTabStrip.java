/* Stand-in for PagerSlidingTabStrip (com.astuetz) as the app extends it: the served 1.0.1 keeps its
 * pager, tab row and tab adders private and binds the old support-library ViewPager, while the app's
 * subclass uses them on an androidx ViewPager. One tab per page (its title, or its icon for an
 * IconTabProvider adapter); tapping a tab shows its page, and the shown page's tab is selected. */
package com.astuetz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    public interface IconTabProvider {
        int getPageIconResId(int position);
    }

    protected final LinearLayout tabsContainer;
    protected ViewPager pager;
    protected int currentPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PagerSlidingTabStrip.this.onPageSelected(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Makes the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            if (adapter instanceof IconTabProvider) addIconTab(i, ((IconTabProvider) adapter).getPageIconResId(i));
            else addTextTab(i, String.valueOf(adapter.getPageTitle(i)));
        }
        select(pager.getCurrentItem());
    }

    /** Sets each text tab to its page's title again. */
    public void notifyTabTextChanged() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null || adapter instanceof IconTabProvider) return;
        for (int i = 0; i < adapter.getCount() && i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            if (tab instanceof TextView) ((TextView) tab).setText(adapter.getPageTitle(i));
        }
    }

    public void addTextTab(int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        addTab(position, tab);
    }

    protected void addIconTab(int position, int resId) {
        ImageButton tab = new ImageButton(getContext());
        tab.setImageResource(resId);
        addTab(position, tab);
    }

    protected void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(v -> {
            if (pager != null) pager.setCurrentItem(position);
        });
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /** Marks the tab of that page selected (the pager's own page changes come here too). */
    public void onPageSelected(int position) {
        select(position);
    }

    private void select(int position) {
        currentPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) tabsContainer.getChildAt(i).setSelected(i == position);
    }
}
