/*
 * Models the brand section of a used-motorcycle filter drawer: the brand items, the chosen brand
 * id and the text shown for the choice. Filter conditions arrive through selectItem and
 * unSelectItem. A brand condition (group 10) sets the id and the text. A later car-type condition
 * (group 24) appends its text once, and addCarType tracks whether that append is still open.
 * clearData, and unSelectItem for group 10, reset the id, the text and the flag.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.ralrarix.motorfans.modules.carbarn.filter.widget.IBaseFilterData
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.ConditionVO
import com.ralrarix.motorfans.modules.carbarn.pick.vo.ConditionListVo
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorDrawBrandVO2 : DataSet.Data, IBaseFilterData, ReactiveData<UsedMotorDrawBrandVO2>, ConditionListVo {

    var selectBrandId: Int?

    var addCarType: Boolean

    var displayStr: String?

    var strFrom: String?

    val brandList: List<UsedMotorDrawBrandItemVO2.Impl>

    /**
     * Hands the model to the holder, which rebuilds its views from these fields.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(brandList: List<UsedMotorDrawBrandItemVO2.Impl>, displayStr: String? = null, selectBrandId: Int? = null,strFrom:String?) : UsedMotorDrawBrandVO2 {
        override var selectBrandId: Int? = selectBrandId

        /**
         * Starts true, so a group-24 condition is ignored until a brand condition or a reset sets
         * it to false.
         */
        override var addCarType: Boolean = true

        override var strFrom: String? = strFrom

        override val brandList: List<UsedMotorDrawBrandItemVO2.Impl> = brandList

        override var displayStr: String? = displayStr

        private var reactiveViewHolder: IReactiveViewHolder<UsedMotorDrawBrandVO2>? = null

        override fun selectItem(condition: BaseCondition) {
            // group 10: brand
            if (condition.groupIndex == 10){
                // Item flags are only cleared here. The holder marks the chosen item again from
                // selectBrandId on its next setData.
                brandList.forEach {
                    it.select = false
                }
                // Records whether condition.key matched a listed brand id. For example, key "12"
                // matches the brand with brandId 12 and takes its brandName as the display text.
                var selectId = false
                brandList.forEach {
                    if (condition.key == it.brandEntity.brandId.toString()){
                        selectBrandId = it.brandEntity.brandId
                        displayStr = it.brandEntity.brandName
                        selectId = true
                        addCarType = false
                    }
                }
                // A key that matches no listed brand still counts as a choice: the id becomes null
                // and the condition's own text is shown.
                if (!selectId){
                    selectBrandId = null
                    displayStr = condition.displayText
                    addCarType = false
                }

            }

            // group 24: car type, appended once to the brand text
            if (condition.groupIndex == 24 && !addCarType){
                // For example, brand text "A" with car type "B" gives "A B". With no brand text,
                // only "B" is shown.
                displayStr = displayStr?.let { "$it ${condition.displayText}" } ?: condition.displayText
                addCarType = true
            }
        }

        override fun unSelectItem(groupIndex: Int, conditionVO: ConditionVO) {
            if (groupIndex == 10){
                selectBrandId = null
                displayStr = null
                addCarType = false
            }
        }

        override fun clearData() {
            selectBrandId = null
            displayStr = null
            addCarType = false
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UsedMotorDrawBrandVO2>?) {
            reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        /**
         * Fixed at 10, the same group selectItem treats as the brand group.
         */
        override fun getGroupIndex(): Int {
            return 10
        }
    }
}
