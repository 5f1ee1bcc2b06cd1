/*
 * Draws a rank number in a 32dp left gutter beside each RecyclerView row that the RankIndexIgnore
 * rule does not skip. getItemOffsets reserves the gutter and onDraw paints into it, and both ask
 * the same rule per adapter position, so they agree on which rows get a number. The two Paint
 * fields are shared and reset for each child during onDraw. Ranks 1 to 3 get their own colour, a
 * larger size and an ordinal suffix.
 */
package com.ralrarix.motorfans.cars.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.Utility
import com.zennerel.emotofine.R

class RankIndexDecoration(typeFac: Typeface?, ignore: RankIndexIgnore) : RecyclerView.ItemDecoration() {
    companion object {

        /**
         * Loads the font asset and derives an italic variant from it. Returns null for a null
         * context. On any exception it logs and returns whatever was built so far, so a failed
         * asset load gives null.
         */
        fun getDefaultTypeFace(context: Context?): Typeface? {
            var typeface: Typeface? = null
            if (context == null) {
                return null
            } else {
                try {
                    typeface = Typeface.createFromAsset(context.assets, "fonts/condensed.ttf")
                    typeface = Typeface.create(typeface, Typeface.ITALIC)
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
                return typeface
            }
        }
    }

    private val ignoreRule: RankIndexIgnore = ignore
    private val numberPaint: Paint = Paint()
    private val suffixPaint: Paint = Paint()

    init {
        // With a null typeface, numberPaint keeps its default typeface.
        typeFac?.apply {
            numberPaint.typeface = this
        }
        // This size is only a starting value, since onDraw sets it again for each row from
        // getRankTextSize.
        numberPaint.textSize = Utility.dip2pxFloat(45f)
        numberPaint.textAlign = Paint.Align.LEFT
        numberPaint.isAntiAlias = true

        suffixPaint.textSize = Utility.dip2pxFloat(10f)
        suffixPaint.textAlign = Paint.Align.LEFT
        suffixPaint.typeface = Typeface.create(suffixPaint.typeface, Typeface.BOLD)
        suffixPaint.isAntiAlias = true
    }

    @ColorInt
    private fun getRankColor(context: Context, @IntRange(from = 1) rankIndex: Int): Int {
        // Any value other than 1, 2 or 3 falls to grey, including zero or negative values.
        return when (rankIndex) {
            1 -> Color.parseColor("#ff6a2a")
            2 -> Color.parseColor("#ffab29")
            3 -> Color.parseColor("#ffd33d")
            else -> Color.parseColor("#CBCDD0")
        }
    }

    private fun getRankTextSize(@IntRange(from = 1) rankIndex: Int): Float {
        return when (rankIndex) {
            1, 2, 3 -> Utility.dip2pxFloat(45f)
            else -> Utility.dip2pxFloat(30f)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This can be RecyclerView.NO_POSITION while a view is being removed, and the rule
        // receives it unchanged.
        val position = parent.getChildAdapterPosition(view)
        if (ignoreRule.ignore(position)) {
            return
        }
        // Only the left offset is set, so skipped rows keep the zero offsets from super.
        outRect.left = Utility.dip2px(32f)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // The suffix colour is the same for every row, so it is resolved once per draw pass.
        suffixPaint.color = ContextCompat.getColor(parent.context, R.color.th5)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (ignoreRule.ignore(position)) {
                continue
            }
            val rankIndex = ignoreRule.rankIndex(position)
            val rankText = rankIndex.toString()
            // three-digit ranks start closer to the left edge
            val x = Utility.dip2pxFloat(if (rankIndex > 99) 2f else 14f)
            numberPaint.color = getRankColor(parent.context, rankIndex)
            numberPaint.textSize = getRankTextSize(rankIndex)
            // The baseline is the row's vertical centre plus half the text size. For example, top
            // 100, height 60 and size 45 give 100 + 30 + 22.5 = 152.5.
            c.drawText(rankText, x, child.top + child.height / 2 + numberPaint.textSize / 2, numberPaint)

            // ordinal suffix only for the top three ranks
            val suffix = when (rankIndex) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> ""
            }.takeIf { it.isNotEmpty() }
            suffix?.let {
                // The suffix starts where the measured number ends, using numberPaint after its
                // size is set for this rank.
                drawSuffix(c, it, x + numberPaint.measureText(rankText),
                        child.top + child.height / 2 + numberPaint.textSize / 2)
            }
        }
    }

    private fun drawSuffix(canvas: Canvas, suffix: String, x: Float, y: Float) {
        canvas.drawText(suffix, x, y, suffixPaint)
    }

}
