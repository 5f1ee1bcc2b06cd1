/*
 * A pill-shaped, outlined retry button, showing an icon beside the load-failed text, serves as the
 * failure state for model loading. It is built entirely in code: init sets the layout, background
 * and both children. setOnRetryListener attaches the click handler and keeps clickability in step
 * with it. dpToPx converts each dp size to pixels.
 */
package com.ralrarix.motorfans.view.glb

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrarix.motorfans.R

/**
 * Compact failure state for the 3D model loader.
 */
class GlbLoadErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Public so callers can restyle it; the same string also becomes the container's
     * contentDescription.
     */
    val retryTextView: TextView = TextView(context).apply {
        setText(R.string.glb_load_failed_retry)
        setTextColor(Color.parseColor("#111111"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.CENTER_VERTICAL
        includeFontPadding = false
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        minimumHeight = dpToPx(36)
        setPadding(dpToPx(14), 0, dpToPx(14), 0)
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            // The 18dp radius is half the 36dp minimum height, so at that height the ends are
            // fully round.
            cornerRadius = dpToPx(18).toFloat()
            setStroke(dpToPx(1), Color.parseColor("#111111"))
        }

        addView(
            ImageView(context).apply {
                setImageResource(R.drawable.ic_glb_load_retry)
                // The icon is decorative; the container's description speaks for the whole button.
                contentDescription = null
            },
            LayoutParams(dpToPx(18), dpToPx(18))
        )
        addView(
            retryTextView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                marginStart = dpToPx(4)
            }
        )
        contentDescription = context.getString(R.string.glb_load_failed_retry)
    }

    fun setOnRetryListener(listener: OnClickListener?) {
        setOnClickListener(listener)
        // With a null listener the view is neither clickable nor focusable, which reverses the
        // defaults set in init.
        isClickable = listener != null
        isFocusable = listener != null
    }

    /**
     * Adding 0.5 before truncating rounds to nearest, e.g. 14dp at density 2.625 gives 36.75 + 0.5
     * = 37.25, so 37px.
     */
    fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
