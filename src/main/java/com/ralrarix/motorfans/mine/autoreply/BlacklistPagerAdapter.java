/*
 * Supplies the pages of a two-tab pager. The number of pages comes from the tab list given to the
 * constructor, while each page's fragment and title are chosen by position. Positions 0 and 1 are
 * handled explicitly, and any other position falls back to the position-0 page.
 */
package com.ralrarix.motorfans.mine.autoreply;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.mine.autoreply.fragment.BlacklistFragment;

import java.util.ArrayList;

public class BlacklistPagerAdapter extends BaseFragmentPagerAdapter {
    public ArrayList<String> tabs;

    public BlacklistPagerAdapter(FragmentManager fm, ArrayList<String> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null tab list yields zero pages rather than an exception.
        return tabs != null ? tabs.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 1 builds a fragment with argument 1. Position 0 and every other index build one
        // with argument 0, so a tab list longer than two repeats the first page.
        switch (position) {
            case 1:
                return BlacklistFragment.Companion.newInstance(1);
            case 0:
            default:
                return BlacklistFragment.Companion.newInstance(0);
        }
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are fixed here rather than read from tabs, so the strings in tabs only decide the
        // page count.
        switch (position) {
            case 1:
                return "商家";
            case 0:
            default:
                return "用户";
        }
    }

}
