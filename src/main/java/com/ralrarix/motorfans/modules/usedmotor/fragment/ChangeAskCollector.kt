/*
 * Receives the ask rows of one used motor from a flow and passes them to the presenter's view
 * through changeAsk.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import kotlinx.coroutines.flow.FlowCollector

class ChangeAskCollector(private val presenter: UsedMotorFgPresenter) : FlowCollector<List<UsedMotorDetailAskPO>?> {
    override suspend fun emit(value: List<UsedMotorDetailAskPO>?) {
        emitAsks(value)
    }

    private suspend fun emitAsks(value: List<UsedMotorDetailAskPO>?) {
        // A null list becomes an empty mutable list, so the view never receives null.
        this.presenter.view.changeAsk(value.orEmpty().toMutableList())
    }
}
