package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Start-up slot for the upgrade (patch merge and install) engine, called before a downloaded
 * package is verified. The merge library here loads itself on first use, so there is nothing to start.
 */
public final class UpgradeCoreInitializer implements InitializableModule {

    private static final UpgradeCoreInitializer INSTANCE = new UpgradeCoreInitializer();

    private UpgradeCoreInitializer() {
    }

    public static UpgradeCoreInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
    }

    @NonNull
    @Override
    public String moduleName() {
        return "UpgradeCore";
    }
}
