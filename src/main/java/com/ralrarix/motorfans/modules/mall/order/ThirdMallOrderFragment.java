/*
 * Shows order lists as a ViewPager of five OrderListFragment pages, each tied to one tab. initView
 * looks up the pager and the tab layout in rootView and then calls setupViewPagerAndTabs. That
 * method fills the title and fragment lists in step, so the adapter and the tab strip line up by
 * index. The first time the page becomes visible, it logs a page-view event.
 */
package com.ralrarix.motorfans.modules.mall.order;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenderen.android.framework.AbsViewPagerFragment;
import com.flyco.tablayout.MotorSlidingTabLayout;
import com.flyco.tablayout.adapter.DefaultTabAdapter;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ThirdMallOrderFragment extends AbsViewPagerFragment {

    /**
     * Both views stay null until initView finds them, so setupViewPagerAndTabs checks each one
     * before use.
     */
    @Nullable
    public MotorSlidingTabLayout tabLayout;
    @Nullable
    public ViewPager viewPager;

    public final void setupViewPagerAndTabs() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        
        // 全部
        titles.add("全部");
        // The first tab passes null to newInstance, while the following tabs pass 1 to 4 in order.
        fragments.add(OrderListFragment.Companion.newInstance(null));
        
        // 待结算
        titles.add("待结算");
        fragments.add(OrderListFragment.Companion.newInstance(1));
        
        // 已结算
        titles.add("已结算");
        fragments.add(OrderListFragment.Companion.newInstance(2));
        
        // 失效
        titles.add("失效");
        fragments.add(OrderListFragment.Companion.newInstance(3));
        
        // 维权
        titles.add("维权");
        fragments.add(OrderListFragment.Companion.newInstance(4));

        if (viewPager != null) {
            viewPager.setAdapter(new GeneralFragmentPagerAdapter(this.getChildFragmentManager(), fragments, titles));
            // The offscreen limit equals the page count, 5 here, so every page stays alive once it
            // is created and is not rebuilt when the user swipes back to it.
            viewPager.setOffscreenPageLimit(titles.size());
        }

        if (tabLayout != null) {
            tabLayout.setTabViewAdapter(new DefaultTabAdapter());
            // The tab layout is bound only after the pager has its adapter; if viewPager was not
            // found, null is passed here.
            tabLayout.setViewPager(viewPager);
            // Selecting tab 0 without animation, then firing onPageSelected and restyling, makes
            // the first tab show as selected before any swipe happens.
            tabLayout.setCurrentTab(0, false);
            tabLayout.onPageSelected(0);
            tabLayout.updateTabStyles();
            tabLayout.scrollTo(0, 0);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.hm_mall_fragment_third_order;
    }

    @Override
    public void getIntentInfo() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewPager = rootView.findViewById(R.id.third_view_pager);
        tabLayout = rootView.findViewById(R.id.third_tab_layout);
        setupViewPagerAndTabs();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        MotorLogManager.track("P_SC0437", Pair.create("type", "京东/淘宝订单"));
    }
}
