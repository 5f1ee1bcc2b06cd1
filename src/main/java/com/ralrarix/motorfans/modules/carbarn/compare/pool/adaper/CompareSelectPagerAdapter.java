/*
 * Pages the compare-selection screen: each page is a CompareSelectFragment whose type equals its
 * position, with a title chosen from the same position. A logged-in user gets three pages,
 * otherwise two. Every fragment created is also appended to the list the caller passed in.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool.adaper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.pool.Contact;

import java.util.ArrayList;

public class CompareSelectPagerAdapter extends BaseFragmentPagerAdapter {
    public final int pageCount;
    public final ArrayList<Contact.Child> fragments;

    public CompareSelectPagerAdapter(FragmentManager fm, @NonNull ArrayList<Contact.Child> fragments) {
        super(fm);
        // Login is checked once, at construction, so the page count stays fixed for this adapter.
        this.pageCount = Utility.checkHasLogin() ? 3 : 2;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int pos) {
        int type;
        switch (pos) {
            case 0: {
                type = 0;
            }
            break;

            case 1: {
                type = 1;
            }
            break;

            // Any position past 1 falls through to type 2, matching the default title.
            default:
            case 2: {
                type = 2;
            }
            break;
        }
        CompareSelectFragment fragment = CompareSelectFragment.newInstance(type);
        // Each call appends, so the caller's list grows by one for every fragment this pager
        // creates.
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "精选";

            case 1:
                return "浏览历史";

            default:
            case 2:
                return "我的关注";
        }
    }
}
