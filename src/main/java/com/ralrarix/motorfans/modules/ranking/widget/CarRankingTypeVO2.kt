/*
 * Describes the data for one ranking-type tab row, wrapping an IdConditionWrapper under Pandora's
 * reactive data contract. Impl holds at most one bound reactive holder. It relays each property
 * change from its private BaseObservable to that holder, and changes made while no holder is bound
 * are dropped.
 */
package com.ralrarix.motorfans.modules.ranking.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarRankingTypeVO2 : DataSet.Data, ReactiveData<CarRankingTypeVO2> {

    var item: IdConditionWrapper

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder makes this a no-op.
        holder?.setData(this)
    }

    class Impl(item: IdConditionWrapper) : CarRankingTypeVO2 {

        override var item: IdConditionWrapper = item

        private var reactiveVh: IReactiveViewHolder<CarRankingTypeVO2>? = null
        private val observable: BaseObservable = BaseObservable()


        init {
            this.observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the internal observable, so the holder always
                    // gets a source.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<CarRankingTypeVO2>?) {
            // Binding a new holder replaces the previous one without notifying it.
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
