/*
 * Describes the data behind the mileage filter row: nullable min and max seek-bar indices plus the
 * text shown for the selection. Impl joins the filter condition flow. selectItem turns a
 * RangeCondition of its own group into bar indices through SearchSeekTransform, while clearData
 * and unSelectItem reset to the full range 0 to 11 with the open-ended label. The reactive holder
 * reference is only stored and cleared by bind and unbind.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import com.ralrarix.motorfans.modules.usedmotor.search.SearchSeekTransform
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexMultipleMileageFilterVO2 : DataSet.Data, IBaseFilterData, ReactiveData<UsedMotorIndexMultipleMileageFilterVO2>,
        ConditionListVo {

    /**
     * Indices into the seek bar's stops, not distances; null makes the holder fall back to its
     * full range.
     */
    var min: Int?
    var max: Int?

    var selectTipsStr: String

    /**
     * Hands itself to the holder, which is how the creator's setData receives it.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(selectStr: String, override var min: Int?, override var max: Int?) : UsedMotorIndexMultipleMileageFilterVO2 {


        override var selectTipsStr: String = selectStr


        private var reactiveVh: IReactiveViewHolder<UsedMotorIndexMultipleMileageFilterVO2>? = null

        /**
         * Group key compared with condition.groupIndex in selectItem and passed groupIndex in
         * unSelectItem.
         */
        override fun getGroupIndex(): Int = 26

        override fun clearData() {
            min = 0
            // 11 is the last stop, the open-ended one.
            max = 11
            selectTipsStr = "不限"
        }

        override fun selectItem(condition: BaseCondition) {
            when (condition.groupIndex) {
                groupIndex -> {
                    // A condition of this group that is not a RangeCondition is ignored by the
                    // safe cast.
                    val conditionVO = condition as? RangeCondition
                    conditionVO?.let {
                        // Raw range values become bar indices, and the text is derived from those
                        // indices just as the holder does while dragging.
                        val minAndMax = SearchSeekTransform.distanceToIndex(it.min, it.max)
                        min = minAndMax.first
                        max = minAndMax.second
                        selectTipsStr = SearchSeekTransform.getDistanceDesc(minAndMax.first, minAndMax.second)
                    }
                }
                else -> {
                }
            }
        }

        /**
         * Resets to the full range whatever conditionVO is passed, as long as the group matches.
         */
        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            when (groupIndex) {
                this.groupIndex -> {
                    min = 0
                    max = 11
                    selectTipsStr = "不限"
                }
                else -> {
                }
            }
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorIndexMultipleMileageFilterVO2>?) {
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
