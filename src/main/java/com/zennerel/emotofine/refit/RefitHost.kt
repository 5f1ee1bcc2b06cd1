/*
 * Contract for a host that accepts a callback taking a string.
 */
package com.zennerel.emotofine.refit

interface RefitHost {

    fun notifyData(listener: ((String)->Unit))
}
