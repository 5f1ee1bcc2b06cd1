/*
 * Lets a host activity supply the calculator config that the hot model picker reads.
 */
package com.zennerel.emotofine.refit

import com.zennerel.emotofine.refit.bean.CalculatorConfigBean

interface RefitCalculatorParent {

    fun calculatorConfigBean():CalculatorConfigBean?


}
