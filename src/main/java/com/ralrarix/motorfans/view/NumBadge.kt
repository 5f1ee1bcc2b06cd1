package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Unread-count badge: white number on a red pill, hidden when the count is 0 or less.
 */
open class NumBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val pill = GradientDrawable().apply { setColor(Color.parseColor("#FF3C08")) }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        if (background == null) background = pill
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pill.cornerRadius = h / 2f
    }

    /**
     * Shows the exact count.
     */
    fun updateWithActualMode(count: Int) {
        show(count, count.toString())
    }

    /**
     * Shows the count, or "max+" above max.
     */
    fun updateWithFriendlyMode(count: Int, max: Int) {
        show(count, if (count > max) "$max+" else count.toString())
    }

    private fun show(count: Int, label: String) {
        if (count <= 0) {
            visibility = GONE
        } else {
            text = label
            visibility = VISIBLE
        }
    }
}
