/*
 * Callback pair reporting a loaded list of PartsAllData or a failure.
 */
package com.zennerel.emotofine.refit.parts.cache

import com.zennerel.emotofine.refit.parts.widget.PartsAllData

interface PartsDataListener {
    fun onPartsDataSuccess(data: List<PartsAllData>)
    fun onPartsDataError()
}
