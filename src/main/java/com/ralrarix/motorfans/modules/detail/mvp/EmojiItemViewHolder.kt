/*
 * Shows one emoji in the grid and routes taps back to the presenter. setData keeps the item, fills
 * the binding and draws its bitmap, and a click on the root view goes through handleItemClick to
 * the creator's itemInteract. It also acts as a reactive holder that exposes the current item, but
 * it ignores property changes.
 */
package com.ralrarix.motorfans.modules.detail.mvp

import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhEmojiItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

class EmojiItemViewHolder(private val binding: AppVhEmojiItemBinding, creator: EmojiItemVHCreator)
    : DataBindingViewHolder<EmojiItemVO2, AppVhEmojiItemBinding>(binding)
    , IReactiveViewHolder<EmojiItemVO2> {

    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(name: String?): List<Pair<String, String>>? {
            return emptyList()
        }

    }

    var mData: EmojiItemVO2? = null

    init {
        binding.bp = buryPointContext
        binding.parent.setOnClickListener({ handleItemClick(this, creator, it) })
    }


    override fun setData(data: EmojiItemVO2?) {
        super.setData(data)
        this.mData = data

        binding.vh = this
        binding.vo = data
        binding.emoji.setImageBitmap(mData?.bitmap)
        // Applies the binding now rather than on the next frame, so a recycled cell shows the new
        // item at once.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out EmojiItemVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: EmojiItemVO2, propertyId: Int) {
    }

    companion object {
        fun handleItemClick(holder: EmojiItemViewHolder, creator: EmojiItemVHCreator, view: View) {
            // Taps that come before any data is set, or when the creator has no itemInteract, do
            // nothing.
            holder.mData?.let {
                creator.itemInteract?.emojiItemOnclick(it)
            }
        }
    }

}
