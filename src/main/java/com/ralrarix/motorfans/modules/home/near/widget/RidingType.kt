package com.ralrarix.motorfans.modules.home.near.widget

import androidx.annotation.IntDef

/**
 * The ride entrance card's state: 0 default, 1 riding, 2 paused.
 */
@IntDef(0, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class RidingType
