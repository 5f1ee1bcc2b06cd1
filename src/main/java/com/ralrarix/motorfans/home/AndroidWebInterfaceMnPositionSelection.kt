/*
 * Opens AllMapMarkerActivity with a list of location beans on the main dispatcher, but only when
 * the list has entries.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import com.ralrarix.motorfans.modules.usedmotor.detection.AllMapMarkerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AndroidWebInterface.mnPositionSelection(context: Context, data: ArrayList<MoNingLocationJumpBean>?) {
    withContext(Dispatchers.Main) {
        // A null list and an empty list both fail this check, so no screen opens for either.
        if (data?.isNotEmpty() == true) {
            AllMapMarkerActivity.newInstance(context, data)
        }
    }
}
