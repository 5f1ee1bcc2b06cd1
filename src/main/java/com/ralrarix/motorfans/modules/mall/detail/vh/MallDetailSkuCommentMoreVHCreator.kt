/*
 * Builds the "see more" row under the SKU comments. The layout is inflated through the tracking
 * inflater wrapper and bound to an anonymous data-binding holder that is also the reactive holder;
 * the binding gets the holder and the optional interaction object at creation. No click listener
 * is set in code here, unlike the comment image row; itemInteract is only handed to the binding.
 * setData stores the item and pushes it into the binding at once.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailCommentMoreBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * desc   : 查看更多
 */
class MallDetailSkuCommentMoreVHCreator(
    val itemInteract: MallDetailSkuCommentMoreItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuCommentMoreVO2, AppVhDetailCommentMoreBinding> {
        val binding = DataBindingUtil.inflate<AppVhDetailCommentMoreBinding>(
            LayoutInflaterWrapper.from(parent.context),
        R.layout.app_vh_detail_comment_more, parent, false)

        val vh = object :
            DataBindingViewHolder<MallDetailSkuCommentMoreVO2, AppVhDetailCommentMoreBinding>(binding), IReactiveViewHolder<MallDetailSkuCommentMoreVO2> {
            var mData: MallDetailSkuCommentMoreVO2? = null

            override fun setData(data: MallDetailSkuCommentMoreVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Executed at once so the row shows the new item within this bind call.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
               visitor.visit(this)
            }

            // Empty, so changes reported by the item leave the row unchanged until the next
            // setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: MallDetailSkuCommentMoreVO2,
                i: Int
            ) {

            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuCommentMoreVO2>? {
                return mData
            }

        }
        // Set before any setData so the binding's vh and itemInteract variables exist from the
        // first bind; setData later sets vh again to the same holder.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
