/*
 * Runs the checks that must pass before a used motorcycle listing is published. start registers
 * this object as a lifecycle observer and runs the login and mobile-binding checks. If both pass
 * and the user is not a member shop, it asks the server about a forced upgrade, then checks the
 * punish status, and only then publishes the bean from config directly or opens the local publish
 * page. The source code and the detail entity are read late in that chain, so their setters take
 * effect when called before start.
 */
package com.ralrarix.motorfans.modules.usedmotor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.publish.UsedMotorPublishConfig
import org.reactivestreams.Subscription

class UsedMotorPublishProcess constructor(val config: UsedMotorPublishConfig) : LifecycleEventObserver {

    companion object {
        /**
         * Source code that selects the resell business code; any other value, including the
         * initial -1, selects the plain publish code.
         */
        const val FLAG_PUBLISH_SOURCE_CODE_RESELL = 1
    }

    private var publishSourceCode = -1

    private var motorDetail: UsedMotorDetailEntity? = null

    /**
     * Kept so that ON_DESTROY can cancel a force-upgrade request that is still in flight.
     */
    private var upgradeSubscription: Subscription? = null

    private fun runPublishChecks() {

        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(config.activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_USED_MOTOR, config.activity))
                .onAllCheckLegal {
                    // For a member shop the chain ends here, and nothing further is started.
                    if (!UsedMotorForbiddenWords.checkIsMemberShop(config.activity)) {
                        checkForceUpgrade2()
                    }
                }
                .start()
    }

    private fun checkForceUpgrade2() {
        // 1001:旧摩发布;1003:旧摩转卖
        val outBizCode = if (publishSourceCode == FLAG_PUBLISH_SOURCE_CODE_RESELL) "1003" else "1001"
        // doOnSubscribe stores the subscription before the request goes out, so a destroy during
        // the request can cancel it.
        UsedMotorApi.Factory.getApi()
                .checkForceUpgrade(outBizCode)
                .compose(RxSchedulers.applyFlowableIo())
                .doOnSubscribe { upgradeSubscription = it }
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    // Only a successful response moves on to the punish check; the response value
                    // itself is ignored.
                    override fun onSuccess(r: Any?) {
                        checkPublishPunishStatus()
                    }
                })
    }

    /**
     * 检测是否被接口检测到命中过禁词,以执行接下来的操作
     */
    private fun checkPublishPunishStatus() {
        UsedMotorForbiddenWords.checkPunishStatus(config.activity, config.lifecycleOwner, type = "发布") {
            // A true result lets publishing go ahead: a bean from config is published at once,
            // otherwise the local publish page opens. A false result detaches the observer.
            if (it) {
                config.motorBean?.let { motorBean ->
                    publishDirectly(motorBean)
                } ?: openLocalPublish()
            } else {
                stopObserving()
            }
        }
    }

    /**
     * 进入本地发布
     */
    private fun openLocalPublish() {
        // The detail entity is handed over only when one was set, and before the local data is
        // loaded.
        motorDetail?.let { UsedMotorPublishHelper.setUsedMotorDetailEntity(it) }
        UsedMotorPublishHelper.getLocalData(config.activity, config.pageId)
    }

    /**
     * 直接发布
     */
    private fun publishDirectly(motorBean: UserMotorAuthenticationBean) {
        UsedMotorPublishHelper.publishDirectly(config.activity, motorBean, "P_10310")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            // Cancelling here stops the success callback from continuing the chain after the owner
            // is gone.
            upgradeSubscription?.cancel()
            upgradeSubscription = null
        }
    }

    fun start() {
        // The observer is added before the checks start, so the cancel on destroy covers the whole
        // chain.
        config.lifecycleOwner.lifecycle.addObserver(this)
        runPublishChecks()
    }

    private fun stopObserving() {
        config.lifecycleOwner.lifecycle.removeObserver(this)
    }

    fun setPublishSourceCode(code: Int) {
        publishSourceCode = code
    }

    fun setUsedMotorDetailEntity(entity: UsedMotorDetailEntity?) {
        motorDetail = entity
    }

}
