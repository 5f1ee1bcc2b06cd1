/*
 * Builds a new TaskJumper on each invoke, bound to the view's context cast to AppCompatActivity,
 * so any other context throws ClassCastException. It wires four observers back into the same
 * presenter.
 */
package com.ralrarix.motorfans.mine.sign

import androidx.appcompat.app.AppCompatActivity

/**
 * 任务列表跳转，工厂
 */
internal class TaskJumperFactory(private val view: IExchangeView,
                                 private val presenter: EnergyExchangePresenter) : Function0<TaskJumper> {
    override fun invoke(): TaskJumper {
        return TaskJumper(view.attachedContext as AppCompatActivity,view).apply {
            supplyCardObserver = SupplyCardObserverAction(presenter)
            dataChangeObserver = DataChangeObserverAction(presenter)
            energyRequestObserver = RequestEnergyCountAction(presenter)
            taskRefreshObserver = RequestTaskListAction(presenter)
        }
    }
}
