/*
 * Passes a value to each handler registered for its exact class, across all handler maps in list
 * order, so they all write into one shared CtrBuilder.
 */
package com.fenrovio.libdataanalysis.ctr

import kotlin.jvm.Throws

class CtrDataHandlers constructor(val handles: List<Map<Class<*>, CtrDataHandler<*>>>, var ctrBuilder: CtrBuilder = CtrBuilder()) {

    @Throws(Exception::class)
    fun <T> handle(clz: Class<T>, t: T) {
        for (handle in handles) {
            handle[clz]?.takeIfInstance<CtrDataHandler<T>>()?.let {
                it.handle(ctrBuilder, t)
            }
        }
    }

    companion object {
        const val TAG = "CtrDataHandlers"
    }
}
