/*
 * Arranges the visible children in a grid of perLineCount equal-width columns, filling each row
 * from left to right. onMeasure measures every visible child and records two lists: each row's
 * height, taken from that row's first child, and the running bottom of each row. onLayout reads
 * those lists by row index to place each child, so it relies on onMeasure having run with the same
 * set of visible children. The layout's own height is the exact spec size, or otherwise the bottom
 * of the last row.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import kotlin.jvm.JvmOverloads

class AverageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Column count for the grid; it is used as a divisor in both measure and layout passes.
     */
    var perLineCount = 1
        set(value) {
            // Clamped so the divisor is never zero or negative; 0 or -3 both become 1.
            field = Integer.max(value, 1)
        }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AverageLayout)
        // Goes through the setter, so a styled value below 1 is clamped as well.
        perLineCount = typeArray.getInt(R.styleable.AverageLayout_childCount, 1)
        typeArray.recycle()
    }

    /**
     * Height of each row, indexed by row number and filled only in onMeasure.
     */
    private val rowHeights = mutableListOf<Int>()
    /**
     * Cumulative bottom of each row, so rowBottoms[i] - rowHeights[i] is that row's top.
     */
    private val rowBottoms = mutableListOf<Int>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Integer division, so leftover pixels stay empty at the right; a width of 1000 with 3
        // columns gives 333 per column and 1 unused pixel.
        val averageWidth = measuredWidth / perLineCount
        this@AverageLayout.children.filter { it.visibility != View.GONE }
                .forEachIndexed { index, view ->
                    val leftChild = averageWidth * (index % perLineCount)
                    // Only used in the log line below.
                    val rightChild = measuredWidth - leftChild - averageWidth

                    // The row is index / perLineCount and the column is index % perLineCount; with
                    // 3 per line, child 5 is row 1, column 2, left 666.
                    val childTop = rowBottoms[index / perLineCount] - rowHeights[index / perLineCount]
                    val childBottom = rowBottoms[index / perLineCount]
                    view.layout(leftChild, childTop, leftChild + averageWidth, childBottom)
                    L.d("view", "leftChild:$leftChild rightChild:$rightChild childTop:$childTop childBottom:$childBottom")
                    L.d("view", "visibility:${view.visibility == View.GONE}")
                }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        rowHeights.clear()
        rowBottoms.clear()

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val averageWidth = measuredWidth / perLineCount
        this@AverageLayout.children.filter { it.visibility != View.GONE }
                .forEachIndexed { index, view ->
                    measureChild(view, widthMeasureSpec, heightMeasureSpec)
                    view.layoutParams.width = averageWidth

                    L.d("view", "children_width:${view.measuredWidth} children_height:${view.measuredHeight}")
                    // first child of each row defines that row's height
                    if (index % perLineCount == 0) {
                        // Only the first child of a row sets its height; the other children in
                        // that row get the same top and bottom whatever their own measured height.
                        rowHeights.add(view.measuredHeight)
                        if (rowBottoms.isEmpty()) {
                            rowBottoms.add(view.measuredHeight)
                        } else {
                            // Running sum of row heights; rows of 40 and 60 give bottoms 40 and
                            // 100.
                            rowBottoms.add(rowBottoms.last() + view.measuredHeight)
                        }

                    }
                }

        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY uses the spec size; any other mode uses the last row's bottom, or 0 when no
        // child is visible.
        val height = when (val mode = MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> parentHeight
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                when (mode) {
                    else -> rowBottoms.lastOrNull() ?: 0
                }
            }
            else -> rowBottoms.lastOrNull() ?: 0
        }
        // The width is always the spec size, whatever the mode.
        setMeasuredDimension(parentWidth, height)
    }


}
