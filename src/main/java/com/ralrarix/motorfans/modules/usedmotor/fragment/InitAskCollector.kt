/*
 * Works like ChangeAskCollector, but hands the emitted ask rows to the view's showAskData instead
 * of changeAsk.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorDetailAskPO
import kotlinx.coroutines.flow.FlowCollector

class InitAskCollector(private val presenter: UsedMotorFgPresenter) : FlowCollector<List<UsedMotorDetailAskPO>?> {
    override suspend fun emit(value: List<UsedMotorDetailAskPO>?) {
        emitAskData(value)
    }

    private suspend fun emitAskData(value: List<UsedMotorDetailAskPO>?) {
        // A null list becomes an empty mutable list before it reaches the view.
        this.presenter.view.showAskData(value.orEmpty().toMutableList())
    }
}
