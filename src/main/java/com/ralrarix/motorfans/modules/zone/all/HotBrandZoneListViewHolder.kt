/*
 * Renders one brand group row as a horizontal RecyclerView of brand zone items. Each holder owns a
 * private data set whose only registered item type is HotBrandZoneRecVO2.Impl, and that set is
 * bound to an RvAdapter2 at construction. setData converts the row's ZoneEntity list into those
 * items, replaces the inner list, then pushes the holder and row into the binding.
 */
package com.ralrarix.motorfans.modules.zone.all

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhHotBrandZoneListBinding

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Shows a horizontal list of brand zones.
 */
class HotBrandZoneListViewHolder(
    private val viewBinding: AppVhHotBrandZoneListBinding,
    creator: HotBrandZoneListVHCreator,
) : DataBindingViewHolder<HotBrandZoneListVO2, AppVhHotBrandZoneListBinding>(
    viewBinding
), IReactiveViewHolder<HotBrandZoneListVO2> {

    var mData: HotBrandZoneListVO2? = null
    /**
     * Clicks on inner items go to the creator's interact with the inner position and item. With a
     * null interact they are dropped.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
        registerDVRelation(HotBrandZoneRecVO2.Impl::class.java,
            HotBrandZoneRecVHCreator(object : HotBrandZoneRecItemInteract {
                override fun onItemClick(position: Int, data: HotBrandZoneRecVO2) {
                    creator.interact?.onChildItemClick(position, data)
                }
            })
        )
    }

    init {
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        viewBinding.recyclerView.run {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    override fun setData(data: HotBrandZoneListVO2?) {
        super.setData(data)
        this.mData = data
        viewBinding.vh = this
        mData?.let {
            // Each ZoneEntity becomes one Impl in the same order, so a three-entry zoneList gives
            // three inner items at positions 0 to 2. A null data leaves the previous inner list in
            // place.
            dataSet.setData(it.zoneList.map { zoneEntity ->
                HotBrandZoneRecVO2.Impl(zoneEntity)
            })
        }
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: HotBrandZoneListVO2,
        propertyId: Int,
    ) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out HotBrandZoneListVO2>? {
        return mData
    }
}
