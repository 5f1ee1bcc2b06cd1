/*
 * Describes one navigation entry: its group index, a display name and an observable NavWindow, and
 * relays window changes to the view holder bound to it. Impl chains two callbacks in init. Setting
 * windowObserver re-fires the same property id on a private BaseObservable, and that observable's
 * callback passes this item to the bound holder's onPropertyChanged. Binding and unbinding only
 * swap a single holder reference, so changes made while no holder is bound go nowhere.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

@Suppress("MemberVisibilityCanBePrivate")
interface FilterNavigationVO2 : DataSet.Data, ReactiveData<FilterNavigationVO2> {
    @BaseCondition.GroupIndex
    val groupIndex: Int
    val name: String

    val windowObserver: ObservableField<NavWindow>

    /**
     * Hands itself to the holder's setData.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * When name is omitted, it defaults to BaseCondition's name for groupIndex.
     */
    class Impl(

            override val groupIndex: Int,
            override val name: String = BaseCondition.getGroupNameByIndex(groupIndex),
            override val windowObserver: ObservableField<NavWindow>

    ) : FilterNavigationVO2 {

        /**
         * At most one holder is kept, and binding another replaces it.
         */
        private var reactiveVh: IReactiveViewHolder<FilterNavigationVO2>? = null
        private val baseObservable: BaseObservable = BaseObservable()

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FilterNavigationVO2>?) {
            this.reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        init {
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by baseObservable, so the holder always gets a
                    // non-null Observable.
                    reactiveVh?.onPropertyChanged(sender ?: baseObservable, this@Impl, propertyId)
                }
            })

            // Setting the window field reaches the holder with the same propertyId, through
            // baseObservable.
            windowObserver.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    baseObservable.notifyPropertyChanged(propertyId)
                }

            })
        }


    }
}
