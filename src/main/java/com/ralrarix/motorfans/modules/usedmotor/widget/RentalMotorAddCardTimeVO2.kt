/*
 * Holds the state of one range filter item in a recycler list: the chosen min and max, the label
 * text, a place status and a plate name. Selecting a range condition whose group index matches
 * this item's copies its bounds and text in. Clearing or unselecting resets them to fixed
 * defaults. Property changes on the internal observable are forwarded to whichever reactive view
 * holder is currently bound.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RentalMotorAddCardTimeVO2 : DataSet.Data,
    ReactiveData<RentalMotorAddCardTimeVO2>, ConditionListVo, IBaseFilterData {


    fun bindPlaceStatus(status: Int)

    var selectTipsStr: String
    var min: Int?
    var max: Int?
    var placeStatus: Int?
    var plateName: String
    val licenceSituationList: List<DataSet.Data>

    /**
     * Hands this item to the holder as list data; a null holder means nothing happens.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        @Suppress("UNCHECKED_CAST")
        holder?.setData(this as DataSet.Data)
    }

    class Impl(
        selectStr: String,
        licenceSituationList: List<DataSet.Data>,
        min: Int? = null,
        max: Int? = null,
        placeStatus: Int? = null
    ) : RentalMotorAddCardTimeVO2 {
        override var selectTipsStr: String = selectStr
        override var licenceSituationList: List<DataSet.Data> = licenceSituationList
        override var min: Int? = min
        override var max: Int? = max
        override var placeStatus: Int? = placeStatus

        /**
         * Not a constructor argument, so it starts empty until something assigns it.
         */
        override var plateName: String = ""

        // implements ReactiveData<RentalMotorAddCardTimeVO2>
        private var reactiveVh: IReactiveViewHolder<RentalMotorAddCardTimeVO2>? = null
        /**
         * Its callback forwards to the bound view holder, so notifications raised here reach the
         * view only between bindReactiveVh and unbindReactiveVh.
         */
        private val observable: BaseObservable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.let {
                        // A null sender is replaced with this item's own observable, so the holder
                        // always gets a non-null source.
                        it.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                    }
                }
            })
        }

        /**
         * The same group index that selectItem checks before accepting a condition.
         */
        override fun getGroupIndex(): Int {
            return 27
        }
        /**
         * Resets to the same label and bounds (0 and 13) as unSelectItem, so clearing and
         * unselecting leave identical state.
         */
        override fun clearData() {
            this.selectTipsStr = "不限"
            this.min = 0
            this.max = 13
        }

        override fun selectItem(condition: BaseCondition) {
            (condition as? RangeCondition)?.takeIf {
                it.groupIndex == 27
            }?.run {
                // Null bounds become 0, not the reset defaults. For example, a range with min 3
                // and max null gives min 3, max 0. Any other condition type or group index leaves
                // this item unchanged.
                this@Impl.min = this.min ?: 0
                this@Impl.max = this.max ?: 0
                this@Impl.selectTipsStr = this.displayText
            }
        }

        /**
         * Both arguments are ignored; any unselect resets the whole item.
         */
        override fun unSelectItem(index: Int, conditionVO: ConditionVO) {
            this.selectTipsStr = "不限"
            this.min = 0
            this.max = 13
        }

        override fun bindPlaceStatus(status: Int) {
            this.placeStatus = status
        }


        /**
         * Holds one holder at a time; binding a new one replaces the old.
         */
        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<RentalMotorAddCardTimeVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }
    }
}
