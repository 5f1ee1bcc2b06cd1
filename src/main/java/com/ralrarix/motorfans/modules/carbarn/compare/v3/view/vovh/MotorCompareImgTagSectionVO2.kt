/*
 * Wraps one tag name as a list item that hands itself to a view holder and relays data-binding
 * property changes to whichever reactive holder is bound.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MotorCompareImgTagSectionVO2 : DataSet.Data, ReactiveData<MotorCompareImgTagSectionVO2>{
    val tagName:String
    /**
     * Binding passes this object itself to the holder, and a null holder makes the call do
     * nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
    class Impl(override val tagName: String) : MotorCompareImgTagSectionVO2 {

        /**
         * This is set by bindReactiveVh and cleared by unbindReactiveVh, and while it is null,
         * property changes reach no holder.
         */
        private var reactiveHolder: IReactiveViewHolder<MotorCompareImgTagSectionVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // If the callback gets no sender, the observable itself is reported as the
                    // source.
                    reactiveHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MotorCompareImgTagSectionVO2>?) {
            reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }

    }
}
