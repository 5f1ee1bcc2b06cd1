/*
 * Binds one RefitCaseModifyChildVO2 as a key/value row. setData stores the item, writes keyName
 * and valueName into the key and value views, passes the holder and item to the binding, and then
 * executes pending bindings at once. The stored item is what mData and getReactiveDataIfExist
 * return.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseModifyChildBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCaseModifyChildViewHolder(viewBinding: AppVhRefitCaseModifyChildBinding) :
    DataBindingViewHolder<RefitCaseModifyChildVO2, AppVhRefitCaseModifyChildBinding>(viewBinding),
    IReactiveViewHolder<RefitCaseModifyChildVO2> {
    private var data: RefitCaseModifyChildVO2? = null
    var mData: RefitCaseModifyChildVO2?
        get() = data
        set(value) {
            data = value
        }
    private var viewBinding: AppVhRefitCaseModifyChildBinding? = null

    init {
        this.viewBinding = viewBinding
    }

    override fun setData(data: RefitCaseModifyChildVO2?) {
        super.setData(data)
        this.data = data

        // A null item or a null name shows an empty string, so a reused row never keeps the text
        // of the item it showed before.
        viewBinding?.key?.setText(data?.keyName ?: "")
        // this.data was set to data on the line above, so both reads refer to the same item.
        viewBinding?.value?.setText(this.data?.valueName ?: "")

        // The binding variables are set after the direct setText calls.
        viewBinding?.vh = this
        viewBinding?.vo = data
        viewBinding?.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseModifyChildVO2>? {
        return data
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: RefitCaseModifyChildVO2,
        propertyId: Int
    ) {
    }

}
