package strings

import android.text.SpannableStringBuilder

/**
 * Small span helper for callers that assemble styled text.
 */
object SpanHelper {

    /** A new builder holding the text with its spans. */
    @JvmStatic
    fun append(text: CharSequence): SpannableStringBuilder = SpannableStringBuilder().append(text)
}
