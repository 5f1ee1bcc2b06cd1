package com.ralrarix.motorfans.modules.rentalmotor.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AllDateBean
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateVO2
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateYearVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalDateYearVO2
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.view.KeyboardSpaceVO2
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Date grid view with a weekday header; clicks are routed through the RentalDateVHCreator
 * interaction registered in initRecyclerView.
 */
class DateSelectView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, set, defStyleAttr) {

    // Selected start / end as (index in the data set, date)
    private var selectedStart: Pair<Int, AvailableDate>? = null
    /**
     * Non-null once a range is completed, or once the start day has been tapped a second time
     * (selectSingleSame); selectDay uses it to decide that the next tap starts over.
     */
    private var selectedEnd: Pair<Int, AvailableDate>? = null

    /**
     * Created in code and added under the header in init; its layout manager is set in
     * initRecyclerView.
     */
    private val recyclerView: RecyclerView = RecyclerView(context)
    /**
     * Used as horizontal padding for both the header and the grid, so the seven header labels line
     * up with the seven grid columns.
     */
    private val sidePadding = toPx(10, context)
    /**
     * Header height, also used as the grid's top margin so the grid starts right below the header.
     */
    private val headerHeight = toPx(22, context)

    /**
     * Backing list for the grid; positions in it are the indexes stored in selectedStart and
     * selectedEnd.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())

    init {
        setPadding(0, 0, 0, 0)

        // Weekday header row, white, with the same side padding as the grid.
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            setPadding(sidePadding, 0, sidePadding, 0)
        }
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, headerHeight))
        // Seven labels starting from Sunday; each gets layout weight 1, so every label is one
        // seventh of the width, matching the 7-span grid.
        listOf("日", "一", "二", "三", "四", "五", "六")
            .forEach { day ->
                header.addView(
                    TextView(context).apply {
                        text = day
                        gravity = Gravity.CENTER
                        textSize = 12F
                        textColor(this, com.zennerel.emotofine.R.color.c111111)
                    },
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        weight = 1f
                    }
                )
            }

        // With clipToPadding off, items scroll through the 13dp top padding instead of being cut
        // at it.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        recyclerView.setPadding(sidePadding, toPx(13, context), sidePadding, 0)
        addView(
            recyclerView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                // The grid is stacked in the FrameLayout below the header by this margin rather
                // than by a vertical layout.
                topMargin = headerHeight
            }
        )

        initRecyclerView()
    }

    /**
     * Receives selection results and sticky header text; null means events are dropped.
     */
    var listener: Listener? = null

    /**
     * Replays a start/end selection on dateList in one pass, writing states on the same item
     * objects the grid shows. With a distinct end, the start day gets 4, each following day item
     * gets 6 and the end gets 5, and the walk then stops; start is expected to come before end in
     * list order. Example: start at index 10, end at 13 gives 10→4, 11 and 12→6, 13→5,
     * selectedStart=(10,…), selectedEnd=(13,…). If state 1 is met at the start, the walk stops and
     * only callback runs.
     */
    private fun applyRangeStates(
        start: AvailableDate?,
        end: AvailableDate?,
        dateList: List<DataSet.Data>,
        callback: Runnable? = null
    ) {
        // A null start means nothing to replay; selectedStart and selectedEnd are left as they
        // are.
        if (start == null) return
        if (end != null && !start.isSameDay(end)) {
            var inRange = false
            dateList.forEachIndexed { index, it ->
                if (it !is RentalDateVO2) return@forEachIndexed
                val date = it as RentalDateVO2
                if (date.data.isSameDay(start)) {
                    if (date.dayState == 1) {
                        callback?.run()
                        return
                    }
                    date.dayState = 4
                    selectedStart = Pair(index, date.data)
                    inRange = true
                } else if (date.data.isSameDay(end)) {
                    if (date.dayState == 1) {
                        // selectedStart was set earlier in this walk. It is cleared here, and
                        // states 4 and 6 already written to earlier items go back to state 2.
                        if (inRange) clearPartialRange(dateList, index)
                        selectedStart = null
                        callback?.run()
                        return
                    }
                    date.dayState = 5
                    selectedEnd = Pair(index, date.data)
                    return
                } else if (inRange) {
                    if (date.dayState == 1) {
                        // The blocking index is exclusive, so the state-1 item keeps its state
                        // while the items from the start up to it return to 2.
                        clearPartialRange(dateList, index)
                        selectedStart = null
                        callback?.run()
                        return
                    } else {
                        date.dayState = 6
                    }
                }
            }
        } else {
            // No end, or end on the same day as start: only the start day is marked, 7 for a
            // same-day pair and 3 otherwise, and selectedEnd is not set in this branch.
            dateList.forEachIndexed { index, item ->
                if (item !is RentalDateVO2) return@forEachIndexed
                val date = item as RentalDateVO2
                if (date.data.isSameDay(start)) {
                    if (date.dayState == 1) {
                        callback?.run()
                        return
                    }
                    if (end != null && start.isSameDay(end)) {
                        date.dayState = 7
                    } else {
                        date.dayState = 3
                    }

                    selectedStart = Pair(index, date.data)
                    return
                }
            }
        }
    }

