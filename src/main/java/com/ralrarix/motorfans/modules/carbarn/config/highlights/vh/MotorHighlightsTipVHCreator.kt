/*
 * Builds the recycler view holder for a highlights tip item. It inflates the data-binding layout
 * and gives the holder and interaction callback to the binding once, at creation. Each setData
 * stores the item in mData and applies it to the binding at once. No click listener is set in
 * code, so the callback reaches the views only through the binding's itemInteract variable.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorHighlightsTipBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorHighlightsTipVHCreator(private val itemInteract: MotorHighlightsTipItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorHighlightsTipVO2, AppVhMotorHighlightsTipBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorHighlightsTipBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_highlights_tip,
                parent,
                false)
        val vh = object : DataBindingViewHolder<MotorHighlightsTipVO2, AppVhMotorHighlightsTipBinding>(binding),
            IReactiveViewHolder<MotorHighlightsTipVO2> {

            // The last bound item, returned by getReactiveDataIfExist; it is null until the first
            // setData.
            var mData: MotorHighlightsTipVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: MotorHighlightsTipVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                // Flushes the binding right away so a reused holder shows the new tip before
                // drawing.
                binding.executePendingBindings()

            }

            // Empty, so property changes on the item don't refresh the views; only a new setData
            // does.
            override fun onPropertyChanged(sender: Observable?, s: MotorHighlightsTipVO2, propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorHighlightsTipVO2>? {
                return mData
            }


        }
        // Set before returning, so the layout can refer to vh and itemInteract before any item is
        // bound.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
