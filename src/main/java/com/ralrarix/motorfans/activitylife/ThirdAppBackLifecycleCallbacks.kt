/*
 * Waits for the app to come back after needRefreshAli is set elsewhere. It then fetches the user's
 * extended info off the main thread and posts events on the main thread.
 */
package com.ralrarix.motorfans.activitylife

import android.app.Activity
import com.ralrarix.motorfans.event.BindTaoBaoEvent
import com.ralrarix.motorfans.event.UserInfoRefreshEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.UserInfoFetcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus

class ThirdAppBackLifecycleCallbacks : BaseActivityLifecycleCallbacks() {
    private var resumeCount = 0

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        if (needRefreshAli) {
            resumeCount++

            if (resumeCount > 1) {
                refreshAliBindState()
                needRefreshAli = false
                resumeCount = 0
            }
        }
    }

    private fun refreshAliBindState() {
        val info: UserInfoEntity = IUserInfoHolder.userInfo
        // The flag is still cleared when nobody is logged in, so no refresh runs later for that
        // request.
        if (!info.hasLogin()) return

        UserInfoFetcher.SingleHolder.getInstance().fetchExtUserInfo(info.uid.toString() + "")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<UserInfoEntity>() {
                override fun onNext(userInfo: UserInfoEntity) {
                    // A bind event goes out only when a TB account is present; the refresh event
                    // is posted either way. Errors are silently dropped.
                    if (userInfo.hasTBAccount()) {
                        EventBus.getDefault().post(BindTaoBaoEvent(userInfo.uid, userInfo.tbAccount))
                    }
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                }

                override fun onError(t: Throwable?) {}
                override fun onComplete() {}
            })
    }

    companion object {
        var needRefreshAli: Boolean = false
    }
}
