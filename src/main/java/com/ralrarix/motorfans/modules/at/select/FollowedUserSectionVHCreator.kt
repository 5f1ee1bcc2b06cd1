/*
 * Creates data-bound view holders for followed-user section header rows. Each holder keeps the VO
 * given to setData and pushes it into the binding. The binding also receives the holder itself and
 * the optional interaction callback, so the layout can reach both.
 */
package com.ralrarix.motorfans.modules.at.select

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFollowedUserSectionBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator

class FollowedUserSectionVHCreator(private val itemInteract: FollowedUserSectionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FollowedUserSectionVO2, AppVhFollowedUserSectionBinding> {
        val binding = DataBindingUtil.inflate<AppVhFollowedUserSectionBinding>(LayoutInflater.from(parent.context),
                R.layout.app_vh_followed_user_section, parent, false)
        val vh = object : DataBindingViewHolder<FollowedUserSectionVO2, AppVhFollowedUserSectionBinding>(binding) {

            var mData: FollowedUserSectionVO2? = null

            override fun setData(data: FollowedUserSectionVO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data
                // Applies the new vo immediately instead of on the next frame, so a recycled row
                // shows the right title as soon as it is bound.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        // May be null; it is passed to the binding as is.
        binding.itemInteract = itemInteract

        return vh
    }
}
