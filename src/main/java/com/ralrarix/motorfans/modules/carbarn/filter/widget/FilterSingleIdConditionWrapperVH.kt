/*
 * Shows one single-choice filter group: a title, a wrapping flex list of id conditions, and a
 * description line for the chosen condition. The holder owns a Pandora data set, which init binds
 * to a RvAdapter2, and setData replaces its contents with the item's condition list inside a
 * transaction. A tap on a MoreIdItemVH3 row goes to onItemSelected. That method writes selection
 * flags on the item's condition list, keeping at most the tapped entry selected when checking. It
 * then refreshes the inner list and description and reports the change through the creator's
 * itemInteract.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import android.view.View

import androidx.databinding.Observable

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdConditionWrapperBinding
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreIdItemVH3
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class FilterSingleIdConditionWrapperVH(private val binding: AppVhFilterSingleIdConditionWrapperBinding,
                                       creator: FilterSingleIdConditionWrapperVHCreator
) : DataBindingViewHolder<FilterSingleIdConditionWrapperVO2, AppVhFilterSingleIdConditionWrapperBinding>(binding),
    IReactiveViewHolder<FilterSingleIdConditionWrapperVO2> {
    /**
     * Read by onItemSelected and updateDesc; both do nothing while it is null.
     */
    var mData: FilterSingleIdConditionWrapperVO2? = null
    /**
     * The inner list's own data set, which is separate from the item's condition list and is
     * refilled from it on each setData.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        val rv = binding.filterRbRecyclerview

        // Row direction with wrap lays conditions left to right and breaks onto new lines, with
        // items aligned to the start and top.
        val layoutManager = FlexboxLayoutManager(rv.getContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START

        rv.setLayoutManager(layoutManager)
        // Turns off nested scrolling so the inner list does not scroll on its own inside its
        // parent.
        rv.setNestedScrollingEnabled(false)
        // Maps IdCondition entries to MoreIdItemVH3 rows; the callback passes the tapped index and
        // checked state, together with this holder and the creator, to onItemSelected.
        dataSet.registerDVRelation(IdCondition::class.java, MoreIdItemVH3.Creator { i, isChecked ->
            onItemSelected(this, creator, i, isChecked)
        })

        val rvAdapter2 = RvAdapter2(dataSet)
        // Links the data set to rvAdapter2 so that changes to the data set reach the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter2)
        rv.setAdapter(rvAdapter2)
    }

    override fun onPropertyChanged(sender: Observable?, data: FilterSingleIdConditionWrapperVO2, propertyId: Int) {

    }

    override fun setData(data: FilterSingleIdConditionWrapperVO2?) {
        super.setData(data)
        this.mData = data
        binding.setVh(this)

        mData?.let {
            // This local dataSet is the item's entity and shadows the field, which is why the
            // lines below use this.dataSet.
            val dataSet = mData!!.mData

            binding.filterRbTitle.setText(BaseCondition.getGroupNameByIndex(it.mData.groupIndex))

            // 重置
            this.dataSet.startTransaction()
            // Replaces the contents inside a transaction, then calls notifyChanged once after it
            // ends.
            Pandora.setData(this.dataSet.dataSet, dataSet.list)
            this.dataSet.endTransaction()
            this.dataSet.notifyChanged()

            // Runs after the list is replaced, so descStr reflects the new item's selection.
            updateDesc()
        }

        binding.setVo(data)
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Clears descStr, then takes the desc of the first selected condition; with none selected, or
     * with an empty desc, the description view is GONE, and otherwise it shows the desc prefixed
     * with an asterisk.
     */
    private fun updateDesc() {
        mData?.let {
            it.descStr = ""

            val filterData = it.mData.list.firstOrNull { condition -> condition.hasSelected() }
            if (filterData != null) it.descStr = filterData.desc

            if (it.descStr.isNullOrEmpty()) {
                binding.vDescTV.visibility = View.GONE
            } else {
                binding.vDescTV.visibility = View.VISIBLE
                binding.vDescTV.text = "*" + it.descStr
            }
        }
    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterSingleIdConditionWrapperVO2>? {
        return mData
    }

    companion object {
        @JvmStatic
        private fun onItemSelected(vh: FilterSingleIdConditionWrapperVH,
                                   creator: FilterSingleIdConditionWrapperVHCreator,
                                   i: Int,
                                   isChecked: Boolean) {
            // A tap that arrives after the holder lost its data is ignored.
            if (vh.mData == null) return

            vh.dataSet.startTransaction()

            // 单选：选中时先清空其他选项
            if (isChecked) {
                // Checking clears every entry first, so afterwards only index i is selected; for
                // example, with entry 1 selected and entry 3 checked, entry 1 ends false and entry
                // 3 ends true, while unchecking clears only i.
                vh.mData?.mData?.list?.forEachIndexed { _, any -> any.setSelected(false) }
            }

            vh.mData?.mData?.list?.get(i)?.setSelected(isChecked)

            // Flags change inside one transaction, followed by a single notifyChanged, so the rows
            // redraw with the new states.
            vh.dataSet.endTransaction()
            vh.dataSet.notifyChanged()

            // The description is refreshed before the callback runs, so descStr already matches
            // the new selection when listeners see it.
            vh.updateDesc()

            vh.mData?.let {
                it.mData?.let { entity ->
                    creator.itemInteract?.onSelectedChanged(it.mData!!.groupIndex, isChecked, entity.list[i])
                }
            }

        }
    }
}
