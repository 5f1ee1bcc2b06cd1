/*
 * Describes a list row built from saved search entries. Impl relays callbacks from a private
 * BaseObservable to whichever reactive view holder is bound, passing itself as the data.
 * setToViewHolder hands the VO to the holder through setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.dbcache.entity.SearchEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UmSearchHistoriesVO2 : DataSet.Data, ReactiveData<UmSearchHistoriesVO2> {
    val histories: List<SearchEntity>
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val histories: List<SearchEntity>) : UmSearchHistoriesVO2 {
        private val observable: BaseObservable = BaseObservable()
        /**
         * Holds at most one holder; binding replaces any earlier one, and callbacks arriving while
         * none is bound are dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<UmSearchHistoriesVO2?>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the VO's own observable, so the holder always
                    // gets a non-null sender.
                    reactiveViewHolder?.onPropertyChanged(sender
                            ?: observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UmSearchHistoriesVO2?>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
