/*
 * Lays out one TextView per entry of rates, each taking an equal share of the row or column
 * through weight 1 and zero size along the layout axis. checked holds the selected speed, and
 * updateItems colours the child whose speed matches it. The code relies on child i showing
 * rates[i].
 */
package com.ralrarix.mtvideo.external

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A panel of the playback speeds to choose from (a column, or a row). A tap tells the listener of
 * the click, and of the choice when it changes the checked speed.
 */
class SelectRateView @JvmOverloads constructor(context: Context, vertical: Boolean = true) : LinearLayout(context) {

    interface RateChangeListener {
        fun onClick(rate: Float) {}

        fun onRateChecked(rate: Float)
    }

    /**
     * The order here sets the order of the children, which updateItems matches by index.
     */
    private val rates = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
    /**
     * Starts at normal speed. A value not in rates leaves no item highlighted.
     */
    private var checked = 1.0f
    private var listener: RateChangeListener? = null

    init {
        orientation = if (vertical) VERTICAL else HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.parseColor("#CC000000"))
        val padding = (12 * resources.displayMetrics.density).toInt()
        rates.forEach { rate ->
            val item = TextView(context).apply {
                text = label(rate)
                textSize = 15f
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onItemClicked(rate) }
            }
            addView(item, LayoutParams(
                if (vertical) LayoutParams.MATCH_PARENT else 0,
                if (vertical) 0 else LayoutParams.MATCH_PARENT, 1f))
        }
        updateItems()
    }

    /**
     * 1.0 becomes "1X" and 2.0 becomes "2X", while 0.5 and 1.25 keep their decimals.
     */
    private fun label(rate: Float): String = "${rate}X".replace(".0X", "X")

    /**
     * Tapping the speed that is already checked only calls onClick.
     */
    private fun onItemClicked(rate: Float) {
        listener?.onClick(rate)
        if (rate != checked) {
            setChecked(rate)
            listener?.onRateChecked(rate)
        }
    }

    fun setRateChangeListener(listener: RateChangeListener?) {
        this.listener = listener
    }

    /**
     * Updates the highlight without calling the listener.
     */
    fun setChecked(rate: Float) {
        checked = rate
        updateItems()
    }

    /** Back to normal speed. */
    fun reset() {
        setChecked(1.0f)
    }

    /**
     * The checked item is drawn in the accent colour and all others in white.
     */
    private fun updateItems() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(
                if (rates[i] == checked) Color.parseColor("#FF5924") else Color.WHITE
            )
        }
    }
}
