/*
 * Builds the view for one number item in the measured-info grid. It inflates the item layout
 * through data binding and returns a holder that copies the item's bean title, description and ext
 * text into the views. The holder keeps its last item so that it can return it as reactive data.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.util.TypedValue
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoNumberDataItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredInfoNumberDataItemVHCreator : ViewHolderCreator() {
    /**
     * Each call inflates a new binding with attachToParent false, so the RecyclerView stays in
     * charge of adding the view to the parent.
     */
    override fun createViewHolder(parent: ViewGroup): IViewHolder<*> {
        val binding: LayoutMotoMeasuredInfoNumberDataItemBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_moto_measured_info_number_data_item,
            parent,
            false
        )

        return object : DataBindingViewHolder<MotoMeasuredInfoNumberDataItemVO, LayoutMotoMeasuredInfoNumberDataItemBinding>(binding),
            IReactiveViewHolder<MotoMeasuredInfoNumberDataItemVO> {

            // Holds the last item passed to setData; it stays null until the first bind.
            var mData: MotoMeasuredInfoNumberDataItemVO? = null

            override fun setData(data: MotoMeasuredInfoNumberDataItemVO?) {
                super.setData(data)
                mData = data
                // Worked sizes: an item with smallText true gets a 40sp title, and any other item,
                // including a null one, gets 47sp.
                binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (data?.smallText == true) 40F else 47f)
                binding.tvExt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                // A missing bean or ext shows as empty text.
                binding.tvExt.text = data?.bean?.ext ?: ""
                binding.tvTitle.text = data?.bean?.title
                binding.tvDesc.text = data?.bean?.desc
                binding.vo = data
                binding.vh = this
                // Applies the vo and vh bindings at once, so a reused holder does not show the
                // previous item's values until the next frame.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfoNumberDataItemVO?, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item from the latest setData call, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoNumberDataItemVO>? {
                return mData
            }

        }
    }
}
