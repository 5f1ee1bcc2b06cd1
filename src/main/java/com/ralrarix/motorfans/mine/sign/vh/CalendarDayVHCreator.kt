/*
 * Inflates the calendar day cell layout with data binding and returns a holder wired to it. The
 * holder and the optional interaction callback are both set on the binding, so the layout's
 * expressions can reach them.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCalendarDayBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CalendarDayVHCreator(private val itemInteract: CalendarDayItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CalendarDayVO2, AppVhCalendarDayBinding> {
        // The last argument is false, so the view is not attached to parent here; the list adds it
        // itself later.
        val binding = DataBindingUtil.inflate<AppVhCalendarDayBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_calendar_day,
            parent,
            false)

        var vh: CalendarDayViewHolder = CalendarDayViewHolder(binding)
        binding.vh = vh
        // A null callback is allowed and is simply stored as null on the binding.
        binding.itemInteract = itemInteract
        return vh

    }
}
