/*
 * Event carrying a single refresh flag about licence data.
 */
package com.ralrarix.motorfans.map.nav

import androidx.annotation.Keep

@Keep
data class NAVFGPathResultRefreshLicenceEvent(
        val refresh: Boolean
)
