/*
 * Shows the footer item as a prompt text and an arrow that turns with the item's percent. setData
 * sets visibility and the base text, and then updatePercent sets the rotation and the final text.
 * Later percent changes arrive through onPropertyChanged and also go through updatePercent.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterVhBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoFooterViewHolder(binding: LayoutMotoMeasuredInfoFooterVhBinding) : DataBindingViewHolder<MotoMeasuredInfoFooterVO, LayoutMotoMeasuredInfoFooterVhBinding>(binding), IReactiveViewHolder<MotoMeasuredInfoFooterVO> {

    var mData: MotoMeasuredInfoFooterVO? = null

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoFooterVO>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, vo: MotoMeasuredInfoFooterVO?, propertyId: Int) {
        // A null vo is treated as percent 0.
        updatePercent(vo?.percent?:0f)
    }

    fun updatePercent(percent: Float) {
        // Linear in percent: 0.5 turns the arrow 90 degrees, 1 turns it 180.
        binding.ivArrow.rotation = 180 * percent
        // The label is read from mData, so setData must assign mData before calling this; a
        // percent at or above 1 selects the other prompt text.
        if (mData?.pattenNext.isNullOrEmpty()) {
            binding.tvDesc.text = ""
        } else if (percent >= 1) {
            binding.tvDesc.text = "松手继续浏览 ${mData?.pattenNext}"
        } else {
            binding.tvDesc.text = "上滑继续浏览 ${mData?.pattenNext}"
        }

    }

    override fun setData(vo: MotoMeasuredInfoFooterVO?) {
        super.setData(vo)
        mData = vo
        if (mData?.pattenNext.isNullOrEmpty()) {
            binding.tvDesc.text = ""
            // The arrow is hidden when there is no label, though updatePercent still rotates it.
            binding.ivArrow.gone()
        } else {
            binding.tvDesc.text = "上滑继续浏览 ${vo?.pattenNext?:""}"
            binding.ivArrow.visible()
        }
        binding.run {
            this.vo = vo
            this.vh = this@MotoMeasuredInfoFooterViewHolder
        }
        // Reapplies the percent the VO already holds, so a reused item at 1 or more shows the
        // other prompt instead of the text set above.
        updatePercent(vo?.percent ?: 0f)
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
