/*
 * MVP contract whose View extends the common view with non-null string getters and an int count
 * callback.
 */
package com.zennerel.emotofine.refit;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface MyRefitContract {

    interface View extends ICommonView {

        @NotNull
        String getBrandCarId();

        @NotNull
        String getTagStr();

        void deleteDataCnt(int cnt);

        @NotNull
        String getTypeStr();

        /**
         * Exposes the view's Lifecycle so callers can tie work to it.
         */
        @NotNull
        Lifecycle lifecycleCtr();

    }
}
