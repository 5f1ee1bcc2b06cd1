package com.ralrarix.motorfans.view.font

/**
 * The D-DIN-PRO weights a [DinProTextView] can use, by the din_type attribute value (type).
 */
enum class DinProStyleEnum(val type: String) {
    Regular("regular"),
    Medium("medium"),
    SemiBold("semibold"),
    Bold("bold"),
    ExtraBold("extrabold"),
    Heavy("heavy")
}
