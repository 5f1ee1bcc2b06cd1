/*
 * Builds the view holder for a display-model row by inflating app_vh_neo_display_model_item
 * through data binding and wrapping the binding in NeoDisplayModelItemViewHolder.
 */
package com.ralrarix.motorfans.cars.view

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNeoDisplayModelItemBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Rows of the display-model names under a new motor (NeoMotorItemVH2's list).
 */
class NeoDisplayModelItemVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NeoDisplayModelItemVO2, AppVhNeoDisplayModelItemBinding> {
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding: AppVhNeoDisplayModelItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_neo_display_model_item, parent, false)
        return NeoDisplayModelItemViewHolder(binding)
    }
}
