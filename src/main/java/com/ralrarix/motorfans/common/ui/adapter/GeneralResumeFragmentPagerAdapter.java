/*
 * Pager adapter whose fragments come from a list the caller keeps, while titles are copied into
 * its own list; only the current page is resumed.
 */
package com.ralrarix.motorfans.common.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeneralResumeFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public List<T> fragments;
    public List<String> titleList = new ArrayList<>();

    public GeneralResumeFragmentPagerAdapter(FragmentManager fm,
                                             List<T> fragments, List<String> titleList) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        setTitleList(titleList);
    }
    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page position indexes the titles, so a non-empty title list must cover every fragment;
        // with no titles the base class default is returned.
        if (titleList != null && !titleList.isEmpty()) {
            return titleList.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titles) {
        if (titles != null) {
            // Adds to existing titles instead of replacing them; calling again after construction
            // duplicates nothing only if the new list is empty; null is skipped.
            titleList.addAll(titles);
        }
    }

}
