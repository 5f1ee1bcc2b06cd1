package com.ralrarix.motorfans.modules.account.login.onekey

import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.login.LoginFaceChecker
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean

/**
 * Runs once the "bind-phone flow started" flag is stored after a WeChat login: the WeChat user
 * becomes the current user and goes through the face check (tag "微信"), which ends in the
 * presenter's login success; the loading dialog is dismissed either way.
 */
internal class BindPhoneStartFinishEdit(
    private val data: WxAuthResBean,
    private val presenter: OneKeyLoginPresenter
) : () -> Unit {

    override fun invoke() {
        UserInfoEntity.copyUser(data, IUserInfoHolder.userInfo)
        val ctx = presenter.view?.attachedContext
        if (ctx is AppCompatActivity) {
            LoginFaceChecker().goFaceCheck(data, "微信", ctx,
                { user, tag -> presenter.handleLoginSuccess(user, tag, 1) },
                { presenter.view?.dismissLoadingDialog() })
        } else {
            CenterToast.showToast("非AppCompatActivity")
        }
    }
}
