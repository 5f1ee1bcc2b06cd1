/*
 * Binds a RecommendUserVO2 to its row and drives the follow button from the item's isSelected
 * flag. setData sets the initial button status with setStatusAdd and installs a new click listener
 * on each bind. onPropertyChanged reacts to property id 0 from the item and updates the button
 * with setStatus, so selection can change without a rebind.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendUserBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 推荐关注名人 vh
 *
 */
class RecommendUserViewHolder(
    private val binding: AppVhRecommendUserBinding,
    private val creator: RecommendUserVHCreator
) : DataBindingViewHolder<RecommendUserVO2, AppVhRecommendUserBinding>(
    binding
),
        IReactiveViewHolder<RecommendUserVO2> {

    var mData: RecommendUserVO2? = null

    override fun onPropertyChanged(sender: Observable?,
                                   data: RecommendUserVO2,
                                   propertyId: Int) {
        when (propertyId) {
            // Selected maps to status 0 and unselected to 2, the same values setData uses; other
            // property ids are ignored.
            0 -> if (data.isSelected) {
                binding.searchItemFollow.setStatus(0)
            } else {
                binding.searchItemFollow.setStatus(2)
            }
        }

    }

    override fun setData(data: RecommendUserVO2?) {
        super.setData(data)
        mData = data

        binding.vo = data

        mData?.apply {
            if (isSelected) binding.searchItemFollow.setStatusAdd(0)
            else binding.searchItemFollow.setStatusAdd(2)

            binding.searchItemFollow.setOnViewClickListener(RecommendUserFollowClickListener(creator, this))
        }

        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RecommendUserVO2>? {
        return mData
    }

}
