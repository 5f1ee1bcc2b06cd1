/*
 * Builds data-bound list rows for MediaSelectVO2 items. createViewHolder inflates the row layout,
 * wraps it in a holder that is also a reactive holder, and binds that holder and the shared
 * interact callback once. Each later setData stores the item, shows or hides the delete icon
 * according to deletable, and rebinds the item.
 */
package com.ralrarix.motorfans.util.media.vo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMediaSelectBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MediaSelectVHCreator(
        private val interact: MediaSelectItemInteract?,
        private val deletable: Boolean =true
): ViewHolderCreator() {

    /** Whether the rows show the delete icon. */
    val showDelete: Boolean get() = deletable

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MediaSelectVO2, AppVhMediaSelectBinding> {
        // attachToRoot is false because the list, not this method, adds the row to parent.
        val binding: AppVhMediaSelectBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_media_select, parent, false
        )
        val viewHolder = object : DataBindingViewHolder<MediaSelectVO2, AppVhMediaSelectBinding>(binding),
                IReactiveViewHolder<MediaSelectVO2> {

            var mData: MediaSelectVO2?=null

            override fun setData(data: MediaSelectVO2?) {
                super.setData(data)
                // Kept so that getReactiveDataIfExist can return the current item.
                mData=data

                if(deletable){
                    binding.ivDel.visible()
                }else{
                    binding.ivDel.gone()
                }

                binding.vh = this
                binding.vo = data
                // Applies the new bindings now rather than on the next frame, so a recycled row
                // does not keep the previous item's values for a frame.
                binding.executePendingBindings()
            }

            // Property changes are not acted on; the row only updates through setData.
            override fun onPropertyChanged(observable: Observable?, data: MediaSelectVO2, i: Int) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<MediaSelectVO2>? = mData

        }
        binding.vh=viewHolder
        binding.itemInteract=interact

        return viewHolder
    }

}
