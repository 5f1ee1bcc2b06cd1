/*
 * Counts usage time in process-wide companion state and shows the rest-reminder sheet once the
 * accumulated seconds reach the configured limit. Each start call adds the whole seconds elapsed
 * since lastRecordTime. Crossing the threshold resets the count and shows the dialog, and
 * dialogShowing keeps it to one at a time. resetStartTime moves the baseline without adding time,
 * so the gap it skips is never counted.
 */
package com.ralrarix.motorfans.mine.addict

import android.content.Context
import android.content.DialogInterface
import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.GlobalSetting
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager

class AddictChecker {
    companion object {
        private var dialogShowing = false
        var accumulatedSeconds: Int = 0
        var lastRecordTime: Long = System.currentTimeMillis()

        fun start(context: Context) {
            if (checkAddictTime()) {
                showAddictDialog(context)
            }
        }

        //true触发成瘾提示,否则继续计时
        private fun checkAddictTime(): Boolean {
            val curTime = System.currentTimeMillis()
            // Integer division drops fractions. A call within one second returns without moving
            // lastRecordTime, so that sub-second time carries into the next call.
            val offset = ((curTime - lastRecordTime) / 1000)
            if (offset < 1) {
                L.d("AddictChecker", "lastRecord  repeat")
                return false
            }
            val addNew = accumulatedSeconds+offset.toInt()
            L.d("AddictChecker", "offset = $offset addNew = $addNew")
            // The limit is in minutes, so 120 gives 7200 seconds. The counter is reset before
            // returning, so the next period starts from zero.
            if (addNew >= GlobalSetting.getInstance().hitAddictTime() * 60) {
                restTime()
                return true
            }
            accumulatedSeconds = addNew
            lastRecordTime = curTime
            return false
        }

        private fun showAddictDialog(context: Context) {
            if (!dialogShowing) {
                dialogShowing = true
                AddictBottomSheetDialog(context, "累了吧，休息一下",
                        "开启休息提醒，合理分配时间", getDp(296)).apply {
                    setOnDismissListener {
                        onDialogDismissed(it)
                    }
                    MotorLogManager.track("S_00000000000242", Pair.create("time", "${GlobalSetting.getInstance().hitAddictTime() / 60}h"))
                    show()
                }
            }
        }


        fun resetStartTime() {
            lastRecordTime = System.currentTimeMillis()
        }

        private fun onDialogDismissed(dialogInterface: DialogInterface) {
            // Clearing the flag on dismiss lets a later threshold hit show the dialog again.
            dialogShowing = false
        }

        fun restTime() {
            accumulatedSeconds = 0
            lastRecordTime = System.currentTimeMillis()
        }
    }
}
