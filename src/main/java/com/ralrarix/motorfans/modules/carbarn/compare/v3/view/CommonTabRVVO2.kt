/*
 * Describes a tab entry with a title and a changeable selection flag, and lets one view holder at
 * a time be bound to it as a listener. Impl keeps a private BaseObservable, and its
 * property-change callback forwards each change to the currently bound holder, passing this entry
 * as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CommonTabRVVO2: DataSet.Data, ReactiveData<CommonTabRVVO2> {


    val title: String
    var isSelect: Boolean

    /**
     * Hands this entry to the holder as its data; a null holder does nothing.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl constructor(override val title: String, selected: Boolean = false) :
        CommonTabRVVO2 {
        private val observable = BaseObservable()

        private var selected: Boolean = selected

        /**
         * Reads and writes only the backing field; setting it does not notify the observable.
         */
        override var isSelect: Boolean
            get() = selected
            set(select) {
                this.selected = select
            }

        /**
         * Only one holder is kept: binding another replaces it, and unbinding clears it so later
         * changes reach no holder.
         */
        private var reactiveVh: IReactiveViewHolder<CommonTabRVVO2>? = null


        override fun bindReactiveVh(holder: IReactiveViewHolder<CommonTabRVVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.run {
                        onPropertyChanged(
                            sender ?: observable,
                            this@Impl,
                            propertyId)
                    }
                }

            })
        }

    }
}
