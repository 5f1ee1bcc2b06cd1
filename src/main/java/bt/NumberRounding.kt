package bt

import kotlin.math.floor

/**
 * Rounds to the nearest whole number, halves up (2.5 gives 3, -2.5 gives -2).
 */
object NumberRounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = floor(value + 0.5).toInt()
}
