package com.ralrarix.motorfans.modules.usedmotor.income.event

/**
 * Posted on the EventBus after the user sets the account that income is paid to; type is the
 * account kind set.
 */
class SetIncomeAccountEvent {
    var type: Int = 0
}
