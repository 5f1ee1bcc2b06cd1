/*
 * Handles the response of an essay-task request. A positive essay id opens the essay detail
 * screen, with a completion callback registered first; any other id falls back to
 * presenter.processTaskAction. Reward-video card tasks register an ad reward callback that grants
 * a supply card. Other tasks register an essay callback that refreshes either the energy count or
 * the task list. A failed request takes the same fallback as a missing id.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.http.RetrofitException
import com.fenrovio.libttad.reward.AdParam
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.energy.ActTaskEssayEntity
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import org.json.JSONObject

class ActTaskEssaySubscriber(private val task: EnergyTasksEntity.MotorTask,
                             private val presenter: EnergyExchangePresenter)
    : CommonRetrofitSubscriber<ActTaskEssayEntity>() {
    override fun onSuccess(data: ActTaskEssayEntity?) {
        // A null, non-numeric or non-positive essayId gives 0 or less, e.g. "abc" becomes 0, which
        // takes the fallback branch at the bottom.
        val tmpId:Int = data?.essayId?.toIntOrNull() ?: 0
        if (tmpId > 0) {
            //发起广告跳转
            if(task.type == "rewardVideo4card"){
                val json = JSONObject().apply {
                    put("uid", IUserInfoHolder.userInfo.uid.toString())
                    put("rewardVideoType",2)
                    put("taskId",task.taskId)
                    put("taskAction",task.type)
                    put("version", Utility.getVersionName())
                    put("rewardSign",RewardAdHelper.obtainRewardSign())
                }
                val taskType = task.getAdRewardTypeString()
                // e.g. singleEnergy "5" gives 5, while null or "x" gives 1.
                val awardEnergy = task.singleEnergy?.toIntOrNull() ?: 1//需要奖励的能量
                val uid = IUserInfoHolder.userInfo.uid.toString()
                val adParam = AdParam("", taskType, awardEnergy, uid,json)

                val start = TaskToMotorExe()

                // When the ad succeeds, the presenter is told that a supply card was gained.
                start.attachSign(adParam,presenter.view.baseLifecycle,object : MotorADCallback{
                    override fun success(adParam: AdParam) {
                        presenter.onSupCardGained()
                    }

                })
            }else {
                val exe = TaskToEssayExe().apply {
                    attachSign(presenter.view.baseLifecycle,object : DetailTaskCallback {
                        override fun success() {
                            // Energy-double tasks drop the pending task and ad parameter before
                            // re-reading the energy count; every other task type reloads the task
                            // list.
                            if (task.type == "energyDouble") {
                                presenter.pendingEnergyTask = null
                                presenter.pendingAdParam = null
                                presenter.requestEnergyCount()
                            }else{
                                presenter.requestTaskList()
                            }
                        }
                    })
                }
            }
            // Both branches reach this point, so every positive id sets the skip-ad flag and
            // launches the detail screen after its callback is attached; detailId re-parses
            // essayId and so equals tmpId.
            AdDialogLifecycleCallbacks.TYPE_SKIP_AD = AdDialogLifecycleCallbacks.TYPE_SKIP_AD_ESSAY_DETAIL
            DetailActivity2.newInstanceWithConfig(presenter.view.attachedContext, DetailJumpConfig().apply {
                detailId = (data?.essayId?.toIntOrNull() ?: 0)
                awardTaskType = task.type
                context = data?.context ?: ""
            })
        } else {
            presenter.processTaskAction(task)
        }
    }

    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
        return true
    }

    /**
     * Any request failure takes the same fallback as a non-positive essay id.
     */
    override fun onFailure(e: RetrofitException?) {
        presenter.processTaskAction(task)
    }
}
