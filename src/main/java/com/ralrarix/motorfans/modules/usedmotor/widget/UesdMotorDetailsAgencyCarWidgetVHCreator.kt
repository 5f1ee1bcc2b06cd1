/*
 * Builds the agency-car widget's view holder: it inflates the data-binding layout without
 * attaching it to the parent, wraps it in the holder, and gives the binding both the holder and
 * the click callbacks before returning it.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUesdMotorDetailsAgencyCarWidgetBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The view holder reads both values when it registers its inner list's item creators, so clicks on
 * motor and see-more cards go to itemInteract and use parentContext.
 */
class UesdMotorDetailsAgencyCarWidgetVHCreator(
    val itemInteract: UesdMotorDetailsAgencyCarWidgetItemInteract?,
    val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UesdMotorDetailsAgencyCarWidgetVO2, AppVhUesdMotorDetailsAgencyCarWidgetBinding> {
        val binding = DataBindingUtil.inflate<AppVhUesdMotorDetailsAgencyCarWidgetBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_uesd_motor_details_agency_car_widget,
            parent,
            false
        )
        UesdMotorDetailsAgencyCarWidgetViewHolder(
            this,
            binding
        ).also {
            binding.vh = it
            binding.itemInteract = itemInteract
            // This return exits createViewHolder from inside also, once both binding variables are
            // set.
            return it
        }
    }

}
