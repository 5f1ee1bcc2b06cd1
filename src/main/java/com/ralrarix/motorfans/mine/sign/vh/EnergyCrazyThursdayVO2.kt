/*
 * Holds a crazy-Thursday entity plus the countdown text and flag derived from its remainTime, and
 * pushes refreshes to a bound holder. Both derived fields are computed at construction. Whoever
 * changes entity.remainTime must then call updateCountDown, which recomputes them and notifies the
 * holder set by bindReactiveVh, if there is one.
 */
package com.ralrarix.motorfans.mine.sign.vh

import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.entity.energy.EnergyCrazyThursdayEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Desc：疯狂星期四item
 */
interface EnergyCrazyThursdayVO2 : DataSet.Data, ReactiveData<EnergyCrazyThursdayVO2> {

    var entity: EnergyCrazyThursdayEntity

    var timeStr: String//倒计时字符串

    var timeShow: Boolean// 是否有倒计时

    fun updateCountDown()

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(entity: EnergyCrazyThursdayEntity) : EnergyCrazyThursdayVO2 {

        override var entity: EnergyCrazyThursdayEntity = entity
        //初始化
        override var timeStr: String = formatTimeStr(this.entity.remainTime ?: "")//倒计时字符串
        /**
         * A non-numeric remainTime yields false.
         */
        override var timeShow = (entity.remainTime.toLongOrNull() ?: 0) > 0//是否有倒计时

        private fun formatTimeStr(time: String): String {
            // Returns empty text unless TimeUtils yields exactly four parts, read as days, hours,
            // minutes and seconds. The day count is added only when it parses above zero. For
            // example, parts 2, 05, 03, 09 give the prefix, 2天 and 05:03:09, while 0 days gives
            // only the prefix and 05:03:09.
            val formatArr = TimeUtils.daySecondToTimeStringArray(time.toLongOrNull() ?: 0)
                ?.takeIf { it.size == 4 } ?: return ""
            var result = "开奖倒计时 "
            val days = formatArr[0]
            val hours = formatArr[1]
            val minutes = formatArr[2]
            val seconds = formatArr[3]
            val daysNum = days.toIntOrNull()
            if (daysNum != null && daysNum > 0) {
                result = "开奖倒计时 " + daysNum + "天"
            }
            return result + hours + ":" + minutes + ":" + seconds
        }

        override fun updateCountDown() {
            // Both fields are recomputed before the notify so the holder reads the new values. If
            // no holder is bound, they change silently.
            timeStr = formatTimeStr(entity?.remainTime ?: "")
            timeShow = (entity.remainTime.toLongOrNull() ?: 0) > 0
            //刷新item
            reactiveVh?.onPropertyChanged(null, this, 0)
        }


        private var reactiveVh: IReactiveViewHolder<EnergyCrazyThursdayVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<EnergyCrazyThursdayVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

    }
}
