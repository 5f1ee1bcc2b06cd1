/*
 * Holds the zone's pinned-post header as a list of ZonePinedBrief items. It can push itself into a
 * holder and pass property changes on to one bound reactive holder. Impl keeps that holder in
 * reactiveVh from bindReactiveVh until unbindReactiveVh. The callback on a private BaseObservable
 * forwards each change to that holder.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ZoneToppingVO2 : DataSet.Data, ReactiveData<ZoneToppingVO2> {
    val bean: MutableList<ZonePinedBrief>?
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val bean: MutableList<ZonePinedBrief>?) : ZoneToppingVO2 {
        internal var reactiveVh: IReactiveViewHolder<ZoneToppingVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ZoneToppingVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        private val observable: BaseObservable

        init {
            observable = BaseObservable()
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the observable itself, and nothing is forwarded
                    // while no holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }
    }
}