    /**
     * Resets the day items from selectedStart's index up to, but not including, until back to 2.
     * It does nothing when no start is recorded, and leaves other item types untouched.
     */
    private fun clearPartialRange(dateList: List<DataSet.Data>, until: Int) {
        val from = selectedStart?.first ?: return
        for (i in from until until) {
            (dateList[i] as? RentalDateVO2)?.dayState = 2
        }
    }

    private fun applyPreviewRange(
        start: AvailableDate?,
        end: AvailableDate?,
        dateList: List<DataSet.Data>,
        callback: Runnable? = null
    ) {
        if (start == null) return
        if (end == null || start.isSameDay(end)) {
            dateList.forEachIndexed { index, item ->
                if (item !is RentalDateVO2) return@forEachIndexed
                val date = item as RentalDateVO2
                if (date.data.isSameDay(start)) {
                    if (date.dayState == 1) {
                        callback?.run()
                        return
                    }
                    date.dayState = if (end != null && start.isSameDay(end)) {
                        7
                    } else {
                        3
                    }
                    selectedStart = Pair(index, date.data)
                    return
                }
            }
            return
        }
        dateList.forEachIndexed { index, item ->
            if (item !is RentalDateVO2) return@forEachIndexed
            val date = item as RentalDateVO2
            if (date.data.isSameDay(start)) {
                date.dayState = 1
                selectedStart = Pair(index, date.data)
            } else if (date.data.isSameDay(end)) {
                if (date.dayState == 1) {
                    selectedStart = null
                    callback?.run()
                    return
                }
                date.dayState = 5
                selectedEnd = Pair(index, date.data)
                return
            }
        }
    }

    /**
     * Connects the data set to RvAdapter2 and registers three item types: year headers, clickable
     * days and keyboard spacers.
     */
    private fun initRecyclerView() {
        val rvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(), rvAdapter)
        dataSet.registerDVRelation(
            RentalDateYearVO2.Impl::class.java,
            RentalDateYearVHCreator(
                null
            )
        )
        dataSet.registerDVRelation(
            RentalDateVO2.Impl::class.java, RentalDateVHCreator(
                object : RentalDateItemInteract {
                    // Days in state 1 and items marked onlyShow ignore taps; all other taps go to
                    // selectDay with the adapter position.
                    override fun onItemClick(position: Int, data: RentalDateVO2) {
                        if (data.dayState == 1) {
                            return
                        }
                        if (data.onlyShow) return
                        selectDay(position, data)
                    }
                }
            )
        )
        dataSet.registerDVRelation(
            KeyboardSpaceVO2.Impl::class.java, KeyboardSpaceVHCreator(
                null
            )
        )
        recyclerView.adapter = rvAdapter
        // Seven columns form one week per row.
        val layoutManager = GridLayoutManager(context, 7)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A year/month header takes all 7 spans, so each month starts on a fresh row;
                // every other item takes one cell.
                return if (dataSet.getDataByIndex(position) is RentalDateYearVO2) {
                    7
                } else {
                    1
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.layoutAnimation = null
        // Item animations are off, so the frequent notifyItemChanged calls redraw states without
        // animation.
        recyclerView.itemAnimator = null
        // Keeps the sticky month header in sync with the first visible item
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Finds the first visible item and reports its label: a header reports its yearMonth,
            // and a day reports its month. For example, month "3" becomes "三" + "月". A missing
            // month becomes "0", which numberToChinese maps to "", leaving "月".
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val adapter =
                    dataSet.retrieveAdapterByDataIndex(layoutManager.findFirstVisibleItemPosition())
                if (adapter != null) {
                    try {
                        val yearData = layoutManager.findFirstVisibleItemPosition()
                            .let { adapter.getDataByIndex(it) } as? RentalDateYearVO2
                        val dayData = layoutManager.findFirstVisibleItemPosition()
                            .let { adapter.getDataByIndex(it) } as? RentalDateVO2
                        if (yearData != null) {
                            listener?.onRefreshStickyView(yearData.yearMonth)
                        } else if (dayData != null) {
                            val month = dayData.data?.month ?: "0"
                            listener?.onRefreshStickyView(numberToChinese(month.toInt()) + "月")
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            }
        })
    }

