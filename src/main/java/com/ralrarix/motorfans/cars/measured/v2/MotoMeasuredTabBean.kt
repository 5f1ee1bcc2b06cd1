package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep

/**
 * A tab of measured numbers, e.g. "近光"/"远光" for lighting or "行驶"/"怠速" for temperature.
 */
@Keep
data class MotoMeasuredTabBean(
        val title: String,
        val list: List<MotoMeasuredKVBean>
)
