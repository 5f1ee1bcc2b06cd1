package com.ralrarix.motorfans.modules.mall.coupon;

import com.zenderen.android.mvp.IBasePresenter;

/**
 * Presenter of a coupon list page.
 */
public interface ICouponListPresenter extends IBasePresenter<ICouponListView> {
}
