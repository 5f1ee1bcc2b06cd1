package com.ralrarix.motorfans.common.domain.interactors.base;

/**
 * A unit of background work that starts itself on its executor.
 */
public interface Interactor {
    void execute();
}
