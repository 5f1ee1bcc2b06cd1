/*
 * Builds the view holder for the used-motor entrance row. It inflates the row's data-binding
 * layout through the tracking inflater and wraps it in UsedMotorEntranceViewHolder. It then gives
 * the binding both the holder and the click callback, so layout expressions can reach them. The
 * creator passes itself into the holder so the holder can read parentContext.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorMineEntranceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UsedMotorEntranceVHCreator(val itemInteract: UsedMotorEntranceItemInteract?,
                                 val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UsedMotorMineEntranceVO2, AppVhUsedMotorMineEntranceBinding> {

        // attachToParent is false because RecyclerView attaches the returned view itself.
        val vhBinding: AppVhUsedMotorMineEntranceBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_used_motor_mine_entrance,
            parent,
            false
        )

        val vh = UsedMotorEntranceViewHolder(this,vhBinding,parent)
        vhBinding.vh=vh
        // Set after the holder's constructor has run, so the holder's inner click handler reads
        // this value from the binding at click time, not at construction.
        vhBinding.itemInteract=itemInteract
        return vh
    }



}
