/*
 * Chain step that requires a bound bank card. If the user info already shows one, it calls success
 * right away. Otherwise it starts the bank card binding screen from the request's activity, if
 * that activity is still active, and does not report a result itself. hangRequestCallback sets the
 * request's hang-up callback to null.
 */
package com.ralrarix.motorfans.modules.account.realperson;

import android.app.Activity;

import com.ralrarix.motorfans.modules.account.bc.BankCardBindActivity;

/**
 * Description: 实名认证—银行卡绑定
 */
public final class OpenBankBindHandler extends RealPersonIdentityHandler {

    @Override
    public void handler() {
        super.handler();

        RealPersonRequest request = getRequest$app_release();
        boolean isBindBankCard = request != null && request.getUserInfo$app_release() != null && request.getUserInfo$app_release().hasBindBankCard();
        if (isBindBankCard) {
            this.callOnSuccess$app_release();
        } else {
            RealPersonRequest request1 = getRequest$app_release();
            // The activity is held through a reference, so a missing request, a missing reference
            // or an activity that is no longer held all give null here.
            Activity activity = request1 != null ? request1.getActivityRef$app_release() != null ? request1.getActivityRef$app_release().get() : null : null;
            activity = isActivityActive$app_release(activity);
            if (activity != null) {
                BankCardBindActivity.Companion.launch(activity);
            }
        }
    }

    @Override
    public void hangRequestCallback() {
        RealPersonRequest request = getRequest$app_release();
        if (request != null) {
            request.setHangUpCallback(null);
        }
    }
}
