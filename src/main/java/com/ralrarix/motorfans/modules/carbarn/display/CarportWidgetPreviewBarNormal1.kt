/*
 * Preview bar inflated from its normal1 layout without a parent, with brand and content handed to
 * the CarportWidgetPreviewBarNormal base. Beyond the base, it can show an agency button in its
 * bottom bar.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal1Binding
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportWidgetPreviewBarNormal1 internal constructor(context: Context,
                                                          carBrand: CarBrand,
                                                          contentBean: ContentBean)
    : CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal1Binding>(
        binding = DataBindingUtil.inflate<CarportWidgetPreviewBarNormal1Binding>(
                LayoutInflaterWrapper.from(context),
                R.layout.carport_widget_preview_bar_normal1,
                null,
                false),
        carBrand = carBrand,
        contentBean = contentBean) {

    /**
     * The divider is hidden first and then the agency support button is shown, built from the ad
     * agency via asAgency.
     */
    fun displayAgencyBtn(agency: AdAgencyVO) {
        binding.vBottomLL.dismissDividerLine()
        binding.vBottomLL.displayAgencySupportBtn(agency.asAgency())
    }

}
