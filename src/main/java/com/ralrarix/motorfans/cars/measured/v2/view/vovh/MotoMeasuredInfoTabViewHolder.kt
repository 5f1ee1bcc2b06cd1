/*
 * Shows the tab strip as a horizontal nested list with one item per MotoMeasuredTabBean and at
 * most one item marked selected. setData rebuilds the items and marks the one at selectedIndex,
 * then ensureTabSelected falls back to the first tab when none was marked. Item clicks come back
 * through selectTab, which resets the flags, tells the creator's itemInteract and stores the index
 * in mData so a rebind keeps it.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredTabBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoTabBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MotoMeasuredInfoTabViewHolder(
        private val binding: LayoutMotoMeasuredInfoTabBinding,
        private val creator: MotoMeasuredInfoTabVHCreator
) : DataBindingViewHolder<MotoMeasuredInfoTabVO, LayoutMotoMeasuredInfoTabBinding>(binding), IReactiveViewHolder<MotoMeasuredInfoTabVO> {

    var mData: MotoMeasuredInfoTabVO? = null

    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        dataSet.registerDVRelation(
                MotoMeasuredInfoTabItemVO.Impl::class.java,
                MotoMeasuredInfoTabItemVHCreator(object : MotoMeasuredInfoTabItemInteract {
                    override fun onItemClick(position: Int) {
                        selectTab(position)
                    }
                })
        )
        val dataSet2RvAdapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, dataSet2RvAdapter)
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvContent.adapter = dataSet2RvAdapter
    }

    override fun setData(data: MotoMeasuredInfoTabVO?) {
        super.setData(data)
        // mData must be set before ensureTabSelected runs, because selectTab writes the fallback
        // index back through it.
        mData = data
        dataSet.startTransaction()
        dataSet.clearAllData()
        data?.let {
            for ((index, item: MotoMeasuredTabBean) in it.tabList.withIndex()) {
                // Example: three tabs with selectedIndex 1 give the flags false, true, false.
                dataSet.add(MotoMeasuredInfoTabItemVO.Impl(item).apply { selected = index == it.selectedIndex })
            }
        }
        // The batch is closed with the silent variant and then announced with a single
        // notifyChanged.
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()

        ensureTabSelected()

        binding.vo = data
        binding.vh = this
        binding.executePendingBindings()
    }

    fun ensureTabSelected() {
        var hasSelected = false
        for (i in 0 until dataSet.dataSet.dataCount) {
            val vo = dataSet.dataSet.getDataByIndex(i)
            vo?.let {
                if (it is MotoMeasuredInfoTabItemVO.Impl) {
                    if (it.selected) {
                        //已选中
                        hasSelected = true
                    }
                }
            }
        }

        //未选中 默认选中第一个 tab
        if (!hasSelected) {
            // Example: selectedIndex 5 with three tabs leaves every flag false, so tab 0 is
            // selected, onItemClick(0) fires and selectedIndex becomes 0. With an empty list this
            // call still reports position 0.
            selectTab(0)
        }
    }

    fun selectTab(position: Int) {
        for (i in 0 until dataSet.dataSet.dataCount) {
            val vo = dataSet.dataSet.getDataByIndex(i)
            vo?.let {
                if (it is MotoMeasuredInfoTabItemVO.Impl) {
                    it.selected = position == i
                }
            }
        }
        creator.itemInteract.onItemClick(position)
        mData?.selectedIndex = position
    }

    override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfoTabVO?, propertyId: Int) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoTabVO>? {
        return mData
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
