/*
 * Hands out rewarded-video rewards. attachSign caches an AdParam and registers a sign observer. A
 * later motorShow uses that cached param once: it logs the reward and posts it to the account API.
 * On success the sign observer is notified and the motor observer shows a dialog built from the
 * same param. Observers and cache live in the companion, so they are shared by all instances.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.fenrovio.libttad.reward.AdParam
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.util.UUID

/**
 * 激励视频奖励分发
 */
internal class TaskToMotorExe {
    companion object {
        internal var signObserver: SignActivityObserver? = null
        internal var motorObserver: MotorActivityObserver? = null
        internal var adParamCache: AdParam? = null
    }

    internal fun trackAdReward(adParam: AdParam) {
        // The task id comes from extra and falls back to empty when absent, as does a null app ad
        // id.
        MotorLogManager.track("A_10029001582", Pair.create("task_id", adParam.extra.optString("taskId", ""))
                , Pair.create("id", adParam.appAdId ?: "")
                , Pair.create("ext_advert_id", adParam.adCode)
                , Pair.create("type", RewardAdHelper.getTaskPointName(adParam)))
    }

    fun attachMotor(owner: LifecycleOwner, context: Context) {
        motorObserver?.let { owner.lifecycle.removeObserver(it) }
        motorObserver = MotorActivityObserver(context)
        owner.lifecycle.addObserver(motorObserver!!)
    }

    fun attachSign(adParam: AdParam, owner: LifecycleOwner, motorADCallback: MotorADCallback) {
        adParamCache = adParam
        signObserver?.let { owner.lifecycle.removeObserver(it) }
        signObserver = SignActivityObserver(adParam, motorADCallback)
        owner.lifecycle.addObserver(signObserver!!)
    }

    internal fun finishTask(adParam: AdParam) {
        // The ad code is written into extra before it is turned into the request's "extra" string,
        // so the server receives it inside that string.
        adParam.extra.put("adCode", adParam.adCode)
        val map = HashMap<String, String>()
        // Each call draws a fresh random transaction id.
        map["transId"] = UUID.randomUUID().toString()
        map["userId"] = IUserInfoHolder.userInfo.uid.toString()
        map["extra"] = adParam.extra.toString()

        AccountApi.Manager.getApi().postWHVideoSafetyNet(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        signObserver?.success()
                        motorObserver?.showDialog(adParam)
                    }
                })
    }

    fun motorShow() {
        // Does nothing when no param was cached or the cached one was already used.
        adParamCache?.apply {
            trackAdReward(this)
            finishTask(this)
            // Cleared right after the request is sent, not when it succeeds, so a second call
            // sends nothing until attachSign runs again.
            adParamCache = null
        }
    }


}
