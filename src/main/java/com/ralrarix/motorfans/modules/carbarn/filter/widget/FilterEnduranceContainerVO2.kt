/*
 * Holds the range options of filter group 17 and tracks at most one selected range among them. A
 * selection is set through selectItem and removed through unSelectItem or clearData, which also
 * reset the entries' own selected flags. Property changes on an internal observable are passed on
 * to whichever reactive view holder is currently bound.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Description:    车款筛选条件封装类
 */
interface FilterEnduranceContainerVO2 : DataSet.Data, ReactiveData<FilterEnduranceContainerVO2>, IBaseFilterData,
    ConditionListVo {

    /**
     * The options shown for this group. unSelectItem and clearData reset their selected flags but
     * never add or remove entries.
     */
    val list: ArrayList<RangeCondition>

    /**
     * The single chosen range, or null when nothing is chosen.
     */
    var selectCondition: RangeCondition?

    class Impl(override val list: ArrayList<RangeCondition>) : FilterEnduranceContainerVO2 {
        override var selectCondition: RangeCondition? = null

        // Set by bindReactiveVh and cleared by unbindReactiveVh. While it is null, property
        // changes are dropped.
        var reactiveViewHolder: IReactiveViewHolder<FilterEnduranceContainerVO2>? = null
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    reactiveViewHolder?.let {
                        // A null source falls back to this instance's own observable, so the
                        // holder always receives a non-null one.
                        it.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                    }
                }
            })
        }

        override fun clearData() {
            for (condition in list) {
                condition.setSelected(false)
            }
            selectCondition = null
        }

        override fun selectItem(condition: BaseCondition) {
            // Conditions from other groups are ignored. A group-17 condition that is not a
            // RangeCondition makes the safe cast set the selection to null.
            if (condition.groupIndex == 17) {
                selectCondition = condition as? RangeCondition
            }
        }

        override fun unSelectItem(groupIndex: Int, condition: ConditionVO) {
            if (groupIndex == 17) {
                for (aim in list) {
                    // Entries are matched by key, so every entry with that key is deselected. The
                    // selection is cleared even when no key matches.
                    if (aim.key == condition.key) {
                        aim.setSelected(false)
                    }
                }
                selectCondition = null
            }
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<FilterEnduranceContainerVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        // Matches the group number checked in selectItem and unSelectItem.
        override fun getGroupIndex(): Int = 17
    }

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        if (holder != null) {
            // Hands the item itself to the holder. A null holder leaves nothing to do.
            holder.setData(this)
        }
    }

}
