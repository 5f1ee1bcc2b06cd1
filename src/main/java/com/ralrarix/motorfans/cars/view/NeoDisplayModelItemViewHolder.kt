/*
 * View holder that binds one NeoDisplayModelItemVO2 into its layout through data binding and
 * exposes it as reactive data.
 */
package com.ralrarix.motorfans.cars.view

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhNeoDisplayModelItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class NeoDisplayModelItemViewHolder(
        private val dataBinding: AppVhNeoDisplayModelItemBinding
) : DataBindingViewHolder<NeoDisplayModelItemVO2, AppVhNeoDisplayModelItemBinding>(dataBinding),
        IReactiveViewHolder<NeoDisplayModelItemVO2> {
    private var currentData: NeoDisplayModelItemVO2? = null
    /**
     * Reads and writes the same backing field that setData sets.
     */
    var mData: NeoDisplayModelItemVO2?
        get() = currentData
        set(value) {
            currentData = value
        }

    /**
     * Stores the item, then sets both layout variables and runs pending bindings at once, so the
     * views show this item right away.
     */
    override fun setData(data: NeoDisplayModelItemVO2?) {
        super.setData(data)
        currentData = data
        dataBinding.vh = this
        dataBinding.vo = data
        dataBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out NeoDisplayModelItemVO2>? {
        return currentData
    }

    /**
     * Ignores change notifications; the views refresh only through setData.
     */
    override fun onPropertyChanged(sender: Observable?, data: NeoDisplayModelItemVO2, propertyId: Int) {

    }
}
