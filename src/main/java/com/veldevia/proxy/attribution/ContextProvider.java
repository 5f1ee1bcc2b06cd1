package com.veldevia.proxy.attribution;

import android.content.Context;

import com.zenderen.android.util.ApplicationContext;

/**
 * Part of the stand-in for the install attribution service: the app context when the SDK was
 * not given one.
 */
final class ContextProvider {

    private ContextProvider() {
    }

    static Context get() {
        return ApplicationContext.getApplicationContext();
    }
}
