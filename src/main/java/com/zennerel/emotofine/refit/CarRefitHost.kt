/*
 * Host contract: register a String listener and read back a good id.
 */
package com.zennerel.emotofine.refit

interface CarRefitHost {

    fun notifyData(listener: (String) -> Unit)
    fun goodIdGet(): String
}
