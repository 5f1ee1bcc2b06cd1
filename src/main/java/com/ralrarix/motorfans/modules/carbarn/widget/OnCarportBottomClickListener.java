package com.ralrarix.motorfans.modules.carbarn.widget;

/**
 * Clicks on the buttons of CarportBottomWidget.
 */
public interface OnCarportBottomClickListener {

    void onWeChatClick();

    void onPhoneClick();

    void onTrialClick();

    void onAskClick();

    void onDriverSchoolClick();
}
