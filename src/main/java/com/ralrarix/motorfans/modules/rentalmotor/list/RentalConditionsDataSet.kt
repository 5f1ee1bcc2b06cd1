/*
 * Keeps the selected filter conditions for the rental motor search as a list data set, and passes
 * each condition it adds or removes to RmSearchDtoOperator against the same model, so the list and
 * the model change together. addCondition appends to groups 0, 3 and 32 and replaces the existing
 * entry of any other group. Removal paths report each removed item with onRemoveCondition. After a
 * change, notifyChangedWithListener refreshes the view and tells the listener whether the list is
 * now empty or only changed.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Description:   筛选条件 数据集
 */
class RentalConditionsDataSet(val model:RentalMotorSearchModel) : PandoraRealRvDataSet<BaseCondition>(Pandora.real()) {

    /**
     * After each notifying change, this is told onConditionClear if no conditions remain and
     * onConditionChanged otherwise.
     */
    var changedListener: OnConditionChangedListener? = null//条件变化监听


    @Synchronized
    fun addCondition(condition: BaseCondition, notifyListener: Boolean = true) {
        when (condition.groupIndex) {
            // These groups can hold several conditions at once, so a new one is appended and the
            // others in its group stay.
            0,3,32-> {
                add(condition)
            }
            else -> {
                //如果该条件组已存在，则先删除
                removeConditionByGroupIndex(condition.groupIndex, false)
                add(condition)
            }
        }

        RmSearchDtoOperator.onAddCondition(model, condition)
        if (notifyListener)notifyChangedWithListener()
    }

    @Synchronized
    fun addConditions(conditions: Collection<BaseCondition>,rangeFun: ((RangeCondition) -> Unit)?) {
        conditions.forEach {
            // A group-10 condition also clears group 24, so adding 10:c to [10:a, 24:b] leaves
            // [10:c].
            if (10 == it.groupIndex) {
                removeConditionByGroupIndex(10, false)
                removeConditionByGroupIndex(24, false)
            }
            if (24 == it.groupIndex) {
                removeConditionByGroupIndex(24, false)
            }
            // Conditions in groups 2 and 30 are cast to RangeCondition and given to rangeFun
            // before they are added; a condition of another type in these groups throws
            // ClassCastException.
            if (2==it.groupIndex || 30 == it.groupIndex)rangeFun?.invoke((it as RangeCondition))
            // false keeps addCondition from notifying once per item.
            addCondition(it,false)
            RmSearchDtoOperator.onAddCondition(model, it)

        }
        // One notification for the whole batch, sent even when conditions is empty.
        notifyChangedWithListener()
    }

    /**
     * Each condition is reported as removed before the list is emptied; notifyChangedWithListener
     * is not called, so the listener is not told.
     */
    fun clearData(){
        realDataSet.forEach {
            RmSearchDtoOperator.onRemoveCondition(model, it)
        }
        clearAllData()
    }

    fun clearDataUnNotifyChanged(){
        realDataSet.forEach {
            RmSearchDtoOperator.onRemoveCondition(model, it)
        }
        clearAllData()
    }

    fun notifyChangedWithListener(){
        notifyChanged()
        // The count after the change decides which callback runs.
        if (getCount() == 0) changedListener?.onConditionClear()
        else changedListener?.onConditionChanged()
    }

    @Synchronized
    fun removeCondition(condition: BaseCondition) {
        try {
            var iterator: MutableIterator<BaseCondition> = realDataSet.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // An item matches only when key, groupIndex and displayText are all equal; every
                // match is removed, not only the first.
                if (TextUtils.equals(it.key, condition.key) && it.groupIndex == condition.groupIndex && it.displayText == condition.displayText) {
                    iterator.remove()
                    RmSearchDtoOperator.onRemoveCondition(model, it)
                }
            }
            notifyChangedWithListener()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @Synchronized
    fun removeConditionByGroupIndex(@BaseCondition.GroupIndex defGroup: Int, notifyListener: Boolean = true) {
        try {
            var iterator: MutableIterator<BaseCondition> = realDataSet.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // Every condition in the group is removed and reported to the model.
                if (it.groupIndex == defGroup) {
                    iterator.remove()
                    RmSearchDtoOperator.onRemoveCondition(model, it)
                }
            }
            if (notifyListener)notifyChangedWithListener()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 相应条件改变时调用
     * RmSearchDtoOperator onRemoveCondition()执行
     * onAddCondition()执行
     */
    fun updateCondition(baseCondition: BaseCondition) {
        // Replaces the whole group for every group index, including 0, 3 and 32 that addCondition
        // appends to, then adds the new condition and always notifies.
        var iterator: MutableIterator<BaseCondition> = realDataSet.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it.groupIndex == baseCondition.groupIndex) {
                iterator.remove()
                RmSearchDtoOperator.onRemoveCondition(model, it)
            }
        }
        add(baseCondition)
        RmSearchDtoOperator.onAddCondition(model, baseCondition)
        notifyChangedWithListener()
    }

    @Synchronized
    fun removeCondition(position: Int) {
        // position must be a valid index; the model is told before the item leaves the list.
        RmSearchDtoOperator.onRemoveCondition(model, getDataByIndex(position))
        removeAtPos(position)
        notifyChangedWithListener()
    }

    fun getConditions(): ArrayList<BaseCondition>? {
        // Builds a new list copied by index, in list order; it is never null despite the nullable
        // return type.
        var array: ArrayList<BaseCondition> = ArrayList()
        (0 until getCount()).forEach{
            array.add(getDataByIndex(it))
        }
        return array
    }

    @Synchronized
    fun findConditionByGroup(@BaseCondition.GroupIndex groupIndex: Int): MutableList<BaseCondition> {
        var result: MutableList<BaseCondition> = mutableListOf()
        // Returns every condition of the group in list order, or an empty list if there are none.
        dataSet.forEach {
            if (it.groupIndex == groupIndex) result.add(it)
        }
        return result
    }

    interface OnConditionChangedListener {
        fun onConditionChanged()//条件有更新
        fun onConditionClear()//条件被清空
    }

}
