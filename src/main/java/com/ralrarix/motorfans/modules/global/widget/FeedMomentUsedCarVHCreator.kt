/*
 * Creates view holders for used-car rows that are also IReactiveViewHolders. setData stores the
 * FeedMomentUsedCarVO2 in mData and pushes it into the binding. getReactiveDataIfExist returns
 * that same object, since the VO is itself ReactiveData. vh and itemInteract are bound once per
 * holder, while vo changes on every setData.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedUsedCarBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import androidx.databinding.Observable

class FeedMomentUsedCarVHCreator(
        val itemInteract: FeedMomentUsedCarItemInteract?,
        val parentContext: BuryPointContextWrapper,
        @BaseFeedMomentWidget.TYPE
        val type: Int
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentUsedCarVO2, AppVhFeedUsedCarBinding> {

        val binding = DataBindingUtil.inflate<AppVhFeedUsedCarBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_feed_used_car,
                parent,
                false
        )

        // Being an IReactiveViewHolder lets this holder be handed to a FeedMomentUsedCarVO2
        // through bindReactiveVh.
        val vh = object : DataBindingViewHolder<FeedMomentUsedCarVO2, AppVhFeedUsedCarBinding>(binding), IReactiveViewHolder<FeedMomentUsedCarVO2> {

            var mData: FeedMomentUsedCarVO2? = null

            override fun setData(data: FeedMomentUsedCarVO2?) {
                super.setData(data)

                mData = data

                binding.vo = data

                // Applies vo now instead of on the next frame, so a recycled holder does not show
                // the old row.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: FeedMomentUsedCarVO2, propertyId: Int) {
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedMomentUsedCarVO2>? {
                // Null before the first setData or after setData(null); otherwise the item last
                // bound.
                return mData
            }
        }

        binding.vh = vh

        binding.itemInteract = itemInteract


        return vh
    }


}
