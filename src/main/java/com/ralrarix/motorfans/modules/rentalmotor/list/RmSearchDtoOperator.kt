/*
 * Condition changes reach the search model through the companion's onAddCondition and
 * onRemoveCondition. These look up the operator stored under the condition's groupIndex in the
 * shared operators table and call its instance hook. IdConditionOperator and
 * RangeConditionOperator narrow the BaseCondition to their own kind and pass it to
 * operateAddCondition or operateRemoveCondition, which write the model's fields. The table is
 * filled once, in the companion's init, so each operator is one shared object with no state of its
 * own, and everything it changes lives in the model passed in.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.util.SparseArray
import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import java.util.Calendar

/**
 * Rental list's condition operators: each maps one condition group (its groupIndex) onto the
 * fields of [RentalMotorSearchModel], as the used-motor search's operators do for its model; every
 * add or remove starts the pages over.
 */
abstract class RmSearchDtoOperator<T : BaseCondition> {

    /**
     * Reached from the companion dispatcher; the two nested bases implement it by casting to T and
     * throwing on any other condition type.
     */
    abstract fun onAddCondition(model: RentalMotorSearchModel, condition: BaseCondition)

    abstract fun onRemoveCondition(model: RentalMotorSearchModel, condition: BaseCondition)

    /**
     * Writes the condition into the model; every operator registered below ends with
     * resetPageByOperator, so the next request starts from the first page.
     */
    abstract fun operateAddCondition(model: RentalMotorSearchModel, condition: T)

    abstract fun operateRemoveCondition(model: RentalMotorSearchModel, condition: T)

    companion object {
        // Keyed by groupIndex. A second put on the same key replaces the earlier operator, and
        // groups 2 and 30 share one object.
        @JvmField
        val operators: SparseArray<RmSearchDtoOperator<out BaseCondition>> = SparseArray()

        // Runs once, when the companion is first used, so every group below is registered before
        // any lookup can happen.
        init {
            // 车辆类型
            operators.put(0, object : IdConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    // goodType holds several ids, so each picked type is added to those already
                    // chosen.
                    model.goodType.addValue(condition.id)
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    model.goodType.removeValue(condition.id)
                    model.resetPageByOperator()
                }
            })

