/*
 * Tracks privacy consent in two shared-preference flags and shows the consent dialogs that set
 * them. A user counts as agreed only when "p_s_b" holds 1 and "p_s_local_data" holds 0. The first
 * dialog's agree button saves the flag and runs the caller's callback. Its disagree button opens a
 * second dialog that cannot be dismissed by tapping outside: agreeing there takes the same path,
 * and exiting reports the refusal to Umeng and finishes the activity. getPrivacyModule supplies
 * the list of initializers for the caller to run.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.appinit.InitializableModule
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.ui.widget.PrivacyDialog
import com.umeng.commonsdk.UMConfigure

class PrivacyInit {
    fun createYiFanInitializer() : InitializableModule {
        return YiFanInitializer();
    }

    //首次同意后更新标志位：表示首次已同意，不表示隐私完全同意
    fun saveFirstAgreed() {
        // Writes the 1 that firstAgreedPrivacy checks; "p_s_local_data" is left unchanged.
        SharePrefrenceUtil.getInstance().keep("p_s_b", 1);
    }

    /**
     * 返回第一次同意后的结果
     */
    fun firstAgreedPrivacy(): Boolean {
        val read = SharePrefrenceUtil.getInstance().read<Int>("p_s_b", 0)
        // A missing key reads as the default 0, so a fresh install counts as not agreed; null is
        // also treated as not agreed.
        return read != null && read == 1
    }

    fun dynamicAgreedPrivacy(): Boolean {
        //动态获取是否同意:0同意
        val agreeState = SharePrefrenceUtil.getInstance().read<Int>("p_s_local_data", 0)
        // Unlike "p_s_b", the default here is 0, so a missing key counts as agreed.
        return agreeState != null && agreeState == 0
    }

    /**
     * Builds a new list on every call, and the order of entries is the order written here.
     */
    fun getPrivacyModule(): List<InitializableModule> {
        return mutableListOf(
            AliSignInitializer(),
            UmAnalyticInitializer.getInstance(),
            MotorPushInitializer.getInstance(),
            LoginInitializer(),
            AliVideoEditorInitializer(),
            CacheInitializer.getInstance(),
            StatusBarDarkActivitesInitializer.getInstance(),
            DeviceIdInitializer(),
            CashierInitializer(),
            GlobalConfigsInitializer.getInstance(),
            ADFreeConfigInitializer(),
            NetMonitorInitializer.getInstance(),
            NetCustomerServiceInitializer(),
            SmSdkInitializer(),
            AliAuthInitializer(),
            WebViewLocalInitializer(),
            EssayWebDeleteInitializer(),
            BDMapInitializer(),
            SocketInitializer(),
            BytedanceConvertInitializer(),
        )
    }

    fun hasAgreedPrivacy(): Boolean {
        // Example: with "p_s_b" = 1 and no "p_s_local_data" stored, this returns true; with
        // "p_s_b" missing it returns false whatever the other flag holds.
        return firstAgreedPrivacy() && dynamicAgreedPrivacy()
    }

    /**
     * 显示隐私弹窗
     */
    fun showPrivacyDialog(context: Context, data: String, confirm: () -> Unit) {
        // The first lambda handles agree and the second handles disagree; the clicked view passed
        // as `it` is not used by either handler.
        val dialog = PrivacyDialog(
            context, data, R.style.Dialog,
            { onAgreeClicked(confirm, it) },
            { onDisagreeClicked(context, confirm, it) }
        )
        dialog.show()
    }

    private fun onAgreeClicked(confirm: () -> Unit, it: View) {
        // The flag is saved before confirm runs, so anything in confirm that calls
        // firstAgreedPrivacy already gets true.
        saveFirstAgreed() //保存首次同意
        confirm.invoke()
    }

    private fun onDisagreeClicked(context: Context, confirm: () -> Unit, it: View) {
        // confirm is passed on rather than dropped, so the user can still accept from the second
        // dialog.
        showPrivacyConfirmDialog(context, confirm)
    }

    fun showPrivacyConfirmDialog(context: Context, b: () -> Unit) {
        CommonDialog.Builder(context)
            .cancelOnTouchOuter(false)
            .title("您需要同意隐私保护政策才能继续使用" + AppManager.getAppName() + "APP")
            .content("若您不同意隐私保护政策，很遗憾，我们将无法为您提供服务")
            .contentGravity(Gravity.START)
            .positive("同意", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, positiveBtn: View?) {
                    // Same steps as onAgreeClicked, in the same order.
                    saveFirstAgreed()
                    b.invoke()
                }

            })
            .negative("退出应用", RefuseListener(context,this))
            .build()
            .showDialog()
    }

    fun refuseAndExit(activity: Activity) {
        // Reports the refusal to the Umeng SDK before closing; only this activity is finished.
        UMConfigure.submitPolicyGrantResult(activity.applicationContext, false)
        activity.finish()
    }

    class RefuseListener(private val context: Context,private val priv:PrivacyInit) : CommonDialog.OnNegativeClickedListener() {
        override fun onNegativeClicked(dialog: CommonDialog?, negativeBtn: View?) {
            // If the context is not an Activity, the exit button neither reports the refusal nor
            // finishes anything.
            if (context is Activity) {
                priv.refuseAndExit(context)
            }
        }
    }
}
