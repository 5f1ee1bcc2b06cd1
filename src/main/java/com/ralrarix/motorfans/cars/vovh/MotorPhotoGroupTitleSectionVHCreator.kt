/*
 * Builds view holders for the photo group title section. Each call inflates the data-binding
 * layout for the given parent without attaching it, then wraps the binding in a view holder that
 * keeps a reference back to this creator. It also hands that holder and the optional interaction
 * callback to the binding, so the layout can reach both.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMotorPhotoGroupTitleSectionBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorPhotoGroupTitleSectionVHCreator(
        val itemInteract: MotorPhotoGroupTitleSectionItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorPhotoGroupTitleSectionVO2, AppVhMotorPhotoGroupTitleSectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhMotorPhotoGroupTitleSectionBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_motor_photo_group_title_section,
                parent,
                false
        )
        val vh = MotorPhotoGroupTitleSectionViewHolder(binding, this)
        binding.vh = vh
        // The callback may be null and is passed to the binding unchanged.
        binding.itemInteract = itemInteract
        return vh
    }

}
