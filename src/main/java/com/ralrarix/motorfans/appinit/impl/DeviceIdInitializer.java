package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.milero.log.util.MemoryUtil;
import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Reads the device id once the user has agreed to the privacy policy, so later reads are cached.
 */
public final class DeviceIdInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        MemoryUtil.initId(application);
    }

    @NonNull
    @Override
    public String moduleName() {
        return "DeviceId";
    }
}
