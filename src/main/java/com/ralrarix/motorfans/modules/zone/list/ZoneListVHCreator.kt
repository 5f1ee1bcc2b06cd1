/*
 * Builds data-bound view holders for zone rows. Each holder shows the owner-apply block, a news
 * label and a certification badge from a ZoneListVO2. The holder and the click callback are handed
 * to the binding, so the layout can call ZoneListItemInteract. As a reactive holder it keeps the
 * last bound item and returns it to Pandora, and it rebinds when property id 1 changes.
 */
package com.ralrarix.motorfans.modules.zone.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneListBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

internal class ZoneListVHCreator(
    @ZoneListState private val state: String,
    val requestCode: Int,
    private val itemInteract: ZoneListItemInteract?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneListVO2, AppVhZoneListBinding> {
        val binding =
            DataBindingUtil.inflate<AppVhZoneListBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_zone_list, parent, false)

        val vh = object : DataBindingViewHolder<ZoneListVO2, AppVhZoneListBinding>(binding),
            IReactiveViewHolder<ZoneListVO2> {
            var mData: ZoneListVO2? = null

            // True only for "我的摩友圈", and every other state, including unknown ones, gives false.
            private val isMyZone: Boolean
                get() {
                    return when (state) {
                        "我的摩友圈" -> {
                            true
                        }
                        "热门圈子" -> {
                            false
                        }
                        else -> {
                            false
                        }
                    }
                }

            // Only property id 1 triggers a full rebind, and other ids are ignored.
            override fun onPropertyChanged(sender: Observable?, data: ZoneListVO2, propertyId: Int) {
                if (propertyId == 1) {
                    setData(data)
                }
            }

            // mData is stored so that getReactiveDataIfExist returns the current item. Null data
            // skips the visibility changes but still clears the badge and sets vo to null.
            override fun setData(data: ZoneListVO2?) {
                super.setData(data)
                mData = data
                data?.let {d->

                    if (d.ownerApplyStatus == 0) {
                        gone(binding.noZhaozoneMain)
                        visible(binding.zhaozoneMain)
                    } else {
                        visible(binding.noZhaozoneMain)
                        gone(binding.zhaozoneMain)
                    }

                    // The label needs all four conditions, so in the "热门圈子" state, or when picking
                    // with 102, it is always hidden.
                    binding.tvNews.visibility =
                        if (requestCode != 102 && d.status == 1 && isMyZone && d.news.isNotEmpty()) View.VISIBLE else View.GONE
                }

                // A result of 0 or below, or null data, clears the image, so a recycled row keeps
                // no old badge.
                AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(data?.certifyList)
                    .takeIf { it > 0 }
                    ?.let(binding.mImageExpert::setImageResource)
                    ?: binding.mImageExpert.setImageDrawable(null)

                binding.vo = data
                // Forces the binding to apply now, so the row is complete before it is drawn.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ZoneListVO2>? {
                return mData
            }
        }

        // The binding receives the holder and the callback once, at creation, and both are reused
        // for every item bound later.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
