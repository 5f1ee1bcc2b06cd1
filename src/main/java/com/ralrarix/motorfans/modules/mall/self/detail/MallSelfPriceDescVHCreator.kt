/*
 * Builds the RecyclerView view holder for a price-description row in the self-operated mall detail
 * list, inflating a data-binding layout and wiring the holder and an optional interaction callback
 * into the binding. The holder and callback are bound once at creation. Each later setData stores
 * the item, pushes it into the binding as vo and flushes the binding at once. The holder exposes
 * the last item as its reactive data, but ignores property changes on it.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallSelfPriceDescBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * One creator instance passes the same itemInteract, which may be null, to the binding of every
 * holder it creates.
 */
class MallSelfPriceDescVHCreator(
        val itemInteract: MallSelfPriceDescItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfPriceDescVO2, AppVhMallSelfPriceDescBinding> {
        val binding: AppVhMallSelfPriceDescBinding = DataBindingUtil
                .inflate(
                        LayoutInflaterWrapper.from(parent.context),
                        R.layout.app_vh_mall_self_price_desc, parent, false
                )

        val vh = object : DataBindingViewHolder<MallSelfPriceDescVO2, AppVhMallSelfPriceDescBinding>(
                binding
        ), IReactiveViewHolder<MallSelfPriceDescVO2> {

            var mData: MallSelfPriceDescVO2? = null

            override fun setData(data: MallSelfPriceDescVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Forces the layout to refresh synchronously, so a rebound row shows the new item
                // right away instead of on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfPriceDescVO2>? {
                return mData
            }

            // Left empty: property changes on the observed item do not redraw the row; only a new
            // setData call does.
            override fun onPropertyChanged(sender: Observable?, data: MallSelfPriceDescVO2, propertyId: Int) {

            }
        }

        // Set here as well so the binding already references the holder before the first setData
        // call.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
