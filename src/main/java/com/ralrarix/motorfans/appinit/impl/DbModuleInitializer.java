package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;

import org.litepal.LitePal;

/**
 * Opens the local database (LitePal, tables listed in assets/litepal.xml) before anything reads
 * or writes it.
 */
public final class DbModuleInitializer implements InitializableModule {

    private static final DbModuleInitializer INSTANCE = new DbModuleInitializer();

    private DbModuleInitializer() {
    }

    public static DbModuleInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        LitePal.initialize(application);
    }

    @NonNull
    @Override
    public String moduleName() {
        return "Db";
    }
}
