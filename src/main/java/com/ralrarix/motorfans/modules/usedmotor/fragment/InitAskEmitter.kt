/*
 * Loads the ask rows of the current used motor from LitePal and emits them to a collector such as
 * InitAskCollector. Eight new rows are created when none exist, or when the first row's clickTime
 * is missing or falls on another day. The reset deletes that motor's rows before it saves new
 * ones, so after either rebuild the list has one row for each index from 0 to 7.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

class InitAskEmitter(private val presenter: UsedMotorFgPresenter) {

    suspend fun emitTo(collector: FlowCollector<List<UsedMotorDetailAskPO>?>) {
        var result = LitePal.where("usedMotorId = ?", presenter.getUsedMotorId()).find(UsedMotorDetailAskPO::class.java)
        if (result.isNullOrEmpty()) {
            (0..7).forEachIndexed { index, _ ->
                UsedMotorDetailAskPO(presenter.getUsedMotorId(), TimeUtil.getCurrentTimeInLong(), true, index).save()
            }
            // The rows are queried again so that the emitted list comes from the store rather than
            // from the unsaved objects.
            result = LitePal.where("usedMotorId = ?", presenter.getUsedMotorId()).find(UsedMotorDetailAskPO::class.java)
        } else {
            val firstRecord = result[0]
            // Only the first row's clickTime decides the reset; for example, a time from yesterday
            // or a null time triggers it.
            if (firstRecord.clickTime == null || !TimeUtil.isSameDay(firstRecord.clickTime!!.toLong(), TimeUtil.getCurrentTimeInLong())) {
                // This clears the ask rows of this used motor only.
                LitePal.deleteAll(UsedMotorDetailAskPO::class.java, "usedMotorId = ?", presenter.getUsedMotorId())
                (0..7).forEachIndexed { index, _ ->
                    UsedMotorDetailAskPO(presenter.getUsedMotorId(), TimeUtil.getCurrentTimeInLong(), true, index).save()
                }
                result = LitePal.where("usedMotorId = ?", presenter.getUsedMotorId()).find(UsedMotorDetailAskPO::class.java)
            }
        }
        collector.emit(result)
    }
}
