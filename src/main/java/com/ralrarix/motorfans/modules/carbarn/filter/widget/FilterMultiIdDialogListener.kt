/*
 * Receives the sub conditions chosen in the dialog opened for a parent id condition and reports
 * them through the creator's itemInteract with the holder's group index. It then marks the parent
 * selected only when the returned list is non-empty and refreshes the holder's grid.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.filter.OnFilterMoreSelectListener
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

class FilterMultiIdDialogListener constructor(
        private val holder: FilterMultiIdConditionWrapperVH,
        private val condition: IdCondition,
        private val creator: FilterMultiIdConditionWrapperVHCreator) : OnFilterMoreSelectListener {
    override fun onFilterMoreSelect(conditionList: List<BaseCondition>) {
        holder.mData?.mData?.run {
            creator.itemInteract?.onSelectSubConditions(this.groupIndex, condition, conditionList)
        }

        // The report comes before the flag change. If the holder has no data, the report is
        // skipped, but the flag is still updated.
        holder.dataSet.startTransaction()
        //选择了子条件
        condition.selected = !(conditionList.isEmpty())
        holder.dataSet.endTransaction()
        holder.dataSet.notifyChanged()
    }
}
