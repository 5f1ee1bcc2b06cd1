/*
 * Returns the receiver cast to R when it is an R, otherwise null.
 */
@file:JvmName("CtrDataHandlerKt")

package com.fenrovio.libdataanalysis.ctr

inline fun <reified R> Any?.takeIfInstance(): R? {
    return if(this is R) {
        this
    } else {
        null
    }
}
