/*
 * Describes one filter option as a name, a selected flag and a sort code, and lets the option push
 * itself into a view holder. Impl keeps an optional reactive holder, which bind sets and unbind
 * clears. Property change events from Impl's own observable are forwarded to that holder.
 */
package com.ralrarix.motorfans.message

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MessageListFilterPopItemVO2 : DataSet.Data, ReactiveData<MessageListFilterPopItemVO2> {
    /**
     * 功能简介
     */
     val name:String


     /**
      * 是否选中
      */
     var select:Boolean

    /**
     * 筛选条件
     *
     * 1：全部消息
     * 2：消息（评论）
     * 3：通知（点赞）
     * 4：通知（收藏）
     * 5：礼物
     * 6：@我的
     * 8：弹幕
     */
    val sortBy:String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder does nothing; otherwise the holder receives this item as its data.
        holder?.setData(this)
    }

    class Impl(
        override var name: String,
        override var select: Boolean, override var sortBy: String
    ): MessageListFilterPopItemVO2 {
        /**
         * Each change event goes to the bound holder with this Impl as the data, and the
         * observable itself is used when no sender is given. Nothing is forwarded while no holder
         * is bound.
         */
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl,propertyId)
                }
            })
        }
        var reactiveVh:IReactiveViewHolder<MessageListFilterPopItemVO2>? = null

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MessageListFilterPopItemVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
