package com.ralrarix.motorfans.cars.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrarix.motorfans.cars.MotorListInBrandFragment;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * An agency's models, one page per brand it sells, titled with the brand's name. A brand whose id
 * is its falseID stands for the agency's on-sale models (see MotorListInBrandFragment).
 */
public class AgencyBrandPagerAdapter extends FragmentStatePagerAdapter {
    private final String shopId;
    private final List<BrandInfo> brandList = new ArrayList<>();
    private final boolean limitToFive;

    public AgencyBrandPagerAdapter(String shopId, FragmentManager fm, List<BrandInfo> brandList, boolean limitToFive) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.shopId = shopId;
        if (brandList != null) this.brandList.addAll(brandList);
        this.limitToFive = limitToFive;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return MotorListInBrandFragment.newInstance(shopId, brandList.get(position), limitToFive);
    }

    @Override
    public int getCount() {
        return brandList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return brandList.get(position).brandName;
    }
}
