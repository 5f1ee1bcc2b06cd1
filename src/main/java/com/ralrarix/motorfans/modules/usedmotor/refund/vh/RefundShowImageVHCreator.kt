/*
 * Builds list view holders for the refund show-image row from a data-binding layout.
 * createViewHolder inflates the binding and wraps it in an anonymous holder that is also a
 * reactive holder. It binds the shared itemInteract once, at creation. Each later setData pushes
 * the new item into the binding and applies it at once.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefundShowImageBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefundShowImageVHCreator(
    private val itemInteract: RefundShowImageItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefundShowImageVO2, AppVhRefundShowImageBinding> {
        // attachToParent is false because the list attaches the view itself; the inflater is built
        // from the parent's context.
        val binding: AppVhRefundShowImageBinding = DataBindingUtil.inflate<AppVhRefundShowImageBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_refund_show_image,
            parent,
            false
        )

        val vh: DataBindingViewHolder<RefundShowImageVO2, AppVhRefundShowImageBinding> =
            object : DataBindingViewHolder<RefundShowImageVO2, AppVhRefundShowImageBinding>(binding),
                IReactiveViewHolder<RefundShowImageVO2> {

                var mData: RefundShowImageVO2? = null

                // The item is kept in mData so that getReactiveDataIfExist can hand the same
                // object back to the list.
                override fun setData(_data: RefundShowImageVO2?) {
                    super.setData(_data)
                    this.mData = _data

                    binding.vh = this
                    binding.vo = _data
                    // Makes the binding apply vh and vo now rather than on the next frame, so a
                    // recycled row does not briefly show the previous item.
                    binding.executePendingBindings()
                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                override fun getReactiveDataIfExist(): ReactiveData<out RefundShowImageVO2>? {
                    return mData
                }

                override fun onPropertyChanged(
                    sender: Observable?,
                    data: RefundShowImageVO2,
                    propertyId: Int
                ) {
                }


            }
        // Set here as well, so the layout already has the holder before the first setData.
        // itemInteract may be null and is shared by every holder this creator makes.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh

    }

}
