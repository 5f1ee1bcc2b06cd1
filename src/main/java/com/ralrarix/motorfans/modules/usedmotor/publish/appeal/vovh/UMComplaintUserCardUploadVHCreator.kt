/*
 * Builds the view holder for the user card upload row. It inflates the data-binding layout and
 * returns an anonymous holder that is also a reactive holder for the row's item. setData keeps the
 * item, pushes the item, the holder and the interact callback into the binding, and applies them
 * at once. When the item reports a change, onPropertyChanged reloads only the image whose property
 * id changed, reading the path from the stored item. getReactiveDataIfExist returns the last item
 * given to setData, or null before the first call.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.LayoutUmComplaintFromImageUserCardUploadBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UMComplaintUserCardUploadVHCreator(val interact: UserCardInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UMComplaintUserCardUploadVO, LayoutUmComplaintFromImageUserCardUploadBinding> {

        // Passing false means the inflated view is not attached to parent here; the list attaches
        // it later.
        val binding: LayoutUmComplaintFromImageUserCardUploadBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_um_complaint_from_image_user_card_upload,
            parent,
            false
        )

        return object : DataBindingViewHolder<UMComplaintUserCardUploadVO, LayoutUmComplaintFromImageUserCardUploadBinding>(binding),
            IReactiveViewHolder<UMComplaintUserCardUploadVO> {

            // Stays null until setData runs, and onPropertyChanged does nothing while it is null.
            var mData: UMComplaintUserCardUploadVO? = null

            override fun setData(location: UMComplaintUserCardUploadVO?) {
                super.setData(location)
                mData = location
                binding.vo = location
                binding.vh = this
                binding.interact = interact
                // Applies the new values now rather than on the next frame, so a reused view does
                // not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UMComplaintUserCardUploadVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(
                observable: Observable?,
                ct: UMComplaintUserCardUploadVO?,
                i: Int
            ) {
                // The id is checked against the Impl constants, for example 101 for the front
                // image and 102 for the back; any other id is ignored.
                mData?.let {
                    when (i) {
                        UMComplaintUserCardUploadVO.Impl.PROP_IMG_FOUNT -> {
                            ImageLoader.Factory.with(binding.ivUsedCardZ).fileOrUriPath(
                                binding.ivUsedCardZ,
                                it.imageFount, 6
                            )
                        }
                        UMComplaintUserCardUploadVO.Impl.PROP_IMG_BACK -> {
                            ImageLoader.Factory.with(binding.ivUsedCardZ).fileOrUriPath(
                                binding.ivUsedCardF,
                                it.imageBack, 6
                            )
                        }
                    }
                }
            }
        }
    }
}
