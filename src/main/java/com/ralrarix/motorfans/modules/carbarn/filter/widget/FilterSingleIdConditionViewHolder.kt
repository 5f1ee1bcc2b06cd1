/*
 * Shows one filter group as a wrapping list of IdCondition options, keeps at most one option
 * selected, and shows the chosen option's description below the list. setData fills an inner
 * Pandora data set from the VO's condition list and sets the group title. A tap on an option runs
 * the callback registered in init: it updates the selected flags, redraws the list, recomputes the
 * description and reports the change through the creator's itemInteract.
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

class FilterSingleIdConditionViewHolder(
    private val binding: AppVhFilterSingleIdConditionWrapperBinding,
    creator: FilterSingleIdConditionWrapperVHCreator
) : DataBindingViewHolder<FilterSingleIdConditionWrapperVO2, AppVhFilterSingleIdConditionWrapperBinding>(
    binding
), IReactiveViewHolder<FilterSingleIdConditionWrapperVO2> {

    /**
     * Null until setData runs; while it is null the option callback ignores taps.
     */
    var mData: FilterSingleIdConditionWrapperVO2? = null
    /**
     * Holds the option rows for the nested RecyclerView; setData replaces its whole content.
     */
    private val rvDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        binding.filterRbRecyclerview.apply {
            // Options flow left to right and wrap onto new lines from the start edge; nested
            // scrolling is off so the outer list does the scrolling.
            val manager = FlexboxLayoutManager(context)
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.justifyContent = JustifyContent.FLEX_START
            manager.alignItems = AlignItems.FLEX_START
            layoutManager = manager
            isNestedScrollingEnabled = false
        }

        // Each IdCondition is drawn by MoreIdItemVH3, whose creator reports the tapped position
        // and its new selected state.
        rvDataSet.registerDVRelation(
            IdCondition::class.java,
            MoreIdItemVH3.Creator { pos, selected ->
                if (mData == null)return@Creator

                rvDataSet.startTransaction()
                // Selecting clears every option first, so only pos stays selected, while
                // deselecting touches only pos. Example: option 0 is selected and option 2 is
                // tapped with true, so 0 ends false and 2 ends true.
                if (selected){
                    mData?.mData?.list?.forEach { (it as IdCondition).selected = false }
                }
                (mData?.mData?.list?.get(pos) as IdCondition?)?.selected = selected
                // Flag changes sit inside one transaction and are followed by a single
                // notifyChanged, so the list redraws once.
                rvDataSet.endTransaction()
                rvDataSet.notifyChanged()
                this@FilterSingleIdConditionViewHolder.updateDescription()
                mData?.mData?.run {
                    // Passes the group index, the new state and the tapped condition to the
                    // listener, if one was given.
                    creator.itemInteract?.onSelectedChanged(groupIndex, selected,list[pos] as IdCondition)
                }
            }
        )
        val adapter = RvAdapter2(rvDataSet)
        // Links the data set to the adapter, so notifyChanged reaches the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet,adapter)
        binding.filterRbRecyclerview.adapter = adapter
    }

    /**
     * Clears descStr, then takes desc from the first option whose hasSelected() is true. An empty
     * result hides the text view; otherwise it shows the text with a leading asterisk.
     */
    fun updateDescription(){
        mData?.run {
            this.descStr = ""
            this.mData.list.firstOrNull { (it as IdCondition).hasSelected()}?.apply {
                this@run.descStr = desc
            }
            if (this.descStr.isNullOrEmpty()){
                binding.vDescTV.visibility = View.GONE
            }else{
                binding.vDescTV.visibility = View.VISIBLE
                binding.vDescTV.text = "*${this.descStr}"
            }
        }
    }

    /**
     * The title and the list are filled before binding.vo is set, and executePendingBindings
     * applies the bindings at once instead of on the next frame.
     */
    override fun setData(vo: FilterSingleIdConditionWrapperVO2?) {
        super.setData(vo)
        mData = vo
        binding.vh = this
        mData?.run {
            binding.filterRbTitle.text = BaseCondition.getGroupNameByIndex(this.mData.groupIndex)
            rvDataSet.startTransaction()
            Pandora.setData(rvDataSet.dataSet,mData.list)
            rvDataSet.endTransaction()
            rvDataSet.notifyChanged()
            updateDescription()
        }

        binding.vo = vo
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * VO property changes trigger no refresh here; the row updates only through setData and the
     * option callback.
     */
    override fun onPropertyChanged(
        observable: Observable?,
        data: FilterSingleIdConditionWrapperVO2,
        propertyId: Int
    ) {

    }

    override fun getReactiveDataIfExist(): ReactiveData<out FilterSingleIdConditionWrapperVO2>? {
        return mData
    }

}
