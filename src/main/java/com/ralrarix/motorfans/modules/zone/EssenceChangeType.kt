package com.ralrarix.motorfans.modules.zone

import androidx.annotation.IntDef

/**
 * Kind of essence change a post went through: 1 set as essence, 2 essence cancelled.
 */
@IntDef(1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class EssenceChangeType
