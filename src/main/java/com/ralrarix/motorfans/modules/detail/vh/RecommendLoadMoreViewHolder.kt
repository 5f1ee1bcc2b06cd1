/*
 * Binds a RecommendLoadMoreVO2 to its data-binding row and keeps the last bound item so it can be
 * returned as the row's reactive data.
 */
package com.ralrarix.motorfans.modules.detail.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendLoadMoreBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RecommendLoadMoreViewHolder(private val loadMoreBinding: AppVhRecommendLoadMoreBinding):DataBindingViewHolder<RecommendLoadMoreVO2,AppVhRecommendLoadMoreBinding>(loadMoreBinding), IReactiveViewHolder<RecommendLoadMoreVO2> {

    var mData:RecommendLoadMoreVO2?=null

    override fun setData(data: RecommendLoadMoreVO2?) {
        super.setData(data)
        this.mData=data;
        // No executePendingBindings call follows, so the view picks up the new item on the
        // binding's next scheduled pass rather than at once.
        loadMoreBinding.vo=data;
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RecommendLoadMoreVO2>? =mData

    override fun onPropertyChanged(observable: Observable?, data: RecommendLoadMoreVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) {
        // Hands this holder to the visitor so it can act on this holder type.
        visitor.visit(this)
    }
}
