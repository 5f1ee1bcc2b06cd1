/*
 * Draws the view's text with a horizontal linear gradient. The two colors are read once from
 * styled attributes in the constructor. The gradient shader is rebuilt whenever layout reports a
 * change, so it spans the view's current width from the left edge to the right.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralrarix.motorfans.R

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var startTextColor: Int? = null
    var endTextColor: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        // Attribute indexes are positions in the GradientTextView styleable array. Because
        // getColor returns a fallback, both fields hold a value after init, so the parseColor
        // fallbacks below apply only if a caller later sets a field to null.
        startTextColor = typedArray.getColor(1, Color.GRAY) //渐变的开始颜色
        endTextColor = typedArray.getColor(0, Color.YELLOW) //渐变的结束颜色
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The shader is built only when bounds change, so it is not reallocated on every layout
        // pass. Past the right edge, CLAMP repeats the end color.
        if (changed) {
            paint.shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f, startTextColor ?: Color.parseColor("#4ef1ff"), endTextColor
                    ?: Color.parseColor("#0e9aeb"), Shader.TileMode.CLAMP
            )
        }
    }
}
