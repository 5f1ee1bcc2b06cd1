/*
 * A view-data object for one filter group whose IdCondition items may carry sons, and it applies
 * selections made elsewhere onto that group's entity in place. selectItem marks matching items,
 * and it also marks a parent when one of its sons matches. unSelectItem clears matches by key and
 * drops a parent once none of its sons stays selected. clearData resets the selected flag on every
 * item and its sons. setToViewHolder passes the object to the holder's setData, and bindReactiveVh
 * and unbindReactiveVh store or drop the reactive holder.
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

interface FilterMultiIdImgConditionVO2 : DataSet.Data,
    ConditionListVo,
    IBaseFilterData,
    ReactiveData<FilterMultiIdImgConditionVO2> {

    /**
     * The group entity whose items hold the selected flags; every selection method changes it in
     * place.
     */
    val mData: IdConditionListEntity

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override val mData: IdConditionListEntity) : FilterMultiIdImgConditionVO2 {

        /**
         * Set by bindReactiveVh and cleared again by unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<FilterMultiIdImgConditionVO2>? = null

        override fun bindReactiveVh(vh: IReactiveViewHolder<FilterMultiIdImgConditionVO2>?) {
            this.reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        /**
         * Resets two levels only: each item and its direct sons; anything nested deeper is left
         * untouched.
         */
        override fun clearData() {
            mData.list.forEach { idCondition1 ->
                idCondition1.setSelected(false)
                idCondition1.sonList?.forEach { idCondition2 ->
                    idCondition2.setSelected(false)
                }
            }
        }

        override fun getGroupIndex(): Int {
            return mData.groupIndex
        }

        /**
         * Sons can carry a groupIndex other than the group's own. So a selection from another
         * group goes on only when some son in listData shares its groupIndex; e.g. group 3 accepts
         * a selection with groupIndex 7 only if a son with index 7 exists.
         */
        override fun selectItem(selectedParentItem: BaseCondition) {
            if (selectedParentItem.groupIndex != mData.groupIndex) {
                val listData = mData.listData
                val any = listData.firstOrNull { it.sonList?.any { child ->
                    child.groupIndex == selectedParentItem.groupIndex
                } ?: false }
                if (any == null) {
                    return
                }
            }
            // Selections that are not IdCondition are ignored.
            val selectedItem = selectedParentItem as? IdCondition ?: return
            mData.list.forEach {
                // Parents match through their sons by id and groupIndex, and a parent is selected
                // when at least one son matched.
                if (it.sonList?.isNotEmpty() == true) {
                    val subSelectedList = it.sonList?.filter { item ->
                        item.id == selectedItem.id && item.groupIndex == selectedItem.groupIndex
                    }
                    subSelectedList?.forEach { item ->
                        item.setSelected(true)
                    }
                    if (!subSelectedList.isNullOrEmpty()) {
                        it.setSelected(true)
                    }
                } else {
                    // A son-less item matches by id only when the selection belongs to this group.
                    if (it.id == selectedItem.id && selectedItem.groupIndex == mData.groupIndex) {
                        it.setSelected(true)
                    }
                }
            }
        }

        /**
         * Matches by key rather than id. It goes on when groupIndex is this group's own index, or
         * when some son shares the child's groupIndex.
         */
        override fun unSelectItem(groupIndex: Int, selectedChild: ConditionVO) {

            val listData = mData.listData
            val any = listData.firstOrNull { it.sonList?.any { child ->
                child.groupIndex == selectedChild.groupIndex
            } ?: false }
            if (groupIndex != mData.groupIndex && any == null) {
                return
            }
            mData.list.forEach {
                // A son-less item from another group also enters this branch; its sonList is null,
                // so findchild is null and its flag stays unchanged.
                if (it.sonList?.isNotEmpty() == true || it.groupIndex != selectedChild.groupIndex) {
                    it.sonList?.filter { item ->
                        item.key == selectedChild.key && item.groupIndex == selectedChild.groupIndex
                    }?.forEach { item ->
                        item.setSelected(false)
                    }
                    val findchild = it.sonList?.filter {
                        it.hasSelected()
                    }
                    // A parent is cleared only when it has sons and none of them is still
                    // selected.
                    if (findchild != null && findchild.isEmpty()) {
                        it.setSelected(false)
                    }
                } else {
                    // A son-less item in the child's group is cleared by key alone.
                    if (it.key == selectedChild.key ) {
                        it.setSelected(false)
                    }
                }
            }
        }
    }
}
