/*
 * Builds the row holder for the ranking list. It inflates the item layout, wraps it in an
 * anonymous data-binding holder that is also a reactive holder, and puts the shared interaction
 * callback into the binding. setData writes the sales, price and rank text directly, then hands
 * the holder and the data to the binding and flushes it. The holder keeps the last data so that
 * getReactiveDataIfExist can return it, and it ignores property-change notifications.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallRankingItemBinding
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallRankingItemVHCreator(private val itemInteract: MallRankingItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallRankingItemVO2, AppVhMallRankingItemBinding> {

        val binding: AppVhMallRankingItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_ranking_item, parent, false)

        val vh = object : DataBindingViewHolder<MallRankingItemVO2, AppVhMallRankingItemBinding>(binding),
                IReactiveViewHolder<MallRankingItemVO2> {

            var mData: MallRankingItemVO2? = null

            // Double dispatch, so a visitor receives this concrete holder.
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }


            override fun onPropertyChanged(observable: Observable?, data: MallRankingItemVO2, propertyId: Int) {

            }

            override fun setData(data: MallRankingItemVO2?) {
                super.setData(data)
                this.mData = data

                data?.let { vo ->
                    binding.vSellCntTV.text = "累计销售" + Transformation.useKunitIfOverThousand(vo.getItem().sellCount, 2) + "件"
                    binding.price.text = vo.getItem().getSecKillShow()
                    // The rank is 1-based and taken from the adapter position, so the row at
                    // position 0 shows "1".
                    binding.pos.text = (this.bindingAdapterPosition + 1).toString()
                }

                binding.vh = this
                binding.vo = data
                // Applies the bindings immediately instead of on the next frame, so a recycled row
                // never shows the previous item's values.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallRankingItemVO2>? {
                return mData
            }
        }
        // Sets the holder before any data arrives; setData sets it again on each bind.
        binding.setVh(vh)
        binding.itemInteract = itemInteract

        return vh
    }

}
