package com.ralrarix.motorfans.modules.mall.coupon;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * Presenter of the coupon center page.
 */
public interface IGetCouponCenterPresenter extends IBasePresenter<IGetCouponCenterView> {
}
