/*
 * Parses a location bean's string coordinates into a LocationCache on the main dispatcher, then
 * passes that cache to NAVSelectAddressWithMapActivity.start.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapActivity
import com.ralrarix.motorfans.modules.usedmotor.bean.MoNingLocationJumpBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AndroidWebInterface.mnSiteSelection(context: Context, bean: MoNingLocationJumpBean) {
    withContext(Dispatchers.Main) {
        val locationModel = LocationCache()
        val latitude = bean.latitude?.toDoubleOrNull()
        val longitude = bean.longitude?.toDoubleOrNull()
        // Both coordinates must parse; if either fails, nothing is started and the new
        // LocationCache is dropped.
        if (longitude != null && latitude != null) {
            locationModel.latitude = latitude
            locationModel.longitude = longitude
            NAVSelectAddressWithMapActivity.start(context, locationModel)
        }
    }
}
