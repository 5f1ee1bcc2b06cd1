/*
 * Defines the contract for a fuel station detail screen. The presenter fetches details by id and
 * also receives a retry listener. The view then displays the resulting GasolineEntity.
 */
package com.ralrarix.motorfans.map.gasoline;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.zenderen.android.ui.StateView;
import com.ralrarix.motorfans.cars.vo.GasolineEntity;

import org.jetbrains.annotations.NotNull;

public interface Contact {
    interface View extends ICommonView{
        void displayGasolineDetailInfo(@NotNull GasolineEntity entity);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchGasolineDetailInfo(@NotNull String id,
                                     @NotNull StateView.OnRetryClickListener originListener);
    }
}
