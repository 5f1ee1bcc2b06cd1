/*
 * Displays one hot tire row. setData writes the tire code into the title, or an empty string when
 * the model or bean is null, then gives the layout the holder and model and flushes bindings. The
 * cached model is returned to the framework for reactive linking.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotModelContentBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HotModelContentViewHolder(private val binding: AppVhHotModelContentBinding) :
    DataBindingViewHolder<HotModelContentVO2, AppVhHotModelContentBinding>(binding), IReactiveViewHolder<HotModelContentVO2> {

    var mData: HotModelContentVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: HotModelContentVO2, propertyId: Int) {
    }


    override fun setData(data: HotModelContentVO2?) {
        super.setData(data)
        mData = data
        binding.title.text = data?.hotTireDataBean?.code ?: ""
        binding.vh = this
        binding.vo = data
        // Runs bindings now, so a recycled row does not briefly show the previous model.
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out HotModelContentVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
