/*
 * Applies a price range chosen in the top price bar. It drops every filter condition in group
 * index 2 and updates the selection shown on the price items. It then writes the new range, or
 * none, into the filter and refreshes the list.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

class TopPriceItemClickListener(private val presenter: CarportPickPresenter) : Function1<RangeCondition?, Unit> {
    override fun invoke(range: RangeCondition?) {
        presenter.motorFilterDto.removeConditionByGroupIndex(2)
        presenter.topPriceDataSet.run {
            startTransaction()
            dataSet.forEach {
                (it as? CarportRangePickVO2.Impl)?.isSelect = false
                (it as? CarportCustomPickVO2.Impl)?.isSelect = range != null
            }
            endTransaction()
            notifyChanged()
        }

        range?.let {
            presenter.motorFilterDto.addCondition(it)

            // An open end (null min or max) passes its price key to handleForceRemoveKey, and the
            // null-range branch below does the same for both keys.
            if (range.min == null)
                MotorFilterDto.handleForceRemoveKey(presenter.motorFilterDto.params, "goodMinPrice")

            if (range.max == null)
                MotorFilterDto.handleForceRemoveKey(presenter.motorFilterDto.params, "goodMaxPrice")
        }

        if (range == null) {
            MotorFilterDto.handleForceRemoveKey(presenter.motorFilterDto.params, "goodMinPrice")
            MotorFilterDto.handleForceRemoveKey(presenter.motorFilterDto.params, "goodMaxPrice")
        }

        // Refreshes only after the filter and the item states are both updated.
        presenter.refresh()
    }
}
