/*
 * Declares the MVP pair for a deal car-style list: the presenter fetches on request and passes the
 * result, which may be null, to the view's display method.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.deal;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface HaloStyleDealContract {
    interface View extends ICommonView {
        void displayCarList(@Nullable List<? extends DealCarStyleEntity> carList);
    }

    interface Presenter extends IBasePresenter<View> {
        void fetchDealCarList();
    }
}
