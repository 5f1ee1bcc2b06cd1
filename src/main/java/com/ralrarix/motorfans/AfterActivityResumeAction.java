/*
 * Runs a one-shot action against an Activity, tracked by a handled flag that callers can read or
 * set; the base invoke does nothing. The nested subclass asks a LoginTrigger activity to check the
 * login token for a phone number. Only when via is 3, that check passes and the stored user token
 * is empty does it show a temporary-account phone-binding dialog, then it marks itself handled so
 * later invokes skip it.
 */
package com.ralrarix.motorfans;

import android.app.Activity;
import android.text.TextUtils;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.LoginTrigger;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.domain.Closure2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

public class AfterActivityResumeAction implements Closure2<Activity> {
    public boolean handled;

    public boolean hasHandled() {
        return handled;
    }

    public void setHasHandled(boolean hasHandled) {
        this.handled = hasHandled;
    }

    @Override
    public void invoke(Activity activity) {
        // ignore
    }

    public static class TmpAccountBindPhoneAction extends AfterActivityResumeAction {
        @LoginActionToken.Via public final int via;
        public final String phoneNumber;

        public TmpAccountBindPhoneAction(String phoneNumber, @LoginActionToken.Via int via) {
            this.phoneNumber = phoneNumber;
            this.via = via;
        }

        /**
         * Any exception while reading the token is logged and counted as not empty, so the dialog
         * is not shown.
         */
        public final boolean isTokenEmpty(){
            try {
                return TextUtils.isEmpty(IUserInfoHolder.userInfo.getToken());
            }catch (Exception e){
                L.e(e);
            }
            return false;
        }

        @Override
        public void invoke(Activity activity) {
            super.invoke(activity);
            if (!hasHandled()) {
                // An activity that is not a LoginTrigger leaves the action unhandled, so a later
                // invoke can still run it.
                if (activity instanceof LoginTrigger){
                    LoginTrigger loginTrigger = ((LoginTrigger) activity);
                    boolean valid = loginTrigger.onCheckLoginToken(phoneNumber);
                    if (via == 3 && valid  && isTokenEmpty()){
                        loginTrigger.onCreateTmpAccountBindPhoneDialog().show(activity);
                        setHasHandled(true);
                    }
                }
            }
        }
    }
}
