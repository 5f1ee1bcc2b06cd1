/*
 * Builds the list row for one image in a product-detail SKU comment. The layout is inflated
 * through the tracking inflater wrapper and wrapped in an anonymous data-binding holder that is
 * also the item's reactive holder. A tap on the parent view is sent to the optional interaction
 * callback. Items reach the views only through setData, which stores the item, gives the binding
 * the holder and item, and applies them at once. The binding also gets the holder and interaction
 * object at creation, so both are set before the first bind.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentImageBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * desc   : 商详 评论的图片
 */
class MallDetailSkuCommentImageVHCreator(
    val itemInteract: MallDetailSkuCommentImageItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuCommentImageVO2, AppVhMallDetailsSkuCommentImageBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallDetailsSkuCommentImageBinding>(
            LayoutInflaterWrapper.from(parent.context),
        R.layout.app_vh_mall_details_sku_comment_image, parent, false)

        val vh = object :
            DataBindingViewHolder<MallDetailSkuCommentImageVO2, AppVhMallDetailsSkuCommentImageBinding>(binding), IReactiveViewHolder<MallDetailSkuCommentImageVO2> {
            var mData: MallDetailSkuCommentImageVO2? = null

            init {
                binding.parent.setOnClickListener {
                    // The position is read when the tap happens, not when the holder is built, so
                    // a reused holder reports its current slot; with a null itemInteract the tap
                    // does nothing.
                    itemInteract?.onItemClicks(absoluteAdapterPosition, it)
                }
            }

            override fun setData(data: MallDetailSkuCommentImageVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                // Applied at once, inside this bind call, so a reused row does not keep showing
                // the previous item's values until the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
               visitor.visit(this)
            }

            // Empty, so property changes reported by the item leave the row as it is until the
            // next setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: MallDetailSkuCommentImageVO2,
                i: Int
            ) {

            }

            // Returns the item from the last setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuCommentImageVO2>? {
                return mData
            }

        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
