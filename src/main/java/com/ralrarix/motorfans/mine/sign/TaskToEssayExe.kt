/*
 * Reports that an essay-reading task is finished and, when the server grants energy, shows it on
 * screen. attachMotor and attachSign put observers into companion-level slots shared by every
 * instance, so they must run before motorShow for its results to reach any screen. motorShow sends
 * the request through finishTask. On success the request's callback first notifies the sign
 * observer, then asks the motor observer for a dialog. Attaching again removes any earlier
 * observer from the given owner's lifecycle and replaces the slot.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.vh.TaskReadActEssay
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * 上报文章阅读任务完成，成功后展示获得的能量
 */
internal class TaskToEssayExe {

    companion object {
        /**
         * Static slot; a later attachMotor overwrites it for all instances.
         */
        internal var motorObserver: DetailActivityObserver? = null
        internal var signObserver: SignDetailActivityObserver? = null
    }

    internal fun trackEssayRead(essay: String) {

    }

    fun attachMotor(owner: LifecycleOwner, context: Context) {
        motorObserver?.let { owner.lifecycle.removeObserver(it) }
        motorObserver = DetailActivityObserver(context)
        owner.lifecycle.addObserver(motorObserver!!)
    }

    fun attachSign(owner: LifecycleOwner, motorADCallback: DetailTaskCallback) {
        signObserver?.let { owner.lifecycle.removeObserver(it) }
        signObserver = SignDetailActivityObserver(motorADCallback)
        owner.lifecycle.addObserver(signObserver!!)
    }

    /**
     * The server learns the task type, essay id and current user id. For the "energyDouble" type
     * only, an extra energy flag of "1" is added.
     */
    internal fun finishTask(essay: String, awardTaskType: String) {
        val api = AccountApi.Manager.getApi()
        val map = HashMap<String, String>()
        map["taskType"] = awardTaskType
        map["essayId"] = essay
        map["uid"] = IUserInfoHolder.userInfo.uid.toString()
        if (awardTaskType == "energyDouble") {
            map["energy"] = "1"
        }
        api.finishReadActEssay(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<TaskReadActEssay>() {
                    override fun onSuccess(data: TaskReadActEssay?) {
                        signObserver?.success()
                        // A missing or non-numeric energy counts as 0, so "5" opens the dialog
                        // while null or "abc" shows nothing.
                        val longValue = data?.energy?.toIntOrNull() ?: 0
                        if (longValue > 0) {
                            motorObserver?.showDialog(data?.energy ?: "")
                        }
                    }
                })
    }

    /**
     * The request always runs after the read-tracking call.
     */
    fun motorShow(essay: String, awardTaskType: String) {
        trackEssayRead(essay)
        finishTask(essay, awardTaskType)
    }


}
