package com.ralrarix.motorfans.modules.mall.self.order;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * The parcel tracking page of a mall order and its presenter.
 */
public interface SellMallLogisticsDetailsContract {

    interface View extends ICommonView {
    }

    interface Presenter extends IBasePresenter<View> {
        void getLogisticsDetails();
    }
}
