/*
 * Wraps a MotorModelEntity as a list item for the pandora adapter. setToViewHolder hands the item
 * itself to a view holder, and Impl relays data-binding property changes from its private
 * BaseObservable to the one reactive view holder currently bound.
 */
package com.ralrarix.motorfans.modules.agency.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 试驾车型VO
 */
interface AgencyTrialRunVO2 : DataSet.Data, ReactiveData<AgencyTrialRunVO2> {

    val entity: MotorModelEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val entity: MotorModelEntity) : AgencyTrialRunVO2 {

        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<AgencyTrialRunVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // A null sender is replaced by the item's own observable, and with no
                            // holder bound the change is dropped.
                            reactiveVh?.onPropertyChanged(sender
                                    ?: observable, this@Impl, propertyId)

                        }

                    })
        }

        override fun bindReactiveVh(b: IReactiveViewHolder<AgencyTrialRunVO2>?) {
            // Binding a new holder replaces the previous one, and unbindReactiveVh clears it.
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
