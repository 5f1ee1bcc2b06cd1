/*
 * Inflates the SOS image row through the tracking LayoutInflaterWrapper and builds its view
 * holder. The holder is given this creator so its click handler can read itemInteract at click
 * time. The binding receives the holder and the same itemInteract, which may be null.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAgencySosImgBinding

import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AgencySosImgVHCreator(val itemInteract: AgencySosImgItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AgencySosImgVO2, AppVhAgencySosImgBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhAgencySosImgBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_agency_sos_img,
                parent, false)
        val holder = AgencySosImgViewHolder(binding, this)

        binding.vh = holder
        binding.itemInteract = itemInteract

        return holder
    }
}
