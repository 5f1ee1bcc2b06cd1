/*
 * Defines the value bound to the pager holder: a type key plus reactive plumbing. Impl passes
 * every property change raised on its own BaseObservable to the holder currently bound to it, if
 * any. GameImpl differs from Impl only in its default type, "1" instead of "0".
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface HomeTopKingViewPagerVO2 : DataSet.Data, ReactiveData<HomeTopKingViewPagerVO2?> {

    var type: String

    /**
     * A null holder receives nothing.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    open class Impl : HomeTopKingViewPagerVO2 {

        var reactiveViewHolder: IReactiveViewHolder<HomeTopKingViewPagerVO2?>? = null
        val observable: BaseObservable = BaseObservable()

        init {
            // The callback is registered once, at construction, and substitutes the value's own
            // observable when the sender is null.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

        override var type: String = "0"

        /**
         * Only one holder is tracked at a time, so binding a second holder replaces the first.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<HomeTopKingViewPagerVO2?>?) {
            reactiveViewHolder = viewHolder
        }

        /**
         * After unbinding, property changes are still raised but reach no holder.
         */
        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }

    class GameImpl : Impl() {

        override var type: String = "1"

    }

}
