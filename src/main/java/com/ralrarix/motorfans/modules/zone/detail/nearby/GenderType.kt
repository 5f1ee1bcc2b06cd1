package com.ralrarix.motorfans.modules.zone.detail.nearby

import androidx.annotation.StringDef

/**
 * Gender filter of the nearby list, sent as "gender": "" everyone, "1" and "2" one gender each.
 */
@StringDef("", "1", "2")
@Retention(AnnotationRetention.SOURCE)
annotation class GenderType
