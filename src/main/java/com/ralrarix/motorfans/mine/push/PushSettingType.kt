package com.ralrarix.motorfans.mine.push

import androidx.annotation.IntDef

/**
 * Which push switch of the push settings screen is meant: its five switches, 1 to 5 from the top.
 */
@IntDef(1, 2, 3, 4, 5)
@Retention(AnnotationRetention.SOURCE)
annotation class PushSettingType
