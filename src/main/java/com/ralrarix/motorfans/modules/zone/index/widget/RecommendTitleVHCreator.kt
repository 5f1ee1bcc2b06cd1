/*
 * Builds the data-bound view holder for the recommendation title row. It inflates the layout,
 * wires the holder and the optional interaction handler into the binding once, and then pushes
 * each RecommendTitleVO2 into the binding as it is set.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RecommendTitleVHCreator(val itemInteract: RecommendTitleItemInteract?): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RecommendTitleVO2, AppVhRecommendTitleBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding:AppVhRecommendTitleBinding= DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_recommend_title,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<RecommendTitleVO2, AppVhRecommendTitleBinding>(binding),
            IReactiveViewHolder<RecommendTitleVO2> {

            // Kept so that getReactiveDataIfExist can return the currently bound item. It stays
            // null until the first setData.
            var mData: RecommendTitleVO2? = null

            override fun setData(data: RecommendTitleVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Forces the bindings to apply immediately instead of waiting for the next frame,
                // so the row shows the new item right away.
                binding.executePendingBindings()
            }

            // Property notifications are ignored, so the row refreshes only through setData.
            override fun onPropertyChanged(
                observable: Observable?,
                data: RecommendTitleVO2,
                propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out RecommendTitleVO2>? =
                mData
        }

        // Set once per holder, so layout expressions can reach the holder and a possibly null
        // itemInteract for every item it later shows.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
