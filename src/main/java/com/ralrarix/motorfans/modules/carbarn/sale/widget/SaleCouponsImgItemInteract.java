/*
 * Callbacks for an image item: an image clicked by carPosPos, the settings entry, and the coupon
 * container.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

public interface SaleCouponsImgItemInteract {
    void onItemClick(int carPosPos);
    void onSettingClick();
    void onCouponContainer();
}
