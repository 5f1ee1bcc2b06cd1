package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Start-up slot for the base module. The base classes here (ApplicationContext, SharePrefrenceUtil)
 * set themselves up on first use, so there is nothing to start.
 */
public final class BaseModuleInitializer implements InitializableModule {

    private static final BaseModuleInitializer INSTANCE = new BaseModuleInitializer();

    private BaseModuleInitializer() {
    }

    public static BaseModuleInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
    }

    @NonNull
    @Override
    public String moduleName() {
        return "BaseModule";
    }
}
