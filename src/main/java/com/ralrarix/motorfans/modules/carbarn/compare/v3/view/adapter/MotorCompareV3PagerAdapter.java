/*
 * Supplies two comparison pages to a pager from one shared id list. Position 1 is the image
 * comparison and any other position is the configuration comparison, and the page titles are
 * paired the same way.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.fragment.MotorCompareImageFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.fragment.MotorsCompareV2Fragment;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;

public class MotorCompareV3PagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * The adapter's own list of ids; a null or empty argument leaves it empty, and both pages
     * receive this same list instance.
     */
    public final ArrayList<Integer> motorIds=new ArrayList<>();

    public MotorCompareV3PagerAdapter(FragmentManager fm, ArrayList<Integer> ids) {
        super(fm);
        if(!Check.isListNullOrEmpty(ids)){
            motorIds.addAll(ids);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Any position other than 1 falls to the configuration page, matching the default in
        // getPageTitle.
        switch (position){
            case 1:
                return MotorCompareImageFragment.Companion.newInstance(motorIds);
            case 0:
            default:
                return MotorsCompareV2Fragment.newInstanceByIdsForCompare(motorIds);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 1:
                return "图片对比";
            case 0:
            default:
                return "配置对比";
        }
    }
}
