/*
 * Builds the view holder for one grid cell of the home header. It inflates the cell's data-binding
 * layout, and each time a HomeHeadGridItemVO2 is bound it pushes the vo into the binding, then
 * fills the icon, name and badge views by hand from the wrapped HomeTopItem. The creator's
 * itemInteract is handed to the binding once per created holder, and every cell that creator makes
 * shares it.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.databinding.AppVhHomeHeadGridItemBinding
import com.ralrarix.motorfans.spdao.DayNightDao
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class HomeHeadGridItemVHCreator(val itemInteract: HomeHeadGridItemItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HomeHeadGridItemVO2,
            AppVhHomeHeadGridItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhHomeHeadGridItemBinding>(LayoutInflater.from(parent
                .context),
                R.layout.app_vh_home_head_grid_item, parent, false)

        val vh = object : DataBindingViewHolder<HomeHeadGridItemVO2, AppVhHomeHeadGridItemBinding>
        (binding), IReactiveViewHolder<HomeHeadGridItemVO2> {

            // Last bound vo. It is null until setData runs and is returned as the holder's
            // reactive data.
            var mData: HomeHeadGridItemVO2? = null

            // Left empty, so property changes raised through the vo's observable do not redraw
            // this cell; only a new setData refreshes it.
            override fun onPropertyChanged(observable: Observable?, data: HomeHeadGridItemVO2, propId: Int) {
            }

            override fun setData(vo: HomeHeadGridItemVO2?) {
                super.setData(vo)
                this.mData = vo
                binding.vo = vo
                // Flushes the binding now, before the views below are set by hand, so binding
                // writes are applied first rather than on a later frame over them.
                binding.executePendingBindings()
                mData?.run {
                    // A non-empty urlIcon wins: it is loaded as webp, center-cropped, then rounded
                    // with a 6 pixel radius, falling back to the failure image chosen by
                    // DayNightDao. With a null or empty URL the local typeIcon resource is shown
                    // instead.
                    if (!TextUtils.isEmpty(homeTopItem.urlIcon)) {
                        ImageLoader.Factory.with(getContext())
                                .custom(binding.ivPic)
                                .load(GlideUrlFactory.webp(homeTopItem.urlIcon))
                                .error(DayNightDao.getLoadFailedImageId())
                                .transforms(CenterCrop(), RoundedCorners(6))
                                .into(binding.ivPic)
                    } else {
                        binding.ivPic.setImageResource(homeTopItem.typeIcon)
                    }
                    binding.tvName.text = homeTopItem.typeName
                    // Both branches set visibility because holders are reused: a cell that showed
                    // a badge must hide it when rebound to an item whose badge is null or empty.
                    if (!TextUtils.isEmpty(homeTopItem.badge)) {
                        binding.tvBadge.visible()
                        binding.tvBadge.text = homeTopItem.badge
                    } else {
                        binding.tvBadge.gone()
                    }
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HomeHeadGridItemVO2>? {
                return mData
            }
        }

        // The holder and click handler are given to the binding once at creation, not in setData,
        // so they stay the same across rebinds.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
