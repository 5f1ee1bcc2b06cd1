package com.ralrarix.motorfans.appinit;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * One start-up step that {@link AppInitializer} runs once with the application.
 */
public interface InitializableModule {

    void initialize(Application application);

    @NonNull
    String moduleName();
}
