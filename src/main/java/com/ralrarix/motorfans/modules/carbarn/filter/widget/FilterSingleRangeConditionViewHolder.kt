/*
 * Shows one range-condition group as a wrapping grid of single-choice chips with a title and a
 * description line. setData fills a Pandora data set from the entity list and selects the
 * NO_CHOOSE entry when nothing is selected. Taps come back through the MoreRangeItemVH2 callback,
 * which rewrites the selected flags, redraws the grid and reports to creator.interact. Both paths
 * end in updateDescStr, which takes the visible description from the first selected entry.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterSingleRangeConditionBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreRangeItemVH2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FilterSingleRangeConditionViewHolder(private val binding: AppVhFilterSingleRangeConditionBinding,
                                           private val creator: FilterSingleRangeConditionVHCreator)
    : DataBindingViewHolder<FilterSingleRangeConditionVO2, AppVhFilterSingleRangeConditionBinding>(binding)
        , IReactiveViewHolder<FilterSingleRangeConditionVO2> {

    var mData: FilterSingleRangeConditionVO2? = null
    /**
     * Display text of the no-limit entry, compared with getDisplayText to tell it apart from real
     * ranges.
     */
    val NO_CHOOSE: String = "不限"

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        binding.filterRbRecyclerview.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            addItemDecoration(
                    FlexboxItemDecoration(context).apply {
                        setOrientation(FlexboxItemDecoration.BOTH)
                        setDrawable(
                                ContextCompat.getDrawable(context, R.drawable.divider_trans_8dp))
                    })
            // The grid lives inside an outer list, so nested scrolling is turned off here.
            isNestedScrollingEnabled = false
        }
        dataSet.registerDVRelation(RangeCondition::class.java, MoreRangeItemVH2.Creator(
                object : MoreRangeItemVH2.ItemInteract {
                    override fun onSelectedChanged(pos: Int, isSelected: Boolean) {
                        // A negative position cannot index the list, so the tap is dropped before
                        // any state changes.
                        if (pos < 0) {
                            return
                        }
                        dataSet.startTransaction()
                        // Inside run, mData resolves to the VO's entity, not this holder's field.
                        // Selecting clears every entry first, so only one stays selected, while
                        // deselecting touches only pos. Example: with B selected, tapping A clears
                        // B and then selects A.
                        mData?.run {
                            if (isSelected) {
                                mData?.list?.forEach {
                                    it.setSelected(false)
                                }
                            }
                            mData?.list?.get(pos)?.setSelected(isSelected)
                        }
                        // Flag changes are grouped in the transaction, and the grid is redrawn
                        // once afterwards.
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                        //如果选择的范围为“不限”之外的才可释放交互事件 ,否则刷新列表状态,根据个人需求时候需要
                        if (NO_CHOOSE != mData?.mData?.list?.get(pos)?.getDisplayText()) {
                            // Sends the group index (0 when absent), the new state and the tapped
                            // entry, which already carries its new flag.
                            mData?.run {
                                creator.interact?.onSelectedChanged(mData?.groupIndex?:0, isSelected,mData?.list!![pos])
                            }
                        } else {
                            //选择无限
                            mData?.run {
                                // A tap on the no-limit entry sends the whole list instead, in
                                // which at most that entry is now selected.
                                creator.interact?.onSelectedNoChoose(mData!!.list)
                            }
                        }
                        updateDescStr()
                    }
                }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.filterRbRecyclerview.adapter = adapter
    }

    override fun setData(data: FilterSingleRangeConditionVO2?) {
        super.setData(data)
        mData = data
        mData?.run {
            binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(mData?.groupIndex
                    ?: 0)
            dataSet.startTransaction()
            // True when at least one entry is selected, despite the name; only then is the
            // existing selection kept.
            val isAllSelected = this.mData?.list?.any { it.hasSelected() }!!
            //如果没有任何选中将【不限】选中
            if (!isAllSelected) {
                this.mData?.list?.forEachIndexed { index, it ->
                    if (it.getDisplayText() == NO_CHOOSE) {
                        this.mData?.list?.get(index)?.setSelected(true)
                    }
                }
            }
            // Fills the grid after any default selection, so the first draw already shows the
            // NO_CHOOSE entry selected.
            Pandora.setData(dataSet.dataSet, this.mData?.list!!)
            dataSet.endTransaction()
            dataSet.notifyChanged()
            updateDescStr()
        }

        // executePendingBindings applies the layout bindings now rather than on the next frame, so
        // a recycled holder does not briefly show the previous item.
        binding.vh = this
        binding.vo = data
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterSingleRangeConditionVO2>? = mData

    override fun onPropertyChanged(sender: Observable?, data: FilterSingleRangeConditionVO2, propertyId: Int) {

    }

    override fun accept(visitor: IViewHolder.Visitor) = visitor.visit(this)

    private fun updateDescStr() {
        //是否存在选中的
        mData?.also {
            // Clearing first drops a stale description when nothing is selected. Example: an entry
            // whose desc is "x" shows "*x", and deselecting it hides the line.
            it.setDescStr("")
            it.mData.list.find { it.hasSelected() }?.apply {
                mData!!.setDescStr(desc)
            }
            if (!it.getDescStr().isNullOrEmpty()) {
                binding.vDescTV.visibility = View.VISIBLE
                binding.vDescTV.text = "*" + it.getDescStr()
            } else {
                binding.vDescTV.visibility = View.GONE
            }
        }
    }
}
