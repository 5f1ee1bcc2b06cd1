/*
 * Shows a car preview in the dark style: inflates the dark layout with no parent and passes it,
 * with the brand and content, to CarportWidgetPreviewContainer.
 */
package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewNormalDarkBinding
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CarportWidgetDarkView(
        context: Context,
        carBrand:CarBrand,
        contentBean: ContentBean)
    :CarportWidgetPreviewContainer<CarportWidgetPreviewNormalDarkBinding>(
        DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context),
                R.layout.carport_widget_preview_normal_dark, null, false) ,
        carBrand, contentBean){

    /**
     * Left empty, so this variant binds no price text of its own.
     */
    override fun invoke() {}
}
