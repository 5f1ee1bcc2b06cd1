/*
 * Defines the item type for the demo card: it holds the card's data and sends itself to a holder
 * through setData. Impl keeps a private BaseObservable and forwards its change events to the
 * reactive holder bound at that moment, passing the Impl itself as the item.
 */
package com.ralrarix.motorfans.modules.ride.route

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RideRoutePublishDemoVO2 : DataSet.Data, ReactiveData<RideRoutePublishDemoVO2> {
    var data: RideRoutePublishDemoData

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override var data: RideRoutePublishDemoData) : RideRoutePublishDemoVO2 {

        private val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When the sender is null, the item's own observable is reported instead.
                    val sendTag: Observable = sender ?: observable;
                    reactiveVh?.onPropertyChanged(sendTag, this@Impl, propertyId);
                }
            })
        }

        /**
         * Only one holder is tracked: binding another replaces it, and after unbind change events
         * are dropped.
         */
        private var reactiveVh: IReactiveViewHolder<RideRoutePublishDemoVO2>? = null

        override fun bindReactiveVh(b: IReactiveViewHolder<RideRoutePublishDemoVO2>?) {
            reactiveVh = b
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

    }

}
