package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet

/**
 * The [NumBadge] of the home and market top bars (message entry).
 */
class HomeNumBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : NumBadge(context, attrs, defStyleAttr)
