/*
 * Shows a banned-account notice as a CommonDialog with the left button hidden, after logging a
 * tracking event. check tells whether a response code equals the configured ban code, and show
 * picks where to display msg.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import android.os.Bundle
import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager

class EnvelopAccountDialog(context: Context?, val msg: String) : CommonDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {

        // content is assigned before super.onCreate runs, so it is already set while the base
        // dialog creates itself.
        content = msg
        super.onCreate(savedInstanceState)
        val btnLeft = btnLeft
        // Hiding the left button leaves a single action in the dialog.
        btnLeft.gone()

    }

    companion object {

        fun check(code: Int): Boolean {

            return code == MotorTypeConfig.ENVELOP_ACCOUNT_CODE
        }

        /**
         * Display order: a given context gets the dialog; otherwise the current foreground
         * activity held by a weak reference gets it; if there is no reference or it was cleared,
         * msg is shown as a toast instead.
         */
        fun  show(context: Context? = null, msg: String) {
            // The event is tracked on every call with a fixed tag, before any display choice is
            // made.
            MotorLogManager.track("S_00000000000202",
                    Pair("tag", "您的设备存在异常行为，已被风控系统判定为异常设备，现已永久封禁"))
            if (context != null) {
                val dialog = EnvelopAccountDialog(context, msg)
                dialog.showDialog()
                return
            }

            val weakReference = MainApplication.currentFrontendActivity

            if (weakReference == null) {

                CenterToast.showToast(msg)
            } else {

                val innerContext = weakReference.get()
                if (innerContext == null) {
                    CenterToast.showToast(msg)
                } else {
                    val dialog = EnvelopAccountDialog(innerContext, msg)
                    dialog.showDialog()
                }
            }
        }
    }
}
