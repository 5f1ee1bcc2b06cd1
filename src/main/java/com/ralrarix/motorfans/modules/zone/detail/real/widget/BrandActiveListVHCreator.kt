/*
 * Builds recycler view holders for brand activity list items. Each holder is inflated from a data
 * binding layout. On setData it stores the item, passes both the item and itself to the binding,
 * loads the cover image and sets the activity name as the title. The holder also implements the
 * reactive holder interface, so the item it currently shows can be looked up as reactive data.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhBrandActiveListBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The itemInteract passed here is shared by every holder this creator makes and may be null. It is
 * written to each binding once, when the holder is created.
 */
class BrandActiveListVHCreator(private val itemInteract: BrandActiveListItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BrandActiveListVO2, AppVhBrandActiveListBinding> {
        val binding = DataBindingUtil.inflate<AppVhBrandActiveListBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_brand_active_list,
            parent,
            false
        )
        val vh = object :
            DataBindingViewHolder<BrandActiveListVO2, AppVhBrandActiveListBinding>(binding),
            IReactiveViewHolder<BrandActiveListVO2> {

            var mData: BrandActiveListVO2? = null

            // Returns the last item given to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out BrandActiveListVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: BrandActiveListVO2?) {
                super.setData(data)
                mData = data
                // The binding's vh is set here as well as at creation, so every bind leaves it
                // pointing at this holder.
                binding.vh = this
                binding.vo = data
                ImageLoader.adapterLoadImg(
                    binding.image,
                    mData?.data?.coverImg
                )
                binding.title.setText(data?.data?.activityName)
                // Applies the bound values now rather than on the next frame, so a recycled row
                // does not briefly show the previous item.
                binding.executePendingBindings()
            }

            override fun onPropertyChanged(sender: Observable?, data: BrandActiveListVO2, propertyId: Int) {

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
