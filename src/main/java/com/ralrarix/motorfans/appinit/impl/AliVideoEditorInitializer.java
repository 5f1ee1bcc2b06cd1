package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.common.MediaSelectorConfig;

/**
 * Starts the video editing SDK (licence and effect resources server); the server address is the
 * string resource {@code video_edit_source_url}.
 */
public final class AliVideoEditorInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        MediaSelectorConfig.Companion.initAliVideoEditSDK(application,
                application.getString(R.string.video_edit_source_url));
    }

    @NonNull
    @Override
    public String moduleName() {
        return "AliVideoEditor";
    }
}
