/*
 * Keeps a position-to-tag record of the fragments this ViewPager adapter instantiates, so a page's
 * fragment can later be fetched from the FragmentManager by position. instantiateItem fills the
 * record, getItemPosition consults it to decide whether a page survives a data-set refresh, and
 * getFragmentByPosition resolves a position through it.
 */
package com.ralrarix.motorfans.common.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public SparseArray<String> tags = new SparseArray<>();
    public final FragmentManager fragmentManager;

    @Deprecated
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        Fragment fb = (Fragment) object;

        // android.util.SparseArray.indexOfValue compares with == rather than equals, so a match
        // relies on getTag returning the same String instance stored in instantiateItem; an
        // unrecorded fragment gets POSITION_NONE and is removed by the pager.
        if (tags.indexOfValue(fb.getTag()) > -1) {
            return super.getItemPosition(object);
        } else {
            return POSITION_NONE;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        String tag = f.getTag();
        // Recorded after super has added or reused the fragment, so the tag is the one the
        // FragmentManager knows; instantiating the same position again overwrites the earlier
        // entry.
        tags.put(position, tag);
        return f;
    }


    public BaseFragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.fragmentManager = fragmentManager;
    }

    public Fragment getFragmentByPosition(int index) {
        String tag = tags.get(index);
        // Only positions already passed through instantiateItem have an entry.
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * 获取sup维护的所有fragment
     */
    public List<Fragment> getFragments() {
        // Returns every fragment the manager holds, not just the pages of this adapter.
        return fragmentManager.getFragments();
    }
}
