package com.ralrarix.motorfans.modules.mall.coupon;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * Presenter of the goods page of a coupon activity.
 */
public interface IActiveGoodPresenter extends IBasePresenter<IActiveGoodView> {
    void doRefresh();

    void initData();
}
