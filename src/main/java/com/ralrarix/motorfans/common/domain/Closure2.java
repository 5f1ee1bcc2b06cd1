package com.ralrarix.motorfans.common.domain;

/**
 * A deferred action taking one typed argument.
 */
public interface Closure2<T> {
    void invoke(T t);
}
