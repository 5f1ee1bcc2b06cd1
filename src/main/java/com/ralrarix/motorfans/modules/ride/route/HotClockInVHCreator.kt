/*
 * Builds the list row for a hot clock-in point by inflating a data-binding layout, wrapping it in
 * an anonymous reactive view holder and giving the layout the optional item interaction handler.
 * Each call to setData resizes the row's parent view so a fixed count of items fits across the
 * screen, loads the image and name, then rebinds the layout variables and flushes them at once.
 * The holder keeps the last data so the list library can read it back as reactive data.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhHotClockInBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class HotClockInVHCreator(private val itemInteract: HotClockInItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HotClockInVO2, AppVhHotClockInBinding> {

        val binding = DataBindingUtil.inflate<AppVhHotClockInBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_hot_clock_in, parent, false)

        return object : DataBindingViewHolder<HotClockInVO2, AppVhHotClockInBinding>(binding), IReactiveViewHolder<HotClockInVO2> {

            // Last bound item, returned by getReactiveDataIfExist; null until setData runs.
            var mData: HotClockInVO2? = null

            @Override
            override fun setData(data: HotClockInVO2?) {
                super.setData(data)
                mData = data
                data?.run {

                    // item width so that itemCount items plus spacing fill the screen
                    val top = ((ScreenUtil.getScreenWidth(context) + config.space -
                            config.paddingH * 2) / config.itemCount - config.space)
                    // With screen width 1080, space 20, paddingH 30 and itemCount 3: (1080 + 20 -
                    // 60) / 3 = 346, since the remainder is dropped, then 346 - 20 = 326 pixels.
                    // The params are changed in place and assigned back so the view lays out
                    // again.
                    binding?.parent?.layoutParams = binding?.parent?.layoutParams?.apply {
                        this.width = top
                    }

                    ImageLoader.adapterLoadImg(binding.img, img)
                    binding.name?.text = name
                }
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HotClockInVO2?>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: HotClockInVO2, propertyId: Int) {

            }

        }.also {
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }

}
