/*
 * Shows a dialog that asks the user to upgrade and, when confirmed, opens the market page for this
 * app. display only acts when the holder set on this notification is a NeedUpgradeNotifyController
 * and the context it provides is a FragmentActivity; in every other case nothing is shown. The
 * message comes from the result's msg when that is non-empty, and falls back to the built-in
 * default text otherwise.
 */
package com.ralrarix.motorfans.modules.global.notify

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragmentFix
import androidx.fragment.app.FragmentActivity
import com.zenderen.android.http.Result
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogBuilder
import com.ralrarix.motorfans.modules.upgrade.NormalUpgradeDialogFragment

class NeedUpgradeNotification(val result: Result<*>?) : Notification() {
    override fun display() {
        var content = "由于业务升级，当前功能无法正常使用，是否立即更新"
        val holder: Any? = controllerHolder
        // The holder supplies the context both for showing the dialog and for launching the market
        // intent inside the click listener.
        if (holder is NeedUpgradeNotifyController) {
            try {
                // A null result or a null or empty msg keeps the default text.
                if (result?.msg?.isNotEmpty() == true) {
                    content = result.msg!!
                }
            } catch (e: Exception) {
                L.e(e)
            }
            val context = holder.contextProvider()
            if (context is FragmentActivity) {
                val fragment = NormalUpgradeDialogFragment.newBuilder().apply {
                    onIgnoreClickListener = null
                    title = "新版升级"
                    this.content = content
                    enableIgnore = false
                    onUpgradeClickListener = object : NormalUpgradeDialogBuilder.Companion.OnClickListener {
                        override fun onClick(dialogFragment: DialogFragmentFix) {
                            MotorLogManager.track("A_SC0430002985")
                            try {
                                // Builds a market: URI for this app's own package name; if no
                                // activity can handle it, startActivity throws and the catch logs
                                // it and shows a toast instead.
                                val uri = Uri.parse("market://details?id=" + holder.contextProvider().packageName)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // The flag lets startActivity work even when contextProvider
                                // returns a context that is not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                holder.contextProvider().startActivity(intent)
                            } catch (e: Exception) {
                                L.e(e)
                                CenterToast.showToast("您的手机没有安装Android应用市场")
                                e.printStackTrace()
                            }
                        }
                    }
                }.create()
                // The fixed tag identifies this dialog in the activity's support fragment manager.
                fragment.show(context.supportFragmentManager, "TAG_NORMAL_UPDATE_DIALOG")
            }
        }
    }
}
