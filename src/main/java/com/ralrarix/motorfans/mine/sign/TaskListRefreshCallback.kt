/*
 * Compares the request time captured at construction with the time passed in, and reloads the task
 * list only when they differ; two nulls count as equal.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.log.L

/**
 * rTime 请求时间
 */
internal class TaskListRefreshCallback(private val rTime: Long?, private val presenter: EnergyExchangePresenter) : Function1<Long?, Unit> {
    override fun invoke(newTime: Long?) {
        L.d("xjw", "refresh:requestTaskList >> rTime:$rTime; newTime:$newTime;")
        if (rTime != newTime)
            presenter.requestTaskList()//时间不一致时刷新任务列表
    }
}
