/*
 * Maps a numeric private-message setting to its display label and wraps the two UsedMotorApi calls
 * that read and update that setting on the IO scheduler. Results reach callers only through
 * listeners: the read passes the server's integer, and the update signals success.
 */
package com.ralrarix.motorfans.mine

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class SettingMsgManager {


    fun getMsgStr(msg: Int): String {

        // Any value outside 1..3, including 0, falls through to the default label.
        when (msg) {
            1 -> return "我关注的人"
            2 -> return "互相关注的人"
            3 -> return "禁止私信"
        }
        return "默认"
    }

    fun settingMsgInfo(listener: (t: Int) -> Unit) {
        UsedMotorApi.Factory.getApi()
                .messageSettingInfo()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(t: Int?) {
                        // A null body is reported as 0.
                        listener.invoke(t ?: 0)
                    }
                })

    }

    fun settingMsgUpdate(msgType: Int, listener: () -> Unit) {
        val maps: MutableMap<String, String> = HashMap()
        maps["messageType"] = msgType.toString()
        UsedMotorApi.Factory.getApi()
                .messageSettingUpdate(maps)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
                    override fun onSuccess(t: Boolean?) {
                        // A false or null result leaves the listener uncalled, so callers keep
                        // their previous state.
                        if (t == true) {
                            listener.invoke()
                        }
                    }
                })
    }
}
