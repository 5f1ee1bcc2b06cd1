package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep

/**
 * One measured number as shown on the info page: title is the value ("3.2"), desc the label
 * ("百公里加速时间"), ext the unit ("s"). index places a temperature reading on a body-part row of
 * the picture card (0 knee, 1 crotch, 2 ankle); -1 means no row.
 */
@Keep
data class MotoMeasuredKVBean(
        val title: String,
        val desc: String,
        val ext: String,
        val index: Int = -1
)
