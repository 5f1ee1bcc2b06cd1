/*
 * Describes one system-notification row: an unread count, display text and a formatted time, with
 * a default setToViewHolder that hands the item to whichever holder the list passes. Impl keeps
 * the entity it was built from and the reactive holder stored by bindReactiveVh, so clearMsgCnt
 * can ask that holder to redraw the badge.
 */
package com.ralrarix.motorfans.message.notify

import com.ralrarix.motorfans.message.entity.MessageSystemResultEntity
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MessageNotifySystemVO2 : DataSet.Data, ReactiveData<com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2> {

    var messageCount: Int
    fun clearMsgCnt()

    var content: String
    val time: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(var entity: MessageSystemResultEntity?, override var messageCount: Int) : com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2 {
        private var reactiveVh: IReactiveViewHolder<com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2>? = null

        /**
         * Computed once at construction from title, then content, then empty, so later changes to
         * entity do not update it.
         */
        override var content: String = entity?.title?:entity?.content?:""

        override fun clearMsgCnt() {
            if (messageCount != 0) {
                messageCount = 0
            }
            // Notifies with property id 0 even when the count was already zero; the holder maps id
            // 0 to updateMessageCount.
            reactiveVh?.onPropertyChanged(null, this, 0)
        }

        /**
         * Recomputed on each read; dateline is multiplied by 1000, so seconds become milliseconds,
         * e.g. 1600000000 is formatted as 1600000000000.
         */
        override val time: String
            get() = entity?.let { TimeFormatChain.getDefaultHandler().format(it.dateline * 1000) } ?: ""

        override fun bindReactiveVh(vh: IReactiveViewHolder<com.ralrarix.motorfans.message.notify.MessageNotifySystemVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
