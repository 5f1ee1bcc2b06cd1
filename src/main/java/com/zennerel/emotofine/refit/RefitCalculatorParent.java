/*
 * Parent contract that supplies a calculator config bean, which may be null.
 */
package com.zennerel.emotofine.refit;

import com.zennerel.emotofine.refit.bean.CalculatorConfigBean;

import org.jetbrains.annotations.Nullable;

public interface RefitCalculatorParent {

    @Nullable
    CalculatorConfigBean calculatorConfigBean();

}
