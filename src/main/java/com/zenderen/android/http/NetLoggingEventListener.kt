package com.zenderen.android.http

import retrofit2.Invocation

/**
 * Builds "Class.method() ignore param" from the Retrofit method, or "null" without one.
 */
private fun tagString(invocation: Invocation?): String =
    invocation?.let {
        it.method().run {
            String.format("%s.%s() ignore param", declaringClass.name, name)
        }
    } ?: "null"
