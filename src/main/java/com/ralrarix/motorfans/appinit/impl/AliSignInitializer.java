package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Start-up slot for the request-signing SDK. Its stand-in in this build has no service to start
 * (signing is refused and requests go out unsigned).
 */
public final class AliSignInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
    }

    @NonNull
    @Override
    public String moduleName() {
        return "AliSign";
    }
}
