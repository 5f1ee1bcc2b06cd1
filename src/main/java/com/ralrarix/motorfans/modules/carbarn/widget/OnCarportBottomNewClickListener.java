package com.ralrarix.motorfans.modules.carbarn.widget;

/**
 * Clicks on the buttons of CarportBottomNewWidget (dealer, used-motor and rental variants).
 */
public interface OnCarportBottomNewClickListener {

    void onAskClick();

    void onContractClick();

    void onPhoneClick();

    void onRentalPhoneClick();

    void onRentalWeChatClick();

    void onTrialClick();

    void onWeChatClick();
}
