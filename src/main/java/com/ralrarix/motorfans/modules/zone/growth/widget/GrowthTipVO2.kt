/*
 * Defines the growth tip item model that list holders display and observe. Impl reads the id and
 * name from a bean and keeps its own read flag. Read changes go through a BaseObservable to
 * whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.modules.zone.growth.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.api.zone.bean.GrowthTipBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface GrowthTipVO2 : DataSet.Data, ReactiveData<GrowthTipVO2> {

    fun getTipId(): Int
    fun getTipName(): String
    fun getHasRead(): Boolean
    fun setHasRead(read: Boolean)

    class Impl(val bean: GrowthTipBean) : GrowthTipVO2 {
        var holder: IReactiveViewHolder<GrowthTipVO2>? = null

        val observable: BaseObservable

        init {
            val base = BaseObservable()
            base.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Forwards only to the bound holder; with no holder bound the change is
                    // dropped. A null sender falls back to this object's own observable.
                    holder?.onPropertyChanged(sender ?: base, this@Impl, propertyId)
                }
            })

            observable = base
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<GrowthTipVO2>?) {
            holder = reactiveVh
        }

        override fun unbindReactiveVh() {
            holder = null
        }

        override fun getTipId(): Int {
            return bean.id
        }

        override fun getTipName(): String {
            return bean.name ?: ""
        }

        override fun getHasRead(): Boolean {
            return hasRead
        }

        override fun setHasRead(read: Boolean) {
            hasRead = read
            // The read flag starts false and lives only here, not in the bean. Every call
            // notifies, even when the value is unchanged, so a bound holder rebinds each time.
            observable.notifyPropertyChanged(PROP_GrowthTipVO2_READ)
        }

        private var hasRead = false
    }

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data?>?) {
        vh?.setData(this)
    }
}
