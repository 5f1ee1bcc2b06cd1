/*
 * Passes the class names of four activities to StatusBarUtil.initBlackActivities at startup, so
 * those activities get whatever treatment that utility applies to its list. To include another
 * activity, append its getName() to the list. getInstance builds a new instance per call.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.zenderen.android.util.StatusBarUtil;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.cars.MotorBarnImageActivity;
import com.ralrarix.motorfans.modules.carbarn.brand.BrandDetailActivity;
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity;
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity;

import java.util.Arrays;

public class StatusBarDarkActivitesInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        StatusBarUtil.initBlackActivities(
                Arrays.asList(
                        ImagePreviewActivity.class.getName(),
                        BrandDetailActivity.class.getName(),
                        UserBio2Activity.class.getName(),
                        MotorBarnImageActivity.class.getName()
                )
        );
    }

    public static StatusBarDarkActivitesInitializer getInstance() {
        return new StatusBarDarkActivitesInitializer();
    }

    @Override
    public String moduleName() {
        return "DarkBar";
    }

}
