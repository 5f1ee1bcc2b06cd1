package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service. The SDK names its service by
 * hidden strings; the stand-in keeps them as they are (it decodes nothing and sends nothing).
 */
final class StringLookup {

    private StringLookup() {
    }

    static String lookup(String key) {
        return key;
    }
}
