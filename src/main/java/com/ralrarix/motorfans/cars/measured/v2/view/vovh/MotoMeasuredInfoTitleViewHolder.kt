/*
 * Binds a MotoMeasuredInfoTitleVO to the title layout and keeps it in mData so that
 * getReactiveDataIfExist can return it.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoTitleViewHolder(private val binding: LayoutMotoMeasuredInfoTitleBinding) : DataBindingViewHolder<MotoMeasuredInfoTitleVO, LayoutMotoMeasuredInfoTitleBinding>(binding), IReactiveViewHolder<MotoMeasuredInfoTitleVO> {

    var mData: MotoMeasuredInfoTitleVO? = null

    override fun setData(data: MotoMeasuredInfoTitleVO?) {
        super.setData(data)
        mData = data
        // The title text is set directly as well as through binding.vo, and a null data object
        // clears it.
        binding.tvTitle.text = data?.title

        binding.vo = data
        binding.vh = this
        // executePendingBindings applies the variables at once instead of on the next frame, so a
        // recycled row does not show stale text.
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfoTitleVO?, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoTitleVO>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
