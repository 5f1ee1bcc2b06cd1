/*
 * Shows a CarImageSmallSelectorVO2 thumbnail and reflects its selected state. A selected item
 * hides the shadow overlay and gets a stroked border; an unselected one shows the shadow over a
 * transparent background. setData applies this after a full binding pass. onPropertyChanged
 * reapplies only these two views when PROP_CAR_SMALL_IMG_SELECT arrives, so toggling selection
 * does not rebind the image.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View
import android.widget.ImageView
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCarImageSmallSelectorBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * ViewHolder.
 */

class CarImageSmallSelectorViewHolder(private val binding: AppVhCarImageSmallSelectorBinding) :
        DataBindingViewHolder<CarImageSmallSelectorVO2, AppVhCarImageSmallSelectorBinding>(binding),
        IReactiveViewHolder<CarImageSmallSelectorVO2> {
    var mData: CarImageSmallSelectorVO2? = null

    /**
     * Reads select from mData, the item last given to setData, not from the data argument. Any
     * other property id is ignored.
     */
    override fun onPropertyChanged(sender: Observable?, data: CarImageSmallSelectorVO2, prop: Int) {
        when (prop) {
            CarImageSmallSelectorVO2.Impl.PROP_CAR_SMALL_IMG_SELECT -> {
                mData?.apply {
                    binding.vShadowView.visibility = if (select) View.GONE else View.VISIBLE
                    binding.container.setBackgroundResource(if (select) R.drawable.stroke_fff_w1_c4
                    else com.zennerel.emotofine.R.drawable.transparent)
                }
            }
            else -> {

            }
        }
    }

    override fun setData(data: CarImageSmallSelectorVO2?) {
        super.setData(data)
        this.mData = data

        binding.vh = this
        binding.vo = data
        // The image scale type is forced to CENTER_INSIDE on every bind, before pending bindings
        // run.
        binding.vhColorConditionImg?.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.executePendingBindings()
        mData?.apply {
            binding.vShadowView.visibility = if (select) View.GONE else View.VISIBLE
            binding.container.setBackgroundResource(if (select) R.drawable.stroke_fff_w1_c4
            else com.zennerel.emotofine.R.drawable.transparent)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out CarImageSmallSelectorVO2>? {
        return mData
    }
}
