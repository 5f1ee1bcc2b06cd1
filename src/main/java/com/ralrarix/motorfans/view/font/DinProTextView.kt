/*
 * Sets a D-DIN-PRO font weight on a text view from a layout attribute. The constructor reads one
 * string from the din_pro_style styleable into style, matches it against the DinProStyleEnum type
 * values to pick an asset font file, and applies that typeface. With no attribute, or a value that
 * matches nothing, the inherited typeface stays.
 */
package com.ralrarix.motorfans.view.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralrarix.motorfans.R

class DinProTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Read only during init, so assigning it later does not change the typeface;
     * getTypefaceByStyle is called only from init.
     */
    var style: String? = null

    init {
        // Index 0 is the first attribute of din_pro_style, and getString gives null when it is
        // unset. The TypedArray is recycled right after that one read.
        style =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.din_pro_style,
                defStyleAttr, 0
            )
                .run { getString(0).also { recycle() } }

        var typeface: Typeface? = getTypefaceByStyle()
        // Null means no style matched, so font padding and typeface are left untouched.
        if (typeface != null) {
            setIncludeFontPadding(true)
            setTypeface(typeface)
        }
    }

    private fun getTypefaceByStyle(): Typeface? {
        var typeface: Typeface? = null
        if (style == DinProStyleEnum.Regular.type) {
            typeface = Typeface.createFromAsset(
                context?.getAssets(),
                "fonts/D-DIN-PRO-400-Regular.ttf"
            )
        } else if (style == DinProStyleEnum.Medium.type) {
            typeface = Typeface.createFromAsset(
                context?.getAssets(),
                "fonts/D-DIN-PRO-500-Medium.ttf"
            )
        } else if (style == DinProStyleEnum.SemiBold.type) {
            typeface = Typeface.createFromAsset(
                context?.getAssets(),
                "fonts/D-DIN-PRO-600-SemiBold.ttf"
            )
        } else if (style == DinProStyleEnum.Bold.type) {
            typeface = Typeface.createFromAsset(
                context?.getAssets(),
                "fonts/D-DIN-PRO-700-Bold.ttf"
            )
        } else if (style == DinProStyleEnum.ExtraBold.type) {
            typeface = Typeface.createFromAsset(
                context?.getAssets(),
                "fonts/D-DIN-PRO-800-ExtraBold.ttf"
            )
        } else if (style == DinProStyleEnum.Heavy.type) {
            typeface = Typeface.createFromAsset(
                context?.getAssets(),
                "fonts/D-DIN-PRO-900-Heavy.ttf"
            )
        }
        return typeface
    }
}
