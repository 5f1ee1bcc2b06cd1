/*
 * Describes the brand row of the filter as a fixed name plus a count of selected brands. The row
 * binds itself to any holder. The Impl class reports group index 10 and changes the count only on
 * unselect of a group-10 condition or on clearData. Selecting an item leaves the count unchanged.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandConditionsVO2 : ConditionListVo, DataSet.Data, ReactiveData<BrandConditionsVO2>, IBaseFilterData {

    val name: String
    var cnt: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(cnt: Int = 0) : BrandConditionsVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<BrandConditionsVO2>? = null
        override val name: String = "品牌"
        override var cnt: Int = cnt

        override fun selectItem(condition: BaseCondition) {

        }

        override fun unSelectItem(position: Int, conditionVO: ConditionVO) {
            // Only group-10 conditions lower the count, and nothing here stops it from going below
            // zero. The view holder treats any count of zero or less as no brand selected.
            if (conditionVO.groupIndex == 10) {
                cnt--
            }
        }

        override fun getGroupIndex(): Int = 10

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<BrandConditionsVO2>?) {
            this.reactiveViewHolder = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun clearData() {
            cnt = 0
        }
    }
}
