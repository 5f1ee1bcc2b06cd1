/*
 * Extends PagerSlidingTabStrip so text tabs are inflated from tab_category_view2 with an optional
 * fixed width, and refreshed titles containing one slash show only the part before it.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.IntRange;

import com.astuetz.PagerSlidingTabStrip;
import com.ralrarix.motorfans.R;

/**
 * 可以适应宽度的 分栏效果
 */
@Deprecated
public class MyPagerSlidingTabStrip extends PagerSlidingTabStrip {

    public MyPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public MyPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置tab宽度
    public int forcedTabWidth = -1;
    /**
     * forcedTabWidth of -1 means no forced width; a value from 0 up applies only to tabs added
     * after this call.
     */
    public void forceTabWidth(@IntRange(from = 0L) int width){
        forcedTabWidth = width;
    }

    @Override
    public void addTextTab(final int position, String title) {
        TextView tab = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.tab_category_view2, null);
        tab.setText(title);
        if(forcedTabWidth>= 0){
            tab.setMinWidth(forcedTabWidth); //兼容比小宽度大的情况
            tab.setWidth(forcedTabWidth);
        }
        getResources().getDisplayMetrics();
        addTab(position, tab);
    }

    @Override
    public void notifyTabTextChanged() {
        // Icon-tab adapters are left unchanged; otherwise each page needs a matching tabsContainer
        // child holding an id_title TextView.
        if(!(pager.getAdapter() instanceof IconTabProvider)) {
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                TextView contentView = (TextView)tabsContainer.getChildAt(i).findViewById(R.id.id_title);
                String[] titles = null;
                titles = pager.getAdapter().getPageTitle(i).toString().split("/");
                // Exactly one slash shows the first part, so "Road/Touring" becomes "Road"; no
                // slash or two slashes shows the whole title.
                if (titles != null && titles.length == 2) {
                    contentView.setText(titles[0]);
                } else {
                    contentView.setText(pager.getAdapter().getPageTitle(i).toString());
                }
            }
        }
    }


}
