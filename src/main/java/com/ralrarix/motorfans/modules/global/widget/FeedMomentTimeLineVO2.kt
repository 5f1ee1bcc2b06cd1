/*
 * Turns an IndexDTO's dateline into the day and month labels of a timeline row, computed once when
 * Impl is built.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentTimeLineVO2 : DataSet.Data {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getDisplayDay(): String
    fun getDisplayMonth(): String

    class Impl(val dto: IndexDTO) : FeedMomentTimeLineVO2 {

        /**
         * dateline is multiplied by 1000L in Long arithmetic, e.g. 1700000000 becomes
         * 1700000000000; the month label gets 月 appended.
         */
        val day: String = TimeUtil.getDay(dto.dateline * 1000L).toString()
        val month = TimeUtil.getMonth(dto.dateline * 1000L).toString() + "月"

        override fun getDisplayDay(): String {
            return day
        }

        override fun getDisplayMonth(): String {
            return month
        }
    }
}
