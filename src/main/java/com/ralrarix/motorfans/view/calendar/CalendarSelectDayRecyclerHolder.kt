package com.ralrarix.motorfans.view.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one day cell of the calendar; [CalendarSelectDayAdapter] finds and fills its views.
 */
class CalendarSelectDayRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
