/*
 * Describes a selectable tab item backed by a ZoneTaskListBean, and lets a reactive holder listen
 * for its property changes. setToViewHolder passes the item to the holder's setData, where the
 * styling is applied. Assigning isSelect notifies nothing by itself, so the item must be set to
 * the holder again before the tab is restyled.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneTaskListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface TabAdapterItemVO2 : DataSet.Data, ReactiveData<TabAdapterItemVO2> {
    
    val content: String
    var isSelect: Boolean
    
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl constructor(var bean: ZoneTaskListBean, select: Boolean) : TabAdapterItemVO2 {

        private var reactiveHolder: IReactiveViewHolder<TabAdapterItemVO2>? = null
        val observable = BaseObservable()

        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<TabAdapterItemVO2>?) {
            this.reactiveHolder = reactiveHolder
        }

        /**
         * Forwards every property change on observable to the currently bound holder, using
         * observable when the sender is null; nothing happens while no holder is bound. This block
         * must stay after the observable declaration because initializers run in order.
         */
        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }


        override var isSelect: Boolean = select

        /**
         * A null taskSimpleName shows as an empty string.
         */
        override val content: String
            get() = bean.taskSimpleName ?: ""

        override fun unbindReactiveVh() {
            reactiveHolder = null
        }


    }



}
