/*
 * Popup window that lets the user pick a year range and a distance range on two double-thumb seek
 * bars and returns both through callback on confirm. initView looks up the views. initData then
 * gives each bar 12 scale points, a default range and a listener that rewrites the matching cache
 * and label on every change. showAsDropDown syncs caller-given ranges into the bars before
 * showing. The confirm button hands the two cached pairs to callback and dismisses the popup.
 */
package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.framework.BasePopupWindow
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.view.DoubleButtonSeekBar
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform

/**
 * 年限和行驶公路数选择
 */
class UsedMotorYearAndDistancePopupWin : BasePopupWindow {

    /**
     * Current year index range as (min, max). It is lateinit, so initData must set it before
     * showAsDropDown or the confirm click reads it, or the access throws.
     */
    private lateinit var yearCache: Pair<Int, Int>
    private lateinit var distanceCache: Pair<Int, Int>

    /**
     * Receives the chosen year and distance index pairs on confirm; when it is null, confirming
     * only closes the popup.
     */
    var callback: ((year: Pair<Int, Int>, distance: Pair<Int, Int>) -> Unit)? = null

    private var yearTextView: AppCompatTextView? = null
    private var distanceTextView: AppCompatTextView? = null
    private var yearSeekBar: DoubleButtonSeekBar? = null
    private var distanceSeekBar: DoubleButtonSeekBar? = null
    private var confirmTextView: AppCompatTextView? = null

    constructor(context: Context) : super(context, null, -1, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun setContentViewId(): Int = R.layout.mf_um_pop_year_and_distance

    override fun initView() {
        yearTextView = contentView.findViewById(R.id.textYear)
        distanceTextView = contentView.findViewById(R.id.textDistance)

        yearSeekBar = contentView.findViewById(R.id.barYear)
        distanceSeekBar = contentView.findViewById(R.id.barDistance)

        confirmTextView = contentView.findViewById(R.id.textConfirm)
    }

    override fun initData() {
        // Both ranges default to the pair (0, 11), which is applied to each bar right after its
        // listener is installed.
        yearCache = Pair(0, 11)
        distanceCache = Pair(0, 11)

        yearSeekBar?.apply {
            barScaleCount = 12
            setSeekListener(object : DoubleButtonSeekBar.SeekListener.SimpleSeekListener() {
                override fun seekRangeChange(
                    bar: DoubleButtonSeekBar?,
                    minPoint: Int, maxPoint: Int
                ) {
                    yearCache = Pair(minPoint, maxPoint)
                    updateYearText()
                }
            })
            setSeekIndex(yearCache.first, yearCache.second)
            updateYearText()
        }
        distanceSeekBar?.apply {
            barScaleCount = 12
            setSeekListener(object : DoubleButtonSeekBar.SeekListener.SimpleSeekListener() {
                override fun seekRangeChange(
                    bar: DoubleButtonSeekBar?,
                    minPoint: Int, maxPoint: Int
                ) {
                    distanceCache = Pair(minPoint, maxPoint)
                    updateDistanceText()
                }
            })
            setSeekIndex(distanceCache.first, distanceCache.second)
            updateDistanceText()
        }
    }

    fun showAsDropDown(
        anchor: View?,
        year: Pair<Int, Int>,
        distance: Pair<Int, Int>
    ) {
        // Only a differing pair is pushed. With the cache at (0, 11) and year (2, 5) passed in,
        // the bar is set to 2..5, the cache becomes (2, 5) and the label is refreshed; an equal
        // pair leaves the bar untouched.
        if (year.first != yearCache.first || year.second != yearCache.second) {
            yearSeekBar?.setSeekIndex(year.first, year.second)
            yearCache = year
            updateYearText()
        }
        if (distance.first != distanceCache.first || distance.second != distanceCache.second) {
            distanceSeekBar?.setSeekIndex(distance.first, distance.second)
            distanceCache = distance
            updateDistanceText()
        }
        super.showAsDropDown(anchor)
    }

    private fun updateDistanceText() {
        distanceTextView?.text = SearchSeekTransform.getDistanceDesc(
            distanceCache.first, distanceCache.second
        )
    }

    private fun updateYearText() {
        yearTextView?.text = SearchSeekTransform.getYearDesc(
            yearCache.first, yearCache.second
        )
    }

    override fun initListener() {
        confirmTextView?.run {
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    callback?.invoke(yearCache, distanceCache)
                    dismiss()
                }
            })
        }
    }
}
