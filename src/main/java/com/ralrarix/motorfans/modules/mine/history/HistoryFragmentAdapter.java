/*
 * Serves one HistoryListFragment page per Contract.ItemInfo, passing that item's type, uid and
 * title to the fragment and using the title as the page label.
 */
package com.ralrarix.motorfans.modules.mine.history;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;

import java.util.List;

public class HistoryFragmentAdapter extends BaseFragmentPagerAdapter {

    public final List<Contract.ItemInfo> data;

    public HistoryFragmentAdapter(FragmentManager fm, List<Contract.ItemInfo> data) {
        super(fm);
        this.data = data;
    }

    @Override
    public Fragment getItem(int i) {
        // Each call builds a new fragment from the item at index i, so i must be below getCount().
        return HistoryListFragment.newInstance(data.get(i).type,data.get(i).uid,data.get(i).title);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return data == null ? 0 : data.size();
    }



    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).title;
    }

}
