/*
 * Fragment pager for the message screen. It serves fragments from a given list and takes titles
 * from a parallel list matched by position; the page count follows the fragment list alone.
 */
package com.ralrarix.motorfans.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenderen.android.framework.CommonFragment;

import java.util.List;

/**
 * Pager of the message page: one fragment per title, in the same order.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<CommonFragment> fragments;

    public MessagePagerAdapter(FragmentManager fm, List<String> titles, List<CommonFragment> fragments) {
        // Under this behaviour only the page on screen is resumed, and the other fragments are
        // held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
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
        // A shorter title list leaves the extra pages untitled: with three fragments and two
        // titles, position 2 gets null instead of an index error.
        return position < titles.size() ? titles.get(position) : null;
    }
}
