/*
 * Builds the list row for one GameCarDetailVO2. createViewHolder inflates app_vh_game_car_detail
 * and returns a holder whose setData fills the image and two counters from the item's
 * modifySummaryChildBean, then passes itself and the item to the layout bindings. Every row made
 * by one creator receives the same itemInteract. The item from the latest setData is kept and
 * returned as the reactive data.
 */
package com.zennerel.emotofine.refit.game

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhGameCarDetailBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class GameCarDetailVHCreator(val itemInteract: GameCarDetailItemInteract?) :  ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<GameCarDetailVO2, AppVhGameCarDetailBinding> {
        val binding = DataBindingUtil.inflate<AppVhGameCarDetailBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_game_car_detail, parent, false
        )
        val vh = object : DataBindingViewHolder<GameCarDetailVO2, AppVhGameCarDetailBinding>(binding),
            IReactiveViewHolder<GameCarDetailVO2> {
            // Last item given to setData; null until the first call.
            var mData: GameCarDetailVO2? = null
            override fun onPropertyChanged(sender: Observable?, data: GameCarDetailVO2, propertyId: Int) {
            }


            override fun setData(data: GameCarDetailVO2?) {
                super.setData(data)
                mData = data
                ImageLoader.adapterLoadImg(binding?.img, data?.modifySummaryChildBean?.images)
                // A missing totalScreenings or maxDistance shows "0", so a recycled view never
                // keeps the previous row's counts.
                binding?.tv2?.text = data?.modifySummaryChildBean?.totalScreenings ?: "0"
                binding?.tv4?.text = data?.modifySummaryChildBean?.maxDistance ?: "0"
                binding.vh = this
                binding.vo = data
                // Applies the bindings now instead of on the next frame, so the row shows the new
                // item before it is drawn.
                binding.executePendingBindings()
            }
            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out GameCarDetailVO2>? = mData

        }
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
