/*
 * Binds a SignDynamicNoResultVO2 item to its data-bound row for the Pandora recycler adapter.
 * setData stores the item in mData, which getReactiveDataIfExist returns, and then flushes the
 * bindings. Property change callbacks arrive at onPropertyChanged, which takes no action.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSignDynamicNoResultBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SignDynamicNoResultViewHolder(private val binding: AppVhSignDynamicNoResultBinding) :
        DataBindingViewHolder<SignDynamicNoResultVO2, AppVhSignDynamicNoResultBinding>(binding),
        IReactiveViewHolder<SignDynamicNoResultVO2> {
    var mData: SignDynamicNoResultVO2? = null


    override fun setData(data: SignDynamicNoResultVO2?) {
        super.setData(data)
        this.mData = data
        // Runs pending bindings now rather than on the next frame, so the row is drawn in its
        // bound state.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SignDynamicNoResultVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: SignDynamicNoResultVO2, propertyId: Int) {

    }

}
