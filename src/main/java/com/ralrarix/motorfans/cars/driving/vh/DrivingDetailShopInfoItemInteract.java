package com.ralrarix.motorfans.cars.driving.vh;

/**
 * Callbacks of the row that binds it as itemInteract.
 */
public interface DrivingDetailShopInfoItemInteract {

    void onMapClick();

    void onPhoneClick();

    void onWechatClick();
}
