/*
 * Initializes the push client and clears the push badge count each time initialize runs.
 * getInstance returns a new instance per call, and moduleName gives the label.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.fenrovio.motorpush.MotorPushClient;
import com.fenrovio.motorpush.PushRedNum;
import com.ralrarix.motorfans.appinit.InitializableModule;

public final class MotorPushInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        MotorPushClient.Companion.init(application,false);
        //清除推送角标数量
        PushRedNum.Companion.cleanBadgeNum(application);
    }

    public static MotorPushInitializer getInstance() {
        return new MotorPushInitializer();
    }

    @Override
    public String moduleName() {
        return "push";
    }
}
