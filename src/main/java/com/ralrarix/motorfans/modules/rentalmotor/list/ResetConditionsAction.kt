/*
 * Before reload() runs, priceCondition is cleared so that the reloaded list drops the price
 * filter.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

/**
 * 清空价格条件，重新加载列表，并刷新热门筛选的显示
 */
class ResetConditionsAction(private val activity: RentalMotorListActivity) : () -> Unit {
    override fun invoke() {
        activity.priceCondition = null

        activity.reload()

        activity.conditionsWidget()
                .notifyHotFilterDisplay()
    }

}
