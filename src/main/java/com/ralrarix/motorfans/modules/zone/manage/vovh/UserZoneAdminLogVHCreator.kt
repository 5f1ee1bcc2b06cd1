/*
 * Creates rows for an admin log list: createViewHolder inflates the row layout and returns a
 * holder. On each setData, the holder binds the UserZoneAdminLogVO2 to the layout and then fills
 * in the avatar, the position-plus-name title, the time and the HTML-formatted content by hand.
 * The holder and the optional itemInteract are handed to the layout once per row.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUserZoneAdminLogBinding
import com.ralrarix.motorfans.search.SearchUtil

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserZoneAdminLogVHCreator(
    private val itemInteract: UserZoneAdminLogItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserZoneAdminLogVO2, AppVhUserZoneAdminLogBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AppVhUserZoneAdminLogBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.app_vh_user_zone_admin_log, parent, false)
        val vh = object : DataBindingViewHolder<UserZoneAdminLogVO2, AppVhUserZoneAdminLogBinding>(binding),
            IReactiveViewHolder<UserZoneAdminLogVO2> {
            var mData: UserZoneAdminLogVO2? = null
            override fun setData(data: UserZoneAdminLogVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Flushes pending layout expressions now, so they run before the texts set below
                // rather than after them.
                binding.executePendingBindings()
                // Skipped when data is null, which leaves the views holding whatever the previous
                // item put there.
                mData?.let {
                    ImageLoader.adapterLoadAvatar(binding.adminriziImager,it.imageUrl)
                    // Joins position and name with one space: "Admin" and "Tom" give "Admin Tom",
                    // and an empty position gives " Tom" with a leading space.
                    binding.adminriziTitle.text = "${it.userPos} ${it.userName}"
                    binding.adminriziTime.text = it.time
                    // The content is converted by SearchUtil and then parsed as HTML, so tags in
                    // it render as styling instead of showing up as text.
                    binding.adminriziLiuyan.text = Html.fromHtml(SearchUtil.parasEmLableBlodFontLable2(it.content))
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserZoneAdminLogVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: UserZoneAdminLogVO2, propertyId: Int) {
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
