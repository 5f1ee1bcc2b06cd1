/*
 * When invoked, waits until the view's scope is resumed, then copies SignDaysManager's supNum, or
 * "0" when absent, into signWeek and refreshes, logging any exception.
 */
package com.ralrarix.motorfans.mine.sign

import com.zenderen.android.log.L

class ResumedScopeLauncher(private val view: IExchangeView, private val presenter: EnergyExchangePresenter):Function1<Long,Unit>{
    override fun invoke(param: Long) {
        view.scope.launchWhenResumed {
            try {
                presenter.signWeek.supNum=SignDaysManager.instance?.supNum ?: "0"
                presenter.wrapperDataSet.notifyChanged()
            }catch (e:Exception){ L.e(e)
            }
        }
    }
}
