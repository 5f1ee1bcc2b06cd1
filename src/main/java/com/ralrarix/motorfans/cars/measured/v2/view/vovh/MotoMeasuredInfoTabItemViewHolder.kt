/*
 * Shows one tab item as a title whose background reflects its selected flag. setData writes the
 * title, applies the background and fills the binding variables, including the creator's
 * itemInteract. onPropertyChanged, fired when the item's selected flag is assigned, only reapplies
 * the background, so the title is left as set by the last setData.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabItemBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoTabItemViewHolder(private val binding: LayoutMotoMeasuredInfoTabItemBinding,
                                        private val creator: MotoMeasuredInfoTabItemVHCreator)
    : DataBindingViewHolder<MotoMeasuredInfoTabItemVO, LayoutMotoMeasuredInfoTabItemBinding>(binding),
        IReactiveViewHolder<MotoMeasuredInfoTabItemVO> {

    override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfoTabItemVO?, propertyId: Int) {
        // A null item counts as not selected, so the unselected background is shown.
        binding.applySelectedBackground(vo?.selected ?: false)
    }

    private fun LayoutMotoMeasuredInfoTabItemBinding.applySelectedBackground(selected: Boolean) {
        // Only these two drawables are used, one for selected and one for unselected. setData and
        // onPropertyChanged both go through here, so they always agree.
        this.tvTitle.backgroundRes(if (selected) R.drawable.bg_white_stroke_1_111111 else R.drawable.bg_f8f9fb_radius_3)
    }

    override fun setData(data: MotoMeasuredInfoTabItemVO?) {
        super.setData(data)
        mData = data
        binding.tvTitle.text = data?.tabBean?.title
        binding.applySelectedBackground(data?.selected ?: false)
        binding.vo = data
        binding.vh = this@MotoMeasuredInfoTabItemViewHolder
        binding.itemInteract = creator.itemInteract
        binding.executePendingBindings()
    }

    /**
     * This is the item from the last setData, returned by getReactiveDataIfExist. It is null
     * before the first bind.
     */
    var mData: MotoMeasuredInfoTabItemVO? = null
    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoTabItemVO>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
