/*
 * Fills a detail row from a key/value item and keeps the item so the list framework can reach it
 * as reactive data.
 */
package com.zennerel.emotofine.refit.cases

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitCaseDetailBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCaseDetailViewHolder(private val viewBinding: AppVhRefitCaseDetailBinding) :
    DataBindingViewHolder<RefitCaseDetailVO2, AppVhRefitCaseDetailBinding>(viewBinding),
    IReactiveViewHolder<RefitCaseDetailVO2> {
    var mData: RefitCaseDetailVO2? = null
    override fun setData(data: RefitCaseDetailVO2?) {
        super.setData(data)
        mData = data
        // Null data or fields show an empty string instead of stale text from a recycled row.
        viewBinding.key.text = data?.key ?: ""
        viewBinding.value.text = data?.value ?: ""
        viewBinding.vh = this
        viewBinding.vo = data
        // Applies the vh and vo bindings now rather than on the next frame, so the row is complete
        // before it is drawn.
        viewBinding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: RefitCaseDetailVO2, propertyId: Int) {
    }
    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)
    /**
     * Returns the last item given to setData, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RefitCaseDetailVO2>? = mData
}
