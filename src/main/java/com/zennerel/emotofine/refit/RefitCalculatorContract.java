/*
 * MVP contract whose View adds nothing beyond the common view.
 */
package com.zennerel.emotofine.refit;

import com.zenderen.android.mvp.ICommonView;

public interface RefitCalculatorContract {
    interface View extends ICommonView {

    }
}
