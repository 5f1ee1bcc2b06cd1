/*
 * Builds the view holder for a style's colour section header: it inflates the layout through data
 * binding and hands the binding to MotorStyleColorSectionViewHolder, which is returned under the
 * typed DataBindingViewHolder signature.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorStyleColorSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotorStyleColorSectionVO2 rows (app_vh_motor_style_color_section): the section header of a style's colours.
 */
class MotorStyleColorSectionVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorStyleColorSectionVO2, AppVhMotorStyleColorSectionBinding> {
        // The parent is passed with attachToRoot false, so layout params come from the
        // RecyclerView but adding the row to it is left to the RecyclerView.
        val viewBinding: AppVhMotorStyleColorSectionBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_style_color_section, parent, false)
        return MotorStyleColorSectionViewHolder(viewBinding)
    }
}
