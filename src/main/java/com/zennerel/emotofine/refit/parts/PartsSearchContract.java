/*
 * MVP contract whose view adds nothing to the methods of ICommonView.
 */
package com.zennerel.emotofine.refit.parts;

import com.zenderen.android.mvp.ICommonView;

public interface PartsSearchContract {
    interface View extends ICommonView {}
}
