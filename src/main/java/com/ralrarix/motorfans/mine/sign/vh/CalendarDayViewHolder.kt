/*
 * Renders one calendar-day cell from a CalendarDayVO2 by choosing the label, text color and
 * background from the item's signed and isCanSup flags. It then pushes the holder and item into
 * the data binding and flushes the binding. The item is kept in mData so the reactive adapter can
 * reach it through getReactiveDataIfExist. Property-change callbacks do nothing, so later changes
 * to the item appear only when setData runs again.
 */
package com.ralrarix.motorfans.mine.sign.vh

import android.graphics.Color
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCalendarDayBinding
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class CalendarDayViewHolder(private val binding: AppVhCalendarDayBinding) :
        DataBindingViewHolder<CalendarDayVO2, AppVhCalendarDayBinding>(binding), IReactiveViewHolder<CalendarDayVO2> {

    /**
     * Last item passed to setData, which may be null. It is returned unchanged as this holder's
     * reactive data.
     */
    var mData: CalendarDayVO2? = null

    override fun setData(data: CalendarDayVO2?) {
        super.setData(data)
        mData = data
        data?.let {
            // Signed wins even when isCanSup is also true. Unsigned supplementable days replace
            // the day number with the fixed label, and other unsigned days show the number in a
            // third color.
            if (data.data.isSigned) {
                binding.tvDay.text = data.data.day
                binding.tvDay.setTextColor(Color.parseColor("#111E36"))
                // Every branch sets text, color and background, so a recycled cell carries nothing
                // over from its previous day.
                binding.tvDay.setBackgroundResource(R.color.transparent)
            } else {
                if (data.data.isCanSup) {
                    binding.tvDay.text = "补"
                    binding.tvDay.setTextColor(Color.parseColor("#1DC898"))
                    binding.tvDay.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_e7fef6_radius_4)
                } else {
                    binding.tvDay.text = data.data.day
                    binding.tvDay.setTextColor(Color.parseColor("#CBCDD0"))
                    binding.tvDay.setBackgroundResource(R.color.transparent)
                }
            }
        }

        // A null item skips the branches above and leaves the old text, but it still reaches the
        // binding variables.
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CalendarDayVO2>? = mData

    override fun onPropertyChanged(sender: Observable?, data: CalendarDayVO2, propertyId: Int) {

    }


    /**
     * Double dispatch: the visitor receives this concrete holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


}
