/*
 * Shows one motor style row and passes card taps to the creator's interact callback. setData
 * caches the view object and binds it, then sets colors, background, name and price by hand from
 * canEdit, select, isAllStyleItem and the entity's discount. Rows with canEdit false get their own
 * colors and background, and their taps are ignored.
 */
package com.ralrarix.motorfans.modules.carbarn.color

import android.graphics.Color
import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorStyleItemBinding
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MotorStyleItemViewHolder(
    private val binding: AppVhMotorStyleItemBinding,
    creator: MotorStyleItemVHCreator
) : DataBindingViewHolder<MotorStyleItemVO2, AppVhMotorStyleItemBinding>(binding),
    IReactiveViewHolder<MotorStyleItemVO2> {

    /**
     * Cached by setData and read by the click listener at tap time, so a recycled holder reports
     * the object it currently shows.
     */
    private var vo: MotorStyleItemVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotorStyleItemVO2>? {
        return vo
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: MotorStyleItemVO2,
        i: Int
    ) {
    }

    var mData: MotorStyleItemVO2?
        get() = vo
        set(data) {
            vo = data
        }

    /**
     * The listener is set once per holder; a tap before setData, or on a row with canEdit false,
     * calls nothing.
     */
    init {
        binding.cardView.setOnClickListener { view ->
            val vo = vo
            if (vo != null && !vo.canEdit) {
                return@setOnClickListener
            }
            if (vo != null) {
                creator.interact?.onItemClick(vo)
            }
        }
    }

    override fun setData(vo: MotorStyleItemVO2?) {
        super.setData(vo)
        this.vo = vo
        binding.vh = this
        binding.vo = vo
        binding.executePendingBindings()
        // These view settings run after executePendingBindings, so they are applied after, and
        // override, anything the layout binds to the same views.
        if (this.vo != null) {
            if (this@MotorStyleItemViewHolder.vo!!.canEdit) {
                binding.tvName.setTextColor(context.resources.getColor(R.color.c111111_9EA2AF))
                val textColor: Int = Color.parseColor("#FF5924")
                binding.tvPrice.setTextColor(textColor)
                binding.tvCarWenan.setTextColor(textColor)
                // Only editable rows show selection: a selected row gets the stroked background
                // and an unselected one the plain background, while a non-editable row gets one
                // background whatever select is.
                if (this@MotorStyleItemViewHolder.vo!!.select) {
                    binding.rootFl.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp)
                } else {
                    binding.rootFl.setBackgroundResource(R.drawable.bg_f8f9fb_radius_4)
                }
            } else {
                binding.rootFl.setBackgroundResource(com.ralrarix.motorfans.R.drawable.bg_fbfcfd_radius_4)
                val cB4B4B5_Id: Int = R.color.cB4B4B5_80C7C9D0
                binding.tvName.setTextColor(context.resources.getColor(cB4B4B5_Id))
                val cFFC8B8_Id: Int = R.color.cFFC8B8_80C7C9D0
                binding.tvPrice.setTextColor(context.resources.getColor(cFFC8B8_Id))
                binding.tvCarWenan.setTextColor(context.resources.getColor(cFFC8B8_Id))
            }
            // The all-styles row shows a fixed label and hides the price block, so itemInfo is not
            // read for it.
            if (this@MotorStyleItemViewHolder.vo!!.isAllStyleItem) {
                binding.tvName.text = "全部款型"
                binding.vPriceLL.visibility = View.GONE
            } else {
                binding.tvName.text =
                    if (this@MotorStyleItemViewHolder.vo!!.itemInfo != null) this@MotorStyleItemViewHolder.vo!!.itemInfo!!.goodsCarName else null
                binding.vPriceLL.visibility = View.VISIBLE
                // A discount above zero becomes the price text and tvCarWenan is shown; zero, a
                // negative value or a missing itemInfo falls back to goodPrice and hides it. For
                // example, intDiscount 500 shows getPriceStrWithSymbol(500), while 0 shows
                // goodPrice.
                if (((if (this@MotorStyleItemViewHolder.vo!!.itemInfo == null) 0 else this@MotorStyleItemViewHolder.vo!!.itemInfo?.intDiscount()) ?: 0) > 0) {
                    binding.tvPrice.text = Transformation.getPriceStrWithSymbol(
                        (if (this@MotorStyleItemViewHolder.vo!!.itemInfo == null) 0 else this@MotorStyleItemViewHolder.vo!!.itemInfo?.intDiscount())!!
                    )
                    binding.tvCarWenan.visibility = View.VISIBLE
                } else {
                    binding.tvPrice.text = Transformation.getPriceStrWithSymbol(
                        if (this@MotorStyleItemViewHolder.vo!!.itemInfo != null) this@MotorStyleItemViewHolder.vo!!.itemInfo!!.goodPrice else null
                    )
                    binding.tvCarWenan.visibility = View.GONE
                }
            }
        }
    }
}
