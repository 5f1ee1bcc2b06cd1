/*
 * View contract for the more-options screen: it receives a goods info bean, which may be null, and
 * a non-null listener type string.
 */
package com.zennerel.emotofine.refit.cases;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.bean.ModifyGoodsInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RefitCaseMoreContract {
    interface View extends ICommonView {
        void infoBean(@Nullable ModifyGoodsInfoBean infoBean);

        void listenerType(@NotNull String type);
    }
}
