/*
 * Translates filter conditions picked in the used-motor search into fields of a
 * UsedMotorSearchModel, keyed by each condition's groupIndex. Callers go through the companion's
 * onAddCondition or onRemoveCondition, which look up the operator registered for that groupIndex
 * in the operators SparseArray. That operator's on* method checks the condition's runtime type and
 * hands it to the typed operateAddCondition or operateRemoveCondition. Each operator shown writes
 * or clears its model fields and then calls resetPageByOperator, so any filter change also resets
 * paging. The model is the only shared state, and some operators read fields that others write,
 * such as placeStatus for the registration-days range.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import org.apache.commons.lang3.StringUtils
import java.util.Calendar

/**
 * UsedMotorSearchDtoOperator
 */
abstract class UmSearchDtoOperator<T : BaseCondition> {

    /**
     * Entry point used by the companion dispatcher; it receives the untyped condition and must
     * narrow it to T before calling operateAddCondition, as IdConditionOperator and
     * RangeConditionOperator do by throwing IllegalArgumentException on a mismatch.
     */
    abstract fun onAddCondition(model: UsedMotorSearchModel, condition: BaseCondition)

    /**
     * Removal counterpart of onAddCondition with the same narrowing contract.
     */
    abstract fun onRemoveCondition(model: UsedMotorSearchModel, condition: BaseCondition)

    /**
     * Typed hook that writes the condition into the model; every implementation in the registry
     * below finishes by calling resetPageByOperator.
     */
    abstract fun operateAddCondition(model: UsedMotorSearchModel, condition: T)

    /**
     * Typed hook that clears or shrinks the model fields that operateAddCondition set for the same
     * group.
     */
    abstract fun operateRemoveCondition(model: UsedMotorSearchModel, condition: T)


