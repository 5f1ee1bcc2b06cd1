package com.ralrarix.motorfans.modules.zone.ride

import androidx.annotation.StringDef

/**
 * Which ride list a tab shows: the rides the user joined or the ones the user published.
 */
@StringDef("我参与的", "我发布的")
@Retention(AnnotationRetention.SOURCE)
annotation class DateRideType
