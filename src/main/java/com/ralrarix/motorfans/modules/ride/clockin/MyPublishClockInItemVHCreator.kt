/*
 * Builds the row view holder for a published clock-in entry. It inflates the item layout through
 * the tracking inflater wrapper and wraps the binding in MyPublishClockInViewHolder. It then gives
 * the binding both the holder and the interact callback, so that layout expressions can reach
 * them.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMyPublishClockInItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MyPublishClockInItemVHCreator(val interact: MyPublishClockInItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MyPublishClockInItemVO2, AppVhMyPublishClockInItemBinding> {
        val vhBinding: AppVhMyPublishClockInItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_my_publish_clock_in_item,
                parent, false)
        val vh = MyPublishClockInViewHolder(vhBinding)
        vhBinding.vh = vh
        // Every row built by this creator shares the same interact instance; it may be null, and
        // then the binding receives null.
        vhBinding.itemInteract = interact
        return vh
    }
}
