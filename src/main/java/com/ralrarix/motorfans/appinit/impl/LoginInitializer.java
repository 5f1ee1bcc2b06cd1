package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Registers the app with WeChat up front, so WeChat login and share answer at once.
 */
public final class LoginInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        MainApplication.getWXAPI();
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Login";
    }
}
