/*
 * Shows a month grid in which the user picks a date range, either by tapping days or through the
 * all, week and month presets, and reports the choice through resultBack when confirm is tapped.
 * The selection lives in three shared fields, selectType, startDate and endDate. Each path that
 * changes them then redraws. refreshDays rebuilds the grid for currentMonth, updateTypeTabs
 * restyles the preset tabs, and updateConfirmButton enables confirm once the selection is
 * complete. The day adapter reads each cell's look back from this view through lambdas. init never
 * calls refreshDays, so the grid gets no days until setData, an arrow or a preset runs it.
 */
package com.ralrarix.motorfans.view.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.textColor
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import kotlin.jvm.JvmOverloads

/**
 * 日历选择View
 */
class CalendarSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val adapter: CalendarSelectDayAdapter = CalendarSelectDayAdapter()
    /**
     * The month on screen. It changes only through the arrows and setData, never through a day
     * tap.
     */
    private var currentMonth: YearMonth = YearMonth.now()
    /**
     * Set once when the view is built. It drives the today mark and both presets, and it does not
     * roll over at midnight.
     */
    private var today = LocalDate.now()

    private var selectType = 3//0：全部  1：月  2：周   3:时间范围
    /**
     * Day taps set endDate only while startDate is set and never to a day before it. setData
     * copies whatever values it is given.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Invoked only from the confirm click.
     */
    var resultBack:((CalendarResult) -> Unit)? = null

    init {
        // Inflated with no parent and then added with width -1 (match parent) and height -2 (wrap
        // content).
        View.inflate(context, R.layout.mf_layout_calendar_select, null).also {
            textAll = it.findViewById(R.id.textAll)
            textWeek = it.findViewById(R.id.textWeek)
            textMonth = it.findViewById(R.id.textMonth)
            imageLeft = it.findViewById(R.id.imageLeft)
            textDate = it.findViewById(R.id.textDate)
            imageRight = it.findViewById(R.id.imageRight)
            recyclerDate = it.findViewById(R.id.recyclerDate)
            textConfirm = it.findViewById(R.id.textConfirm)
            addView(it, LayoutParams(-1, -2))
        }

        // Must run after the findViewById calls above, since both methods use the lateinit views.
        initAdapter()
        bindClickListeners()
    }

    /**
     * Moves only the visible month. The selection is kept even if it falls outside that month.
     */
    private fun onPrevMonthClick(calendarView: CalendarSelectView, view: View?) {
        calendarView.currentMonth = calendarView.currentMonth.minusMonths(1)
        calendarView.refreshDays()
    }

    private fun onNextMonthClick(calendarView: CalendarSelectView, view: View?) {
        calendarView.currentMonth = calendarView.currentMonth.plusMonths(1)
        calendarView.refreshDays()
    }

    private fun setSelectType(type: Int) {
        this.selectType = type
        updateTypeTabs()
    }

    /**
     * A tap switches to custom range mode. With start on the 5th, tapping the 5th gives a one-day
     * range and tapping it again drops the end. Tapping the 3rd moves the start there and clears
     * the end. Tapping the 10th is passed on to assignRangeDate.
     */
    private fun selectDate(date: LocalDate) {
        setSelectType(3)
        when {
            startDate == null -> startDate = date
            startDate == date -> {
                if (endDate != null) {
                    endDate = null
                } else {
                    endDate = date
                }
            }
            startDate!!.isAfter(date) -> {
                startDate = date
                endDate = null
            }
            else -> {
                assignRangeDate(date)
            }
        }
        // Only cell types change, so the day list is kept and the adapter re-queries getDayType.
        adapter.notifyDataSetChanged()
    }

    /**
     * Reached only for a date after startDate. It closes an open range, or else starts a new one
     * at that date.
     */
    private fun assignRangeDate(date: LocalDate) {
        when {
            endDate == null -> endDate = date
            else -> {
                startDate = date
                endDate = null
            }
        }
    }

    /**
     * Maps a day to a cell style. With only a start, just that day is marked. With a full range,
     * the ends get start or end styles and the days strictly between get typeRange.
     */
    private fun getDayType(date: LocalDate): Int {
        return if (startDate == null) {
            adapter.typeNormal
        } else if (endDate == null) {
            if (startDate == date) {
                adapter.typeClicked
            } else adapter.typeNormal
        } else {
            if (date == startDate) {
                if (endDate == date) {
                    //  0.5 ----- 0.5
                    adapter.typeClicked
                } else {
                    //  0.5 ----- 1
                    adapter.typeStart
                }
            } else if (date == endDate) {
                //  1-----0.5
                adapter.typeEnd
            } else {
                when {
                    date.isBefore(startDate) -> adapter.typeNormal
                    date.isAfter(endDate) -> adapter.typeNormal
                    else -> adapter.typeRange
                }
            }
        }
    }

    private fun isToday(date: LocalDate): Boolean {
        return (date == today)
    }

    private fun updateConfirmButton() {
        // && binds tighter than ||, so "all" is always confirmable, while types 1 to 3 need both
        // dates. A start with no end leaves confirm disabled.
        if (selectType == 0 || selectType in 1..3 && startDate != null && endDate != null) {
            textConfirm.isEnabled = true
            textConfirm.setTextColor(Color.WHITE)
            textConfirm.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_ff5924_radius_max)
        } else {
            textConfirm.isEnabled = false
            textConfirm.setTextColor(Color.parseColor("#999999"))
            textConfirm.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_f8f9fb_radius_max)
        }
    }

    private fun initAdapter() {
        // Seven columns, one per weekday, to match the Sunday-first padding in refreshDays.
        recyclerDate.layoutManager = GridLayoutManager(context, 7)
        recyclerDate.adapter = adapter
        adapter.compareListener = {
            getDayType(it)
        }
        // The second argument is ignored. Confirm is re-evaluated after every tap.
        adapter.clickListener = {date, _ ->
            selectDate(date)
            updateConfirmButton()
        }

        adapter.todayChecker = {
            isToday(it)
        }
    }

    private fun bindClickListeners() {
        val calendarView = this
        imageLeft.setOnClickListener {
            onPrevMonthClick(calendarView, it)
        }
        imageRight.setOnClickListener {
            onNextMonthClick(calendarView, it)
        }
        // "All" clears both dates. Confirm still enables because type 0 needs no dates.
        textAll.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                setSelectType(0)
                updateTypeTabs()
                startDate = null
                endDate = null
                refreshDays()
                updateConfirmButton()
            }
        })
        textWeek.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                selectCurrentWeek()
                updateConfirmButton()
            }
        })
        textMonth.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                selectCurrentMonth()
                updateConfirmButton()
            }
        })
        textConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Type 0 always reports null dates. Other types report the current pair.
                val result = if (selectType == 0) {
                    CalendarResult(0, null, null)
                } else {
                    CalendarResult(selectType, startDate, endDate)
                }
                resultBack?.invoke(result)
            }
        })
    }

    private fun selectCurrentMonth() {
        setSelectType(1)
        updateTypeTabs()
        // The preset uses today's month, not currentMonth, so after moving away with the arrows
        // the highlighted range may not be on screen.
        startDate = today.with(TemporalAdjusters.firstDayOfMonth())
        endDate = today.with(TemporalAdjusters.lastDayOfMonth())
        refreshDays()
    }

    private fun refreshDays() {
        val firstDayOfMonth = currentMonth.atDay(1)
        val dayOfWeek = firstDayOfMonth.dayOfWeek
        val daysList = mutableListOf<LocalDate?>()

        // Adds blank cells so the grid starts on Sunday. A month starting on Wednesday (value 3)
        // gets 3 blanks, putting day 1 in the fourth column. A month starting on Sunday gets none.
        if (dayOfWeek != DayOfWeek.SUNDAY) {
            for (i in 0 until dayOfWeek.value) {
                daysList.add(null)
            }
        }

        daysList.add(firstDayOfMonth)
        for (day in 2..currentMonth.lengthOfMonth()) {
            daysList.add(currentMonth.atDay(day))
        }

        adapter.setData(daysList)
        // The title reads year, then 年, then the month number, then 月.
        textDate.text = currentMonth.year.toString() + "年" + currentMonth.month.value + "月"
    }

    /**
     * Resets all three tabs to the plain style, then highlights only the one matching selectType.
     * Type 3 highlights none. Type 1 maps to textMonth and type 2 to textWeek.
     */
    private fun updateTypeTabs() {
        textAll.setBackgroundResource(R.drawable.shape_f8f9fc_r6)
        var integer = com.zennerel.emotofine.R.color.c111111
        textColor(textAll, integer)

        textWeek.setBackgroundResource(R.drawable.shape_f8f9fc_r6)
        textColor(textWeek, integer)

        textMonth.setBackgroundResource(R.drawable.shape_f8f9fc_r6)
        textColor(textMonth, integer)

        when (selectType) {
            0 -> {
                textAll.setBackgroundResource(R.drawable.shape_fff0eb_stroke_ff5924_r6)
                textColor(textAll, com.zennerel.emotofine.R.color.cff5924)
            }
            1 -> {
                textMonth.setBackgroundResource(R.drawable.shape_fff0eb_stroke_ff5924_r6)
                textColor(textMonth, com.zennerel.emotofine.R.color.cff5924)
            }
            2 -> {
                textWeek.setBackgroundResource(R.drawable.shape_fff0eb_stroke_ff5924_r6)
                textColor(textWeek, com.zennerel.emotofine.R.color.cff5924)
            }
        }
    }

    private fun selectCurrentWeek() {
        setSelectType(2)
        updateTypeTabs()
        // A Monday-to-Sunday week containing today. If today is Sunday, the start is six days
        // earlier and the end is today, so the range spans two Sunday-first grid rows.
        startDate = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        endDate = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        refreshDays()
    }

    /**
     * Assigned in init from the inflated layout.
     */
    private lateinit var textAll: AppCompatTextView
    private lateinit var textWeek: AppCompatTextView
    private lateinit var textMonth: AppCompatTextView
    private lateinit var imageLeft: AppCompatImageView
    private lateinit var textDate: AppCompatTextView
    private lateinit var imageRight: AppCompatImageView
    private lateinit var recyclerDate: RecyclerView
    private lateinit var textConfirm: AppCompatTextView

    /**
     * Shows or hides the "all", "week" and "month" tabs.
     */
    fun setOptionVisibility(showAll: Boolean = true, showWeek: Boolean = true, showMonth: Boolean = true) {
        // GONE frees the tab's space. The current selectType and dates are left as they are.
        textAll.visibility = if (showAll) View.VISIBLE else View.GONE
        textWeek.visibility = if (showWeek) View.VISIBLE else View.GONE
        textMonth.visibility = if (showMonth) View.VISIBLE else View.GONE
    }

    /**
     * data = null 默认不选中任何时间范围。
     */
    fun setData(calendarResult: CalendarResult?) {
        // With no result the view goes to range mode with nothing picked, and the visible month
        // stays where it was.
        if (calendarResult == null) {
            selectType = 3
            startDate = null
            endDate = null
        } else {
            selectType = calendarResult.type
            startDate = calendarResult.startDate
            endDate = calendarResult.endDate
            // Jumps to the month of the given start date, or to today's month when there is none.
            // The type is taken as given without checking it against the dates.
            val realDate = startDate ?: today
            currentMonth = YearMonth.of(realDate.year, realDate.month)
        }
        // The grid, tabs and confirm state are all redrawn from the fields just set.
        refreshDays()
        updateTypeTabs()
        updateConfirmButton()
    }
}