            // 品牌: one brand at a time
            operators.put(10, object : IdConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    // brandIds is created on the first pick and cleared before each add, so only
                    // the latest brand stays: picking brand 5 and then brand 8 leaves just 8.
                    if (model.brandIds == null) model.brandIds = ApiParam.MultiValue(",")
                    model.brandIds?.clear()
                    model.brandIds?.addValue(condition.id)
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    model.brandIds?.removeValue(condition.id)
                    // An emptied list is set back to null, the same state as before any brand was
                    // picked, which the add above checks for.
                    if (model.brandIds?.size() == 0) model.brandIds = null
                    model.resetPageByOperator()
                }
            })

            // 车系
            operators.put(24, object : IdConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    // goodId holds one id, so a new pick overwrites the previous one.
                    model.goodId = condition.id
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    // Clears the field whatever id the removed condition carries.
                    model.goodId = null
                    model.resetPageByOperator()
                }
            })

            // 价格 (group 2 and the rental daily price, group 30)
            val priceOperator = object : RangeConditionOperator() {
                // Both ends are copied as given, so an open end (null) stays null in the model.
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: RangeCondition) {
                    model.minPrice = condition.min
                    model.maxPrice = condition.max
                    model.resetPageByOperator()
                }

                // Clears both ends whatever range is removed, since only one price range is held
                // at a time.
                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: RangeCondition) {
                    model.minPrice = null
                    model.maxPrice = null
                    model.resetPageByOperator()
                }
            }
            // The same object serves both groups, so a pick from either one overwrites the same
            // minPrice and maxPrice.
            operators.put(2, priceOperator)
            operators.put(30, priceOperator)

            // 排量: several ranges at once
            operators.put(3, object : RangeConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: RangeCondition) {
                    // Ranges accumulate here; a removal passes a new Range built from the
                    // condition's ends to removeValue.
                    model.goodVolume.addValue(BaseConditionApiHelper.Range(condition.min, condition.max))
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: RangeCondition) {
                    model.goodVolume.removeValue(BaseConditionApiHelper.Range(condition.min, condition.max))
                    model.resetPageByOperator()
                }
            })

            // 上牌时间: ages in years become registration years counted back from this year
            operators.put(27, object : RangeConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: RangeCondition) {
                    // The larger age gives the earlier year: with the current year Y, a range of 1
                    // to 3 years gives begin Y-3 and end Y-1; a missing max counts as 13 years and
                    // a missing min as 0, so the end falls on Y.
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    model.placeTimeYearBegin = "${year - (condition.max ?: 13)}"
                    model.placeTimeYearEnd = "${year - (condition.min ?: 0)}"
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: RangeCondition) {
                    // Clears both years whatever range is removed.
                    model.placeTimeYearBegin = null
                    model.placeTimeYearEnd = null
                    model.resetPageByOperator()
                }
            })

            // 热门标签: several tags at once
            operators.put(32, object : IdConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    // Tags accumulate like the vehicle types; a removal drops only that tag's id.
                    model.tagIds.addValue(condition.id)
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    model.tagIds.removeValue(condition.id)
                    model.resetPageByOperator()
                }
            })

            // 车牌地: -1 is "any"
            operators.put(47, object : IdConditionOperator() {
                override fun operateAddCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    // The "any" entry (id -1) stores an empty string in place of its name, which
                    // keeps it apart from null, the state after removal.
                    model.licensePlateCityName = if (condition.id == -1) "" else condition.name
                    model.resetPageByOperator()
                }

                override fun operateRemoveCondition(model: RentalMotorSearchModel, condition: IdCondition) {
                    model.licensePlateCityName = null
                    model.resetPageByOperator()
                }
            })
        }

        /**
         * A group with no operator throws IllegalStateException, as the used-motor search does.
         */
        fun onAddCondition(model: RentalMotorSearchModel, condition: BaseCondition) {
            (operators.get(condition.groupIndex)
                ?: throw IllegalStateException("未添加处理器：${condition.groupIndex}, $condition"))
                .onAddCondition(model, condition)
        }

        // Mirrors onAddCondition: the same lookup by groupIndex, and the same
        // IllegalStateException for a group with no operator.
        fun onRemoveCondition(model: RentalMotorSearchModel, condition: BaseCondition) {
            (operators.get(condition.groupIndex)
                ?: throw IllegalStateException("未添加处理器：${condition.groupIndex}, $condition"))
                .onRemoveCondition(model, condition)
        }
    }

    /**
     * Base for groups whose entries are IdCondition; a condition of any other type throws
     * IllegalArgumentException instead of being ignored.
     */
    abstract class IdConditionOperator : RmSearchDtoOperator<IdCondition>() {
        override fun onAddCondition(model: RentalMotorSearchModel, condition: BaseCondition) {
            operateAddCondition(model, condition as? IdCondition
                ?: throw IllegalArgumentException("仅接受IdCondition,目前收到：$condition"))
        }

        override fun onRemoveCondition(model: RentalMotorSearchModel, condition: BaseCondition) {
            operateRemoveCondition(model, condition as? IdCondition
                ?: throw IllegalArgumentException("仅接受IdCondition,目前收到：$condition"))
        }
    }

    /**
     * Range counterpart of IdConditionOperator: any condition that is not a RangeCondition throws
     * IllegalArgumentException.
     */
    abstract class RangeConditionOperator : RmSearchDtoOperator<RangeCondition>() {
        override fun onAddCondition(model: RentalMotorSearchModel, condition: BaseCondition) {
            operateAddCondition(model, condition as? RangeCondition
                ?: throw IllegalArgumentException("仅接受RangeCondition,目前收到：$condition"))
        }

        override fun onRemoveCondition(model: RentalMotorSearchModel, condition: BaseCondition) {
            operateRemoveCondition(model, condition as? RangeCondition
                ?: throw IllegalArgumentException("仅接受RangeCondition,目前收到：$condition"))
        }
    }
}
