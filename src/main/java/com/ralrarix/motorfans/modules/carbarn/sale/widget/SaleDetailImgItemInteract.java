/*
 * Four callbacks for an image block: an image by carPosPos, subsidy info, settings, and the car
 * port.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

public interface SaleDetailImgItemInteract {
    void onItemClick(int carPosPos);
    void onSubsidyInfoClick();
    void onSettingClick();
    void onCarPortClick();

}
