/*
 * Wraps presenter.requestTaskList as a Function0, used as TaskJumper's task refresh observer.
 */
package com.ralrarix.motorfans.mine.sign

/**
 * 刷新任务列表
 */
internal class RequestTaskListAction(private val presenter: EnergyExchangePresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.requestTaskList()
    }
}
