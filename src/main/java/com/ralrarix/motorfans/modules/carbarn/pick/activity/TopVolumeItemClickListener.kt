/*
 * Applies a displacement range chosen in the top volume bar: it clears the group index 3
 * conditions, updates which volume items show as selected, adds the new range to the filter and
 * refreshes the list.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

/**
 * 功能：顶部排量项点击后更新筛选条件
 */
class TopVolumeItemClickListener(private val presenter: CarportPickPresenter) : Function1<RangeCondition, Unit> {
    override fun invoke(vo: RangeCondition) {
        presenter.motorFilterDto.removeConditionByGroupIndex(3)
        presenter.topVolumeDataSet.run {
            startTransaction()
            dataSet.forEach {
                (it as? CarportRangePickVO2.Impl)?.isSelect = false
                (it as? CarportCustomPickVO2.Impl)?.isSelect = true
            }
            endTransaction()
            notifyChanged()
        }

        presenter.motorFilterDto.removeConditionByGroupIndex(3)
        presenter.motorFilterDto.addCondition(vo)

        presenter.refresh()
    }
}
