/*
 * Defines the poster item shown in the more panel and a plain implementation of it. Impl keeps at
 * most one reactive holder. A private BaseObservable's property-change callback forwards each
 * change to that holder together with this item. Binding a holder replaces the stored one, and
 * unbinding clears it, so later changes go nowhere.
 */
package com.ralrarix.motorfans.common.ui.share

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MorePosterItemVO2 : DataSet.Data, ReactiveData<MorePosterItemVO2> {
    val img: Int
    val name: String

    val listener: More.ActionClickListener

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(
        override val name: String,
        override val img: Int,
        override val listener: More.ActionClickListener
    ) : MorePosterItemVO2 {

        private var reactiveVh: IReactiveViewHolder<MorePosterItemVO2>? = null

        private val observable: BaseObservable

        init {
            observable = BaseObservable().apply {
                // 监听数据变化
                val callback = object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                        // When the callback gets no sender, it passes the observable itself, so
                        // the holder always receives a non-null sender.
                        reactiveVh?.onPropertyChanged(
                            sender ?: this@apply,
                            this@Impl,
                            propertyId
                        )

                    }
                }
                addOnPropertyChangedCallback(callback)
            }
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<MorePosterItemVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        /**
         * Calls the interface default explicitly, which passes this item to the holder's setData.
         */
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            super<MorePosterItemVO2>.setToViewHolder(viewHolder)
        }
    }
}
