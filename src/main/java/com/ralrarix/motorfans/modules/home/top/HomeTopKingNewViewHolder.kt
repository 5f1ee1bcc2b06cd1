/*
 * Shows a HomeTopKingNewVO2 as a five-column grid of entries. Construction registers
 * HomeTopKingItemVO2.Impl with its creator in this holder's own PandoraRealRvDataSet and attaches
 * that data set through RvAdapter2 to the binding's rv. Each setData then replaces the data set's
 * contents with wrappers around the value's adInfoBeanList and calls notifyChanged. mData keeps
 * the last value for getReactiveDataIfExist.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHomeTopKingNewBinding
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemItemInteract
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemVHCreator
import com.ralrarix.motorfans.modules.index.feed.discovery.HomeTopKingItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class HomeTopKingNewViewHolder(private val binding: AppVhHomeTopKingNewBinding) :
        DataBindingViewHolder<HomeTopKingNewVO2, AppVhHomeTopKingNewBinding>(binding),
        IReactiveViewHolder<HomeTopKingNewVO2> {
    var mData: HomeTopKingNewVO2? = null
    override fun setData(data: HomeTopKingNewVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data

        // Clearing first keeps entries from a previously bound value from mixing with the new
        // ones.
        dataSet.clearAllData()
        dataSet
                .addAll(data?.adInfoBeanList?.map { HomeTopKingItemVO2.Impl(it) })

        dataSet
                .notifyChanged()
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(sender: Observable?, data: HomeTopKingNewVO2, propertyId: Int) {}

    override fun getReactiveDataIfExist(): ReactiveData<out HomeTopKingNewVO2>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Declared before the init block below because Kotlin initializes in textual order, and that
     * block registers on and adapts this data set.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {

        // 注册item
        dataSet.registerDVRelation(
                HomeTopKingItemVO2.Impl::class.java,
                HomeTopKingItemVHCreator(object : HomeTopKingItemItemInteract.Impl() {
                    // Item impressions are ignored here.
                    override fun onItemShow(position: Int, vo: HomeTopKingItemVO2) {
                    }
                })
        )


        val layoutManager = GridLayoutManager(context, 5)
        val adapter = RvAdapter2(dataSet)

        binding?.rv?.let {
            it.layoutManager = layoutManager
            // With animations off, the full replacement in setData swaps the grid without item
            // animations.
            it.itemAnimator = null
            it.adapter = adapter
        }


    }
}
