package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service: how the SDK runs.
 */
public enum RunMode {
    DEFAULT
}
