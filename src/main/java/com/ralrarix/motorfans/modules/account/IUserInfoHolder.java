/*
 * Keeps two process-wide shared objects: the current user's data and a login trace event.
 * LoginTraceHelper logs the trace text under one event id when it is set, logs it under another
 * when login succeeds, and then clears it.
 */
package com.ralrarix.motorfans.modules.account;

import android.text.TextUtils;

import com.ralrarix.motorfans.entity.base.LogContentEvent;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public interface IUserInfoHolder {
    /**
     * Interface fields are implicitly static and final, so this reference never changes. Callers
     * update the object in place instead, for example with copyUserInfo.
     */
    UserInfoEntity userInfo = new UserInfoEntity();
    LogContentEvent loginContentEvent = new LogContentEvent();

    class LoginTraceHelper{

        public static void trackLoginTrace(){
            LogContentEvent event = loginContentEvent;
            if(! TextUtils.isEmpty(event.getContentEvent())){
                MotorLogManager.track("S_00000000000089",event.getContentEvent());
            }
        }

        public static void setLoginTraceEvent(String eventContent){
            loginContentEvent.setContentEvent(eventContent);
            // Setting the trace logs it immediately, but only if the new text is non-empty.
            trackLoginTrace();
        }

        public static void trackLoginSuccess(){
            LogContentEvent event = loginContentEvent;
            if(! TextUtils.isEmpty(event.getContentEvent())){
                MotorLogManager.track("S_00000000000090",event.getContentEvent());
            }
            // Resetting the text to "" makes both track methods log nothing until a new trace is
            // set.
            clearLoginTraceEvent();
        }

        public static void clearLoginTraceEvent() {
            loginContentEvent.setContentEvent("");
        }
    }
}
