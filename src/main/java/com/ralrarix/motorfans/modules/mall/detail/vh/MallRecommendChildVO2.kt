/*
 * Wraps one mall item as list data that hands itself to a holder's setData and can forward
 * property changes to a bound holder. Impl keeps the bound holder from bindReactiveVh until
 * unbindReactiveVh. Its private observable's callback passes changes on, using the observable
 * itself when the sender is null, and drops them while no holder is bound.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallRecommendChildVO2 : DataSet.Data, ReactiveData<MallRecommendChildVO2> {
    val mallItemEntity: MallItemEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val mallItemEntity: MallItemEntity) : MallRecommendChildVO2 {

        /**
         * Null until bindReactiveVh is called; it is read on each property change.
         */
        private var reactiveVh: IReactiveViewHolder<MallRecommendChildVO2>? = null
        private val observable: BaseObservable

        override fun bindReactiveVh(vh: IReactiveViewHolder<MallRecommendChildVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        init {
            val o = BaseObservable()
            o.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(changeObservable: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(changeObservable ?: o, this@Impl, propertyId)
                }

            })
            observable = o
        }
    }

}
