/*
 * Builds the holder for a MotorIndexSectionVO2 row: it inflates app_vh_motor_index_section through
 * data binding, wraps the binding in a MotorIndexSectionViewHolder and gives the binding the
 * creator's itemInteract, so all rows made by one creator report to the same callbacks.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorIndexSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the MotorIndexSectionVO2 rows (app_vh_motor_index_section).
 */
class MotorIndexSectionVHCreator(val itemInteract: MotorIndexSectionItemInteract? = null) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorIndexSectionVO2, AppVhMotorIndexSectionBinding> {
        val viewBinding: AppVhMotorIndexSectionBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_index_section, parent, false)
        val viewHolder = MotorIndexSectionViewHolder(viewBinding)
        // This may be null, which is the default; in that case the layout gets no callbacks.
        viewBinding.itemInteract = itemInteract
        return viewHolder
    }
}
