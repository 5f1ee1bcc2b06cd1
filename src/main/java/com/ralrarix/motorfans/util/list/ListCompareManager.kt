/*
 * Strips from a target list, in place, each element that compare matches against any element of
 * originList; a null target or a null or empty originList leaves it unchanged.
 */
package com.ralrarix.motorfans.util.list

import com.zenderen.android.log.L

class ListCompareManager<T>(var originList: List<T>? = null) {

    fun checkSame(target: MutableList<T>?, compare: (origin: T, target: T) -> Boolean) {
        if (target == null)return
        if (null == originList || originList!!.isEmpty()) return
        L.d(ListCompareManager::class.java.simpleName, "============= start check same")

        val oIterator = target.iterator()
        while (oIterator.hasNext()) {
            val targetData = oIterator.next()

            for (item in originList!!) {
                if (compare(item, targetData)) {
                    // Removing through the iterator keeps the loop valid as the list shrinks.
                    oIterator.remove()
                    break
                }
            }

        }

    }
}
