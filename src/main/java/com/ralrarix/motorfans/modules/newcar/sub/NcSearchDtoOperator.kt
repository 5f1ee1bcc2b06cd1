/*
 * Routes the filter conditions a user picks into the fields of an NcRequestModel. A caller passes
 * any BaseCondition to the companion's onAddCondition or onRemoveCondition. The groupIndex
 * registry picks an operator. That operator's onAdd or onRemove checks the concrete condition
 * type, and its operateAdd or operateRemove writes the model. Every registered operator resets
 * paging on the model after writing it. The registry is filled once in the companion's init block
 * and is shared by all callers.
 */
package com.ralrarix.motorfans.modules.newcar.sub

import android.util.SparseArray
import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

/**
 * T is the concrete condition type that one operator handles. The untyped onAdd and onRemove pair
 * lets the registry, typed as out BaseCondition, call an operator without knowing T.
 */
sealed class NcSearchDtoOperator<T : BaseCondition>() {

    companion object {
        // 键为条件的 groupIndex
        val operators: SparseArray<NcSearchDtoOperator<out BaseCondition>> = SparseArray()


        init {
            operators.append(0,
                    object : IdConditionOperator() {
                        override fun operateAddCondition(ncSearchModel: NcRequestModel, condition: IdCondition) {
                            // If goodType or its values is null, the safe calls skip the add
                            // without error, but the page is still reset.
                            ncSearchModel.goodType?.values?.add(condition.id)
                            ncSearchModel.resetPageByOperator()
                        }

                        override fun operateRemoveCondition(ncSearchModel: NcRequestModel, condition: IdCondition) {
                            ncSearchModel.goodType?.values?.remove(condition.id)
                            ncSearchModel.resetPageByOperator()
                        }
                    })

            operators.append(10,
                    object : IdConditionOperator() {
                        override fun operateAddCondition(ncSearchModel: NcRequestModel, condition: IdCondition) {
                            // Only one brand id is kept. A new condition overwrites the previous
                            // one, and removal clears brandId whatever id the removed condition
                            // carries.
                            ncSearchModel.brandId = condition.id
                            ncSearchModel.resetPageByOperator()
                        }

                        override fun operateRemoveCondition(ncSearchModel: NcRequestModel, condition: IdCondition) {
                            ncSearchModel.brandId = null
                            ncSearchModel.resetPageByOperator()
                        }
                    })

            // Key 2 is appended after 10. SparseArray.append falls back to a sorted insert when a
            // key is below the largest, so lookups for 2 and 3 still work.
            operators.append(2,
                    object : RangeConditionOperator() {
                        override fun operateAddCondition(ncSearchModel: NcRequestModel, condition: RangeCondition) {
                            // A price condition replaces both bounds at once. Removal clears both
                            // to null, ignoring the removed condition's own min and max.
                            ncSearchModel.goodMinPrice = condition.min
                            ncSearchModel.goodMaxPrice = condition.max
                            ncSearchModel.resetPageByOperator()
                        }

                        override fun operateRemoveCondition(ncSearchModel: NcRequestModel, condition: RangeCondition) {
                            ncSearchModel.goodMinPrice = null
                            ncSearchModel.goodMaxPrice = null
                            ncSearchModel.resetPageByOperator()
                        }
                    })

            operators.append(3,
                    object : RangeConditionOperator() {
                        override fun operateAddCondition(ncSearchModel: NcRequestModel, condition: RangeCondition) {
                            // Unlike price, volume can hold several ranges: each added condition
                            // adds one Range built from its min and max.
                            val range = BaseConditionApiHelper.Range(condition.min, condition.max)
                            ncSearchModel.goodVolume.addValue(range)
                            ncSearchModel.resetPageByOperator()
                        }

                        override fun operateRemoveCondition(ncSearchModel: NcRequestModel, condition: RangeCondition) {
                            // Removal builds a fresh Range from the same min and max, so it finds
                            // the added entry only through how goodVolume's removeValue compares
                            // ranges.
                            val range = BaseConditionApiHelper.Range(condition.min, condition.max)
                            ncSearchModel.goodVolume.removeValue(range)
                            ncSearchModel.resetPageByOperator()
                        }
                    })
        }

        /**
         * Example: groupIndex 3 reaches the volume operator, while a groupIndex with no entry,
         * such as 5, raises IllegalStateException naming the index and condition.
         */
        fun onAddCondition(ncSearchModel: NcRequestModel, condition: BaseCondition) {
            (operators.get(condition.groupIndex)
                    ?: throw IllegalStateException("未添加处理器：${condition.groupIndex}, $condition"))
                    .onAddCondition(ncSearchModel, condition)
        }

        fun onRemoveCondition(ncSearchModel: NcRequestModel, condition: BaseCondition) {
            (operators.get(condition.groupIndex)
                    ?: throw IllegalStateException("未添加处理器：${condition.groupIndex}, $condition"))
                    .onRemoveCondition(ncSearchModel, condition)
        }
    }

    abstract fun onAddCondition(ncSearchModel: NcRequestModel, condition: BaseCondition)
    abstract fun onRemoveCondition(ncSearchModel: NcRequestModel, condition: BaseCondition)

    abstract fun operateAddCondition(ncSearchModel: NcRequestModel, condition: T)
    abstract fun operateRemoveCondition(ncSearchModel: NcRequestModel, condition: T)

    abstract class IdConditionOperator : NcSearchDtoOperator<IdCondition>() {

        override fun onAddCondition(ncSearchModel: NcRequestModel, condition: BaseCondition) {
            // as? yields null for any other condition type, such as a RangeCondition sent to an id
            // group, so the mismatch becomes an IllegalArgumentException rather than a
            // ClassCastException.
            operateAddCondition(ncSearchModel, (condition as? IdCondition)
                    ?: throw IllegalArgumentException("仅接受IdCondition,目前收到：$condition"))
        }

        override fun onRemoveCondition(ncSearchModel: NcRequestModel, condition: BaseCondition) {
            operateRemoveCondition(ncSearchModel, (condition as? IdCondition)
                    ?: throw IllegalArgumentException("仅接受IdCondition,目前收到：$condition"))
        }
    }

    abstract class RangeConditionOperator : NcSearchDtoOperator<RangeCondition>() {

        override fun onAddCondition(ncSearchModel: NcRequestModel, condition: BaseCondition) {
            operateAddCondition(ncSearchModel, (condition as? RangeCondition)
                    ?: throw IllegalArgumentException("仅接受RangeCondition,目前收到：$condition"))
        }


        override fun onRemoveCondition(ncSearchModel: NcRequestModel, condition: BaseCondition) {
            operateRemoveCondition(ncSearchModel, (condition as? RangeCondition)
                    ?: throw IllegalArgumentException("仅接受RangeCondition,目前收到：$condition"))
        }

    }
}
