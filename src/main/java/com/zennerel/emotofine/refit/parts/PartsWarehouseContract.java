/*
 * MVP contract whose view adds nothing to the methods of ICommonView.
 */
package com.zennerel.emotofine.refit.parts;

import com.zenderen.android.mvp.ICommonView;

public interface PartsWarehouseContract {
    interface View extends ICommonView {}
}
