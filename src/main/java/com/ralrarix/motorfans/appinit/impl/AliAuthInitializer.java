package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.modules.account.login.OneKeyLoginManager;

/**
 * Tells the one-key login SDK that the user has agreed to the privacy policy.
 */
public final class AliAuthInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        OneKeyLoginManager.INSTANCE.init();
    }

    @NonNull
    @Override
    public String moduleName() {
        return "OneKeyAuth";
    }
}
