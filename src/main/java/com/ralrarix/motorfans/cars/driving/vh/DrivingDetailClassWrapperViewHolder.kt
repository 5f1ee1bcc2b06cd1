/*
 * Hosts a nested vertical list inside one outer row. Each holder owns its own data set and
 * adapter, wired once in init, with Impl rows mapped to an item creator whose interactions go
 * through a DrivingDetailClassWrapperInteract built from the outer creator. setData then rebuilds
 * the list from the DTO's types, one row per type.
 */
package com.ralrarix.motorfans.cars.driving.vh

import androidx.databinding.Observable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassWrapperBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class DrivingDetailClassWrapperViewHolder(private val binding: AppVhDrivingDetailClassWrapperBinding, creator: DrivingDetailClassWrapperVHCreator) : DataBindingViewHolder<DrivingDetailClassWrapperVO2, AppVhDrivingDetailClassWrapperBinding>(binding), IReactiveViewHolder<DrivingDetailClassWrapperVO2> {
    var mData: DrivingDetailClassWrapperVO2? = null
    /**
     * The divider predicate reads its count from this set, so it follows the rows shown now; with
     * 3 rows, only position 2 returns true.
     */
    private val dataSet = PandoraRealRvDataSet<DrivingDetailClassItemVO2.Impl>(Pandora.real())

    init {
        dataSet.registerDVRelation(DrivingDetailClassItemVO2.Impl::class.java, DrivingDetailClassItemVHCreator(DrivingDetailClassWrapperInteract(creator)))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.vRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.vRecyclerView.adapter = adapter
        // no divider after the last item
        binding.vRecyclerView.addItemDecoration(Divider.generalRvDivider(context, DividerItemDecoration.VERTICAL) { position -> position == dataSet.count - 1 })
    }


    override fun setData(data: DrivingDetailClassWrapperVO2?) {
        super.setData(data)
        this.mData = data
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()

        // Null data leaves the earlier rows in place. Otherwise the old rows are cleared inside
        // one transaction, so a recycled holder never mixes rows from two DTOs, and a null types
        // list leaves the nested list empty.
        this.mData?.let { vo ->
            dataSet.startTransaction()
            dataSet.clearAllData()
            vo.getItemInfo().types?.forEach { dataSet.add(DrivingDetailClassItemVO2.Impl(it)) }
            dataSet.endTransaction()
            // The adapter is told of the changes only after the transaction ends.
            dataSet.notifyChanged()
        }
    }

    override fun onPropertyChanged(observable: Observable?, data: DrivingDetailClassWrapperVO2, id: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out DrivingDetailClassWrapperVO2>? = mData
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
