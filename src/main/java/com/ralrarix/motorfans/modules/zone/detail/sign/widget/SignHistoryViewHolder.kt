/*
 * Shows one SignHistoryVO2 entry in a data-bound row. setData stores the item in mData, which
 * getReactiveDataIfExist returns, and sets it as the binding's vo. It then runs pending bindings
 * at once, so the row is drawn bound instead of a frame later. Property changes reach
 * onPropertyChanged and are ignored.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhSignHistoryBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class SignHistoryViewHolder(private val binding: AppVhSignHistoryBinding) :
        DataBindingViewHolder<SignHistoryVO2, AppVhSignHistoryBinding>(binding),
        IReactiveViewHolder<SignHistoryVO2> {
    var mData: SignHistoryVO2? = null

    override fun setData(data: SignHistoryVO2?) {
        super.setData(data)
        this.mData = data
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out SignHistoryVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?, data: SignHistoryVO2, propertyId: Int) {

    }

}
