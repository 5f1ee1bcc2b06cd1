/*
 * Supplies the two pages of a view pager, each an ActivityFragment built for the same city and
 * province. Position 0 makes the city list and position 1 the list of all activities, and the tab
 * titles follow the same order.
 */
package com.ralrarix.motorfans.modules.home.near.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrarix.motorfans.modules.home.vo.ActivityListDTO;

/**
 * The two pages of ActivityPagerActivity: the city's activities first, then all activities (the
 * page a city list's "more" switches to).
 */
public class ActivityPagerAdapter extends FragmentPagerAdapter {
    private final String city;
    private final String province;

    public ActivityPagerAdapter(@NonNull FragmentManager fm, String city, String province) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and the
        // other page stays at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.city = city;
        this.province = province;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 maps to TYPE_ALL; getCount returns 2, so the pager asks only
        // for 0 and 1.
        return ActivityFragment.newInstance(
                position == 0 ? ActivityListDTO.TYPE_CITY : ActivityListDTO.TYPE_ALL, city, province);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "同城活动" : "全部活动";
    }
}
