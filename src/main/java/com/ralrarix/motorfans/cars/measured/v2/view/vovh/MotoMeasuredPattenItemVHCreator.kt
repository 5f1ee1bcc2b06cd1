/*
 * Builds the RecyclerView holder for a selectable pattern row, inflating its data-binding layout
 * and returning an anonymous holder that is also reactive. setData hands the item, holder and
 * interact callback to the layout, shows the bean's goodsCarName, and draws the selected or plain
 * background. Later property changes from the bound item, whatever their id, only redraw that
 * background from the selected flag.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredPattenItemBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredPattenItemVHCreator constructor(val itemInteract: MotoMeasuredPattenItemInteract) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredPattenItemVO, LayoutMotoMeasuredPattenItemBinding> {
        val binding: LayoutMotoMeasuredPattenItemBinding =
            DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_patten_item,
                parent,
                false
            )
        return object : DataBindingViewHolder<MotoMeasuredPattenItemVO, LayoutMotoMeasuredPattenItemBinding>(
            binding
        ), IReactiveViewHolder<MotoMeasuredPattenItemVO> {

            // Last item given to setData, returned to the reactive layer by
            // getReactiveDataIfExist.
            var mData: MotoMeasuredPattenItemVO? = null
            override fun onPropertyChanged(
                sender: Observable?,
                vo: MotoMeasuredPattenItemVO?,
                propertyId: Int
            ) {
                // propertyId is ignored, so any change notice re-reads selected; a null vo or null
                // flag counts as not selected.
                isSelected(vo?.selected ?: false)
            }

            // Switches the root between the two background drawables according to selected.
            fun isSelected(selected: Boolean) {
                binding.clRoot.backgroundRes(if (selected) R.drawable.bg_fff3f0_ff5924_radius_3 else R.drawable.bg_white_radius_3dp)
            }

            override fun setData(data: MotoMeasuredPattenItemVO?) {
                super.setData(data)
                this.mData = data
                binding.setVo(data)
                binding.setVh(this)
                // Taps are left to the layout through itemInteract; this holder sets no click
                // listener of its own.
                binding.setItemInteract(itemInteract)

                isSelected(data?.selected ?: false)
                val goodsCarName = data?.bean?.goodsCarName
                // With null data or bean the text is set to null, so a recycled row does not keep
                // the previous name.
                binding.tvContent.text = goodsCarName

                // Applies the bound variables immediately so the row is complete before it is
                // drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredPattenItemVO>? {
                return mData
            }
        }
    }
}
