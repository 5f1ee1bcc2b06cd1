/*
 * Holds the price-range options of a filter panel and the chosen option, acting as condition group
 * 2. selectItem records a condition only when its groupIndex is 2. clearData and unSelectItem
 * reset selected flags on the list and drop selectCondition. None of these methods touch the
 * stored view holder, so any refresh has to come from elsewhere.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorIndexFilterPriceVO2 : DataSet.Data, ReactiveData<UsedMotorIndexFilterPriceVO2>,
    IBaseFilterData,
    ConditionListVo {
    val list: ArrayList<RangeCondition>
    var selectCondition: RangeCondition?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // DataBinding
        holder?.setData(this)
    }

    class Impl(override val list: ArrayList<RangeCondition>) : UsedMotorIndexFilterPriceVO2 {
        private var reactiveVh: IReactiveViewHolder<UsedMotorIndexFilterPriceVO2>? = null
        override var selectCondition: RangeCondition? = null

        /**
         * Fixed group number; selectItem and unSelectItem test against this same 2.
         */
        override fun getGroupIndex(): Int {
            return 2
        }

        /**
         * 清除条件
         */
        override fun clearData() {

            // Clears every option's flag regardless of group checks.
            list.forEach {
                it.setSelected(false)
            }
            selectCondition = null
        }

        /**
         * 选中条件
         */
        override fun selectItem(condition: BaseCondition) {
            if (condition.groupIndex == 2) {
                // Only stores the condition and does not set its selected flag. A group-2
                // condition that is not a RangeCondition leaves selectCondition null.
                selectCondition = condition as? RangeCondition
            }
        }

        /**
         * 清除对应条件
         */
        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            if (groupIndex == 2) {
                list.forEach {
                    // Matches by key, so every option sharing that key is cleared.
                    if (it.key == conditionVO.key) {
                        it.setSelected(false)
                    }
                }
                // Dropped whenever the group is 2, even when no key matched.
                selectCondition = null
            }
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorIndexFilterPriceVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }

}
