/*
 * Binds a FilterMultiRangeWrapperVO2 to a row that shows the group title above a nested grid of
 * its RangeCondition items. The grid's column count comes from creator.spanCnt. setData replaces
 * the grid's list inside a transaction on dataSet. Every tap toggles the tapped item directly,
 * with no parent or son handling, and then reports to creator.interact.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhFilterMultiRangeWrapperBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreRangeItemVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FilterMultiRangeWrapperViewHolder(
    private val binding: AppVhFilterMultiRangeWrapperBinding,
    creator: FilterMultiRangeWrapperVHCreator) :
    DataBindingViewHolder<FilterMultiRangeWrapperVO2,AppVhFilterMultiRangeWrapperBinding>(binding)
    , IReactiveViewHolder<FilterMultiRangeWrapperVO2> {
    /**
     * The VO currently shown; it stays null until setData runs, and onItemSelected reads it to
     * find the tapped item.
     */
    var mData: FilterMultiRangeWrapperVO2? = null

    /**
     * Private, yet onItemSelected can use it because a companion object may reach its class's
     * private members.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun getReactiveDataIfExist(): ReactiveData<out FilterMultiRangeWrapperVO2>? {
        return mData

    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: FilterMultiRangeWrapperVO2,
        propertyId: Int) {

    }

    /**
     * The bindings are flushed first; then the title is set from the groupIndex and the list is
     * swapped, followed by notifyChanged.
     */
    override fun setData(data: FilterMultiRangeWrapperVO2?) {
        super.setData(data)
        this.mData = data
        binding.setVh(this)
        binding.setVo(data)
        binding.executePendingBindings()
        mData?.let {
            binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(it.mData.groupIndex)
            dataSet.startTransaction()
            Pandora.setData(dataSet.dataSet, it.mData.list)
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    init {
        val rv: RecyclerView = binding.filterRbRecyclerview
        // The layout and the spacing decoration share spanCnt, so the gaps match the number of
        // columns.
        rv.layoutManager = GridLayoutManager(
            rv.context,
            creator.spanCnt
        )
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(
            Divider.generalGridSpace(
                creator.spanCnt,
                Utility.dip2px(8f),
                Utility.dip2px(8f),
                false
            )
        )
        // Each RangeCondition item's tap arrives here with its adapter position and the new
        // selected state.
        dataSet.registerDVRelation(
            RangeCondition::class.java, MoreRangeItemVH.Creator {
                    position: Int,
                    select: Boolean -> onItemSelected(this, creator, position, select)
            })
        // The adapter is bound to dataSet.dataSet, the same set that setData fills.
        rv.adapter = RvAdapter2(dataSet).also {
                                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)

        }
    }

    companion object {
        private fun onItemSelected(
            vh: FilterMultiRangeWrapperViewHolder,
            creator: FilterMultiRangeWrapperVHCreator,
            position: Int,
            select: Boolean
        ) {
            // Negative positions, such as RecyclerView's -1, are ignored.
            if (position < 0) {
                return
            }

            // The item is looked up by position in the VO's list; a null VO leaves everything
            // unchanged.
            val condition = vh.mData?.mData?.list?.get(position)
            condition?.let {
                vh.dataSet.startTransaction()
                it.setSelected(select)
                vh.dataSet.endTransaction()
                vh.dataSet.notifyChanged()
            }
            // The listener hears of the change after the local toggle, with the group's groupIndex
            // and the same item at that position.
            vh.mData?.mData?.let {
                //回调更新
                creator.interact?.onSelectedChanged(it.groupIndex,
                    select,
                    it.list[position])
            }
        }
    }
}
