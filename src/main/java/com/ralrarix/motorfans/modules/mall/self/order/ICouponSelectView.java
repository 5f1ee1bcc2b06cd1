/*
 * View contract for coupon selection. It adds to the common view one callback that shows the
 * chosen coupon, which may be null.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.entity.coupon.CouponListEntity;

import org.jetbrains.annotations.Nullable;

public interface ICouponSelectView extends ICommonView{

    /**
     * 优惠券回显
     * @param coupon
     */
    void couponStr(@Nullable CouponListEntity coupon);
}
