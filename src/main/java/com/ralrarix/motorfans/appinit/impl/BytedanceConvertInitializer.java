/*
 * Hands the application to the attribution SdkManager under the name "Convert". AppInitializer
 * runs it once per process and logs anything init throws instead of rethrowing it.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;
import com.veldevia.proxy.attribution.SdkManager;

/**
 * Starts the install-attribution (conversion) reporting.
 */
public final class BytedanceConvertInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        SdkManager.init(application);
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Convert";
    }
}