    /**
     * Returns the currently marked days to state 2 and notifies their rows. It does not clear
     * selectedStart or selectedEnd; the caller does that. A lone start resets one item. A range
     * resets every day item from start to end inclusive; for example, 10..13 notifies 4 rows from
     * 10.
     */
    private fun resetSelectedStates() {
        val startState = selectedStart
        if (startState != null) {
            if (null == selectedEnd) {
                val data = dataSet.getDataByIndex(startState.first)
                if (data is RentalDateVO2) {
                    data.dayState = 2
                    dataSet.notifyItemChanged(startState.first)
                }
            } else {
                val first = startState.first
                val second = selectedEnd!!.first
                if (first <= second) {
                    for (i in first..second) {
                        val data = dataSet.getDataByIndex(i)
                        if (data is RentalDateVO2) {
                            data.dayState = 2
                        }
                    }
                }
                dataSet.notifyItemRangeChanged(first, second - first + 1)
            }
        }
    }

    /**
     * Tap state machine. With no start, the tapped day becomes the single start. With a start but
     * no end, a later day forms a range, the same day becomes a same-day pair, and an earlier day
     * replaces the start. With a completed range, the range is cleared and the tapped day becomes
     * the new single start.
     */
    private fun selectDay(position: Int, data: RentalDateVO2) {
        val startData = selectedStart
        if (startData == null) {
            selectSingle(position, data)
        } else {
            val endData = selectedEnd
            if (endData == null) {
                var alphaCount = 0
                val start = startData.first
                val start2 = startData.second
                val target = data.data
                // Later date: the items between start and tap are marked 6. Non-day items such as
                // month headers are skipped and not counted.
                if (target.isAfter(start2)) {
                    val span = position - start
                    if (span > 1) {
                        val alphaList = mutableListOf<RentalDateVO2>()
                        for (offset in start + 1 until position) {
                            val item = dataSet.getDataByIndex(offset)
                            val vo = (item as? RentalDateVO2) ?: continue
                            // A state-1 day between start and tap voids the range: the cells
                            // already marked 6 and the old start go back to 2, and the tapped day
                            // becomes a new single start.
                            if (vo.dayState == 1) {
                                alphaList.forEach {
                                    it.dayState = 2
                                }
                                val marker = dataSet.getDataByIndex(start) as? RentalDateVO2
                                marker?.dayState = 2
                                dataSet.notifyItemChanged(start)
                                selectSingle(position, data)
                                return
                            }
                            alphaCount += 1
                            vo.dayState = 6
                            alphaList.add(vo)
                        }
                    }
                    val startVo = dataSet.getDataByIndex(start) as? RentalDateVO2
                    startVo?.dayState = 4
                    val endVo = dataSet.getDataByIndex(position) as? RentalDateVO2
                    endVo?.dayState = 5
                    dataSet.notifyItemRangeChanged(start, position - start + 1)
                    selectedEnd = Pair(position, data.data)
                    // The reported count includes both ends: start at 10 and tap at 14 marks
                    // 11–13, so alphaCount=3 and days=5; adjacent days give 2.
                    listener?.onDateSelectedRange(start2, data.data, alphaCount + 2)
                } else {
                    if (data.data.isSameDay(start2)) {
                        selectSingleSame(position, data)
                    } else {
                        val marker = dataSet.getDataByIndex(start) as? RentalDateVO2
                        marker?.dayState = 2
                        dataSet.notifyItemChanged(start)
                        selectSingle(position, data)
                    }
                }
            } else {
                // Clearing a completed range skips days whose data reports isUsed(), so those keep
                // their current state.
                val start = startData.first
                val end = endData.first
                if (start <= end) {
                    for (offset in start..end) {
                        val item = dataSet.getDataByIndex(offset) as? RentalDateVO2
                        val isUsed = item?.data?.isUsed() ?: false
                        if (!isUsed) {
                            (dataSet.getDataByIndex(offset) as? RentalDateVO2)?.dayState = 2
                        }
                    }
                }
                dataSet.notifyItemRangeChanged(start, end - start + 1)
                selectedEnd = null
                selectSingle(position, data)
            }
        }
    }

    /**
     * Marks the tapped day 3 and records it as the start. selectedEnd is not touched here, so
     * callers that leave a range clear it first.
     */
    private fun selectSingle(position: Int, data: RentalDateVO2) {
        data.dayState = 3
        selectedStart = Pair(position, data.data)

        dataSet.notifyItemChanged(position)
        listener?.onDateSelectSingle(data.data)
    }

    /**
     * The start day tapped again is marked 7 and stored as the end too, so the next tap takes the
     * completed-range path and resets it.
     */
    private fun selectSingleSame(position: Int, data: RentalDateVO2) {
        data.dayState = 7
        selectedEnd = Pair(position, data.data)

        dataSet.notifyItemChanged(position)
        listener?.onDateSelectSingleSame(data.data)
    }

