/*
 * Builds the view holder for one selectable option row in a dialog. It inflates the row layout,
 * shows the item's goodsCarName, forwards row clicks to the given
 * MotoMeasuredDialogPattenItemInteract, and picks the row background from the selection state.
 * setData does the full bind, while onPropertyChanged only repaints the background. A change of
 * selected on the bound VO therefore updates the look without a rebind.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredDialogPattenItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredDialogPattenItemVHCreator(
        val itemInteract: MotoMeasuredDialogPattenItemInteract,
):ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredDialogPattenItemVO, LayoutMotoMeasuredDialogPattenItemBinding> {
        val itemBinding = DataBindingUtil.inflate<LayoutMotoMeasuredDialogPattenItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_dialog_patten_item, parent,
                false)
        // Inside the anonymous holder below, this means the holder, so the creator is captured
        // here to reach itemInteract.
        val creator = this

        return object : DataBindingViewHolder<MotoMeasuredDialogPattenItemVO, LayoutMotoMeasuredDialogPattenItemBinding>(itemBinding),
                IReactiveViewHolder<MotoMeasuredDialogPattenItemVO> {
            var mData: MotoMeasuredDialogPattenItemVO? = null
            override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredDialogPattenItemVO?, index: Int) {
                updateBackground(vo)
            }

            private fun updateBackground(vo: MotoMeasuredDialogPattenItemVO?) {
                // Comparing against true sends both a null vo and an unselected one to the plain
                // background.
                val llParentBg = if (true == vo?.selected) {
                    R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp
                } else {
                    com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4
                }
                itemBinding.llParent.setBackgroundResource(llParentBg)
            }

            override fun setData(data: MotoMeasuredDialogPattenItemVO?) {
                super.setData(data)
                mData = data

                // With null data, the text and click listener from the previous bind are left in
                // place; only the background, vo and vh are reset.
                data?.let {
                    itemBinding.tvContent.text = it.bean.goodsCarName
                    itemBinding.llParent.setOnClickListener { _ -> creator.itemInteract.itemClick(it) }
                }
                updateBackground(mData)
                itemBinding.vo = data
                itemBinding.vh = this
                // Applies the binding variables at once instead of waiting for the next frame, so
                // a recycled row never shows the old item.
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            /**
             * Returns the bound item as reactive data, so its selected setter can reach
             * onPropertyChanged here.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredDialogPattenItemVO>? = mData

        }
    }


}
