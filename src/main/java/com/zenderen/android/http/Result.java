package com.zenderen.android.http;

/**
 * The server's envelope: code, msg and ext from {@link BaseData}, with the payload in value.
 */
public class Result<T> extends BaseData {

    public T value;
}
