/*
 * Builds one tag row per call: the binding is inflated from app_vh_driving_school_tag with an
 * inflater over the parent's context, then handed with this creator to a
 * DrivingSchoolTagViewHolder.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingSchoolTagBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Creates the DrivingSchoolTagVO2 rows (app_vh_driving_school_tag). The holders read interact on
 * every tap.
 */
class DrivingSchoolTagVHCreator(val interact: DrivingSchoolTagItemInteract? = null) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingSchoolTagVO2, AppVhDrivingSchoolTagBinding> {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching it here as
        // well would put the view into the parent twice.
        val viewBinding: AppVhDrivingSchoolTagBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_driving_school_tag, parent, false)
        // The holder gets the creator, not its interact, and interact is a val, so every holder
        // sees the one given at construction, possibly null.
        return DrivingSchoolTagViewHolder(viewBinding, this)
    }
}
