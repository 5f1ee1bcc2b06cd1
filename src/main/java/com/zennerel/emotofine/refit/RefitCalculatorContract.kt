/*
 * Contract between the refit calculator presenter and its view, which receives the loaded default
 * calculator config.
 */
package com.zennerel.emotofine.refit

import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.calculate.DefaultCalculatorConfig

interface RefitCalculatorContract {
    interface View : ICommonView {

        fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig)

    }
}
