/*
 * Binds a section header item to its layout, then sets the title's top and bottom margins from the
 * item's dp values. The last item passed to setData is kept as the reactive data the framework can
 * query.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.ViewGroup
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorIndexSectionBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorIndexSectionViewHolder(private val binding: AppVhMotorIndexSectionBinding)
    : DataBindingViewHolder<MotorIndexSectionVO2, AppVhMotorIndexSectionBinding>(binding), IReactiveViewHolder<MotorIndexSectionVO2> {
    var mData: MotorIndexSectionVO2? = null
    override fun setData(data: MotorIndexSectionVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        // Applies the new vo to the views immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        val lp = binding.vTitleTV.layoutParams as ViewGroup.MarginLayoutParams
        // Each margin goes through toPx against the title view and is truncated to Int, so 52.7
        // becomes 52. Null data gives 0.
        lp.topMargin = mData?.topMargin?.toPx(binding.vTitleTV)?.toInt() ?: 0
        lp.bottomMargin = mData?.bottomMargin?.toPx(binding.vTitleTV)?.toInt() ?: 0
        // Reassigning the params makes the view request a new layout, so the new margins take
        // effect.
        binding.vTitleTV.layoutParams = lp
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorIndexSectionVO2>? {
        return mData
    }


    override fun onPropertyChanged(observable: Observable?, data: MotorIndexSectionVO2, propertyId: Int) {

    }

}
