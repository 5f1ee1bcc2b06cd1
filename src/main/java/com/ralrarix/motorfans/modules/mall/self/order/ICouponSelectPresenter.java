package com.ralrarix.motorfans.modules.mall.self.order;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * Presenter of the coupon picker of an order.
 */
public interface ICouponSelectPresenter extends IBasePresenter<ICouponSelectView> {
}
