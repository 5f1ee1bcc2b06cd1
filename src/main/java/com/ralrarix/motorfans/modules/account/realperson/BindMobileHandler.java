/*
 * One step of the real-person verification chain that needs a bound mobile number. If the
 * request's user info already has one, the step reports success at once. Otherwise it shows the
 * phone-binding dialog on the request's activity, but only while that activity is active, and
 * reports neither success nor failure. hangRequestCallback sets the request's hang-up callback to
 * null.
 */
package com.ralrarix.motorfans.modules.account.realperson;

import android.app.Activity;

import com.ralrarix.motorfans.modules.account.AccountBindPhoneDialog;

/**
 * Description: 实名认证—绑定手机号
 */
public final class BindMobileHandler extends RealPersonIdentityHandler {

    @Override
    public void handler() {
        super.handler();
        RealPersonRequest request = getRequest$app_release();
        // A null request or null user info counts as not bound, so the dialog path is taken.
        boolean isBindMobile = request != null && request.getUserInfo$app_release() != null && request.getUserInfo$app_release().hasMobile();
        if (isBindMobile) {
            this.callOnSuccess$app_release();
        } else {
            RealPersonRequest request1 = getRequest$app_release();
            Activity activity = request1 != null ? request1.getActivityRef$app_release() != null ? request1.getActivityRef$app_release().get() : null : null;
            // isActivityActive$app_release may hand back null, and then the step shows nothing and
            // reports nothing.
            activity = isActivityActive$app_release(activity);
            if (activity != null) {
                new AccountBindPhoneDialog(activity, false).show();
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
