package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.modules.global.IConfigsHolder;

/**
 * Resolves the install channel once at start (stored value, else the one packed into the APK),
 * so every later reader gets it without touching the APK.
 */
public final class WalleChannelInitializer implements InitializableModule {

    private static final WalleChannelInitializer INSTANCE = new WalleChannelInitializer();

    private WalleChannelInitializer() {
    }

    public static WalleChannelInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        IConfigsHolder.sConfigs.getChannel();
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Channel";
    }
}
