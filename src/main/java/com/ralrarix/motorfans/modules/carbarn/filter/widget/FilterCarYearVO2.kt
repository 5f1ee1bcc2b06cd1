/*
 * Holds the year range options for a car filter and tracks which one is chosen, under group index
 * 95. A selection arrives through selectItem and is cleared by clearData or unSelectItem, which
 * also reset the selected flags on entries in list. selectCondition is kept separately from those
 * flags. Impl also forwards property changes from a private BaseObservable to the reactive view
 * holder bound between bindReactiveVh and unbindReactiveVh.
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
 * 过滤范围的车辆年份数据
 */
interface FilterCarYearVO2 : DataSet.Data, ReactiveData<FilterCarYearVO2>,
    IBaseFilterData, ConditionListVo {
    val list: ArrayList<RangeCondition>
    val barList: List<String>
    var selectCondition: RangeCondition?
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Passes this item itself as the holder's data; a null holder is skipped.
        holder?.setData(this)
    }

    class Impl(
        override val list: ArrayList<RangeCondition>,
        override val barList: List<String>,
        override var selectCondition: RangeCondition? = null
    ) : FilterCarYearVO2 {

        /**
         * selectItem and unSelectItem compare against 95, so conditions from any other group leave
         * this item unchanged.
         */
        override fun getGroupIndex(): Int = 95

        override fun clearData() {
            list.forEach {
                it.selected = false
            }
            selectCondition = null
        }

        override fun selectItem(condition: BaseCondition) {
            if (95 == condition.getGroupIndex()) {
                // A group-95 condition that is not a RangeCondition sets the selection to null
                // rather than leaving it as it was; the flags in list are not touched here.
                selectCondition = condition as? RangeCondition
            }
        }

        override fun unSelectItem(type: Int, conditionVO: ConditionVO) {
            if (type == 95) {
                // Every entry with a matching key is unflagged, and selectCondition is then
                // cleared even if no key matched.
                list.forEach {
                    if (it.key == conditionVO.key)
                        it.selected = false
                }
                selectCondition = null
            }
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        private val observable: BaseObservable = BaseObservable()
        private var reactiveViewHolder: IReactiveViewHolder<FilterCarYearVO2>? = null

        init {
            // Changes are dropped while no holder is bound; a null sender is replaced by this
            // item's own observable.
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (null != reactiveViewHolder)
                        reactiveViewHolder!!.onPropertyChanged(
                            sender ?: observable,
                            this@Impl,
                            propertyId
                        )
                }
            })
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<FilterCarYearVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
