/*
 * Maps an energy choice onto the presenter's useEnergyCnt: "-1" for type 1, the available energy
 * or "" for type 2, and unchanged otherwise. It then stores the type and refreshes the order
 * details.
 */
package com.ralrarix.motorfans.modules.mall.self.order

class SellMallConfirmOrderEnergyListener(private val presenter: SellMallConfirmOrderPresenter) : OnEnergySelectListener {
    override fun onSelectClick(type: Int) {
        when (type) {

            1 -> {
                presenter.useEnergyCnt = "-1"
            }

            2 -> {
                presenter.useEnergyCnt = presenter.details?.availableEnergy ?: ""
            }
        }

        presenter.energySelectType = type
        presenter.getOrderDetails(true)
    }
}