    companion object {
        // Registry from groupIndex to operator, filled once in the init block below and read by
        // onAddCondition and onRemoveCondition; a groupIndex with no entry makes both throw
        // IllegalStateException.
        @JvmField
        val operators: SparseArray<UmSearchDtoOperator<out BaseCondition>>

        init {
            // SparseArray.append is fastest for ascending keys, but keys here arrive out of order
            // (2 after 46, for example); append then falls back to a sorted put, so lookups still
            // work. Each key must be unique, because a repeated key would replace the earlier
            // operator.
            val append = SparseArray<UmSearchDtoOperator<out BaseCondition>>().apply {

                // 车型
                append(0, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // goodType accumulates several ids, unlike brandIds below, which keeps
                        // only one.
                        model.goodType.addValue(condition.id)
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.goodType.removeValue(condition.id)
                        model.resetPageByOperator()
                    }

                })

                // 品牌
                append(10, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // brandIds is created lazily with a comma separator and cleared before the
                        // add, so selecting a brand replaces the previous one instead of adding to
                        // it.
                        if (model.brandIds == null) model.brandIds = ApiParam.MultiValue(",")
                        model.brandIds?.clear()
                        model.brandIds?.addValue(condition.id)
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.brandIds?.removeValue(condition.id)
                        // Drops the MultiValue once it is empty, so the next add recreates it;
                        // when brandIds is already null, size() yields null and the comparison is
                        // false, which leaves it null.
                        if (model.brandIds?.size() == 0) {
                            model.brandIds = null
                        }
                        model.resetPageByOperator()
                    }
                })
                // 车系
                append(24, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Single-valued: a new id overwrites the previous goodId, and removal
                        // clears it no matter which id is passed.
                        model.goodId = condition.id
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.goodId = null
                        model.resetPageByOperator()
                    }
                })
                // 车型
                append(46, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // carIds is a comma-joined string of ids. For example, with "5,7", adding
                        // 9 gives "5,7,9", while adding 7 leaves it unchanged because the split
                        // list already contains it.
                        if (model.carIds.isNullOrBlank()) {
                            model.carIds = condition.id.toString()
                        } else {
                            if (model.carIds?.split(",")?.contains(condition.id.toString()) == false) {
                                model.carIds += ",${condition.id}"
                            }
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        if (model.carIds.isNullOrBlank()) {
                            model.carIds = null
                        } else {
                            // Splits the string, drops the first matching id and joins the rest
                            // again; "5,7,9" minus 7 gives "5,9". Removing the only id leaves an
                            // empty string, which the add branch treats as blank and replaces.
                            model.carIds?.split(",")?.takeIf { it.isNotEmpty() }
                                    ?.toMutableList()
                                    ?.let {
                                        it.remove(condition.id.toString())
                                        model.carIds = it.joinToString(",")
                                    }
                        }
                        model.resetPageByOperator()
                    }
                })
                // 价格
                append(2, object : RangeConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        // The range bounds are copied as given, so a null min or max is stored as
                        // null in the model.
                        model.minPrice = condition.min
                        model.maxPrice = condition.max
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        model.minPrice = null
                        model.maxPrice = null
                        model.resetPageByOperator()
                    }

                })

                // 车龄
                append(1001, object : RangeConditionOperator() {
                    // Same copy-through as the price range, applied to car age.
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        model.minCarAge = condition.min
                        model.maxCarAge = condition.max
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        model.minCarAge = null
                        model.maxCarAge = null
                        model.resetPageByOperator()
                    }
                })

                // 车牌
                append(10000, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Only a non-blank displayText is used. Its first character becomes
                        // licensePlateProvince and, when there is a second character, that one
                        // becomes licensePlateCity; any later characters are ignored. The run
                        // block yields Unit, so the toast fires only when displayText is null or
                        // blank, and the page is reset in either case.
                        condition.displayText.takeIf { !it.isNullOrBlank() }?.run {
                            model.licensePlateProvince = condition.displayText.substring(0, 1)
                            if (this.length > 1) {
                                model.licensePlateCity = condition.displayText.substring(1, 2)
                            }
                        } ?: CenterToast.showToast("BaseCondition.GroupIndex.PLATE_ADDRESS is null")
                        model.resetPageByOperator()

                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Clears both plate parts together, since add may have set either one or
                        // both.
                        model.licensePlateProvince = null
                        model.licensePlateCity = null
                        model.resetPageByOperator()
                    }
                })

                // 是否是新车
                append(10001, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // isNewCar holds the raw id; unlike several groups further down, -1 gets
                        // no special handling here.
                        model.isNewCar = condition.id
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.isNewCar = null
                        model.resetPageByOperator()
                    }
                })

                // 是否出售
                append(7, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Same single-id pattern as isNewCar: the id is stored as is, and removal
                        // clears it.
                        model.ifSell = condition.id
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.ifSell = null
                        model.resetPageByOperator()
                    }
                })

                // 进口 国产
                append(28, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // An id of -1 clears carSource instead of storing -1.
                        when (condition.id) {
                            -1 -> model.carSource = null
                            else -> model.carSource = condition.id
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.carSource = null
                        model.resetPageByOperator()
                    }
                })

                // 绿牌标准
                append(12, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Same -1 rule as carSource, but greenStandards holds the id's string
                        // form; for example, id 3 becomes "3".
                        when (condition.id) {
                            -1 -> model.greenStandards = null
                            else -> model.greenStandards = condition.id.toString()
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.greenStandards = null
                        model.resetPageByOperator()
                    }
                })
                // 上牌城市
                append(47, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Stores the condition's name, not its id. An id of -1 sets an empty
                        // string, whereas removal below sets null, so the two paths leave
                        // different values in the model.
                        when (condition.id) {
                            -1 -> model.licensePlateCityName = ""
                            else -> model.licensePlateCityName = condition.name
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.licensePlateCityName = null
                        model.resetPageByOperator()
                    }
                })

                // 车型来源
                append(100, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Same -1 rule as greenStandards, storing the id as a string in
                        // productType.
                        when (condition.id) {
                            -1 -> model.productType = null
                            else -> model.productType = condition.id.toString()
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.productType = null
                        model.resetPageByOperator()
                    }
                })

                // 服务，id 1000 表示全新上牌
                append(29, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Id 1000 only sets the newPublishCar flag and leaves provideServices
                        // alone; -1 clears provideServices but not the flag.
                        when (condition.id) {
                            -1 -> model.provideServices = null
                            1000 -> model.newPublishCar = "1"
                            else -> {
                                // provideServices is a comma-joined list with three branches. When
                                // it is empty, it takes the id alone. A single value gets ",id"
                                // appended, so "2" plus 5 gives "2,5". A list that already holds a
                                // comma is rebuilt through a HashSet, which drops duplicates but
                                // does not keep order.
                                if (TextUtils.isEmpty(model.provideServices)) {
                                    model.provideServices = condition.id.toString()
                                } else if (model.provideServices?.contains(",") == true) {
                                    val services = model.provideServices?.split(",")?.toHashSet()
                                    // This branch tests and adds condition.key, whereas the other
                                    // add branches and the single-value removal use condition.id.
                                    if (services!=null && !services.contains(condition.key)) {
                                        services.add(condition.key)
                                    }
                                    model.provideServices = StringUtils.join(services, ",")
                                } else {
                                    model.provideServices = model.provideServices + "," + condition.id
                                }
                            }
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Removing id 1000 sets the flag to "0" rather than null, so the model
                        // keeps an explicit value after deselection.
                        if (condition.id == 1000) {
                            model.newPublishCar = "0"
                        } else if (!TextUtils.isEmpty(model.provideServices)) {
                            // With several services, the key is taken out of a HashSet and the
                            // rest are joined again in set order. A lone value is cleared only if
                            // it equals the id, so removing an id that is not present leaves it
                            // untouched.
                            if (model.provideServices?.contains(",") == true) {
                                val services = model.provideServices?.split(",")?.toHashSet()
                                if (services!=null && services.contains(condition.key)) services.remove(condition.key)
                                model.provideServices = StringUtils.join(services, ",")
                            } else if (TextUtils.equals(model.provideServices, condition.id.toString())) {
                                model.provideServices = null
                            }
                        }
                        model.resetPageByOperator()
                    }
                })

                // 近新车
                append(1003, object : IdConditionOperator() {
                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Same comma-joined set handling as provideServices, but with no special
                        // id; -1 clears nearlyNewCar.
                        when (condition.id) {
                            -1 -> {
                                model.nearlyNewCar = null
                            }
                            else -> {
                                if (TextUtils.isEmpty(model.nearlyNewCar)) {
                                    model.nearlyNewCar = condition.id.toString()
                                } else if (model.nearlyNewCar?.contains(",") == true) {
                                    val services = model.nearlyNewCar?.split(",")?.toHashSet()
                                    if (services!=null && !services.contains(condition.key)) {
                                        services.add(condition.key)
                                    }
                                    model.nearlyNewCar = StringUtils.join(services, ",")
                                } else {
                                    model.nearlyNewCar = model.nearlyNewCar + "," + condition.id
                                }
                            }
                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Mirrors the provideServices removal: a multi-value string loses
                        // condition.key, while a single value is nulled only when it equals the
                        // id. For example, "1,2" minus key "2" leaves "1".
                        if (!TextUtils.isEmpty(model.nearlyNewCar)) {
                            if (model.nearlyNewCar?.contains(",") == true) {
                                val services = model.nearlyNewCar?.split(",")?.toHashSet()
                                if (services!=null && services.contains(condition.key)) {
                                    services.remove(condition.key)
                                }
                                model.nearlyNewCar = StringUtils.join(services, ",")
                            } else if (TextUtils.equals(model.nearlyNewCar, condition.id.toString())) {
                                model.nearlyNewCar = null
                            }
                        }
                        model.resetPageByOperator()
                    }
                })

                // 过户次数
                append(1002, object : IdConditionOperator() {

                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // Maintains two fields. Ids 1001 and 1002 add "1" or "2" to
                        // placeStatusList. Any other id except -1 adds "0" there and records the
                        // id in moreTransfer, so adding 3 and then 4 gives moreTransfer "3,4" in
                        // HashSet order and placeStatusList "0". An id of -1 clears both fields.
                        when (condition.id) {
                            -1 -> {
                                model.moreTransfer = null
                                model.placeStatusList = null
                            }
                            1001 -> addPlaceStatus("1", model)
                            1002 -> addPlaceStatus("2", model)
                            else -> {
                                addPlaceStatus("0", model)
                                val transfer = model.moreTransfer?.split(",")?.toHashSet() ?: HashSet()
                                transfer.add(condition.id.toString())
                                model.moreTransfer = StringUtils.join(transfer, ",")
                            }
                        }
                        model.resetPageByOperator()
                    }

                    // Treats placeStatusList as a comma-joined set, so adding the same value twice
                    // stores it only once.
                    fun addPlaceStatus(s: String, model: UsedMotorSearchModel) {
                        val placeStatusList = model.placeStatusList?.split(",")?.toHashSet() ?: HashSet()
                        placeStatusList.add(s)
                        model.placeStatusList = StringUtils.join(placeStatusList, ",")
                    }

                    // Continuing the example: removing 3 leaves "4" and keeps "0"; removing 4
                    // empties moreTransfer, which nulls it and only then takes "0" out of
                    // placeStatusList. An id of -1 goes to the else branch like any other id.
                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        when (condition.id) {
                            1001 -> removePlaceStatus("1", model)
                            1002 -> removePlaceStatus("2", model)
                            else -> {
                                val transfer = model.moreTransfer?.split(",")?.toHashSet() ?: HashSet()
                                transfer.remove(condition.id.toString())
                                if (transfer.isEmpty()) {
                                    model.moreTransfer = null
                                    removePlaceStatus("0", model)
                                } else {
                                    model.moreTransfer = StringUtils.join(transfer, ",")
                                }
                            }
                        }
                        model.resetPageByOperator()

                    }

                    // Nulls the field when the set becomes empty, so no empty joined string is
                    // stored.
                    fun removePlaceStatus(s: String, model: UsedMotorSearchModel) {
                        val placeStatusList = model.placeStatusList?.split(",")?.toHashSet() ?: HashSet()
                        placeStatusList.remove(s)
                        if (placeStatusList.isEmpty()) {
                            model.placeStatusList = null
                        } else {
                            model.placeStatusList = StringUtils.join(placeStatusList, ",")
                        }
                    }

                })

                // 缸数 多缸 name
                append(4, object : IdConditionOperator() {

                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // goodCylinder is a comma-joined set of names, not ids; -1 clears it.
                        when (condition.id) {
                            -1 -> model.goodCylinder = null
                            else -> {
                                val cylinder = model.goodCylinder?.split(",")?.toHashSet() ?: HashSet()
                                cylinder.add(getParamName(condition))
                                model.goodCylinder = StringUtils.join(cylinder, ",")
                            }

                        }
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        val cylinder = model.goodCylinder?.split(",")?.toHashSet() ?: HashSet()
                        // Uses the same getParamName mapping as add, so the removed name matches
                        // the stored one, including for id 100.
                        cylinder.remove(getParamName(condition))
                        if (cylinder.isEmpty()) {
                            model.goodCylinder = null
                        } else {
                            model.goodCylinder = StringUtils.join(cylinder, ",")
                        }
                        model.resetPageByOperator()
                    }

                    // Id 100 maps to a fixed label instead of the condition's own name; every
                    // other id uses condition.name.
                    fun getParamName(condition: IdCondition): String {
                        return if (condition.id == 100 ) "多缸" else condition.name
                    }
                })

                // 里程数
                append(26, object : RangeConditionOperator() {

                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        // Mileage bounds are copied as given, in the same way as price and car
                        // age.
                        model.minMileage = condition.min
                        model.maxMileage = condition.max
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        model.minMileage = null
                        model.maxMileage = null
                        model.resetPageByOperator()
                    }
                })

                // 排气量最大最小值
                append(3, object : RangeConditionOperator() {

                    override fun operateAddCondition(
                        model: UsedMotorSearchModel,
                        condition: RangeCondition
                    ) {
                        // goodVolume holds several ranges at once, and each selected range is
                        // added as its own Range value.
                        val range = BaseConditionApiHelper.Range(condition.min, condition.max)
                        model.goodVolume.addValue(range)
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(
                        model: UsedMotorSearchModel,
                        condition: RangeCondition
                    ) {
                        // A new Range is built from the same bounds, so removal finds the earlier
                        // entry only through the way goodVolume compares Range values.
                        val range = BaseConditionApiHelper.Range(condition.min, condition.max)
                        model.goodVolume.removeValue(range)
                        model.resetPageByOperator()
                    }
                })


                // 上牌时间
                append(27, object : RangeConditionOperator() {

                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        // Turns an age range in years into registration years relative to the
                        // current calendar year. The earlier year comes from max (13 when null)
                        // and the later year from min (0 when null); for example, min 1 and max 3
                        // give a begin three years and an end one year before the current year.
                        val year = Calendar.getInstance().get(Calendar.YEAR)
                        model.placeTimeYearBegin = "${year - (condition.max ?: 13)}"
                        model.placeTimeYearEnd = "${year - (condition.min ?: 0)}"
                        Log.e("xmz", "placeTimeYearBegin:  ${model.placeTimeYearBegin}placeTimeYearEnd${model.placeTimeYearEnd}")
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        model.placeTimeYearBegin = null
                        model.placeTimeYearEnd = null
                        model.resetPageByOperator()
                    }
                })

                // 上牌状态
                append(10002, object : IdConditionOperator() {

                    override fun operateAddCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        // The registration-days operator (group 33) reads placeStatus, so this
                        // condition must be applied before that one for the day bounds to be set.
                        model.placeStatus = condition.id
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: IdCondition) {
                        model.placeStatus = null
                        model.resetPageByOperator()
                    }
                })

                // 上牌天数
                append(33, object : RangeConditionOperator() {

                    override fun operateAddCondition(model: UsedMotorSearchModel,  condition: RangeCondition) {
                        // Null bounds become 0, which the checks below treat as no bound, just
                        // like 360.
                        val min : Int = condition.min ?: 0
                        val max : Int = condition.max ?: 0
                        // placeStatus decides the direction. For 2, max goes to placeTimeDaysEnd
                        // and min to placeTimeDaysBegin; for 1, the two are swapped. For example,
                        // min 30 and max 90 give end "90" and begin "30" under status 2, but end
                        // "30" and begin "90" under status 1. Any other placeStatus, including
                        // null, leaves both fields as they were.
                        when(model.placeStatus) {
                            2 -> {
                                if (max == 0 || max == 360) {
                                    model.placeTimeDaysEnd = null
                                } else {
                                    model.placeTimeDaysEnd = "${max.toString()}"
                                }
                                if (min == 0 || min == 360) {
                                    model.placeTimeDaysBegin = null
                                } else {
                                    model.placeTimeDaysBegin = "${min.toString()}"
                                }
                            }
                            1 -> {
                                if (min == 0 || min == 360) {
                                    model.placeTimeDaysEnd = null
                                } else {
                                    model.placeTimeDaysEnd = "${min.toString()}"
                                }
                                if (max == 0 || max == 360) {
                                    model.placeTimeDaysBegin = null
                                } else {
                                    model.placeTimeDaysBegin = "${max.toString()}"                           }
                            }
                        }
                        Log.e("model", "placeTimeDaysBegin: "+model.placeTimeDaysBegin )
                        Log.e("model", "placeTimeDaysBegin: "+model.placeTimeDaysBegin )
                        // placeTimeDays is the width of the range whatever placeStatus is; the
                        // example above gives "60".
                        model.placeTimeDays = "${max-min}"
                        model.resetPageByOperator()
                    }

                    override fun operateRemoveCondition(model: UsedMotorSearchModel, condition: RangeCondition) {
                        // Clears all three day fields together, because add always writes
                        // placeTimeDays.
                        model.placeTimeDaysEnd = null
                        model.placeTimeDaysBegin = null
                        model.placeTimeDays = null
                        model.resetPageByOperator()
                    }
                })
            }

            operators = append

        }

        // Looks up the operator by groupIndex and delegates to it. An unregistered groupIndex
        // throws IllegalStateException, and a registered operator given the wrong condition type
        // throws IllegalArgumentException.
        fun onAddCondition(model: UsedMotorSearchModel, condition: BaseCondition) {
            val operator = operators.get(condition.groupIndex)
                    ?: throw IllegalStateException("未添加处理器：${condition.groupIndex}, $condition")
            operator.onAddCondition(model, condition)
        }

        // Same lookup and exceptions as onAddCondition, delegating to the operator's removal path.
        fun onRemoveCondition(model: UsedMotorSearchModel, condition: BaseCondition) {
            val operator = operators.get(condition.groupIndex)
                    ?: throw IllegalStateException("未添加处理器：${condition.groupIndex}, $condition")
            operator.onRemoveCondition(model, condition)
        }

    }

    /**
     * 带ID的条件操作器
     */
    abstract class IdConditionOperator : UmSearchDtoOperator<IdCondition>() {
        /**
         * Narrows BaseCondition to IdCondition with a smart cast, so subclasses only implement the
         * typed operate methods.
         */
        override fun onAddCondition(model: UsedMotorSearchModel, condition: BaseCondition) {
            if (condition is IdCondition) {
                operateAddCondition(model, condition)
            } else {
                throw IllegalArgumentException("仅接受IdCondition,目前收到：$condition")
            }
        }

        /**
         * Same narrowing for removal; a RangeCondition sent to an id group fails here.
         */
        override fun onRemoveCondition(model: UsedMotorSearchModel, condition: BaseCondition) {
            if (condition is IdCondition) {
                operateRemoveCondition(model, condition)
            } else {
                throw IllegalArgumentException("仅接受IdCondition,目前收到：$condition")
            }
        }

    }

    /**
     * 范围条件操作器
     */
    abstract class RangeConditionOperator : UmSearchDtoOperator<RangeCondition>() {
        /**
         * Counterpart of IdConditionOperator for min/max conditions; any other condition type
         * throws IllegalArgumentException.
         */
        override fun onAddCondition(model: UsedMotorSearchModel, condition: BaseCondition) {
            if (condition is RangeCondition) {
                operateAddCondition(model, condition)
            } else {
                throw IllegalArgumentException("仅接受RangeCondition,目前收到：$condition")
            }
        }

        /**
         * Same narrowing for removal, so an IdCondition sent to a range group fails here.
         */
        override fun onRemoveCondition(model: UsedMotorSearchModel, condition: BaseCondition) {
            if (condition is RangeCondition) {
                operateRemoveCondition(model, condition)
            } else {
                throw IllegalArgumentException("仅接受RangeCondition,目前收到：$condition")
            }
        }
    }

}
