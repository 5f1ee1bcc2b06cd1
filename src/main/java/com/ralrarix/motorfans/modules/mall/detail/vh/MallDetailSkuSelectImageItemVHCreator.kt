/*
 * Builds the row for one SKU preview image in a horizontal list. createViewHolder inflates the
 * layout through the tracking inflater, wraps the binding in an ImageItemViewHolder and hands the
 * layout both that holder and the creator's click callback. The holder is an inner class, so its
 * init can reach the creator's itemInteract and parentContext. A tap on the image reports only the
 * holder's adapter position. setData stores the item and pushes it into the binding, and
 * getReactiveDataIfExist returns that stored item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailSkuSelectImageItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallDetailSkuSelectImageItemVHCreator(
        val itemInteract: MallDetailSkuSelectImageItemItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailSkuSelectImageItemVO2, AppVhMallDetailSkuSelectImageItemBinding> {
        val binding: AppVhMallDetailSkuSelectImageItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_detail_sku_select_image_item,
                parent,
                false)

        val viewHolder = ImageItemViewHolder(binding)

        // Both layout variables are set once here, before any setData, so the layout has them from
        // the first bind.
        binding.vh = viewHolder
        binding.itemInteract = itemInteract

        return viewHolder
    }

    public inner class ImageItemViewHolder(
            private val itemBinding: AppVhMallDetailSkuSelectImageItemBinding
    ) : DataBindingViewHolder<MallDetailSkuSelectImageItemVO2,
            AppVhMallDetailSkuSelectImageItemBinding>(itemBinding), IReactiveViewHolder<MallDetailSkuSelectImageItemVO2> {

        var mData: MallDetailSkuSelectImageItemVO2? = null

        /**
         * Each holder has its own tracking context, which init wraps under the creator's
         * parentContext and exposes to the layout as bp.
         */
        val buryPointContext = object : BuryPointContextWrapper() {}

        init {
            buryPointContext.wrapBy(parentContext)
            itemBinding.bp = buryPointContext

            itemBinding.vSkuIV.setOnClickListener {
                // adapterPosition is read at click time, so the callback gets the row's current
                // position even after items shift; a detached row reports
                // RecyclerView.NO_POSITION.
                itemInteract?.onSkuImageItemClick(adapterPosition)
            }
        }

        override fun onPropertyChanged(sender: Observable?, data: MallDetailSkuSelectImageItemVO2, propertyId: Int) {

        }


        override fun setData(data: MallDetailSkuSelectImageItemVO2?) {
            super.setData(data)
            mData = data

            itemBinding.vh = this
            itemBinding.vo = data
            // Applies the new vo now rather than waiting for the next frame, so a recycled row
            // does not briefly show the previous item.
            itemBinding.executePendingBindings()
        }


        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MallDetailSkuSelectImageItemVO2>? {
            return mData
        }


    }
}
