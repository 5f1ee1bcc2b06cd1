package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * Flattens all list elements of the array into one ad list.
 */
internal object MergeAdArrays : (Array<Any?>) -> List<AdInfoBean>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Array<Any?>): List<AdInfoBean>? {
        val list = ArrayList<List<AdInfoBean>>()
        for (i in t) {
            // Entries that are not lists, nulls included, are skipped. Element types are not
            // checked, hence the unchecked cast.
            if (i is List<*>)
                list.add(i as List<AdInfoBean>)
        }
        // Array order is kept: [[a], null, [b, c]] gives [a, b, c].
        return list.flatten()
    }
}
