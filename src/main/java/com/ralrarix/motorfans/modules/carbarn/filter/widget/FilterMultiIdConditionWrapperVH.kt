/*
 * Shows one filter group of id conditions as a wrapping flexbox grid of checkable items and
 * applies the check rules when an item is tapped. setData fills the title, falls back to the
 * NO_CHOOSE item when nothing is selected, and loads the group's list into a Pandora data set
 * whose changes drive the inner RvAdapter2. Taps from MoreIdItemVH2 reach onItemChecked, which
 * edits the selected flags inside a data set transaction and then reports to the creator's
 * itemInteract. Items with sub conditions instead open a MotorFilterBottomDialog, whose result
 * returns through FilterMultiIdDialogListener.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterMultiIdConditionWrapperBinding
import com.ralrarix.motorfans.modules.carbarn.filter.MotorFilterBottomDialog
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreIdItemVH2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FilterMultiIdConditionWrapperVH constructor(
        private val itemBinding: AppVhFilterMultiIdConditionWrapperBinding,
        creator: FilterMultiIdConditionWrapperVHCreator) :
        DataBindingViewHolder<FilterMultiIdConditionWrapperVO2, AppVhFilterMultiIdConditionWrapperBinding>(itemBinding),
        IReactiveViewHolder<FilterMultiIdConditionWrapperVO2> {
    /**
     * Set in setData and read by onItemChecked and by the dialog listener. While it is null, taps
     * change nothing.
     */
    var mData: FilterMultiIdConditionWrapperVO2? = null
    val NO_CHOOSE = "不限"

    /**
     * Shared with FilterMultiIdDialogListener, which wraps its own flag changes in transactions on
     * this set and then notifies it.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())


    init {
        itemBinding.filterRbRecyclerview.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }

            // BOTH puts the transparent divider between rows and also between items in a row, so
            // wrapped chips get gaps on each side.
            addItemDecoration(FlexboxItemDecoration(context).apply {
                setOrientation(FlexboxItemDecoration.BOTH)
                setDrawable(context.resources.getDrawable(R.drawable.divider_trans_8dp))
            })

            this.isNestedScrollingEnabled = false
            // Only IdCondition items get a view holder here. The tap callback hands over the
            // position and the new checked state, together with this holder, the inner
            // RecyclerView and the creator.
            dataSet.registerDVRelation(IdCondition::class.java,
                    MoreIdItemVH2.Creator() { position, checked ->
                        onItemChecked(this@FilterMultiIdConditionWrapperVH, this@apply, creator, position, checked)
                    })


            adapter = RvAdapter2(dataSet).apply {
                // Binding ties the data set to the adapter, so notifyChanged after a transaction
                // refreshes the grid.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, this)
            }
        }
    }


    override fun onPropertyChanged(sender: Observable?, data: FilterMultiIdConditionWrapperVO2,
                                   propertyId: Int) {
    }


    override fun setData(data: FilterMultiIdConditionWrapperVO2?) {
        super.setData(data)
        this.mData = data

        // Pending bindings run at once, so the bound views reflect vh and vo before the list is
        // loaded below.
        itemBinding.vh = this
        itemBinding.vo = data
        itemBinding.executePendingBindings()

        mData?.let { notNullData ->

            run {
                itemBinding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(notNullData.mData.groupIndex)
            }


            dataSet.startTransaction()

            // nothing selected yet: fall back to the "no limit" item
            if (notNullData.mData.list.all { !it.hasSelected() }) {
                // If the list is A, B and NO_CHOOSE, all unselected, NO_CHOOSE becomes selected
                // before display. If A is already selected, nothing changes.
                notNullData.mData.list.forEachIndexed { index, condition ->
                    if (condition.name == NO_CHOOSE)
                        notNullData.mData.list[index].selected = true
                }
            }

            // Replaces the set's contents with the entity's list, so grid positions equal indexes
            // in mData.list; onItemChecked relies on this when it indexes by position.
            Pandora.setData(dataSet.dataSet, notNullData.mData.list)

            dataSet.endTransaction()
            dataSet.notifyChanged()


        }


    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterMultiIdConditionWrapperVO2>? = mData

    companion object {

        /**
         * Applies a tap at position to the flags of the holder's current list. NO_CHOOSE and the
         * other items exclude each other, and a parent with sub conditions is sent to a dialog
         * instead of being toggled.
         */
        fun onItemChecked(holder: FilterMultiIdConditionWrapperVH,
                          recyclerView: RecyclerView,
                          creator: FilterMultiIdConditionWrapperVHCreator,
                          position: Int,
                          checked: Boolean) {

            holder.mData?.run {
                val data = this
                val condition = data.mData.list[position]
                // Checking NO_CHOOSE clears every other item, and only then is the interaction
                // notified. Unchecking it is ignored, so it stays selected until another item is
                // chosen.
                if (condition.name == holder.NO_CHOOSE) {
                    if (checked) {
                        holder.dataSet.startTransaction()
                        condition.selected = checked
                        data.mData.list.forEach {
                            if (it.name != holder.NO_CHOOSE) it.selected = false
                        }
                        holder.dataSet.endTransaction()
                        holder.dataSet.notifyChanged()

                        holder.mData?.mData?.let {
                            creator.itemInteract?.onSelectedNoChoose(it.list)
                        }
                    }
                } else {


                    val sonList = condition.sonList
                    // A leaf clears NO_CHOOSE first and then takes the new state. With NO_CHOOSE
                    // selected and A tapped on, NO_CHOOSE becomes false and A true; unchecking A
                    // later leaves no flag set until setData runs again.
                    if (sonList.isNullOrEmpty()) {
                        holder.dataSet.startTransaction()
                        data.mData.list.forEach {
                            if (it.name == holder.NO_CHOOSE)
                                it.selected = false
                        }
                        condition.selected = checked
                        holder.dataSet.endTransaction()
                        holder.dataSet.notifyChanged()

                        holder.mData?.mData?.let {
                            creator.itemInteract?.onSelectedChanged(it.groupIndex, checked, it.list[position])
                        }
                    } else {
                        // The tapped item's own flag is not touched here. The dialog listener sets
                        // it once sub conditions come back.
                        MotorFilterBottomDialog(
                                context = recyclerView.context,
                                titleName = condition.displayText,
                                conditionList = condition.sonList!!,
                                onFilterMoreSelectListener = FilterMultiIdDialogListener(holder, condition, creator)
                        ).show()
                    }
                }
            }
        }
    }


}
