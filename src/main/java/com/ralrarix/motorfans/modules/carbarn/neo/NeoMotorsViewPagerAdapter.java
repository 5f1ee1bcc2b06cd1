/*
 * Feeds a ViewPager with one page per NeoMotorPager: getItem builds a new NeoMotorSubPagerFragment
 * from that pager's search DTO, and the page title comes from the same pager. The list is kept by
 * reference, so the activity that passes it in can add pagers later and call notifyDataSetChanged
 * to make new pages appear; count and titles read the current list on each call.
 */
package com.ralrarix.motorfans.modules.carbarn.neo;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto;
import com.ralrarix.motorfans.modules.carbarn.neo.sub.NeoMotorSubPagerFragment;

import java.util.List;

public final class NeoMotorsViewPagerAdapter extends BaseFragmentPagerAdapter {
    public final List<NeoMotorPager> pagers;

    public NeoMotorsViewPagerAdapter(FragmentManager fm, int behavior, List<NeoMotorPager> pagers) {
        super(fm, behavior);
        this.pagers = pagers;
    }

    @Override
    public Fragment getItem(int i) {
        return NeoMotorSubPagerFragment.Companion.newInstance(pagers.get(i).getSearchDto());
    }

    @Override
    public int getCount() {
        return pagers.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pagers.get(position).getTitle();
    }

    /**
     * Pairs a tab title with the search criteria its page fragment loads; both are fixed at
     * construction.
     */
    public static final class NeoMotorPager {
        public final NeoMotorsSearchDto searchDto;
        public final String title;

        public NeoMotorPager(String title, NeoMotorsSearchDto searchDto) {
            this.title = title;
            this.searchDto = searchDto;
        }

        public NeoMotorsSearchDto getSearchDto() {
            return searchDto;
        }

        public String getTitle() {
            return title;
        }

    }
}
