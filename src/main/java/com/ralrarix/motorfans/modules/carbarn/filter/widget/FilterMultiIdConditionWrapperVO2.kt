/*
 * Wraps an IdConditionListEntity as the data of FilterMultiIdConditionWrapperVH and keeps its
 * selected flags in step with selections made or removed elsewhere. Items form two levels: a
 * top-level item is either a leaf or owns a sonList, and a parent is flagged selected when a son
 * is. selectItem and unSelectItem match on id or key together with the group index, and clearData
 * resets both levels. The reactive view holder is only stored and cleared here.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FilterMultiIdConditionWrapperVO2 : DataSet.Data, IBaseFilterData, ConditionListVo,
        ReactiveData<FilterMultiIdConditionWrapperVO2> {
    val mData: IdConditionListEntity


    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data?>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val mData: IdConditionListEntity) :
            FilterMultiIdConditionWrapperVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<FilterMultiIdConditionWrapperVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FilterMultiIdConditionWrapperVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        override fun getGroupIndex(): Int = mData.groupIndex

        /**
         * Only IdCondition inputs have any effect. A parent that has sons is never matched on its
         * own id; it is selected only through a matching son. This method only sets flags and
         * never clears one.
         */
        override fun selectItem(condition: BaseCondition) {
            mData.list.forEach {
                val yu = condition as? IdCondition
                if (null != yu) {


                    if (it.sonList.isNullOrEmpty()) {
                        //相同的条件选中
                        if (it.id == yu.id && it.groupIndex == yu.groupIndex) {
                            it.selected = true
                        }
                    } else {

                        it.sonList?.forEach { son ->
                            if (son.id == yu.id && son.groupIndex == yu.groupIndex) {
                                son.selected = true
                            }
                        }

                        // The parent is selected when at least one son matched this condition.
                        // Otherwise its flag is left as it was, not cleared.
                        if (it.sonList?.filter { it3 -> it3.id == yu.id && it3.groupIndex == yu.groupIndex }.isNullOrEmpty()) {

                        } else {
                            it.selected = true
                        }
                    }
                }
            }
        }

        /**
         * Matching uses conditionVO's own group index. A matching top-level item is cleared
         * without touching its sons. For every other parent, matching sons are cleared and the
         * parent's flag is recomputed from the sons still selected. With sons X and Y both
         * selected, removing X keeps the parent selected, and removing Y after that clears it.
         */
        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            mData.list.forEach {
                if (it.key == conditionVO.getKey() && it.groupIndex == conditionVO.getGroupIndex()) {
                    it.selected = false
                } else {
                    it.sonList?.let { sonList ->
                        sonList.forEach { son ->
                            if (son.key == conditionVO.getKey() && son.groupIndex == conditionVO.getGroupIndex()) {
                                son.selected = false
                            }
                        }
                        if (sonList.isNotEmpty()) it.selected = !sonList.filter { son -> son.hasSelected() }.isEmpty()
                    }
                }
            }
        }

        override fun clearData() {
            mData.list.forEach {
                it.selected = false
                it.sonList?.forEach { s ->
                    s.selected = false
                }
            }
        }
    }
}
