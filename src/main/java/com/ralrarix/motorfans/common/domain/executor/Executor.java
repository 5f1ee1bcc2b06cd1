package com.ralrarix.motorfans.common.domain.executor;

import com.ralrarix.motorfans.common.domain.interactors.base.AbstractInteractor;

/**
 * Runs interactors off the main thread.
 */
public interface Executor {
    void execute(AbstractInteractor interactor);
}
