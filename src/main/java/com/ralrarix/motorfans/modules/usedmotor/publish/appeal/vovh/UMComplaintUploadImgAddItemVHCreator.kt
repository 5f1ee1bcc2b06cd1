/*
 * Inflates the add-picture tile of the complaint upload grid and wraps it in a data-binding holder
 * that also acts as a reactive holder. setData keeps the bound item so getReactiveDataIfExist can
 * hand it back. A tap on the tile's root passes the holder's adapter position to itemInteract;
 * when itemInteract is null, taps do nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUploadImgAddItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Builds holders for the add-picture tile; a tap reports the tile's list position.
 */
class UMComplaintUploadImgAddItemVHCreator(
    val itemInteract: UMComplaintUploadImgAddItemItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMComplaintUploadImgAddItemVO, LayoutUmComplaintFromImageUploadImgAddItemBinding> {
        // The parent is passed only for layout params, with attachToParent false, because
        // RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<LayoutUmComplaintFromImageUploadImgAddItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_um_complaint_from_image_upload_img_add_item,
            parent,
            false
        )
        val vh = object :
            DataBindingViewHolder<UMComplaintUploadImgAddItemVO, LayoutUmComplaintFromImageUploadImgAddItemBinding>(binding),
            IReactiveViewHolder<UMComplaintUploadImgAddItemVO> {
            // Null until the first setData, so getReactiveDataIfExist returns null for a holder
            // that has never been bound.
            var mData: UMComplaintUploadImgAddItemVO? = null

            // The bound item is itself the reactive data, since the VO type is a ReactiveData
            // here.
            override fun getReactiveDataIfExist(): ReactiveData<out UMComplaintUploadImgAddItemVO>? = mData

            override fun onPropertyChanged(observable: Observable?, vo: UMComplaintUploadImgAddItemVO?, i: Int) {
            }

            override fun setData(data: UMComplaintUploadImgAddItemVO?) {
                super.setData(data)
                mData = data
                // Applies the new values to the views at once rather than on the next frame, so a
                // recycled holder does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                // Double dispatch: the visitor receives this holder with its concrete type.
                visitor.visit(this)
            }
        }
        // The position is read at tap time, so it follows later shifts in the list.
        binding.root.setOnClickListener { itemInteract?.onItemClicked(vh.bindingAdapterPosition) }
        return vh
    }
}
