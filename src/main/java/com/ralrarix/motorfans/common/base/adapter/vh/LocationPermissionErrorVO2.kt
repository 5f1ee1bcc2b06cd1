/*
 * Defines the data item for the location-permission error row, with an implementation whose text
 * is fixed. Impl takes its title and description when it is built, and its title and desc setters
 * ignore writes. Impl passes property-change events from its internal BaseObservable on to
 * whichever reactive view holder is bound at the time. After unbinding, those events are dropped.
 * setToViewHolder hands the item itself to a holder's setData.
 */
package com.ralrarix.motorfans.common.base.adapter.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface LocationPermissionErrorVO2 : DataSet.Data, ReactiveData<LocationPermissionErrorVO2> {
    var title: String
    var desc: String

    class Impl(
        val titleStr :String ="",
        val descStr:String =""
    ): LocationPermissionErrorVO2 {

        /**
         * 关联ViewHolder,用以emit数据变化，驱动UI刷新
         *
         * @param reactiveVh IReactiveViewHolder，反响viewHolder，用以更新UI
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<LocationPermissionErrorVO2>?) {
            this.reactiveVh = reactiveVh
        }

        private var reactiveVh: IReactiveViewHolder<LocationPermissionErrorVO2>? = null

        /**
         * Changes announced on this observable reach the bound holder through the callback
         * registered in init.
         */
        internal val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Falls back to observable when sender is null, and drops the event when no
                    // holder is bound.
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * The setter throws the value away, so title always returns the constructor's titleStr,
         * and desc works the same way.
         */
        override var title: String
            get() = titleStr
            set(value) {
            }

        override var desc: String
            get() = descStr
            set(value) {
            }

        /**
         * 解除 ViewHolder 的关联
         */
        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
    /**
     * This default applies to every LocationPermissionErrorVO2, and a null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}
