/*
 * Creates data-binding view holders for the refund single-image row. The inflated binding is
 * wrapped in an anonymous holder that also acts as a reactive holder. The creator's itemInteract
 * is written into each binding when the holder is made. Every setData call rebinds the current
 * item and flushes pending bindings right away.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundSingleImageBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefundSingleImageVHCreator(
    private val itemInteract: RefundSingleImageItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundSingleImageVO2, AppVhRefundSingleImageBinding> {
        // The view is not attached here; the list adds it to parent itself, which is why
        // attachToParent is false.
        val binding: AppVhRefundSingleImageBinding = DataBindingUtil.inflate<AppVhRefundSingleImageBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refund_single_image,
            parent,
            false
        )

        val vh: DataBindingViewHolder<RefundSingleImageVO2, AppVhRefundSingleImageBinding> =
            object : DataBindingViewHolder<RefundSingleImageVO2, AppVhRefundSingleImageBinding>(binding),
                IReactiveViewHolder<RefundSingleImageVO2> {

                var mData: RefundSingleImageVO2? = null

                // mData mirrors the last item passed in, including null, and is what
                // getReactiveDataIfExist returns.
                override fun setData(_data: RefundSingleImageVO2?) {
                    super.setData(_data)
                    this.mData = _data

                    binding.vh = this
                    binding.vo = _data
                    // Without this flush, the new vo would be applied only on the next frame, and
                    // a reused row could show stale images for a moment.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out RefundSingleImageVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    sender: Observable?,
                    data: RefundSingleImageVO2,
                    propertyId: Int
                ) {
                }


            }
        // Assigned at creation so the layout has its holder before any data arrives. The same
        // itemInteract, possibly null, goes to every holder from this creator.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh

    }

}
