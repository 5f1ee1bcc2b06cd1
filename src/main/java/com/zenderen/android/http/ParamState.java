package com.zenderen.android.http;

/**
 * Whether a request parameter must be sent or may be left out when it has no value.
 */
public enum ParamState {
    Necessary,
    Optional
}
