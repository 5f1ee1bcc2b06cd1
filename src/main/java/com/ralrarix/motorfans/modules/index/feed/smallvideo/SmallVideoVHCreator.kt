/*
 * Builds the view holders for small-video feed items. It inflates a data-binding layout and gives
 * the binding the holder and the shared interaction callback once per holder. On each bind, the
 * holder sizes the card from the screen width, loads the cover and author images, and greys the
 * title when the item is marked read. As an IReactiveViewHolder, it exposes the bound item as
 * reactive data and recolors the title when property id 1 changes.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhSmallVideoBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SmallVideoVHCreator(private val itemInteract: SmallVideoItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SmallVideoVO2, AppVhSmallVideoBinding> {
        val binding = DataBindingUtil.inflate<AppVhSmallVideoBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_small_video,
            parent,
            false
        )
        val result = object : DataBindingViewHolder<SmallVideoVO2, AppVhSmallVideoBinding>(binding),
            IReactiveViewHolder<SmallVideoVO2> {
            // The last bound item; updateTitleColor reads it, and it is returned as the holder's
            // reactive data.
            private var mData: SmallVideoVO2? = null

            private fun updateTitleColor() {
                // Null data or readLocal not true gets the unread colour.
                if (mData != null && mData?.readLocal == true) {
                    binding.title?.textColor(R.color.c999999)
                } else {
                    binding.title?.textColor(R.color.c111111_C7C9D0)
                }
            }

            // Only property id 1 triggers a recolor; other ids are ignored.
            override fun onPropertyChanged(p0: Observable?, data: SmallVideoVO2, propertyId: Int) {
                if (propertyId == 1) {
                    updateTitleColor()
                }
            }

            override fun setData(data: SmallVideoVO2?) {
                super.setData(data)
                mData = data
                updateTitleColor()

                (binding.parent.layoutParams).also {
                    /** 屏幕宽-边距值  / 2 == 一半宽  一半宽-10dp 为 图片宽度*/
                    val itemWidth =
                        (ScreenUtil.getScreenWidth(context) - getDp(30)) / 2 - getDp(10)
                    // Example: on a 1080px-wide screen where getDp(30) is 90 and getDp(10) is 30,
                    // the width is (1080 - 90) / 2 - 30 = 465 and the height is 465 * 10 / 7 = 664
                    // after integer division.
                    it.width = itemWidth
                    it.height = it.width * 10 / 7
                    binding.parent.layoutParams = it
                }
                // Images load only for non-null URLs, so a missing URL keeps whatever the recycled
                // view last showed.
                data?.imgUrl?.let { ImageLoader.adapterLoadImg(binding.img, it) }
                data?.author?.autherimg?.let { ImageLoader.adapterLoadImg(binding.vAuthorView, it) }
                binding.name.text = data?.author?.auther

                // executePendingBindings applies the new values immediately instead of on the next
                // frame, so recycled views do not briefly show the old item.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SmallVideoVO2>? {
                return mData
            }
        }
        // Set once per holder at creation; itemInteract may be null.
        binding.vh = result
        binding.itemInteract = itemInteract
        return result
    }


}
