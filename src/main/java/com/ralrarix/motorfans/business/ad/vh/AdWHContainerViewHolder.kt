/*
 * Hosts an ad whose content is a view provided by the ad itself, placed inside a container from a
 * data-binding layout. setData stores the item and then fills the container. A property change
 * with id 0, the data-binding id meaning all properties changed, fills the container again.
 * Filling either moves the ad's existing view into the container or asks the ad to render into it.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.ViewGroup

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhAdWHContainerBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class AdWHContainerViewHolder(private val binding: AppVhAdWHContainerBinding) :
        DataBindingViewHolder<AdWHContainerVO2, AppVhAdWHContainerBinding>(binding),
        IReactiveViewHolder<AdWHContainerVO2> {
    var mData: AdWHContainerVO2? = null

    override fun onPropertyChanged(sender: Observable?, data: AdWHContainerVO2, propertyId: Int) {
        // Only the all-properties id triggers a rebind, and notifications for single properties
        // are ignored.
        if (0 == propertyId) {
            bindFeedView()
        }
    }

    override fun setData(data: AdWHContainerVO2?) {
        // Binding an item equal to the current one is skipped, which avoids moving the ad view
        // again when the same item is bound a second time.
        if (mData != data) {
            // mData must be set before bindFeedView, because that method reads mData and not the
            // argument.
            mData = data;
            bindFeedView()
            binding.vh = this
            binding.vo = data
            binding.executePendingBindings()
        }
    }

    // Moves the ad's existing view into the container, or lets the ad render into it when no view exists yet.
    fun bindFeedView() {
        val data = mData?:return
        val view = data.feedWrapper?.view
        if (view != null) {
            val adView = view.view
            if(adView==null){
                // When no view has been created yet, the ad draws itself into the container.
                view.render(binding.container)
            }else{
                val parent = adView.parent
                if (parent is ViewGroup) {
                    // An Android View can have only one parent, so it is detached first, otherwise
                    // addView would throw.
                    parent.removeView(adView)
                }
                // The container is cleared so that it holds only this ad's view, even after a
                // recycled row showed a different ad.
                binding.container.removeAllViews()
                binding.container.addView(adView)
            }
        }

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out AdWHContainerVO2>? {
        return mData
    }
}
