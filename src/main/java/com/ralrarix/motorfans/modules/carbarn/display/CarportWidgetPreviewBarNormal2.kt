package com.ralrarix.motorfans.modules.carbarn.display

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.CarportWidgetPreviewBarNormal2Binding
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 无商业投放内容，和normal1相比，少经销商入口布局
 */
class CarportWidgetPreviewBarNormal2 internal constructor(context: Context,
                                                          carBrand: CarBrand,
                                                          contentBean: ContentBean)
    : CarportWidgetPreviewBarNormal<CarportWidgetPreviewBarNormal2Binding>(
        binding = DataBindingUtil.inflate<CarportWidgetPreviewBarNormal2Binding>(
                LayoutInflaterWrapper.from(context),
                R.layout.carport_widget_preview_bar_normal2,
                null,
                false),
        carBrand = carBrand,
        contentBean = contentBean) {
}
