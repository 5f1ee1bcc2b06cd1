/*
 * Renders one selectable style item in a dialog list and forwards taps on its card to the
 * creator's interact callback. setData stores the item, binds it, and then styles the card and
 * name from two flags. Items that cannot be edited get a muted look and ignore taps. Editable
 * items show a highlighted background when selected.
 */
package com.ralrarix.motorfans.cars.img

import android.graphics.Color
import androidx.databinding.Observable
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDialogMotorStyleItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DialogMotorStyleItemViewHolder(
    private val binding: AppVhDialogMotorStyleItemBinding,
    creator: DialogMotorStyleItemVHCreator
) : DataBindingViewHolder<DialogMotorStyleItemVO2, AppVhDialogMotorStyleItemBinding>(binding),
    IReactiveViewHolder<DialogMotorStyleItemVO2> {

    var mData: DialogMotorStyleItemVO2? = null

    init {
        // The listener is set once in init and reads mData at tap time, so it acts on the item
        // bound most recently. A null mData or a null interact makes the tap do nothing.
        binding.cardView.setOnClickListener {
            // 不可编辑的条目不响应点击
            if (this.mData?.canEdit == false) {
                return@setOnClickListener
            }
            this.mData?.let { item -> creator.interact?.onItemClick(item) }
        }
    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: DialogMotorStyleItemVO2,
        propertyId: Int
    ) {
    }

    override fun setData(data: DialogMotorStyleItemVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()

        mData?.let { item ->
            if (item.canEdit) {
                binding.tvName.setTextColor(Color.parseColor("#111111"))
                if (item.select) {
                    binding.rootFl.setBackgroundResource(R.drawable.bg_ecfff8_stroke_1px_4cf0b6_radius_4dp)
                } else {
                    binding.rootFl.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f8f9fb_radius_4)
                }
            } else {
                binding.rootFl.setBackgroundResource(R.drawable.bg_fbfcfd_radius_4)
                binding.tvName.setTextColor(Color.parseColor("#B4B4B5"))
            }
            // The name text is set after executePendingBindings, so it is applied after the
            // layout's bindings have run.
            binding.tvName.text = item.itemInfo?.getShowNameMotorPattern(MainApplication.getInstance())
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DialogMotorStyleItemVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
