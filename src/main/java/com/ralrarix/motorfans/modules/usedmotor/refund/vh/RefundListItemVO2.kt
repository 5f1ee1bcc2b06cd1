/*
 * Declares the view data for one refund-progress entry and wraps a RefundItem in it for display.
 * The Impl reads text, time, images and assistant text straight from the item. It keeps the
 * entry's position and the list's size, so the row can choose its first or last styling. When the
 * list binds this data, it passes it to the holder's setData, and the reactive holder is stored
 * and cleared through bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.vh

import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.usedmotor.refund.bean.RefundItem
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RefundListItemVO2 : DataSet.Data, ReactiveData<RefundListItemVO2> {

    val stateText: String //当前状态

    val desc: String   //理由及描述

    val createTime:String? //创建时间

    val imagesUrlList: List<ImageInfo>?  //图片s

    val copyWriting:String? //小助手文案

    val itemIndex: Int

    /**
     * Read together with itemIndex: the last entry is the one where itemIndex equals listSize - 1.
     */
    val listSize: Int

    val orderBean: UsedMotorOrderBean

    /**
     * Default binding path: the entry passes itself to the holder, which runs the row styling
     * shown in RefundListItemVHCreator.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val item: RefundItem,
               override val itemIndex: Int,
               override val listSize: Int,
               override val orderBean: UsedMotorOrderBean) : RefundListItemVO2 {

        /**
         * Holds the bound holder from bindReactiveVh until unbindReactiveVh sets it back to null.
         */
        private var reactiveViewHolder: IReactiveViewHolder<RefundListItemVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<RefundListItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * A missing appealFlow is shown as an empty string.
         */
        override val stateText: String
            get() = item.appealFlow ?: ""

        /**
         * The description is added on a new line only when it has visible text: reason "A" with
         * description "B" gives "A\nB", and with a blank description it gives just "A".
         */
        override val desc: String
            get() = item.refundReason + (if (item.description.isNullOrBlank()) "" else "\n"+ item.description)

        override val createTime: String?
            get() = item.createTime

        override val imagesUrlList: List<ImageInfo>?
            get() = item.imagesUrlList

        override val copyWriting: String?
            get() = item.copyWriting


    }

}
