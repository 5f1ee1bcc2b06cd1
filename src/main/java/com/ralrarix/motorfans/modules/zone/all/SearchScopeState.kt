package com.ralrarix.motorfans.modules.zone.all

import androidx.annotation.StringDef

/**
 * Scope of a zone search: "1" all zones, "2" the user's own zones, "3" inside one zone (hoopId).
 */
@StringDef("1", "2", "3")
@Retention(AnnotationRetention.SOURCE)
annotation class SearchScopeState
