/*
 * Creates the view holder for ad rows whose ad view comes from a FeedAdWrapper and is placed into
 * a container in the layout. setData stores the item, renders its ad view and then binds it. When
 * the item's ad finishes rendering, the item calls onPropertyChanged with id 0, which renders
 * again. Rendering moves an existing ad view into this row's container. If no view exists yet, it
 * asks the ad to render into the container.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdWHContainerBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class AdWHContainerVHCreator(val itemInteract: AdWHContainerItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<AdWHContainerVO2, AppVhAdWHContainerBinding> {
        val binding = DataBindingUtil.inflate<AppVhAdWHContainerBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_ad_w_h_container,
            parent,
            false
        )
        val vh = object : DataBindingViewHolder<AdWHContainerVO2, AppVhAdWHContainerBinding>(binding),
            IReactiveViewHolder<AdWHContainerVO2> {
            var mData: AdWHContainerVO2? = null

            fun renderView() {
                mData?.feedWrapper?.view?.apply {
                    // reuse an already rendered ad view, otherwise let the ad render into the container
                    this.view?.let {
                        // A view can have only one parent, so it is detached from any earlier row
                        // before being added here.
                        if (it.parent is ViewGroup) {
                            (it.parent as ViewGroup).removeView(it)
                        }
                        // Clears whatever ad the recycled container showed before.
                        binding.container.removeAllViews()
                        binding.container.addView(it)
                    } ?: this.render(binding.container)
                }
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: AdWHContainerVO2,
                propertyId: Int
            ) {
                when (propertyId) {
                    // Id 0 is the value AdWHContainerVO2.Impl sends when its ad renders
                    // successfully.
                    0 -> {
                        renderView()
                    }
                }
            }

            override fun setData(data: AdWHContainerVO2?) {
                // When the same item arrives again, returning early avoids re-attaching the ad
                // view and rebinding.
                if (mData == data) {
                    return
                }
                this.mData = data
                renderView()
                binding.vh = this;
                binding.vo = data;
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out AdWHContainerVO2>? {
                return mData
            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
