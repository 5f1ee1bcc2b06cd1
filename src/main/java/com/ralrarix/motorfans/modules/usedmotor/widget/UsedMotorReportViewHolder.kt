/*
 * Holds a report row and pushes each bound value straight into its binding. setData stores the
 * value, sets it as vo and runs the pending bindings at once, so the row has its content before it
 * is measured. The stored value is returned as the reactive data, the visitor is dispatched to
 * this holder, and property changes are not acted on.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUsedMotorReportBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UsedMotorReportViewHolder(
        private val binding: AppVhUsedMotorReportBinding
) : DataBindingViewHolder<UsedMotorReportVO2, AppVhUsedMotorReportBinding>(binding),
        IReactiveViewHolder<UsedMotorReportVO2> {

    var mData: UsedMotorReportVO2? = null

    /**
     * A null value is stored and applied too, which clears vo on the binding.
     */
    override fun setData(data: UsedMotorReportVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UsedMotorReportVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: UsedMotorReportVO2, propertyId: Int) {
        
    }
}
