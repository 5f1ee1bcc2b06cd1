package com.ralrarix.motorfans.modules.mall.common

import android.content.Context
import android.view.View
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.home.EmallMiniProgramCancelListener
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr

/**
 * Leads the user to the mall's customer service: the invitation dialog first, then, once
 * accepted, the service mini program of the point's page, or the mall chat (after login) when the
 * point names no page.
 */
class MallServiceBridge(private val context: Context, private val point: MallServicePoint) {

    fun start() {
        val content = point.content?.takeUnless { it.isBlank() } ?: MallServiceAttr.getDialogContent()
        CommonDialog.Builder(context)
            .content(content)
            .negative("取消", EmallMiniProgramCancelListener())
            .positive("去添加", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                    openService()
                }
            })
            .build()
            .showDialog()
    }

    private fun openService() {
        val jumpUrl = point.jumpUrl
        if (!jumpUrl.isNullOrBlank()) {
            WebActivityStarter.startBannerMiniProgram(context, jumpUrl)
            return
        }
        LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                CusServiceManager.openMallChatActivity(context)
            }

            override fun chainLoginCancel() {
            }
        })
    }
}
