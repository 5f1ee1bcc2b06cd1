package osp.leobert.android.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A context inside another: the points it transfers go on to the parent it is wrapped by.
 */
public class BuryPointContextWrapper extends BuryPointContext {

    @Nullable
    private BuryPointContext parent;

    /** A context that adds nothing and uploads each key as it is. */
    @NonNull
    public static BuryPointContextWrapper createDefault() {
        return new BuryPointContextWrapper();
    }

    @NonNull
    public BuryPointContextWrapper wrapBy(@Nullable BuryPointContext parent) {
        this.parent = parent;
        return this;
    }

    @Nullable
    @Override
    protected BuryPointContext getParent() {
        return parent;
    }
}
