/*
 * Builds the row view holder for one multi-range filter group: a data-bound layout whose inner
 * grid shows each RangeCondition of the group as a cell. The inner adapter is bound to a private
 * data set once, when the holder is created. Each later setData fills the title and swaps the
 * set's contents inside a transaction. When a cell reports a tap, the holder updates that
 * condition's isSelected and refreshes the grid. It then passes the group index, the new state and
 * the condition to the optional interact callback.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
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
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanCnt sets both the grid's column count and the span count given to the spacing divider; it
 * defaults to three columns.
 */
class FilterMultiRangeWrapperVHCreator(
    val interact: FilterMultiRangeWrapperItemInteract?,
    val spanCnt: Int = 3,
):
        ViewHolderCreator(){
    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<FilterMultiRangeWrapperVO2, AppVhFilterMultiRangeWrapperBinding> {
        val binding = DataBindingUtil.inflate<AppVhFilterMultiRangeWrapperBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_filter_multi_range_wrapper,
                parent, false)
        val vh = object :  DataBindingViewHolder<FilterMultiRangeWrapperVO2, AppVhFilterMultiRangeWrapperBinding>(binding),
            IReactiveViewHolder<FilterMultiRangeWrapperVO2>{
            var mData: FilterMultiRangeWrapperVO2? = null

            // Each holder owns its own inner data set, so the grids of different groups never
            // share items.
            private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())



            init {
                val rv = binding.filterRbRecyclerview
                rv.layoutManager = GridLayoutManager(rv.context, spanCnt)
                rv.isNestedScrollingEnabled = false
                rv.addItemDecoration(Divider.generalGridSpace(spanCnt,
                    Utility.dip2px(8f),
                    Utility.dip2px(8f),
                    false))
                // RangeCondition is the only item type registered for the inner list; each cell
                // calls back with its position and its new selected state.
                dataSet.registerDVRelation(RangeCondition::class.java,
                    MoreRangeItemVH.Creator { i, b ->
                        onRangeItemSelected(i, b)
                    })
                val adapter = RvAdapter2(dataSet)
                // The adapter is bound to the data set once here; setData only replaces the
                // contents, not the adapter.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                rv.adapter = adapter
            }

            private fun onRangeItemSelected(i: Int, selected:Boolean) {
                // Negative positions are dropped before the list is indexed.
                if(i<0) return
                // The same index i is used again below to pick the condition passed to interact,
                // so it must be a valid position in mData.list.
                val condition = mData?.mData?.list?.get(i)
                condition?.apply {
                    // The flag change is wrapped in a transaction and followed by notifyChanged so
                    // the grid redraws the cell with its new state.
                    dataSet.startTransaction()
                    this.isSelected = selected
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }
                mData?.mData?.run {
                    interact?.onSelectedChanged(this.groupIndex,selected,this.list[i])
                }
            }


            override fun getReactiveDataIfExist(): ReactiveData<out FilterMultiRangeWrapperVO2>? {
                return mData
            }

            override fun setData(data: FilterMultiRangeWrapperVO2?) {
                super.setData(data)
                this.mData = data;
                // executePendingBindings applies vh and vo at once, before the title and the grid
                // contents are set by hand below.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
                this.mData?.run {
                    // The title is looked up from the group index, not stored on the entity.
                    binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(this.mData.groupIndex)
                    dataSet.startTransaction()
                    Pandora.setData(dataSet.dataSet, this.mData.list)
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: FilterMultiRangeWrapperVO2, i: Int) {
            }
        }
        // The binding gets the holder and the callback at creation, so layout expressions can
        // reach them before any data is set.
        binding.vh=vh
        binding.itemInteract = interact
        return vh
    }
}
