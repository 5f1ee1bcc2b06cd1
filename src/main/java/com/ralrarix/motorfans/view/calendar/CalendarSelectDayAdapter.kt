/*
 * Binds a list of optional dates to the day cells of a calendar grid, where a null entry is a
 * blank cell. The owner supplies three callbacks. todayChecker decides whether a cell shows a
 * fixed today label instead of the day number. compareListener maps a date to one of the type
 * constants, which picks the cell's background, dot and text styling. clickListener receives the
 * date and position of a tapped non-blank cell. setData replaces the whole list and redraws every
 * cell.
 */
package com.ralrarix.motorfans.view.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.binding.textColor
import java.time.LocalDate

class CalendarSelectDayAdapter : RecyclerView.Adapter<CalendarSelectDayRecyclerHolder>() {

    /**
     * These are the codes compareListener is expected to return. Any other value matches no branch
     * below, so the cell keeps whatever styling its previous binding left.
     */
    val typeNormal = 0
    val typeStart = 1 // 开始日期
    val typeRange = 2
    val typeEnd = 3  // 结束
    val typeClicked = 4 // 点击状态

    internal var compareListener: ((LocalDate) -> Int)? = null
    internal var clickListener: ((LocalDate, Int) -> Unit)? = null
    internal var todayChecker: ((LocalDate) -> Boolean)? = null

    private val highlightColor = Color.parseColor("#FFF0EB")

    val dates: MutableList<LocalDate?> = mutableListOf()

    override fun onBindViewHolder(holder: CalendarSelectDayRecyclerHolder, position: Int) {
        val container = holder.itemView.findViewById<View>(R.id.container)
        val dot = holder.itemView.findViewById<View>(R.id.viewSelected)
        val tvTop = holder.itemView.findViewById<AppCompatTextView>(R.id.textTop)
        val tv = holder.itemView.findViewById<AppCompatTextView>(R.id.text)

        val date = dates.getOrNull(position)

        // A blank cell before the first day (null date). The cell is cleared so a recycled holder
        // shows nothing.
        if (date == null) {
            container.setBackgroundColor(Color.TRANSPARENT)
            dot.gone()
            tvTop.text = ""
            tv.text = ""
        } else {
            tv.text = if(todayChecker?.invoke(date) == true) "今" else "${date.dayOfMonth}"

            // When no compareListener is set, every date is styled as typeNormal.
            val type = compareListener?.invoke(date) ?: typeNormal

            when (type) {
                typeNormal -> {
                    container.setBackgroundColor(Color.TRANSPARENT)
                    dot.gone()
                    tvTop.text = ""
                    tv.textColor(com.zennerel.emotofine.R.color.c111111)
                }
                // Start and end cells show the dot and a label above the number, both in white.
                // typeClicked shows the dot without a label.
                typeStart -> {
                    container.setBackgroundResource(R.drawable.bg_fff0eb_left_padding_6dp)
                    dot.visible()
                    tvTop.text = "开始"
                    tvTop.setTextColor(Color.WHITE)
                    tv.setTextColor(Color.WHITE)
                }
                typeEnd -> {
                    container.setBackgroundResource(R.drawable.bg_fff0eb_right_padding_6dp)
                    dot.visible()
                    tvTop.text = "结束"
                    tvTop.setTextColor(Color.WHITE)
                    tv.setTextColor(Color.WHITE)
                }
                typeRange -> {
                    container.setBackgroundColor(highlightColor)
                    dot.gone()
                    tvTop.text = ""
                    tv.textColor(com.zennerel.emotofine.R.color.c111111)
                }
                typeClicked -> {
                    container.setBackgroundColor(Color.TRANSPARENT)
                    dot.visible()
                    tvTop.text = ""
                    tv.setTextColor(Color.WHITE)
                }
            }
        }

        // The listener uses the position captured at bind time. A tap on a blank cell finds null
        // there and does nothing.
        holder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dates.getOrNull(position)?.let {
                    clickListener?.invoke(it, position)
                }
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarSelectDayRecyclerHolder {
        return CalendarSelectDayRecyclerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mf_item_calendar_select_day, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    /**
     * Clears and refills the list, then signals a full data change, so every visible cell is
     * rebound against the current callbacks.
     */
    fun setData(list: List<LocalDate?>) {
        this.dates.clear()
        this.dates.addAll(list)
        notifyDataSetChanged()
    }

}
