package com.veldevia.proxy.attribution;

/**
 * Told the outcome of a one-key login step.
 */
public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(YJYZException exception);
}
