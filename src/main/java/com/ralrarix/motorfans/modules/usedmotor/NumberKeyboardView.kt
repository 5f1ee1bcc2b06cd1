package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

/**
 * The price keypad of the used-motor price dialogs: 1-9, ".", 0 and a delete key in a 3-column
 * grid, with a confirm key across the last row. Keys report through the listener set with onNumberClickListener. The layouts hold no
 * keypad layout, so the keys are built in code.
 */
class NumberKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {

    interface OnNumberClickListener {
        /** A digit or "." was tapped. */
        fun onNumberReturn(number: String?)

        /** The delete key was tapped. */
        fun onNumberDelete()

        /** The confirm key was tapped. */
        fun onSure()
    }

    private var listener: OnNumberClickListener? = null

    init {
        columnCount = 3
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", DELETE, SURE)
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()
        for (key in keys) {
            val keyView = TextView(context).apply {
                text = key
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                setTextColor(Color.parseColor("#333333"))
                setBackgroundColor(Color.WHITE)
                setOnClickListener {
                    when (key) {
                        DELETE -> listener?.onNumberDelete()
                        SURE -> listener?.onSure()
                        else -> listener?.onNumberReturn(key)
                    }
                }
            }
            val params = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, if (key == SURE) 3 else 1, 1f)).apply {
                width = 0
                this.height = height
                setMargins(1, 1, 1, 1)
            }
            addView(keyView, params)
        }
        setBackgroundColor(Color.parseColor("#EEEEEE"))
    }

    fun onNumberClickListener(listener: OnNumberClickListener?) {
        this.listener = listener
    }

    private companion object {
        const val DELETE = "删除"
        const val SURE = "确定"
    }
}
