/*
 * View contract for the challenge screen: it receives the chosen province and city and can be told
 * to start location.
 */
package com.zennerel.emotofine.refit.game;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface RefitGameChallengeContract {
    interface View extends ICommonView {
        /**
         * 省级
         */
        void setSelectCityAndProvince(@NotNull String province, @NotNull String city);

        void startLocation();
    }
}
