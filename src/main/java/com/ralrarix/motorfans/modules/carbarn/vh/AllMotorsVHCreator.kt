/*
 * Builds the row holders for the all-motors list. Each call inflates the app_vh_all_motors
 * data-binding layout and wraps it in an anonymous DataBindingViewHolder. The shared itemInteract
 * and a per-holder tracking context are set on the binding only once, at creation. Later setData
 * calls just swap in the new AllMotorsVO2 and flush the binding, so a recycled row keeps its
 * listener and tracking context.
 */
package com.ralrarix.motorfans.modules.carbarn.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAllMotorsBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AllMotorsVHCreator(private val itemInteract: AllMotorsItemInteract?,
                         private val parentContext: BuryPointContextWrapper
):ViewHolderCreator(){

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AllMotorsVO2, AppVhAllMotorsBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching it
        // here would give the view a parent too early.
        val binding: AppVhAllMotorsBinding =
                DataBindingUtil.inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_all_motors,
                        parent,
                        false
                )

        val vh: DataBindingViewHolder<AllMotorsVO2, AppVhAllMotorsBinding> =
                object : DataBindingViewHolder<AllMotorsVO2, AppVhAllMotorsBinding>(binding) {

                    var mData: AllMotorsVO2? = null

                    val buryPointContext = object : BuryPointContextWrapper() {}

                    // Runs once per holder, before any setData, so bp stays set for the whole life
                    // of the binding; wrapBy links this holder's own context object to
                    // parentContext.
                    init {
                        buryPointContext.wrapBy(parentContext)
                        binding.bp = buryPointContext
                    }

                    override fun setData(data: AllMotorsVO2?) {
                        super.setData(data)

                        mData = data

                        binding.vh = this

                        binding.vo = data
                        // Applies the new values now rather than on the next frame, so a recycled
                        // row never briefly shows the previous item's data.
                        binding.executePendingBindings()
                    }
                }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
