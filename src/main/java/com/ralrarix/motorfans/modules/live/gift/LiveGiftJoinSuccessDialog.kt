/*
 * Shows a full-screen dialog on a transparent background that closes itself soon after it is
 * created. onCreate schedules a one-shot TimerTask that calls dismiss. dismiss cancels both the
 * task and its Timer, so both are stopped whether the dialog closes on its own or earlier.
 */
package com.ralrarix.motorfans.modules.live.gift

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.ralrarix.motorfans.R
import java.util.Timer
import java.util.TimerTask

class LiveGiftJoinSuccessDialog(context: Context) : Dialog(context) {
    private var dismissTimerTask: TimerTask? = null
    private var dismissTimer:Timer? = null

    override fun dismiss() {
        super.dismiss()
        dismissTimerTask?.cancel()
        dismissTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_live_gift_success)
       window?.setBackgroundDrawableResource(android.R.color.transparent)

        window?.apply {
          this.attributes?.apply {
              width = WindowManager.LayoutParams.MATCH_PARENT
              height = WindowManager.LayoutParams.MATCH_PARENT

              // Writes the changed params back so the match-parent size takes effect on the
              // window.
              window?.attributes = this
          }
        }

        // 关闭大弹窗
        dismissTimerTask = object : TimerTask() {
            override fun run() {
                dismiss()
            }
        }
        dismissTimer = Timer()

        // 1000*1.5 gives a delay of 1500 ms, and the task then runs on the Timer's own background
        // thread.
        dismissTimer?.schedule(dismissTimerTask!!, (1000*1.5).toLong())

    }

}