    interface Listener {
        fun onDateSelectSingle(data: AvailableDate)
        /**
         * days counts the day items from start to end inclusive, as computed in selectDay.
         */
        fun onDateSelectedRange(start: AvailableDate, end: AvailableDate, days: Int)
        fun onDateSelectSingleSame(data: AvailableDate)
        fun onRefreshStickyView(current: String)
    }

    /**
     * Reselects on the list already shown: old marks are cleared first, then the new pair is
     * applied. toMutableList copies only the list, so state writes land on the displayed items,
     * and notifyChanged redraws them.
     */
    fun setNewSelectedData(
        start: AvailableDate?,
        end: AvailableDate?,
        callback: Runnable? = null,
        scrollOffset: Int = 0
    ) {
        val dataList: MutableList<DataSet.Data>
        resetSelectedStates()
        selectedStart = null
        selectedEnd = null
        if (start != null) {
            dataList = dataSet.getRealDataSet().toMutableList()
            applyRangeStates(start, end, dataList, callback)
        }
        dataSet.notifyChanged()
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Scrolls the start 32dp below the top; the grid's GridLayoutManager is a
            // LinearLayoutManager, so the cast holds. With no start recorded, the !! throws and is
            // only logged, so no scroll happens.
            layoutManager.scrollToPositionWithOffset(selectedStart!!.first, dp2px(32F))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    fun setNewSelectedDataChange(
        start: AvailableDate,
        data: AllDateBean,
        changed: Boolean = true,
        callback: Runnable? = null
    ) {
        // applyRangeStates returns at once for a null start, so this call marks nothing itself.
        // The scroll below uses whatever selectedStart already holds.
        val dataList = data.convertToAdapterDataListChange(changed, start)
        if (dataList != null) {
            applyRangeStates(null, null, dataList, callback)
        }
        dataSet.setData(dataList)
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(selectedStart!!.first, dp2px(32F))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Builds a new list only for a non-null start, otherwise it sets null data. The previous
     * selectedStart and selectedEnd are not cleared before the replay.
     */
    fun setNewStartEnd(
        start: AvailableDate?,
        end: AvailableDate?,
        data: AllDateBean,
        changed: Boolean = true,
        callback: Runnable? = null
    ) {
        var dataList: List<DataSet.Data>? = null
        if (start != null) {
            dataList = data.convertToAdapterDataListChange(changed, start)
        }
        if (dataList != null) {
            applyRangeStates(start, end, dataList, callback)
        }
        dataSet.setData(dataList)
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(selectedStart!!.first, dp2px(32F))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    fun setStartEnd(
        start: AvailableDate?,
        end: AvailableDate?,
        data: AllDateBean,
        changed: Boolean = true,
        callback: Runnable? = null
    ) {
        // Both indexes are cleared before the replay because they would refer to the old list;
        // states are applied before setData, so the new list appears already marked.
        selectedStart = null
        selectedEnd = null
        val dataList = data.convertToAdapterDataList(changed)
        applyRangeStates(start, end, dataList, callback)
        dataSet.setData(dataList)
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(selectedStart!!.first, dp2px(32F))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

    }

    fun setStartEndOnlyShow(
        start: AvailableDate?,
        end: AvailableDate?,
        data: AllDateBean,
        changed: Boolean = true,
        callback: Runnable? = null
    ) {
        // Shows a list built with the extra true flag and applies no states; the scroll relies on
        // the existing selectedStart.
        val dataList = data.convertToAdapterDataList(changed, true)
        dataSet.setData(dataList)
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(selectedStart!!.first, dp2px(32F))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    fun setStartEndTodayChange(
        start: AvailableDate?,
        end: AvailableDate?,
        data: AllDateBean,
        changed: Boolean = true,
        callback: Runnable? = null
    ) {
        // Same as setStartEnd, except that isChanged is set on data before the list is built from
        // it.
        data.isChanged = true
        selectedStart = null
        selectedEnd = null
        val dataList = data.convertToAdapterDataList(changed)
        applyRangeStates(start, end, dataList, callback);
        dataSet.setData(dataList)
        try {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(selectedStart!!.first, dp2px(32F))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Converts dp to pixels, rounding half up for positive values: at density 2.75, 32dp gives
     * 88.0 + 0.5 = 88.5, truncated to 88.
     */
    fun dp2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Maps month numbers 1–12 to Chinese numerals (11 → "十一"); any other value yields an empty
     * string.
     */
    fun numberToChinese(number: Int): String {
        return when (number) {
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            11 -> "十一"
            12 -> "十二"
            else -> ""
        }
    }


}
