/*
 * Runs the init step of the web, exam and refit local-file managers, each taken from its singleton
 * holder, in that order. Nothing runs when the Application is null.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.h5.local.ExamLocalManager;
import com.ralrarix.motorfans.h5.local.RefitLocalManager;
import com.ralrarix.motorfans.h5.local.WebLocalManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * 每次启动，都初始化一下本地文件列表
 */
public final class WebViewLocalInitializer implements InitializableModule {

    @Override
    public void initialize(@Nullable Application app) {
        // All three inits are skipped together on null, and none of them uses app.
        if (app != null) {
            WebLocalManager.SingleHolder.INSTANCE.getInstance().init();
            ExamLocalManager.SingleHolder.INSTANCE.getInstance().init();
            RefitLocalManager.SingleHolder.INSTANCE.getInstance().init();
        }
    }

    @NotNull
    @Override
    public String moduleName() {
        return "H5本地化";
    }
}
