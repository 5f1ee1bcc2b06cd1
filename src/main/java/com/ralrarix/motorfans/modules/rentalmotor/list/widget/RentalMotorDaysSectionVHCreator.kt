/*
 * Builds the row that heads the rental-days section. createViewHolder inflates the data-binding
 * layout, wraps it in an anonymous holder that is also a reactive holder, and gives the layout
 * both that holder and the creator's itemInteract. The section text is fixed and is built once
 * when the holder is made, so setData never touches it. Each setData stores the item, rebinds
 * holder and item and flushes the binding, and that stored item is what the holder later reports
 * as its reactive data.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRentalMotorDaysSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and every row this creator builds is given the same instance.
 */
class RentalMotorDaysSectionVHCreator(
    val itemInteract: RentalMotorDaysSectionItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RentalMotorDaysSectionVO2, AppVhRentalMotorDaysSectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhRentalMotorDaysSectionBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_rental_motor_days_section, parent, false
        )
        val vh = object : DataBindingViewHolder<RentalMotorDaysSectionVO2, AppVhRentalMotorDaysSectionBinding>(binding),
            IReactiveViewHolder<RentalMotorDaysSectionVO2> {

            var mData: RentalMotorDaysSectionVO2? = null

            init {
                val str = SpannableStringBuilder("推荐以下车源，")
                val adjustDaysText = SpannableString("调整租期")
                // The span runs from 0 to the length of the middle piece only, so once the three
                // pieces are appended in order, just that phrase takes the fixed colour.
                adjustDaysText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#5288F6")),
                    0, adjustDaysText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                str.append(adjustDaysText).append("后可租用")
                binding?.vSectionTV?.text = str
            }

            override fun setData(data: RentalMotorDaysSectionVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh = this
                binding.vo = data
                // Flushes the bindings now rather than on the next frame, so a recycled row shows
                // the new item before it is measured and drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, item: RentalMotorDaysSectionVO2, propertyId: Int) {}
            // This stays null until the first setData, and afterwards returns whatever item was
            // last set, null included.
            override fun getReactiveDataIfExist(): ReactiveData<out RentalMotorDaysSectionVO2>? = mData
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
