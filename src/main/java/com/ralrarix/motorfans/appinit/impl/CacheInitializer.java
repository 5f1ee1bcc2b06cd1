package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Start-up slot for the caches. The caches here (LitePal tables, view history) open on first use, so
 * there is nothing to start.
 */
public final class CacheInitializer implements InitializableModule {

    private static final CacheInitializer INSTANCE = new CacheInitializer();

    private CacheInitializer() {
    }

    public static CacheInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Cache";
    }
}
