package com.ralrarix.motorfans.common.domain;

/**
 * A deferred action taking any number of untyped arguments.
 */
public interface Closure {
    void invoke(Object... args);
}
