/*
 * Shows one equipment share child item: a cover image, plus a play icon and video time that appear
 * only when the item has a video. Every setData redraws all of these from the entity and then
 * hands the holder and the data to the binding. The holder is part of the reactive holder contract
 * but ignores property changes.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhEquipmentShareChildBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class EquipmentShareChildViewHolder(private val binding: AppVhEquipmentShareChildBinding) :
        IReactiveViewHolder<EquipmentShareChildVO2>,
        DataBindingViewHolder<EquipmentShareChildVO2, AppVhEquipmentShareChildBinding>(binding) {
    var mData: EquipmentShareChildVO2? = null

    /**
     * This is left empty, so changes reported by the data have no effect until the next setData.
     */
    override fun onPropertyChanged(observable: Observable?, vo: EquipmentShareChildVO2?, index: Int) {
    }

    override fun setData(vo: EquipmentShareChildVO2?) {
        super.setData(vo)
        this.mData = vo
        ImageLoader.Factory.with(binding.img).loadImg(binding.img, mData?.getEquipmentShareEntity()?.image, R.color.cffffff)
        binding.time?.text = mData?.getEquipmentShareEntity()?.videoTime
        // A null entity, a null video or a blank string all count as no video, and each hides both
        // the icon and the time.
        if (mData?.getEquipmentShareEntity()?.video.isNullOrBlank()) {
            binding.playerIcon?.also { it.gone() }
            binding.time?.also { it.gone() }
        } else {
            binding.playerIcon?.also { it.visible() }
            binding.time?.also { it.visible() }
        }
        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EquipmentShareChildVO2>? {
        return mData
    }


}
