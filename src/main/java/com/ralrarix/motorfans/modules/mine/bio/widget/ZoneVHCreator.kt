/*
 * Creates view holders for the zone ("摩友圈") section header. Each call inflates app_vh_zone and
 * wires the holder and the shared itemInteract into the binding. setData picks the section title
 * by comparing the item's uid with the logged-in user's uid, puts the count in full-width
 * parentheses, then binds the item and applies the binding at once.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhZoneBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

import osp.leobert.android.pandora.rv.ViewHolderCreator

class ZoneVHCreator(private val itemInteract: ZoneItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneVO2, AppVhZoneBinding> {
        val binding: AppVhZoneBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_zone, parent, false)
        val vh = object : DataBindingViewHolder<ZoneVO2, AppVhZoneBinding>(binding) {

            var mData: ZoneVO2? = null

            override fun setData(data: ZoneVO2?) {
                super.setData(data)

                this.mData = data

                // TextUtils.equals accepts nulls, so a null item simply takes the "Ta" branch. For
                // example, uid "123" with a logged-in uid of 123 and a count of "5" gives
                // "我的摩友圈（5）".
                if (TextUtils.equals(data?.getUid(), IUserInfoHolder.userInfo.uid.toString())) {
                    binding.vhStoreTvSection.text = "我的摩友圈（${data?.getHoopCount()}）"
                } else {
                    binding.vhStoreTvSection.text = "Ta的摩友圈（${data?.getHoopCount()}）"
                }

                // The title is set directly above, and the rest of the layout is filled from vo
                // here.
                binding.vo = data
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
