/*
 * Adapts a PartsCompareListBean into a list row. The interface supplies the text fields and passes
 * itself to any holder's setData, while Impl copies the bean's values and relays property change
 * callbacks from its own BaseObservable to whichever reactive holder is currently bound.
 */
package com.zennerel.emotofine.refit.parts.pk

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface PartsSelectStyleVO2 : DataSet.Data, ReactiveData<PartsSelectStyleVO2> {

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    var title: String
    var goodPrice: String

    var id: String

    class Impl(partsCompareListBean: PartsCompareListBean) : PartsSelectStyleVO2 {

        /**
         * Null bean fields become empty strings, so title, goodPrice and id are never null.
         */
        override var title: String = partsCompareListBean.name ?: ""
        override var goodPrice: String = partsCompareListBean.goodPrice ?: ""
        override var id: String = partsCompareListBean.id ?: ""

        var partsCompareListBean: PartsCompareListBean

        init {
            this.partsCompareListBean = partsCompareListBean
        }

        private val observable = BaseObservable()

        private var viewHolder: IReactiveViewHolder<PartsSelectStyleVO2>? = null


        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<PartsSelectStyleVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.viewHolder = null
        }

        /**
         * Must stay below the observable declaration, because Kotlin runs initializers in order
         * and observable would otherwise still be null here; a null sender is replaced by that
         * observable.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

    }
}
