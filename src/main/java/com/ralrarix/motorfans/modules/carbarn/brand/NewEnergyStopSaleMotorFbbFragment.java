/*
 * Lists a brand's discontinued motorcycles, restricted to brand energy type "2", using a separate
 * layout with the filter bar hidden. It builds on the stop-sale brand fragment and overrides its
 * view lookup, order-area handling, presenter setup and empty state.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;

public class NewEnergyStopSaleMotorFbbFragment extends StopSaleMotorFbbFragment {
    /**
     * Packs the brand id and name into the fragment arguments so they survive fragment recreation.
     */
    public static Fragment newInstance(int brandId, String brandName) {
        Fragment fragment = new NewEnergyStopSaleMotorFbbFragment();
        Bundle args = new Bundle();
        args.putInt("bundle_int_brand_id", brandId);
        args.putString("bundle_str_brand_name", brandName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void butterKnife2FindViewById() {
        this.brandNavImgLogo = (ImageView) rootView.findViewById(R.id.brand_nav_img_logo);
        this.brandNavTvName = (TextView) rootView.findViewById(R.id.brand_nav_tv_name);
        this.brandNavBtnMore = (TextView) rootView.findViewById(R.id.brand_nav_btn_more);
        this.brandInfoArea = (ViewGroup) rootView.findViewById(R.id.motor_filter_top);
        this.rvMotorList = (RecyclerView) rootView.findViewById(R.id.motor_filter_rv);
        this.vRelationBrandRV = (RecyclerView) rootView.findViewById(R.id.vRelationBrandRV);
        this.unLimitLl = (LinearLayout) rootView.findViewById(R.id.ll_unlimit);
    }

    @Override
    public void handleOrderFunction(BrandInfo brandInfo) {
        rootView.findViewById(R.id.divider1).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.divider2).setVisibility(View.GONE);
        brandDetailFilterView.setVisibility(View.GONE);
    }

    @Override
    public void initPresenter() {
        // Set before super.initPresenter so the query already carries the energy type when the
        // presenter is set up.
        motorsQueryDTO.setBrandEnergyType("2");
        super.initPresenter();
    }

    @Override
    public void initView() {
        super.initView();

        // 隐藏筛选栏
        brandDetailFilterView.setVisibility(View.GONE);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fg_motor_filter_by_brand_stop_sale2;
    }

    @Override
    public void showDefaultEmptyForSale() {
        super.showEmptyView();
    }
}
