/*
 * Wraps presenter.requestEnergyCount as a Function0 so it can be passed as an observer.
 */
package com.ralrarix.motorfans.mine.sign

//刷新能量
internal class RequestEnergyCountAction(private val presenter: EnergyExchangePresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.requestEnergyCount()
    }
}
