/*
 * Feeds a fragment pager from a list of title and category pairs. Each position builds a new
 * MallAccountListFragment for that entry's category id, the page count is the list size, and the
 * page title is the entry's title. The list is kept by reference, so later changes to it show up
 * in both the count and the pages.
 */
package com.ralrarix.motorfans.modules.mall.account.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

public class MallAccountListFragmentAdapter extends BaseFragmentPagerAdapter {

    public List<ItemInfo> items;

    public MallAccountListFragmentAdapter(FragmentManager fm, List<ItemInfo> items) {
        super(fm);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // getCount sets the index range, so i stays below items.size(); an index outside it would
        // throw from List.get.
        String categoryId = items.get(i).categoryId;
        return MallAccountListFragment.Companion.newInstance(categoryId);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).title;
    }

    public static class ItemInfo {
        public String title;
        public String categoryId;
        public ItemInfo(String title, String category) {
            this.title = title;
            this.categoryId = category;
        }
    }
}
