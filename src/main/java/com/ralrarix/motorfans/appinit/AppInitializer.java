package com.ralrarix.motorfans.appinit;

import android.app.Application;

import androidx.annotation.Nullable;

import com.zenderen.android.log.L;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs the app's start-up modules in the order they were added. A module runs once per process
 * (by module name): adding it again later, e.g. the privacy modules after the user agrees on the
 * splash screen, does not run it twice. A module that throws is logged and the rest still run.
 */
public final class AppInitializer {

    private static final String TAG = "AppInitializer";

    private static final AppInitializer INSTANCE = new AppInitializer();

    private final List<InitializableModule> pending = new ArrayList<>();
    private final Set<String> done = new LinkedHashSet<>();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized AppInitializer addInitializer(@Nullable InitializableModule module) {
        if (module != null) pending.add(module);
        return this;
    }

    public synchronized AppInitializer addInitializer(@Nullable Collection<? extends InitializableModule> modules) {
        if (modules != null) {
            for (InitializableModule module : modules) {
                addInitializer(module);
            }
        }
        return this;
    }

    /**
     * Runs every added module not yet run, then forgets the list.
     */
    public void initialize(Application application) {
        List<InitializableModule> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (InitializableModule module : toRun) {
            String name = module.moduleName();
            synchronized (this) {
                if (!done.add(name)) continue;
            }
            try {
                module.initialize(application);
            } catch (Throwable t) {
                L.e(TAG, "init " + name + " failed", t);
            }
        }
    }
}
