/*
 * Wraps one SimpleAttributeItem and an id as a list data item that hands itself to a view holder's
 * setData. Impl owns a BaseObservable whose single callback, registered at construction, forwards
 * each property change to whichever reactive holder is bound at that moment, so changes raised
 * while none is bound are dropped.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallDetailMotoParamVO2 : DataSet.Data, ReactiveData<MallDetailMotoParamVO2> {


    val item: SimpleAttributeItem
    val id: String

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data?>?) {
        vh?.setData(this)
    }

    class Impl(override val item: SimpleAttributeItem, override val id: String) : MallDetailMotoParamVO2 {

        /**
         * Null before the first bindReactiveVh and again after unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<MallDetailMotoParamVO2>? = null

        val observable = BaseObservable()

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<MallDetailMotoParamVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        init {
            observable.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(o: Observable?, propertyId: Int) {
                            // A null observable from the callback is replaced by this item's own
                            // observable, so the holder always receives a non-null source together
                            // with this item.
                            reactiveViewHolder?.onPropertyChanged(o ?: observable, this@Impl, propertyId)
                        }

                    })
        }
    }
}
