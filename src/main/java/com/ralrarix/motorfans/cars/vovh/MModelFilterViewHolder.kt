/*
 * Shows one model-filter option as a single text cell. setData stores the item and feeds the
 * binding, then sets the label and picks the text colour, weight and background from the
 * dark-style and selected flags. getReactiveDataIfExist returns the same stored item.
 * onPropertyChanged does nothing, so the cell changes only when setData runs again.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Typeface
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMModelFilterBinding
import com.ralrarix.motorfans.util.color
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MModelFilterViewHolder(
        private val binding: AppVhMModelFilterBinding,
) : DataBindingViewHolder<MModelFilterVO2, AppVhMModelFilterBinding>(binding),
        IReactiveViewHolder<MModelFilterVO2> {

    private var data: MModelFilterVO2? = null

    /**
     * Reads and writes the same field that setData fills.
     */
    var mData: MModelFilterVO2?
        get() = data
        set(value) {
            data = value
        }

    override fun onPropertyChanged(observable: Observable?, data: MModelFilterVO2, propertyId: Int) {
    }

    override fun setData(vo: MModelFilterVO2?) {
        super.setData(vo)

        this.data = vo

        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()

        // For a null item the binding variables are cleared, but the text and styling from the
        // previous item stay.
        data?.let {
            // Only the exact literal label is shown as it is. Any other name gets "cm" appended,
            // so "170" shows as "170cm".
            if ("全部身高" == it.modelName) {
                binding?.vModelTV?.text = it.modelName
            } else {
                binding?.vModelTV?.text = it.modelName + "cm"
            }
            // Each branch fixes the text colour first, then lets isSelect choose bold or regular
            // weight and the background drawable.
            if (it.isDarkStyle) {
                binding?.vModelTV?.setTextColor(color(getContext().resources, R.color.cffffff))
                if (it.isSelect) {
                    binding?.vModelTV?.typeface = Typeface.DEFAULT_BOLD
                    binding?.vModelTV?.setBackgroundResource(R.drawable.bg_stroke_ffffff_radius3)
                } else {
                    binding?.vModelTV?.typeface = Typeface.DEFAULT
                    binding?.vModelTV?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                    binding?.vModelTV?.setBackgroundResource(R.drawable.stroke_f8f9fb_radius_3)
                }
            } else {
                binding?.vModelTV?.setTextColor(color(getContext().resources, R.color.c111111_C7C9D0))
                if (it.isSelect) {
                    binding?.vModelTV?.typeface = Typeface.DEFAULT_BOLD
                    binding?.vModelTV?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.stroke_666666_radius_3)
                } else {
                    binding?.vModelTV?.typeface = Typeface.DEFAULT
                    binding?.vModelTV?.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_f8f9fb_radius_3)
                }
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MModelFilterVO2>? {
        return data
    }
}
