package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service (not rebuilt here): marks the SDK's
 * entry point.
 */
public interface Lifecycle2 {
}
