package com.ralrarix.motorfans.cars.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets ad rows of a ranking list apart from the ranked motors: every row that [ignore] does not
 * skip (the ad rows) gets a gap of [gapPx] above and below. Rows it skips get no offset.
 */
class RankAdMotorDecoration @JvmOverloads constructor(
    private val ignore: RankAdMotorIgnore,
    private val gapPx: Int = -1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || ignore.ignore(position)) {
            outRect.setEmpty()
            return
        }
        val gap = if (gapPx >= 0) gapPx else (8 * view.resources.displayMetrics.density).toInt()
        outRect.set(0, gap, 0, gap)
    }
}
