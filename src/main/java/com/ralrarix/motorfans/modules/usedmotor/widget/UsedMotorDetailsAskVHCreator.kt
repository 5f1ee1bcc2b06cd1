/*
 * Builds the row for the "ask" item in the used-motor details list. It inflates the layout through
 * the tracking-aware inflater and wraps it in UsedMotorDetailsAskViewHolder. It then gives the
 * binding both that holder and the optional interact callback before returning, so layout
 * expressions can reach them from the first bind.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorDetailsAskBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorDetailsAskVHCreator constructor(val interact: UsedMotorDetailsAskItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorDetailsAskVO2, AppVhUsedMotorDetailsAskBinding> {

        val c = DataBindingUtil.inflate<AppVhUsedMotorDetailsAskBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_used_motor_details_ask,
                parent, false)

        val o = UsedMotorDetailsAskViewHolder(c)


        c.vh = o
        // May be null; the binding receives it exactly as it was passed to the creator.
        c.itemInteract = interact
        return o
    }


}
