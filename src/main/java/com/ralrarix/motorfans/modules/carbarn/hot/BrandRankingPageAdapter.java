/*
 * Pager adapter that shows one BrandRankListFragment per HotMotorPager entry, with each tab titled
 * from that entry. The adapter keeps the caller's list reference, so the list's size sets the page
 * count and positions index straight into it. getItem builds a new fragment from the entry's
 * motorTypes and title each time it is called.
 */
package com.ralrarix.motorfans.modules.carbarn.hot;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

public final class BrandRankingPageAdapter extends BaseFragmentPagerAdapter {

    public final List<HotMotorPager> hotPagers;

    public BrandRankingPageAdapter(FragmentManager fm, List<HotMotorPager> pagers) {
        super(fm);
        this.hotPagers = pagers;
    }

    @Override
    public Fragment getItem(int position) {
        // Position is used as a direct list index with no bounds check.
        String motorTypes = HotMotorPager.extractMotorTypes(hotPagers.get(position));
        return BrandRankListFragment.Companion.newInstance(motorTypes, HotMotorPager.extractTitle(hotPagers.get(position)));
    }

    @Override
    public int getCount() {
        return hotPagers.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return HotMotorPager.extractTitle(hotPagers.get(position));
    }

    /**
     * Immutable pair of a tab title and the motorTypes string passed to that page's fragment.
     */
    public static final class HotMotorPager {
        public final String title;
        public final String motorTypes;

        public HotMotorPager(String title, String motorTypes) {
            this.title = title;
            this.motorTypes = motorTypes;
        }

        public static String extractMotorTypes(HotMotorPager hotMotorPager) {
            return hotMotorPager.motorTypes;
        }

        public static String extractTitle(HotMotorPager hotMotorPager) {
            return hotMotorPager.title;
        }

        public String getMotorTypes() {
            return motorTypes;
        }

        public String getTitle() {
            return title;
        }
    }
}
