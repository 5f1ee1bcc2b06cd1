/*
 * Supplies a ViewPager with prebuilt search fragments and their tab titles, read by position from
 * a list of title and fragment pairs handed in at construction.
 */
package com.ralrarix.motorfans.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.search.tab.CommonSearchFragment;

import java.util.List;

public class SearchPagerAdapter extends BaseFragmentPagerAdapter {

    private List<SearchPagerItem> pagerItems;

    public SearchPagerAdapter(FragmentManager fragmentManager,
                              List<SearchPagerItem> items) {
        // The flag goes to the base adapter; for a FragmentStatePagerAdapter it keeps only the
        // visible page's fragment resumed.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is held by reference, not copied.
        this.pagerItems = items;
    }

    @Override
    @NonNull
    public CommonSearchFragment getItem(int position) {
        // Returns the stored instance rather than creating one; an out-of-range position makes the
        // list throw IndexOutOfBoundsException.
        return this.pagerItems.get(position).fragment;
    }

    @Override
    public int getCount() {
        return this.pagerItems.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return this.pagerItems.get(position).title;
    }

    /**
     * Keeps each tab title together with its fragment, so a position gives both.
     */
    public static class SearchPagerItem {

        public SearchPagerItem(String title, CommonSearchFragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public String title;
        public CommonSearchFragment fragment;
    }
}
