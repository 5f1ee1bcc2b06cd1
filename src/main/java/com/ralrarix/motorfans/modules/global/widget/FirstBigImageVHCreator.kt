/*
 * Builds list view holders for the big image item. It inflates the data-binding layout and wraps
 * it in an anonymous holder that is also a reactive view holder. It then puts the creator's
 * interaction listener into the binding. Items enter through setData, which keeps the item, passes
 * it and the holder to the binding, and applies the bindings at once. Because the item type is
 * itself ReactiveData, the holder gives back the current item as its reactive data.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFirstBigImageBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FirstBigImageVHCreator constructor(val itemInteract: FirstBigImageItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FirstBigImageVO2, AppVhFirstBigImageBinding> {
        // attachToRoot is false because the list adds the item view itself; the parent is only
        // used for layout params.
        val binding: AppVhFirstBigImageBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_first_big_image, parent, false
        )

        val vh = object : DataBindingViewHolder<FirstBigImageVO2, AppVhFirstBigImageBinding>(binding),
            IReactiveViewHolder<FirstBigImageVO2> {
            // Current item; it is null until the first setData, so getReactiveDataIfExist returns
            // null before then.
            var vo: FirstBigImageVO2? = null

            override fun setData(data: FirstBigImageVO2?) {
                super.setData(data)
                vo = data
                binding.vh = this
                binding.vo = data
                // Applies the bindings now rather than on the next frame, so a recycled holder
                // does not briefly show the previous item's image.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // getMData and setMData read and write the same vo as setData, but setMData only
            // replaces the field and does not update the binding.
            fun getMData(): FirstBigImageVO2? {
                return vo
            }

            fun setMData(data: FirstBigImageVO2?) {
                vo = data
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FirstBigImageVO2>? {
                return vo
            }

            override fun onPropertyChanged(observable: Observable?, data: FirstBigImageVO2, propertyId: Int) {

            }
        }
        // vh is set here so that layout expressions using it work before any data arrives.
        // itemInteract is set only once, so every item this holder shows uses the creator's
        // listener, which may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
