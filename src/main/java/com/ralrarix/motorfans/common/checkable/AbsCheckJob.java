package com.ralrarix.motorfans.common.checkable;

/**
 * A check job that does nothing when its check fails unless {@link #onCheckIllegal()} is
 * overridden.
 */
public abstract class AbsCheckJob implements ICheckableJob {

    @Override
    public void onCheckIllegal() {

    }
}
