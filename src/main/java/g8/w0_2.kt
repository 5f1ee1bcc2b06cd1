package g8

import android.content.Context
import androidx.annotation.ColorInt
import com.zenderen.android.ui.span.RectAngleBackgroundTextColorSpan

/**
 * A small label on a rounded background, in the given colours (2dp corners, 10sp text, 3dp side
 * padding).
 */
fun w0_2(context: Context, @ColorInt bgColor: Int, @ColorInt textColor: Int): RectAngleBackgroundTextColorSpan {
    val metrics = context.resources.displayMetrics
    return RectAngleBackgroundTextColorSpan(
        bgColor,
        (2 * metrics.density).toInt(),
        (10 * metrics.scaledDensity).toInt(),
        textColor,
        (3 * metrics.density).toInt()
    )
}
