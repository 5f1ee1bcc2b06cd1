/*
 * Builds the view holder for one clock-in history row by inflating its data-binding layout and
 * wrapping it in a holder that is also an IReactiveViewHolder. On each bind the holder keeps the
 * row's view object and loads the cover image from the object's routeImage. It then sets itself
 * and the object on the binding and flushes the binding. The shared click handler and the holder
 * are set on the binding once at creation.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhClockInHistoryItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null, and the same instance serves every row this creator builds.
 */
class ClockInHistoryItemVHCreator(
        val itemInteract: ClockInHistoryItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ClockInHistoryItemVO2, AppVhClockInHistoryItemBinding> {
        val binding: AppVhClockInHistoryItemBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_clock_in_history_item, parent, false
        )
        val vh = object :
                DataBindingViewHolder<ClockInHistoryItemVO2, AppVhClockInHistoryItemBinding>(binding),
                IReactiveViewHolder<ClockInHistoryItemVO2> {

            // The image is loaded in code rather than through the layout. routeImage is an empty
            // string when the bean has no images, and a null vo passes null to the loader.
            override fun setData(vo: ClockInHistoryItemVO2?) {
                super.setData(vo)
                mData = vo
                ImageLoader.adapterLoadImg(binding?.cover, vo?.routeImage)
                // Repeats the assignment made at creation. Each bind rebinds the holder together
                // with the new data.
                binding.vh = this
                binding.vo = vo
                binding.executePendingBindings()
            }

            var mData: ClockInHistoryItemVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ClockInHistoryItemVO2>? {
                return mData
            }

            // Empty, so property change notifications do not update a bound row.
            override fun onPropertyChanged(observable: Observable?, data: ClockInHistoryItemVO2, propertyId: Int) {
            }

        }

        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
