/*
 * Shows one left-column parts entry as a text view with its name, and switches background and text
 * colors by the item's selection flag. Taps on that view go to the creator's item listener.
 * setData stores the item in mData, which the click handler and getReactiveDataIfExist both read,
 * so a tap before any setData does nothing.
 */
package com.zennerel.emotofine.refit.parts

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhPartsLeftBinding
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class PartsLeftViewHolder(
        private val binding: AppVhPartsLeftBinding,
        creator: PartsLeftVHCreator
) : DataBindingViewHolder<PartsLeftVO2, AppVhPartsLeftBinding>(binding),
        IReactiveViewHolder<PartsLeftVO2> {
    init {
        binding.content.setOnClickListener {
            // mData is read when the click happens, not at construction, so a reused holder
            // reports the item it currently shows.
            mData?.apply {
                creator.itemInteract?.onClickListener(this)
            }
        }
    }

    var mData: PartsLeftVO2? = null

    override fun setData(data: PartsLeftVO2?) {
        super.setData(data)
        mData = data
        // Null data or null content gives an empty label.
        binding.content.text = data?.content?.name ?: ""
        if (mData?.isSelect == true) {
            backgroundRes(binding.content, R.color.cffffff)
            binding.content.setTextColor(ContextCompat.getColor(context, R.color.c26CC92))
        } else {
            backgroundRes(binding.content, R.color.cf6f6f6)
            binding.content.setTextColor(ContextCompat.getColor(context, R.color.c111111))
        }
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns null until setData has been called.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out PartsLeftVO2>? {
        return mData
    }


    override fun onPropertyChanged(sender: Observable?, data: PartsLeftVO2, propertyId: Int) {
    }

}
