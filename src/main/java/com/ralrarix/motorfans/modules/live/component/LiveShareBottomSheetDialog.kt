/*
 * Builds a white, vertical bottom sheet in code, with one tappable row for each entry of CHANNELS
 * and a last 取消 row. A channel row closes the sheet, then passes its position in CHANNELS to the
 * listener set through setOnShareIndexClick. Subclasses register that listener to turn the
 * position into a share target.
 */
package com.ralrarix.motorfans.modules.live.component

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 直播分享面板：一行一个渠道，点击后把渠道序号交给 setOnShareIndexClick 的监听，然后关闭。
 *
 * Index 0 is 海报 (a poster, no platform share), then 1 微信, 2 朋友圈, 3 QQ, 4 QQ空间. 取消 only
 * closes the sheet and reports nothing.
 */
open class LiveShareBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Stays null until setOnShareIndexClick is called; a tap before that still closes the sheet
     * but reports nothing, because the call goes through ?.
     */
    private var onShareIndexClick: ((Int) -> Unit)? = null

    init {
        val dp = context.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        fun row(text: String, onClick: () -> Unit) = TextView(context).apply {
            this.text = text
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            // Each row is at least 52 dp tall, converted to pixels with the screen density; for
            // example, 52 × 3.0 gives 156 px.
            minHeight = (52 * dp).toInt()
            setOnClickListener { onClick() }
        }
        CHANNELS.forEachIndexed { index, name ->
            content.addView(row(name) {
                dismiss()
                onShareIndexClick?.invoke(index)
            })
        }
        content.addView(row("取消") { dismiss() })
        setContentView(content)
    }

    fun setOnShareIndexClick(listener: (Int) -> Unit) {
        onShareIndexClick = listener
    }

    companion object {
        private val CHANNELS = listOf("海报", "微信", "朋友圈", "QQ", "QQ空间")
    }
}
