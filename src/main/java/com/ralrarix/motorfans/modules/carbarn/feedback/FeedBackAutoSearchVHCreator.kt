/*
 * Builds the row holder for FeedBackAutoSearchVO2 items in a data-binding list. It inflates
 * app_vh_feed_back_auto_search and wraps it in a DataBindingViewHolder that is also an
 * IReactiveViewHolder. Every row's binding gets the same itemInteract, so handling row
 * interactions is left to that callback.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedBackAutoSearchBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import androidx.databinding.Observable

class FeedBackAutoSearchVHCreator(val itemInteract: FeedBackAutoSearchItemInteract?) : ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedBackAutoSearchVO2, AppVhFeedBackAutoSearchBinding> {
        val binding = DataBindingUtil.inflate<AppVhFeedBackAutoSearchBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_feed_back_auto_search, parent, false)
        return object :
            DataBindingViewHolder<FeedBackAutoSearchVO2, AppVhFeedBackAutoSearchBinding>(binding),
            IReactiveViewHolder<FeedBackAutoSearchVO2>{

            // The last item passed to setData, returned as the holder's reactive data.
            var mData:FeedBackAutoSearchVO2?=null
            // Property changes are ignored; the row refreshes only when setData is called again.
            override fun onPropertyChanged(
                observable: Observable?,
                data: FeedBackAutoSearchVO2,
                propertyId: Int
            ) {

            }

            override fun setData(data: FeedBackAutoSearchVO2?) {
                super.setData(data)
                this.mData = data

                binding.vh=this
                binding.vo=data
                // Applies vh and vo right away instead of on the next frame, so a reused row does
                // not briefly show its previous item.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedBackAutoSearchVO2?>? {
                return mData
            }
        }.also {
            // Set once at creation, so the layout has its holder and interaction callback before
            // any data arrives.
            binding.vh = it
            binding.itemInteract = itemInteract
        }
    }
}
