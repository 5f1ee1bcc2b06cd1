/*
 * Runs the shared steps after a successful login. It shows a toast, merges the returned entity
 * into the held user info, posts LoginEvent, and persists uid and token. It then notifies the
 * application with the via code, tracks the tag, and refreshes the ad-free setting for a logged-in
 * user.
 */
package com.ralrarix.motorfans.modules.account.login

import android.util.Pair
import com.zenderen.android.LoginActionToken
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.global.api.GlobalApi
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

object LoginSuccess {

    @JvmStatic
    fun success(
            entity: UserInfoEntity?,
            tag: String, @LoginActionToken.Via via: Int
    ) {
        CenterToast.showToastPicHook("登录成功")

        //登录成功之后,重新保存用户信息
        entity?.let { UserInfoEntity.copyUserInfo(it, IUserInfoHolder.userInfo, true) }

        // Posted after the merge, so subscribers reading IUserInfoHolder.userInfo see the new
        // values. A null entity still posts the event with the previously held info.
        EventBus.getDefault().post(LoginEvent(true))


        // uid and token come from the holder after the merge, not from entity, so a null entity
        // re-saves whatever was held before.
        SharePrefrenceUtil.getInstance()
                .keep("uid", IUserInfoHolder.userInfo.uid)

        SharePrefrenceUtil.getInstance()
                .keep("token", IUserInfoHolder.userInfo.token)


        MainApplication.notifyLogin(via)

        MotorLogManager.track("S_00000000000026", Pair.create("tag", tag))

        // The ad-free query needs a logged-in uid, so it is skipped otherwise.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            refreshAdFreeConfig()
        }
    }

    /**
     * Asynchronous: the query runs with RxSchedulers.applyFlowableIo, so success returns before
     * the ad-free flag is updated.
     */
    private fun refreshAdFreeConfig() {
        GlobalApi.ApiManager.api.queryADFreeConfig(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Boolean?>() {
                    // Returns true for every failure code.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(b: Boolean?) {
                        super.onSuccess(b)
                        // The result is stored as a string: true gives "1", while false or null
                        // give "0".
                        val data = if (b == true) "1" else "0"
                        IUserInfoHolder.userInfo.setExemptAdvert(data)
                    }
                })
    }
}
