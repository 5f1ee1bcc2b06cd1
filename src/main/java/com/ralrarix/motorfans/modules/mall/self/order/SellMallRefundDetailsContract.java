package com.ralrarix.motorfans.modules.mall.self.order;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;

/**
 * The refund detail page of a mall order and its presenter.
 */
public interface SellMallRefundDetailsContract {

    interface View extends ICommonView {
    }

    interface Presenter extends IBasePresenter<View> {
        void requestRefundDetails();
    }
}
