/*
 * Binds a FilterMultiIdImgConditionVO2 to a row that shows the group title above a nested
 * three-column grid of its IdCondition items. The init block sets up the grid spacing and the item
 * creator, whose tap callback routes to onItemSelected, and it binds the adapter to dataSet.
 * setData then refills dataSet from the VO's list. onItemSelected maps a tap position back into
 * that same list, changes the item in place and reports the change through creator.itemInteract,
 * so taps only act once setData has stored a VO.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhFilterSingleIdImgConditionBinding
import com.ralrarix.motorfans.modules.carbarn.filter.MotorFilterBottomDialog
import com.ralrarix.motorfans.modules.carbarn.filter.OnFilterMoreSelectListener
import com.ralrarix.motorfans.modules.carbarn.filter.vh.MoreTypeItemVH
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Shows one filter group as a 3-column grid of IdCondition items. A tap on an item without sons
 * toggles it in place. A tap on an item with sons opens a bottom sheet to pick its sons.
 */
class FilterMultiIdImgConditionViewHolder(
    private val binding: AppVhFilterSingleIdImgConditionBinding,
    creator: FilterMultiIdImgConditionVHCreator
) : DataBindingViewHolder<FilterMultiIdImgConditionVO2, AppVhFilterSingleIdImgConditionBinding>(binding),
    IReactiveViewHolder<FilterMultiIdImgConditionVO2> {

    /**
     * The VO currently shown; it stays null until setData runs, and onItemSelected reads it to
     * resolve tap positions.
     */
    var mData: FilterMultiIdImgConditionVO2? = null

    /**
     * Backs the nested grid; it is refilled on every setData.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * The VO itself serves as the reactive data, because its interface extends ReactiveData.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out FilterMultiIdImgConditionVO2>? {
        return mData

    }

    override fun onPropertyChanged(
        sender: Observable?,
        data: FilterMultiIdImgConditionVO2,
        propertyId: Int
    ) {

    }

    /**
     * The bindings are flushed with executePendingBindings before the title and list are filled.
     * Any exception thrown while filling is printed and is not rethrown.
     */
    override fun setData(data: FilterMultiIdImgConditionVO2?) {
        super.setData(data)
        this.mData = data
        binding.setVh(this)
        binding.setVo(data)
        binding.executePendingBindings()
        try {
            data?.mData?.let {
                binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(it.groupIndex)
                // Replaces the contents of realDataSet with the entity's list; notifyChanged then
                // signals the adapter bound to it in init.
                Pandora.setData(dataSet.realDataSet, it.list)
                dataSet.notifyChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    companion object {
        private fun onItemSelected(
            vh: FilterMultiIdImgConditionViewHolder,
            creator: FilterMultiIdImgConditionVHCreator,
            position: Int,
            select: Boolean
        ) {
            // -1 is RecyclerView's no-position value, so no item is touched.
            if (position == -1) {
                return
            }
            try {
                val vo = vh.mData
                if (vo != null) {
                    // The position indexes vo.mData.list directly, which lines up because setData
                    // filled dataSet from that same list.
                    val condition = vo.mData.list[position]
                    if (Check.isListNullOrEmpty(condition.sonList)) {
                        // The flag changes between startTransaction and endTransaction, and
                        // notifyChanged then signals the grid's data set.
                        vh.dataSet.startTransaction()
                        condition.setSelected(select)
                        vh.dataSet.endTransaction()
                        vh.dataSet.notifyChanged()
                        // Reports the item's own groupIndex, while the sheet path below reports
                        // the group's groupIndex.
                        creator.itemInteract?.onSelectedChanged(condition.groupIndex, select, condition)
                    } else {
                        // Parent item: the sheet's picks go to the listener, and the parent stays
                        // selected only if at least one son was picked.
                        MotorFilterBottomDialog(
                            vh.context,
                            condition.displayText,
                            condition.sonList!!,
                            OnFilterMoreSelectListener { sons ->
                                creator.itemInteract?.onSelectSubConditions(vo.mData.groupIndex, condition, sons)
                                // Runs when the sheet returns its picks; the listener is told
                                // before the parent's flag changes.
                                vh.dataSet.startTransaction()
                                condition.setSelected(sons.isNotEmpty())
                                vh.dataSet.endTransaction()
                                vh.dataSet.notifyChanged()
                            }
                        ).show()
                    }
                }
            } catch (e: Exception) {
                // Failures here, such as an out-of-range index, are logged and not rethrown.
                L.e(e)
            }


        }
    }

    init {
        val rv: RecyclerView = binding.filterRbRecyclerview
        rv.addItemDecoration(
            Divider.generalGridSpace(
                3,
                Utility.dip2px(8f),
                Utility.dip2px(8f),
                false
            )
        )
        // The callback captures this holder and the creator, so each item's tap reaches
        // onItemSelected with its adapter position.
        dataSet.registerDVRelation(
            IdCondition::class.java,
            MoreTypeItemVH.Creator { position: Int, select: Boolean ->
                onItemSelected(
                    this,
                    creator,
                    position,
                    select
                )
            })

        rv.layoutManager = GridLayoutManager(
            context,
            3
        )
        val adapter = RvAdapter2(dataSet, "MoreTypeVH")
        // The adapter is bound to realDataSet, the same set that setData fills.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.adapter = adapter
        // The grid does not take part in nested scrolling.
        rv.isNestedScrollingEnabled = false
    }
}
