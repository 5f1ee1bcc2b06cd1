package com.ralrarix.motorfans.modules.carbarn.config

/**
 * The columns of a model's config summary, by group type, in the order the page shows them:
 * summary, appearance, power, transfer, wheel.
 */
object MotorSummaryDetailColumn {
    @JvmField
    val orderedColumns: List<String> = listOf("0", "1", "2", "3", "4")
}
