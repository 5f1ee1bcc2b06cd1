package com.zennerel.emotofine.refit

/**
 * Compile-time constants, so they inline and can appear in when branches.
 */
const val TYPE_EXTERNAL = "modify_goods"
const val TYPE_INTERNAL = "modify_posture"
