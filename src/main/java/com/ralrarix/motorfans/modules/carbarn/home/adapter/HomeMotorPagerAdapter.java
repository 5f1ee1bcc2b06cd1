package com.ralrarix.motorfans.modules.carbarn.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the motor-barn home (HomeMotorBarnFragment): one fragment per tab, titled by the
 * matching entry of titles. Both lists are kept as given, not copied.
 */
public class HomeMotorPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public HomeMotorPagerAdapter(@NonNull FragmentManager fm, @NonNull List<Fragment> fragments,
                                 @NonNull List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < titles.size() ? titles.get(position) : "";
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
