/*
 * Lists a brand's off-sale motors by reusing the on-sale brand page. The factories build the same
 * arguments through withArgs, and only the layout and the sale state of the inherited query
 * differ.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.fragment.app.Fragment;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig;

/**
 * A brand's motors that are not, or no longer, on sale: the on-sale page with the sale state "0".
 */
public class StopSaleMotorFbbFragment extends OnSaleMotorFbbFragment {

    /**
     * The plain entry: not in choose mode, no choose config, place status -1 and an empty from.
     */
    public static Fragment newInstance(int brandId, String brandName, String brandLogo) {
        return newInstance(brandId, brandName, brandLogo, false, null, -1, "");
    }

    public static Fragment newInstance(int brandId, String brandName, String brandLogo, boolean choose,
                                       MotorChooseConfig modelConfig, int placeStatus, String from) {
        return withArgs(new StopSaleMotorFbbFragment(), brandId, brandName, brandLogo, choose, modelConfig, placeStatus, from);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_fg_motor_filter_by_brand_stop_sale2;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Set after super.initPresenter() runs, so it overrides any sale state the parent setup
        // puts into the inherited motorsQueryDTO.
        motorsQueryDTO.setOnSale("0");
    }
}
