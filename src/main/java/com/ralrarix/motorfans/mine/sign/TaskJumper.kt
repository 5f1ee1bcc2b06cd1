/*
 * Routes a tapped energy task by its type to the action that completes it. The reward-energy type
 * is handled fully here: it runs the ad flow through RewardAdHelper and, once the ad succeeds or
 * its reward is verified, refreshes the presenter's task list and energy count. Two types go to
 * presenter methods, the mall type opens the mall screen, and any other type is passed to the main
 * screen's energy action.
 */
package com.ralrarix.motorfans.mine.sign

import androidx.appcompat.app.AppCompatActivity
import com.fenrovio.libttad.reward.AdParam
import com.fenrovio.libttad.reward.RewardLoadCallbackAdapter
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.business.ad.AdEnergyTablePlaqueManager
import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity

/**
 * Carries out an energy task's button: the video tasks play their ad, the read-and-ad task is
 * first accepted by the server, the mall task opens the mall, and every other type goes to the
 * main page's energy action for that type.
 */
internal class TaskJumper(private val view: IExchangeView, private val presenter: EnergyExchangePresenter) {

    fun taskJump(task: EnergyTasksEntity.MotorTask) {
        when (task.type) {
            EnergyExchangePresenter.ENERGY_TASK_TYPE_REWARD_ENERGY -> {
                // The ad manager needs an AppCompatActivity; any other context passes null in its
                // place.
                val activity = view.attachedContext as? AppCompatActivity
                RewardAdHelper.try2CompleteEnergyTablePlaqueTask(
                    view,
                    activity?.let { AdEnergyTablePlaqueManager(it) },
                    { presenter.addDisposable(it) },
                    object : MotorADCallback {
                        // Both the ad's success and a verified reward refresh the task list and
                        // the energy count.
                        override fun success(adParam: AdParam) {
                            presenter.requestTaskList()
                            presenter.requestEnergyCount()
                        }
                    },
                    object : RewardLoadCallbackAdapter() {
                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            // An unverified reward changes nothing.
                            if (rewardVerify) {
                                presenter.requestTaskList()
                                presenter.requestEnergyCount()
                            }
                        }
                    }
                )
            }
            // This type uses the presenter's default task action rather than the ad flow.
            EnergyExchangePresenter.ENERGY_TASK_TYPE_REWARD_SUP_CARD -> presenter.processDefaultTaskAction(task)
            EnergyExchangePresenter.ENERGY_TASK_TYPE_READ_AND_AD -> presenter.requestActTaskEssay(task)
            EnergyExchangePresenter.ENERGY_TASK_TYPE_MALL -> SelfMallListActivity.newInstance(view.attachedContext)
            else -> MTMainActivity.newInstanceEnergyAction(view.attachedContext, task.type)
        }
    }
}
