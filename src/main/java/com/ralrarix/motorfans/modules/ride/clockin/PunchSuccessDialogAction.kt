/*
 * Shows the clock-in success dialog. The positive button offers to post a note, while the negative
 * and close buttons only cancel the dialog.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class PunchSuccessDialogAction(val activity: ClockInDetailActivity) : () -> Unit {
    override fun invoke() {
        CommonDialog.Builder(activity.activity)
            .setEnableClose(true, PunchSuccessCloseListener())
            .title("打卡成功")
            .content("觉得这里怎样，发布个笔记吧～")
            .buttonTextSize(15)
            .tvRightBold(true)
            .negative("好的", PunchSuccessOkListener())
            .positive("发笔记", PunchSuccessNoteListener(activity))
            .build()
            .showDialog()
        // The clock-in button is marked done right after the dialog is shown, whatever the user
        // then picks.
        activity.updateClockInButton(true)
    }
}
