/*
 * Builds the view holder for one picture cell in the complaint upload grid. Each setData call
 * stores the item, wires the remove button and loads the picture, taking the remote loader for
 * addresses starting with "http" and the file-or-uri loader for everything else. The item interact
 * is put on the binding once when the holder is created, while the VO and holder are put on it
 * again on every bind.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUploadImgItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMComplaintUploadImgItemVHCreator(
    val itemInteract: UMComplaintUploadImgItemItemInteract?
) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMComplaintUploadImgItemVO, LayoutUmComplaintFromImageUploadImgItemBinding> {
        var binding = DataBindingUtil.inflate<LayoutUmComplaintFromImageUploadImgItemBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_um_complaint_from_image_upload_img_item,
            parent,
            false
        )
        // The holder also implements IReactiveViewHolder, so getReactiveDataIfExist can return the
        // bound item, while property changes are ignored.
        val vh = object :
            DataBindingViewHolder<UMComplaintUploadImgItemVO, LayoutUmComplaintFromImageUploadImgItemBinding>(
                binding
            ),
            IReactiveViewHolder<UMComplaintUploadImgItemVO> {
            var mData: UMComplaintUploadImgItemVO? = null

            override fun getReactiveDataIfExist(): ReactiveData<out UMComplaintUploadImgItemVO>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                vo: UMComplaintUploadImgItemVO?,
                i: Int
            ) {
                //nothing to do now
            }

            override fun setData(data: UMComplaintUploadImgItemVO?) {
                super.setData(data)

                this.mData = data
                // The listener is set again on every bind, and it reads bindingAdapterPosition
                // only when the button is clicked. After an earlier cell is deleted, it therefore
                // reports the cell's current position, not the one it had when bound.
                binding.ivRemove?.setOnClickListener {
                    itemInteract?.onDeleteClicked(bindingAdapterPosition)
                }
                // remote images go through the rounded-corner loader, local ones by file or uri
                if (mData?.imgUrl?.startsWith("http") == true) {
                    ImageLoader.adapterLoadImg2(binding.ivImg, mData?.imgUrl, 6)
                } else {
                    ImageLoader.Factory.with(binding.ivImg)
                        .fileOrUriPath(binding.ivImg, mData?.imgUrl, null)
                }

                // vo and vh are set after the image load starts, and executePendingBindings
                // applies them at once rather than waiting for the next frame.
                binding.vo = data
                binding.vh = this

                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

        }

        // itemInteract comes from the creator and is the same for every item, so it is set once
        // per inflated binding.
        binding.itemInteract =itemInteract
        return vh
    }
}
