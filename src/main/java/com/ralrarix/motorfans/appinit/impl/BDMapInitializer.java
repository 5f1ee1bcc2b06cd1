package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Start-up slot for the map SDK. Its stand-in in this build needs no start.
 */
public final class BDMapInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
    }

    @NonNull
    @Override
    public String moduleName() {
        return "BDMap";
    }
}
