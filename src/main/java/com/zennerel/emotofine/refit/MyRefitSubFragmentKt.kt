/*
 * Type codes for refit screens: "1" for exterior, "2" for appearance.
 */
@file:JvmName("MyRefitSubFragmentKt")

package com.zennerel.emotofine.refit

const val TYPE_MY_REFIT_APPEARANCE = "2"
const val TYPE_MY_REFIT_Exterior = "1"
