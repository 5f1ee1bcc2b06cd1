package com.ralrarix.motorfans.modules.at.core

import androidx.annotation.IntDef

/**
 * How @-mentions are rendered: [TYPE_DISPLAY] styles them only, [TYPE_DISPLAY_CLICK] also makes them
 * open the user.
 */
@IntDef(TYPE_DISPLAY, TYPE_DISPLAY_CLICK)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class ParseType
