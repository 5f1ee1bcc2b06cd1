/*
 * Lets a screen receive the loaded DefaultCalculatorConfig once it is available.
 */
package com.zennerel.emotofine.refit.calculate

interface DefaultConfigCallback {

    fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig)
}
