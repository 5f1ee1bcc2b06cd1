/*
 * Hands out increasing position numbers per class; classes assigned to one group share a single
 * counter and so draw from one sequence.
 */
package com.ralrarix.motorfans.modules.ctr

import android.util.SparseArray
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class LocationCounter {
    private val groupCounters = SparseArray<AtomicInteger>()
    private val typeCounters: MutableMap<Class<*>, AtomicInteger> = HashMap()

    fun assign(type: Class<*>, group: Int) {
        if (groupCounters[group] == null) {
            groupCounters.put(group, AtomicInteger())
        }
        val counter = groupCounters[group]
        typeCounters[type] = counter
    }

    fun getLocation(any: Any):Int{
        // Unassigned classes get -1, and the lookup matches the exact runtime class only.
        return typeCounters[any::class.java]?.getAndIncrement()?:-1
    }
}
