package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.fenrovio.libdataanalysis.sm.SMManager;
import com.ralrarix.motorfans.appinit.InitializableModule;

import kotlin.Unit;

/**
 * Starts the anti-fraud device fingerprint, whose id goes with login and phone binding requests.
 */
public final class SmSdkInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        SMManager.INSTANCE.init(application, () -> Unit.INSTANCE);
    }

    @NonNull
    @Override
    public String moduleName() {
        return "SmSdk";
    }
}
