/*
 * Binds a RecommendSelectedContentTitleVO2 to its layout through data binding and exposes that
 * item to the reactive list framework. setData stores the item, pushes it and the holder into the
 * binding, and runs pending bindings immediately. Property change callbacks arrive but are
 * ignored, so the row refreshes only when setData is called again.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendSelectedContentTitleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 推荐关注 精选内容 title
 *
 */
class RecommendSelectedContentTitleViewHolder(
    private val binding: AppVhRecommendSelectedContentTitleBinding
) : DataBindingViewHolder<RecommendSelectedContentTitleVO2, AppVhRecommendSelectedContentTitleBinding>(
    binding
),
        IReactiveViewHolder<RecommendSelectedContentTitleVO2> {

    var mData: RecommendSelectedContentTitleVO2? = null
    val buryPointContext = RecommendSelectedContentTitleBuryPointContext()

    override fun setData(data: RecommendSelectedContentTitleVO2?) {
        super.setData(data)
        mData = data

        binding.vh = this
        binding.vo = data

        // Applies the bindings now rather than on the next frame, so a recycled row shows the new
        // item at once.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RecommendSelectedContentTitleVO2>? {
        return mData
    }

    override fun onPropertyChanged(sender: Observable?,
                                   data: RecommendSelectedContentTitleVO2,
                                   propertyId: Int) {
    }

}
