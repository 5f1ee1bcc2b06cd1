/*
 * Inflates the type row through the tracking inflater wrapper and wraps it in its holder. Unlike
 * the title row, nothing is assigned to the binding here, so any binding variables are left to the
 * holder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailTypeBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DrivingDetailTypeVO2 rows (app_vh_driving_detail_type).
 */
class DrivingDetailTypeVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailTypeVO2, AppVhDrivingDetailTypeBinding> {
        val viewBinding: AppVhDrivingDetailTypeBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_detail_type, parent, false)
        return DrivingDetailTypeViewHolder(viewBinding)
    }
}
