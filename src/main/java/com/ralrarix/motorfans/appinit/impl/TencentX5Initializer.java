package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

/**
 * Start-up slot for the X5 web/document engine, which this build does not contain; the PDF screen
 * calls it before opening a document.
 */
public final class TencentX5Initializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
    }

    @NonNull
    @Override
    public String moduleName() {
        return "TencentX5";
    }
}
