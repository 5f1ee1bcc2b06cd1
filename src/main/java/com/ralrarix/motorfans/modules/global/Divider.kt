package com.ralrarix.motorfans.modules.global

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.zenderen.android.util.ApplicationContext

/**
 * The list dividers and spaces of the app's RecyclerViews.
 *
 * A divider is drawn after each item whose position the [IgnoreDelegate] does not ignore;
 * orientation 1 (VERTICAL) puts it below the item, 0 (HORIZONTAL) at its right.
 */
object Divider {

    /** true: no divider after the item at [position]. */
    fun interface IgnoreDelegate {
        fun isIgnore(position: Int): Boolean
    }

    private const val LINE_COLOR = 0xFFEAEAEA.toInt()
    private const val LINE_COLOR_SEC = 0xFFF6F6F6.toInt()

    private fun ctx(context: Context?): Context = context ?: ApplicationContext.getApplicationContext()!!

    private fun dp(context: Context?, dp: Int): Int = toPx(dp, ctx(context))

    /**
     * Base of the decorations here: [setPadding] also pads the RecyclerView that shows them.
     */
    abstract class PaddingDecoration : RecyclerView.ItemDecoration() {
        fun setPadding(view: View?, left: Int, top: Int, right: Int, bottom: Int): PaddingDecoration {
            view?.setPadding(left, top, right, bottom)
            if (view is RecyclerView) view.clipToPadding = false
            return this
        }
    }

