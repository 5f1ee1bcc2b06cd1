/*
 * After a detail task succeeds, the task list is requested again.
 */
package com.ralrarix.motorfans.mine.sign

class TaskRefreshCallback(private val presenter: EnergyExchangePresenter):DetailTaskCallback {
    override fun success() {
        presenter.requestTaskList()
    }

}
