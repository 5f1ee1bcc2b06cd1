package com.veldevia.proxy.attribution;

/**
 * Part of the stand-in for the install attribution service. The SDK names its report fields by
 * hidden keys; the stand-in keeps them as they are (it decodes nothing and sends nothing).
 */
final class KeyLookup {

    private KeyLookup() {
    }

    static String lookup(String key) {
        return key;
    }
}
