/*
 * Marks the ask row at one position of the current used motor as not selected in the LitePal
 * store. It then reads every ask row of that motor and emits the list to a collector such as
 * ChangeAskCollector.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

class ChangeAskEmitter(private val presenter: UsedMotorFgPresenter, private val position: Int) {

    suspend fun emitTo(collector: FlowCollector<List<UsedMotorDetailAskPO>?>) {
        // If no row matches both the motor id and the position, the update step is skipped and the
        // full list is still emitted.
        LitePal.where("usedMotorId = ? and position = ?", presenter.getUsedMotorId(), position.toString())
                .findFirst(UsedMotorDetailAskPO::class.java)?.also {
                    it.isSelected = false
                    it.updateAll("usedMotorId = ? and position = ?", presenter.getUsedMotorId(), position.toString())
                }
        // This query runs after the update step, so the emitted list is read from the store.
        val result = LitePal.where("usedMotorId = ?", presenter.getUsedMotorId())
                .find(UsedMotorDetailAskPO::class.java)

        collector.emit(result)
    }
}
