/*
 * Holds one calculator slot: the chosen part (data, which may be null), its partType and the
 * calculatorType it serves. getAttrList turns the part into the label/value rows shown by
 * CalculatorAttrAdapter, choosing fields by partType and calculatorType.
 */
package com.zennerel.emotofine.refit.calculate

import androidx.annotation.Keep
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

@Keep
data class CalculatorItemVO(
    var data: PartsCompareListBean?,
    var partId2Http: String,
    var partType: Int, // 0: Tire, 1: Motor, 2: Battery
    val calculatorType: Int,
    val title: String
) {


    /**
     * Follows the current partType at call time, since partType is mutable.
     */
    fun getTypeName(): String {
        return CalculatePartsListActivity.obtainPartTypeStr(partType)
    }


    /**
     * Only non-null, non-empty fields produce a row, so the result can be empty. A null data, or a
     * partType outside 0–2, gives an empty list.
     */
    fun getAttrList(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        data?.let { item ->
            when (partType) {
                0 -> { // Tire
                    item.tireWidth?.takeIf { it.isNotEmpty() }?.let {
                        list.add(Pair("胎宽(mm)", it))
                    }
                    item.faltTatio?.takeIf { it.isNotEmpty() }?.let {
                        list.add(Pair("扁平比(%)", it))
                    }
                    item.realConfig?.takeIf { it.isNotEmpty() }?.let {
                        list.add(Pair("轮毂尺寸(英寸)", it))
                    }
                }
                1 -> {// Motor
                    // For a motor, calculatorType 2 shows rated power, and every other
                    // calculatorType shows rated speed instead.
                    if (calculatorType == 2) {
                        item.ratedPoweer?.takeIf { it.isNotEmpty() }?.let {
                            list.add(Pair("电机功率(W)", it))
                        }
                    } else {
                        item.ratedSpeed?.takeIf { it.isNotEmpty() }?.let {
                            list.add(Pair("额定转速(rpm)", it))
                        }
                    }

                }
                2 -> { // Battery
                    item.batteryVoltage?.takeIf { it.isNotEmpty() }?.let {
                        list.add(Pair("额定电压(V)", it))
                    }
                    // Capacity is added only for calculatorType 2, after voltage. For example,
                    // voltage "72" with an empty capacity yields a single row.
                    if (calculatorType == 2) {
                        item.batteryCapacity?.takeIf { it.isNotEmpty() }?.let {
                            list.add(Pair("电容量(Ah)", it))
                        }
                    }
                }
            }
        }
        return list
    }
}
