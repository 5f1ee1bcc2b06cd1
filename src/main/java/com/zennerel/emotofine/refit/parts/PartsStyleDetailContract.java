/*
 * MVP contract whose view receives a non-null PartsStyleDetailBean through detailSuccess and
 * otherwise keeps ICommonView's methods.
 */
package com.zennerel.emotofine.refit.parts;

import com.zenderen.android.mvp.ICommonView;
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean;

import org.jetbrains.annotations.NotNull;

public interface PartsStyleDetailContract {
    interface View extends ICommonView {
        /**
         * 获取车款详情成功
         *
         * @param bean
         */
        void detailSuccess(@NotNull PartsStyleDetailBean bean);
    }
}
