/*
 * A TextView whose constructor sets a font loaded from assets. The font is kept in the companion
 * object, so later views reuse the same Typeface.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view in the condensed number font (assets/fonts/condensed.ttf), loaded once per process.
 */
open class CondensedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = condensed(context)
    }

    private companion object {
        private var cached: Typeface? = null

        /**
         * The first successful call loads the font and caches it. A failed load returns null and
         * leaves the cache empty, so each later view tries to load it again.
         */
        fun condensed(context: Context): Typeface? {
            if (cached == null) {
                cached = runCatching {
                    Typeface.createFromAsset(context.applicationContext.assets, "fonts/condensed.ttf")
                }.getOrNull()
            }
            return cached
        }
    }
}
