/*
 * Builds data-bound list rows for MediaSelectVideoVO2 items in the same way as the image rows, but
 * without a delete-icon toggle. The holder and the interact callback are bound once when the row
 * is created, and each setData stores the item and rebinds it.
 */
package com.ralrarix.motorfans.util.media.vo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMediaVideoSelectBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MediaSelectVideoVHCreator(
    private val interact: MediaSelectVideoItemInteract?
): ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MediaSelectVideoVO2,AppVhMediaVideoSelectBinding> {
        // attachToRoot is false so the list, not this method, attaches the row.
        val binding: AppVhMediaVideoSelectBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_media_video_select, parent, false
        )
        val viewHolder = object : DataBindingViewHolder<MediaSelectVideoVO2,AppVhMediaVideoSelectBinding>(binding),
                IReactiveViewHolder<MediaSelectVideoVO2> {

            var mData: MediaSelectVideoVO2?=null

            override fun setData(data: MediaSelectVideoVO2?) {
                super.setData(data)
                mData=data

                binding.vh = this
                binding.vo = data
                // Forces the bindings to apply immediately rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(observable: Observable?, data: MediaSelectVideoVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item last passed to setData, or null before the first call.
            override fun getReactiveDataIfExist(): ReactiveData<MediaSelectVideoVO2>? = mData

        }
        binding.vh=viewHolder
        binding.itemInteract=interact

        return viewHolder
    }
}
