/*
 * Takes the share password entity built by requestSharePassword, stamps the current user's id and
 * name onto it, and shows its command in the password dialog.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import android.content.Context
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayPwdHelper

class PasswordShareSubscriber(private val context: Context, private val manager: DetailCommonManager) : CommonRetrofitSubscriber<SharePasswordEntity>() {

    override fun onSuccess(data: SharePasswordEntity?) {
        super.onSuccess(data)
        // A null entity stops here; the retry toast appears only while the context is an activity
        // that is not finishing.
        if (data == null) {
            if (context is Activity && !context.isFinishing) {
                CenterToast.showToast("生成口令为空，请稍后重试~")
            }
            return
        }
        val userInfoEntity = IUserInfoHolder.userInfo
        // These fields are set on the entity, but the dialog receives only data.command.
        data.appUserId = "${userInfoEntity.uid}"
        data.shareUserName = "${userInfoEntity.username}"
        EssayPwdHelper.displayEssayPwdDialog(context, data.command)
    }

}
