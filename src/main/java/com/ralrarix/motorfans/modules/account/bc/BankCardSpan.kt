/*
 * Draws a card number in groups of four characters separated by spaces, and reserves width for the
 * added spaces.
 */
package com.ralrarix.motorfans.modules.account.bc

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class BankCardSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val length = text?.length ?: 0
        // Adds one space width per four characters, so 16 characters measure as the text plus four
        // spaces.
        return (paint.measureText((text ?: "").toString()) + paint.measureText(" ") * (length / 4)).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        var numStr = ""
        // Spaces are stripped and one is added after every fourth character, so 16 digits draw as
        // four groups followed by a trailing space.
        val numStrWithNoBlank = text?.toString()?.replace(" ", "") ?: ""
        val size = numStrWithNoBlank.length

        for (i in 0 until size) {
            numStr += numStrWithNoBlank.subSequence(i, i + 1)
            if ((i + 1) % 4 == 0)
                numStr += " "
        }

        canvas.drawText(numStr, x, y.toFloat(), paint)
    }


}