    /**
     * A line (a drawable or a colour) of [size] px after each item not ignored, inset by
     * [marginStart] / [marginEnd] across the list.
     */
    open class LineDivider(
        private val orientation: Int,
        private val drawable: Drawable?,
        private val size: Int,
        private val marginStart: Int = 0,
        private val marginEnd: Int = 0,
        private val ignoreDelegate: IgnoreDelegate? = null
    ) : PaddingDecoration() {

        private val bounds = Rect()

        /** The given orientation, or the list's own when it is negative. */
        private fun orientationOf(parent: RecyclerView): Int =
            if (orientation >= 0) orientation
            else (parent.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL

        private fun ignored(position: Int): Boolean =
            position == RecyclerView.NO_POSITION || ignoreDelegate?.isIgnore(position) == true

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (ignored(position)) {
                outRect.set(0, 0, 0, 0)
            } else if (orientationOf(parent) == RecyclerView.HORIZONTAL) {
                outRect.set(0, 0, size, 0)
            } else {
                outRect.set(0, 0, 0, size)
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val d = drawable ?: return
            if (size <= 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (ignored(parent.getChildAdapterPosition(child))) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                if (orientationOf(parent) == RecyclerView.HORIZONTAL) {
                    val right = bounds.right + Math.round(child.translationX)
                    d.setBounds(right - size, parent.paddingTop + marginStart,
                        right, parent.height - parent.paddingBottom - marginEnd)
                } else {
                    val bottom = bounds.bottom + Math.round(child.translationY)
                    d.setBounds(parent.paddingLeft + marginStart, bottom - size,
                        parent.width - parent.paddingRight - marginEnd, bottom)
                }
                d.draw(c)
            }
        }
    }

    /**
     * Even gaps in a grid of [spanCount] columns: [size] between columns, [margin] between rows,
     * [edge] at the outer sides when [includeEdge].
     */
    open class GridSpacingItemDecoration @JvmOverloads constructor(
        private val spanCount: Int,
        private val size: Int,
        private val margin: Int,
        private val includeEdge: Boolean,
        private val horizontal: Boolean = false,
        private val edge: Int = size,
        private val ignoreDelegate: IgnoreDelegate? = null
    ) : PaddingDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || ignoreDelegate?.isIgnore(position) == true) {
                outRect.set(0, 0, 0, 0)
                return
            }
            val lp = view.layoutParams
            val column = when {
                lp is GridLayoutManager.LayoutParams -> lp.spanIndex
                lp is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
                else -> position % spanCount
            }
            val row = position / spanCount
            val span = if (spanCount > 0) spanCount else 1
            val before: Int
            val after: Int
            if (includeEdge) {
                before = edge + column * (size - 2 * edge) / span
                after = size - edge - (column + 1) * (size - 2 * edge) / span
            } else {
                before = column * size / span
                after = size - (column + 1) * size / span
            }
            val lead = if (includeEdge) (if (row == 0) margin else 0) else (if (row > 0) margin else 0)
            val trail = if (includeEdge) margin else 0
            if (horizontal) {
                outRect.set(lead, before, trail, after)
            } else {
                outRect.set(before, lead, after, trail)
            }
        }
    }

    /**
     * [margin] at both sides of each item that is not ignored.
     */
    class MarginItemDecoration @JvmOverloads constructor(
        private val margin: Int,
        private val ignoreDelegate: IgnoreDelegate? = null
    ) : PaddingDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || ignoreDelegate?.isIgnore(position) == true) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(margin, 0, margin, 0)
            }
        }
    }

    /**
     * [margin] at the left of each item for which [apply] is true.
     */
    class LeftMarginItemDecoration(
        private val margin: Int,
        private val apply: (Int) -> Boolean
    ) : PaddingDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && apply(position)) outRect.left = margin
        }
    }

    /**
     * [margin] at the right of each item for which [apply] is true.
     */
    class RightMarginItemDecoration(
        private val margin: Int,
        private val apply: (Int) -> Boolean
    ) : PaddingDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && apply(position)) outRect.right = margin
        }
    }

    private fun line(context: Context?, orientation: Int, @ColorInt color: Int, sizeDp: Float,
                     startDp: Int, endDp: Int, ignoreDelegate: IgnoreDelegate?): LineDivider {
        val c = ctx(context)
        val size = Math.max(1, Math.round(sizeDp * c.resources.displayMetrics.density))
        return LineDivider(orientation, ColorDrawable(color), size, dp(c, startDp), dp(c, endDp), ignoreDelegate)
    }

    private fun space(context: Context?, orientation: Int, size: Int, ignoreDelegate: IgnoreDelegate?): LineDivider =
        LineDivider(orientation, null, size, 0, 0, ignoreDelegate)

    /** A 0.5dp line across the whole list. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDivider(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 0, 0, ignoreDelegate)

    /** A 0.5dp line inset 14dp at the start. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM14(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 14, 0, ignoreDelegate)

    /** A 0.5dp line inset 15dp at the start. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM15(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 15, 0, ignoreDelegate)

    /** A 0.5dp line inset 48dp at the start. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM48(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 48, 0, ignoreDelegate)

    /** A 0.5dp line inset 78dp at the start. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM78(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 78, 0, ignoreDelegate)

    /** A 0.5dp line inset 94dp at the start; [needsDivider] ignores a position when true. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerM94(context: Context?, glp: Int, needsDivider: IgnoreDelegate? = null): LineDivider =
        line(context, glp, LINE_COLOR, 0.5f, 94, 0, needsDivider)

    /** A 9dp band inset 14dp at the start. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDivider9M14(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR_SEC, 9f, 14, 0, ignoreDelegate)

    /** A 9dp band inset 15dp at the start. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDivider9M15(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR_SEC, 9f, 15, 0, ignoreDelegate)

    /** A 0.5dp #EAEAEA line inset 26dp at the start and 5dp at the end. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDivider26l5rEA(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 26, 5, ignoreDelegate)

    /** A 0.5dp #EAEAEA line across the whole list. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDivideEA(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 0, 0, ignoreDelegate)

    /** A 0.5dp line between the cells of the config tables. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerConfigResult(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR, 0.5f, 0, 0, ignoreDelegate)

    /** A 10dp band of the secondary background colour. */
    @JvmStatic
    @JvmOverloads
    fun generalRvPaddingSec(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, LINE_COLOR_SEC, 10f, 0, 0, ignoreDelegate)

    /** A 10dp white band. */
    @JvmStatic
    @JvmOverloads
    fun generalRvWhite(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        line(context, orientation, Color.WHITE, 10f, 0, 0, ignoreDelegate)

    /** No gap at all. */
    @JvmStatic
    @JvmOverloads
    fun zeroRvDivider(context: Context?, orientation: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        space(context, orientation, 0, ignoreDelegate)

    /** A line of [color] and [size] px. */
    @JvmStatic
    @JvmOverloads
    fun generalColorDivider(context: Context?, orientation: Int, @ColorInt color: Int, size: Int,
                            ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        LineDivider(orientation, ColorDrawable(color), size, 0, 0, ignoreDelegate)

    /** The drawable [drawableRes], as thick as the drawable, after each item not ignored. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerPlus(context: Context?, orientation: Int, @DrawableRes drawableRes: Int,
                             isLastItem: IgnoreDelegate? = null): LineDivider {
        val d = ContextCompat.getDrawable(ctx(context), drawableRes)
        val size = if (d == null) 0 else if (orientation == RecyclerView.HORIZONTAL) d.intrinsicWidth else d.intrinsicHeight
        return LineDivider(orientation, d, Math.max(size, 0), 0, 0, isLastItem)
    }

    /** As [generalRvDividerPlus], and the same gap before the first item. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerPlusWithEdge(context: Context?, orientation: Int, @DrawableRes drawableRes: Int,
                                     ignoreDelegate: IgnoreDelegate? = null): RecyclerView.ItemDecoration {
        val divider = generalRvDividerPlus(context, orientation, drawableRes, ignoreDelegate)
        val d = ContextCompat.getDrawable(ctx(context), drawableRes)
        val edge = if (d == null) 0 else Math.max(0, if (orientation == RecyclerView.HORIZONTAL) d.intrinsicWidth else d.intrinsicHeight)
        return object : PaddingDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                divider.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    if (orientation == RecyclerView.HORIZONTAL) outRect.left = edge else outRect.top = edge
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                divider.onDraw(c, parent, state)
            }
        }
    }

    /** A blank gap of [size] px below each item of a vertical list. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerVerticalSpace(context: Context?, size: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        space(context, RecyclerView.VERTICAL, size, ignoreDelegate)

    /** A blank gap of [size] px right of each item of a horizontal list. */
    @JvmStatic
    @JvmOverloads
    fun generalRvDividerHorizontalSpace(context: Context?, size: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        space(context, RecyclerView.HORIZONTAL, size, ignoreDelegate)

    /** A blank gap of [size] px after each item, along the list's own orientation. */
    @JvmStatic
    @JvmOverloads
    fun space(size: Int, ignoreDelegate: IgnoreDelegate? = null): LineDivider =
        LineDivider(-1, null, size, 0, 0, ignoreDelegate)

    /**
     * Grid gaps: [size] between columns, [margin] between rows, also at the outer sides when
     * [includeEdge]; [horizontal] for a horizontally laid out grid.
     */
    @JvmStatic
    @JvmOverloads
    fun generalGridSpace(spanCount: Int, size: Int, margin: Int, includeEdge: Boolean = false,
                         horizontal: Boolean = false): GridSpacingItemDecoration =
        GridSpacingItemDecoration(spanCount, size, margin, includeEdge, horizontal)

    /** Grid gaps with an outer [edge]; positions that [ignoreDelegate] ignores get none. */
    @JvmStatic
    @JvmOverloads
    fun generalGridNewSpace(spanCount: Int, size: Int, margin: Int, edge: Int, horizontal: Boolean,
                            ignoreDelegate: IgnoreDelegate? = null): GridSpacingItemDecoration =
        GridSpacingItemDecoration(spanCount, size, margin, edge > 0, horizontal, edge, ignoreDelegate)
}
