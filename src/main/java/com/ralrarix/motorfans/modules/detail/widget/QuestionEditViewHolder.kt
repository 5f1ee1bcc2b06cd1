/*
 * Binds a QuestionEditVO2 to its data-binding layout and acts as the reactive holder for that
 * item. Each setData stores the item, sets the holder and item on the binding, and flushes pending
 * bindings immediately. Change notices arrive through onPropertyChanged but trigger nothing.
 */
package com.ralrarix.motorfans.modules.detail.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhQuestionEditBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class QuestionEditViewHolder(private val vhBinding: AppVhQuestionEditBinding) :
    DataBindingViewHolder<QuestionEditVO2, AppVhQuestionEditBinding>(vhBinding), IReactiveViewHolder<QuestionEditVO2> {
    var mData: QuestionEditVO2? = null

    override fun setData(vo: QuestionEditVO2?) {
        super.setData(vo)
        // getReactiveDataIfExist returns this field, so it must be updated on every bind,
        // including to null.
        this.mData = vo

        vhBinding.vh = this
        vhBinding.vo=vo

        vhBinding.executePendingBindings()

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(observable: Observable?, vo: QuestionEditVO2, propertyId: Int) {
    }

    override fun getReactiveDataIfExist(): ReactiveData<out QuestionEditVO2>? {
        return mData
    }
}
