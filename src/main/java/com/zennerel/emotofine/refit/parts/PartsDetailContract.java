/*
 * MVP contract for a detail screen: its view gets everything ICommonView gives, plus one callback
 * that receives a non-null PartsDetailBean once loading succeeds.
 */
package com.zennerel.emotofine.refit.parts;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean;

import org.jetbrains.annotations.NotNull;

public interface PartsDetailContract {
    interface View extends ICommonView {
        /**
         * 获取精品详情成功
         *
         * @param bean
         */
        void detailSuccess(@NotNull PartsDetailBean bean);
    }
}
