/*
 * Builds task rows from a server task list when invoked, wrapping the adds in one data-set
 * transaction and recording reward-video tasks with RewardAdHelper. The Boolean argument goes to
 * the first row, and when closeEnergyTaskVid() returns true no rows are added, though the patch
 * sign card task is still recorded.
 */
package com.ralrarix.motorfans.mine.sign

import com.ralrarix.motorfans.entity.energy.EnergyTasksEntity
import com.ralrarix.motorfans.mine.sign.vh.FirstTaskVO2
import com.ralrarix.motorfans.mine.sign.vh.NormalTaskVO2
import com.ralrarix.motorfans.modules.global.IConfigsHolder

class RenderTaskListAction(private val serverList: List<EnergyTasksEntity.MotorTask>?, private val presenter: EnergyExchangePresenter
                           , private val ext:String?)
    : Function1<Boolean, Unit?> {

    override fun invoke(p1: Boolean): Unit? {
        // A null or empty list returns null before any transaction starts.
        val tasks = serverList?.takeIf { it.isNotEmpty() }
        ?:return null

        presenter.wrapperDataSet.startTransaction()
        tasks.forEachIndexed { index, motorTask ->
            //配置激励视频签到补签卡的广告配置
            if (motorTask.type == "rewardVideo4card") {
                RewardAdHelper.setAdPatchSignCardTask(motorTask)//存储激励视频任务
                presenter.signWeek.displayGainRewardCard = true
            }
            if (IConfigsHolder.sConfigs.conf.energyPage?.closeEnergyTaskVid() != true) {
                if (index == 0) {
                    motorTask.actEssayAward = ext
                    // The first row also gets ext and whether it is the only task, while later
                    // rows learn whether they are last.
                    presenter.taskDataSet.add(FirstTaskVO2.Impl(motorTask, p1, tasks.size == 1))
                }else {
                    presenter.taskDataSet.add(NormalTaskVO2.Impl(motorTask, index == tasks.size - 1))
                }
                //配置激励视频任务相关的广告配置
                when (motorTask.type) {
                    "rewardVideo4energy" -> {
                        RewardAdHelper.setAdEnergyTask(motorTask)//存储激励视频任务
                    }
                    "readActEssay" -> {
                        RewardAdHelper.setAdEnergyWithADTask(motorTask)//存储激励视频任务
                    }
                }
            }
        }
        presenter.wrapperDataSet.endTransaction()
        return Unit
    }
}
