/*
 * Builds one price type row per call: the binding is inflated from app_vh_driving_school_type with
 * an inflater over the parent's context, then handed with this creator to a
 * DrivingSchoolTypeViewHolder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolTypeBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DrivingSchoolTypeVO2 rows (app_vh_driving_school_type). The holders read interact
 * on every tap.
 */
class DrivingSchoolTypeVHCreator(val interact: DrivingSchoolTypeInteract? = null) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingSchoolTypeVO2, AppVhDrivingSchoolTypeBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // too would add the view to the parent twice.
        val viewBinding: AppVhDrivingSchoolTypeBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_school_type, parent, false)
        // The holder keeps the creator rather than its interact; since interact is a val, all
        // holders reach the same one, which may be null.
        return DrivingSchoolTypeViewHolder(viewBinding, this)
    }
}
