/*
 * Supplies an initializable module whose initialize step does nothing and whose moduleName returns
 * a fixed label; the tag field holds the class name.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.InitializableModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JingDongInitializer implements InitializableModule {
    @NotNull
    public final String tag = "JingDongInitializer";

    @Override
    public void initialize(@Nullable Application application) {


    }

    @NotNull
    @Override
    public String moduleName() {
        return "京东";
    }

}
