package com.ralrarix.motorfans.modules.mall.coupon;

import com.zenderen.android.mvp.ICommonView;

/**
 * The coupon center page as its presenter sees it.
 */
public interface IGetCouponCenterView extends ICommonView {
}
