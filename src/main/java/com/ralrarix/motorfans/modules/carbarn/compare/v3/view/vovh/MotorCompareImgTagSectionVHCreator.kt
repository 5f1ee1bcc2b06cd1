/*
 * Builds the view holders for the tag section rows of the image compare list. It inflates
 * app_vh_motor_compare_img_tag_section with data binding and wraps the binding in
 * MotorCompareImgTagSectionViewHolder.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorCompareImgTagSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotorCompareImgTagSectionVO2 rows (app_vh_motor_compare_img_tag_section).
 */
class MotorCompareImgTagSectionVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorCompareImgTagSectionVO2, AppVhMotorCompareImgTagSectionBinding> {
        // The layout is inflated from the parent's context through LayoutInflaterWrapper and is
        // not attached to the parent, because the RecyclerView adds the item view itself.
        val viewBinding: AppVhMotorCompareImgTagSectionBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_compare_img_tag_section, parent, false)
        return MotorCompareImgTagSectionViewHolder(viewBinding)
    }
}
