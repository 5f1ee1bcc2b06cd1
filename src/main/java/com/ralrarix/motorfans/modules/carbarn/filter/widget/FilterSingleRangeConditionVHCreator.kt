/*
 * Builds the view holder for one filter group whose range options appear as wrapping chips, with a
 * single choice on each tap. The creator inflates the data-bound layout and wraps it in the local
 * RangeVH. RangeVH owns an inner data set that feeds a nested RecyclerView of MoreRangeItemVH2
 * items. setData loads the group's options into that data set and marks the NO_CHOOSE item when
 * nothing is selected. Chip taps return through onSelectedChanged, which edits the same option
 * objects in place, refreshes the chips and the description line, then reports to the creator's
 * interact.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterSingleRangeConditionBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreRangeItemVH2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact may be null, and every callback on it is skipped in that case; it is also put on each
 * binding as itemInteract.
 */
class FilterSingleRangeConditionVHCreator(
    val interact: FilterSingleRangeConditionItemInteract?,
    val spanCnt: Int = 3) : ViewHolderCreator() {

    /**
     * The layout is inflated with attachToRoot false because the RecyclerView attaches the item
     * view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FilterSingleRangeConditionVO2, AppVhFilterSingleRangeConditionBinding>
            = DataBindingUtil
            .inflate<AppVhFilterSingleRangeConditionBinding>(LayoutInflaterWrapper.from(parent.context),
                    R.layout.app_vh_filter_single_range_condition,
                    parent,
                    false)
            .let { binding ->

                class RangeVH(private val binding: AppVhFilterSingleRangeConditionBinding,
                              private val creator: FilterSingleRangeConditionVHCreator)
                    : DataBindingViewHolder<FilterSingleRangeConditionVO2, AppVhFilterSingleRangeConditionBinding>(binding),
                        IReactiveViewHolder<FilterSingleRangeConditionVO2> {

                    // Holds the current view model; it stays null until setData runs, so taps and
                    // refreshDescription do nothing before then.
                    var mData: FilterSingleRangeConditionVO2? = null
                    // Compared by equality with each option's displayText, both to choose the
                    // default in setData and to pick which interact callback a tap triggers.
                    val NO_CHOOSE = "不限"

                    // Backs the nested chip list; changes are made between startTransaction and
                    // endTransaction, then pushed with notifyChanged.
                    private val dataSet: PandoraRealRvDataSet<DataSet.Data> =
                            PandoraRealRvDataSet(Pandora.real())

                    init {
                        binding.filterRbRecyclerview.run {
                            // Row direction with wrap lays the chips out left to right and breaks
                            // them onto new lines.
                            layoutManager = FlexboxLayoutManager(context).apply {
                                flexDirection = FlexDirection.ROW
                                flexWrap = FlexWrap.WRAP
                                justifyContent = JustifyContent.FLEX_START
                                alignItems = AlignItems.FLEX_START
                            }
                            addItemDecoration(
                                    FlexboxItemDecoration(context).apply {
                                        // BOTH applies the transparent divider drawable between
                                        // items and between wrapped lines.
                                        setOrientation(FlexboxItemDecoration.BOTH)
                                        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_trans_8dp))
                                    })
                            // Turned off so scrolling is left to the enclosing list.
                            isNestedScrollingEnabled = false
                            // Maps RangeCondition data to MoreRangeItemVH2, so every entry in the
                            // list is expected to be a RangeCondition, which the cast below relies
                            // on.
                            dataSet.registerDVRelation(RangeCondition::class.java,
                                    MoreRangeItemVH2.Creator(
                                            object : MoreRangeItemVH2.ItemInteract {
                                                override fun onSelectedChanged(position: Int, selected: Boolean) {
                                                    // A negative position cannot index the list, so the
                                                    // tap is ignored.
                                                    if (position < 0) {
                                                        return
                                                    }
                                                    dataSet.startTransaction()
                                                    // a single choice: clear the others before selecting
                                                    if (selected){
                                                        mData?.mData?.list?.forEach {
                                                            (it as RangeCondition).selected = false
                                                        }
                                                    }
                                                    // Example: with options A, B, C and A selected,
                                                    // selecting C clears all three and then sets C;
                                                    // deselecting C only clears C and can leave nothing
                                                    // selected.
                                                    mData?.mData?.list?.get(position)?.selected = selected
                                                    dataSet.endTransaction()
                                                    dataSet.notifyChanged()
                                                    // This check uses the tapped option's text whatever
                                                    // the new state: the NO_CHOOSE item reports the
                                                    // whole list, and any other option reports the group
                                                    // index, the new state and that option.
                                                    if(mData?.mData?.list?.get(position)?.displayText == NO_CHOOSE){
                                                        mData?.mData?.let {
                                                            creator.interact?.onSelectedNoChoose(it.list)
                                                        }
                                                    }else{
                                                        mData?.mData?.let {
                                                            creator.interact?.onSelectedChanged(it.groupIndex, selected, it.list[position])
                                                        }
                                                    }
                                                    // Runs after the list edits, so the description
                                                    // follows the new selection.
                                                    refreshDescription()

                                                }
                                            }
                                    ))
                            adapter = RvAdapter2(dataSet)
                        }

                        // Links the data set to the adapter assigned just above so that
                        // notifyChanged reaches the nested list; it depends on that adapter
                        // already being set.
                        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,
                                binding.filterRbRecyclerview.getAdapter() as RvAdapter2<*>)
                    }


                    // Resets the description, then takes the desc of the first selected option in
                    // list order; an empty result hides the label, otherwise it is shown with a
                    // leading "*".
                    private fun refreshDescription() {
                        mData?.let {
                            it.setDescStr("")
                            val selectedData = it.mData.list.find { data ->
                                data.hasSelected()
                            }
                            if (null != selectedData) {
                                it.setDescStr(selectedData.desc)
                            }
                            if (it.getDescStr().isNullOrEmpty()) {
                                binding.vDescTV.visibility = View.GONE
                            } else {
                                binding.vDescTV.visibility = View.VISIBLE
                                binding.vDescTV.text = "*" + it.getDescStr()
                            }
                        }
                    }

                    // The view model is stored before the list is filled so that later taps and
                    // refreshDescription read this group.
                    override fun setData(data: FilterSingleRangeConditionVO2?) {
                        super.setData(data)
                        mData = data
                        data?.let {
                            // The title comes from the group index, not from the option data.
                            binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(it.mData.groupIndex)
                            dataSet.startTransaction()
                            // nothing selected yet: default to the "no limit" item
                            if (it.mData.list.none { it.hasSelected() }) {
                                it.mData.list.forEachIndexed { index, conditionVO ->
                                    if (conditionVO.displayText == NO_CHOOSE) {
                                        it.mData.list[index].selected = true
                                    }
                                }

                            }
                            // Loading the list inside the transaction lets the single
                            // notifyChanged below refresh the chips once.
                            Pandora.setData(dataSet.dataSet, it.mData.list)
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                            refreshDescription()
                        }



                        // executePendingBindings applies vh and vo at once, so the bound views are
                        // current before the holder is shown.
                        binding.vh = this
                        binding.vo = data
                        binding.executePendingBindings()
                    }

                    override fun accept(visitor: IViewHolder.Visitor) {
                        visitor.visit(this)
                    }

                    // Left empty, so property changes on the view model do not update this holder.
                    override fun onPropertyChanged(sender: Observable?, out: FilterSingleRangeConditionVO2, what: Int) {
                    }

                    // Returns the stored view model, or null before any setData.
                    override fun getReactiveDataIfExist(): ReactiveData<out FilterSingleRangeConditionVO2>? {
                        return mData
                    }
                }

                // binding.vh and itemInteract are set at creation, so the layout has both before
                // the first setData; itemInteract is never set again.
                RangeVH(binding, this)
                        .apply {
                            binding.vh = this
                            binding.itemInteract = interact
                        }
            }
}
