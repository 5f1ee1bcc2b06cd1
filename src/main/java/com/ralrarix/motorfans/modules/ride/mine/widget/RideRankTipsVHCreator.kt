/*
 * Builds the view holder for ride rank tip rows in a Pandora-driven RecyclerView by inflating a
 * data-binding layout and wrapping it in an anonymous holder that is also an IReactiveViewHolder.
 * Each bind stores the row's view object and pushes it into the layout at once. The holder returns
 * that stored object as its reactive data. The holder's bury point context is chained under the
 * creator's parent context so tracking inherits page-level data, and the click handler and holder
 * are put on the binding once at creation.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import android.util.Pair
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRideRankTipsBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Each holder this creator makes gets the same itemInteract, which may be null, and the same
 * parentContext.
 */
class RideRankTipsVHCreator(
        val itemInteract: RideRankTipsItemInteract?,
        val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RideRankTipsVO2, AppVhRideRankTipsBinding> {
        val binding: AppVhRideRankTipsBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_ride_rank_tips, parent, false
        )
        val vh = object :
                DataBindingViewHolder<RideRankTipsVO2, AppVhRideRankTipsBinding>(binding),
                IReactiveViewHolder<RideRankTipsVO2> {

            // Stores the view object before binding it, so getReactiveDataIfExist returns the row
            // currently shown, and executePendingBindings applies it immediately rather than on
            // the next frame.
            override fun setData(vo: RideRankTipsVO2?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                binding.executePendingBindings()
            }

            var mData: RideRankTipsVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RideRankTipsVO2>? {
                return mData
            }

            // Left empty, so property changes reported for the bound object do not refresh this
            // row.
            override fun onPropertyChanged(observable: Observable?, data: RideRankTipsVO2, propertyId: Int) {
            }

            // Adds no key-value pairs of its own and so contributes only what it inherits from the
            // wrapping context.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(data: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            // Runs at construction, so the chain exists before any data is bound.
            init {
                buryPointContext.wrapBy(this@RideRankTipsVHCreator.parentContext)
            }

        }

        // Set once per holder, not per bind, since neither value depends on the row's data.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
