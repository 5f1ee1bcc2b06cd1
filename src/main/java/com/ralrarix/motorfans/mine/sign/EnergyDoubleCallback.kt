/*
 * After the double-energy task succeeds, clears its task and ad state and re-requests the energy
 * count.
 */
package com.ralrarix.motorfans.mine.sign

class EnergyDoubleCallback(private val presenter: EnergyExchangePresenter):DetailTaskCallback {
    override fun success() {
        presenter.energyDoubleTask=null
        presenter.adParam=null
        presenter.requestEnergyCount()
    }
}
