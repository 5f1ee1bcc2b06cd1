/*
 * Deletes, at start-up, every plain file in the folder that holds cached article pages. The folder
 * is found by asking StoragePathManager for the path of an entry named "probe" and taking its
 * parent, so it follows wherever that manager keeps article files.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.appinit.InitializableModule;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import java.io.File;

/**
 * Clears the article pages cached by the last run, so a changed article is fetched again.
 */
public final class EssayWebDeleteInitializer implements InitializableModule {

    @Override
    public void initialize(Application application) {
        File probe = StoragePathManager.getInstance().getEssayDetailFile("probe");
        File dir = probe == null ? null : probe.getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        // A null path, a missing parent or an unlistable folder ends up here as null, and then
        // nothing is deleted.
        if (files == null) return;
        for (File file : files) {
            // Subfolders are left in place, and a failed delete is skipped.
            if (file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    @NonNull
    @Override
    public String moduleName() {
        return "EssayWebDelete";
    }
}
