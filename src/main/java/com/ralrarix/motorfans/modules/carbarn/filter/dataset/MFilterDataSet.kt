/*
 * Keeps the chosen filter conditions in two stores: the recycler data set, which holds only the
 * conditions meant to be shown, and conditionList, which holds every chosen condition, hidden ones
 * included. Each add, remove or replace also passes the affected conditions through
 * BaseConditionApiHelper and reassigns params, so params is the request-side view of the same
 * choice. Most mutators end in notifyConditionsChanged, which refreshes the view and tells the
 * single listener whether the shown set is now empty. The NotRefresh and shouldNotify=false
 * variants leave that call to the caller. Removing conditions of some groups also removes
 * conditions of the groups that depend on them.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.dataset

import android.text.TextUtils
import com.zenderen.android.http.ApiParam
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.modules.carbarn.filter.MoreFilterDataSet2
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MFilterDataSet : PandoraRealRvDataSet<BaseCondition>(Pandora.real()) {
    /**
     * Request parameters keyed by name, reassigned to whatever map BaseConditionApiHelper returns
     * after each change; only this class can reassign it.
     */
    var params: Map<String, ApiParam.MultiValue> = HashMap()
        private set
    /**
     * Every chosen condition, including ones that shouldAddToData keeps out of the shown data set.
     * It is public and mutable, so edits made from outside do not update params.
     */
    var conditionList : MutableList<BaseCondition> = mutableListOf()

    interface OnFilterConditionChangedListener {
        fun onConditionChanged()
        fun onConditionClear()
    }

    /**
     * Only one listener is held; addOnFilterConditionChangedListener overwrites it.
     */
    private var conditionChangedListener: OnFilterConditionChangedListener? = null

    /**
     * 附加单个数据到data set
     *
     * @param condition
     */
    fun addCondition(condition: BaseCondition) {
        if (shouldAddToData(condition)) {
            add(condition)
        }
        // conditionList and params take the condition even when it is hidden from the data set, so
        // a group-0 header still contributes request parameters.
        conditionList.add(condition)
        params = BaseConditionApiHelper.helpCreateParams(params, condition)
        notifyConditionsChanged()
    }

    /**
     * 附加单个数据到data set，不通知刷新
     *
     * @param condition
     */
    fun addConditionNotRefresh(condition: BaseCondition) {
        if (shouldAddToData(condition)) {
            add(condition)
        }
        conditionList.add(condition)
        params = BaseConditionApiHelper.helpCreateParams(params, condition)
    }

    /**
     * 附加多个数据到data set
     *
     * @param datas
     */
    fun addConditions(datas: List<BaseCondition>?,isNotify : Boolean = true) {
        var notifyOk = false
        if (datas != null) {
            // Only the conditions that may be shown go to the data set, but params and
            // conditionList below take the whole list.
            val needAddToUI = datas.filter { shouldAddToData(it) }
            this.startTransaction()
            this.addAll(needAddToUI)
            this.params = BaseConditionApiHelper.helpCreateParams(params, datas)
            this.endTransaction()
            notifyOk = true
        }
        if (datas != null) {
            conditionList.addAll(datas)
        }

        // A null list changes nothing and sends no notification; an empty list still notifies when
        // isNotify is true.
        if (notifyOk && isNotify) {
            this.notifyConditionsChanged()
        }
    }

    /**
     * 是否允许添加该condition到data set
     *
     * @param data
     * @return
     */
    fun shouldAddToData(data: BaseCondition): Boolean {
        // Example: a group-0 condition with two son items is treated as a header and hidden; the
        // same condition with an empty or null sonList is shown.
        val interceptHeader = data.groupIndex == 0 && data.sonList?.isNotEmpty() == true
        // An IdCondition in group 0 whose name is exactly "踏板" is also kept out of the shown data.
        val interceptT = data is IdCondition && data.groupIndex == 0 && data.name == "踏板"
        return !(interceptHeader || interceptT)
    }

    /**
     * 清除所有condition
     */
    fun clearData() {
        // Only shown items are walked here, so params added by hidden conditions in conditionList
        // are not removed by this loop.
        this.realDataSet.forEach {
            params = BaseConditionApiHelper.helpRemoveParams(params, it!!)
        }

        // 移除 goodType 参数及第 0 组条件
        if (params.containsKey("goodType")) {
            // If goodType is still present after the loop, it is removed through IdCondition(0, 3,
            // ""), and every group-0 condition is dropped from both stores.
            params = BaseConditionApiHelper.helpRemoveParams(params, IdCondition(0, 3, ""))
            removeConditionByGroupIndex2(0)
        }

        // After this, count is 0, so the notification below reaches the listener as
        // onConditionClear.
        clearAllData()// 清除data set
        conditionList.clear()
        notifyConditionsChanged()
    }

    /**
     * 指定conditionList中是否包含key与groupIndex都相等的condition
     *
     * @param key
     * @param groupIndex
     * @param conditionList
     * @return
     */
    fun containsCondition(key: String, groupIndex: Int, conditionList: List<BaseCondition>?): Boolean {
        // A null list matches nothing. Keys are compared with TextUtils.equals, so two null keys
        // count as equal.
        if (conditionList != null) {
            conditionList.forEach {
                if (TextUtils.equals(key, it.key) && groupIndex == it.groupIndex) return true
            }
        }
        return false
    }

    /**
     * 通知条件改变
     *
     */
    fun notifyConditionsChanged() {
        //条件改变 通知刷新数据
        this.notifyChanged()
        // count is the size of the shown data set, so when only hidden conditions remain in
        // conditionList, the listener still gets onConditionClear.
        conditionChangedListener?.apply {
            //通知条件改变
            if (count == 0) {
                onConditionClear()
            } else {
                onConditionChanged()
            }
        }
    }

    /**
     * 清除指定条件列表中已经存在于dataSet中的condition,用于直接替换
     *
     * @param list
     */
    fun removeMatchingConditions(list: List<BaseCondition>?) {
        // Matches leave both stores and their params are removed, with no notification;
        // resetGroupSubConditions notifies afterwards. A condition held in both stores goes
        // through helpRemoveParams twice.
        val dataSetIterator = dataSet.iterator()
        val conditionListIterator = conditionList.iterator()
        while (dataSetIterator.hasNext()) {
            val condition = dataSetIterator.next()
            if (containsCondition(condition.key, condition.groupIndex, list)) {
                dataSetIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition)
            }
        }
        while (conditionListIterator.hasNext()) {
            val condition = conditionListIterator.next()
            if (containsCondition(condition.key, condition.groupIndex, list)) {
                conditionListIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition)
            }
        }
    }

    /**
     * Searches only the shown data set and always returns a new list, possibly empty, never null.
     */
    fun findConditionByGroup(@BaseCondition.GroupIndex groupIndex : Int): MutableList<BaseCondition>? {
        val matchConditions = mutableListOf<BaseCondition>()
        realDataSet.forEach {
            if (it.groupIndex == groupIndex) {
                matchConditions.add(it)
            }
        }
        return matchConditions
    }

    /**
     * A fresh copy of the shown items in index order; changing the copy does not change the data
     * set.
     */
    val conditions: ArrayList<BaseCondition>?
        get() {
            val conditions = ArrayList<BaseCondition>()
            val count = this.count
            for (i in 0 until count) {
                conditions.add(getDataByIndex(i))
            }
            return conditions
        }


    /**
     * 是否包含新能源类型
     *
     * @return 是否包含新能源类型
     */
    fun isContainsNewEnergyType(): Boolean {
        // Only shown IdConditions are checked; hidden ones in conditionList are ignored.
        for (condition in dataSet) {
            val idCondition = condition as? IdCondition
            if (idCondition != null && MoreFilterDataSet2.inNewEnergyConditions(idCondition)) {
                return true
            }
        }
        return false
    }

    fun removeCondition(position: Int) {
        // The item's params are removed first, so the group-48 check further down already sees
        // them gone.
        params = BaseConditionApiHelper.helpRemoveParams(params, getDataByIndex(position))
        val items = this.getDataByIndex(position)

        // 同时移除依赖该组的条件
        if (items.groupIndex == 10) {
            removeConditionByGroupIndex2(24)
            removeConditionByGroupIndex2(46)
        }
        if (items.groupIndex == 24) {
            removeConditionByGroupIndex2(46)
        }

        (0 until count).firstOrNull { getDataByIndex(it) === items }?.let { this.removeAtPos(it) }

        //删除后移除对应的conditionList
        conditionList.removeIf {
            // Matches by group and key, so every entry with the same key in that group leaves
            // conditionList, not only this instance.
            it.groupIndex == items.groupIndex && it.key == items.key
        }
        try {
            // After a group-48 item is removed, if params still hold goodType but no longer
            // goodSecondType, the goodType params and every group-0 condition are dropped as well.
            // Exceptions in this block are caught and ignored, and the notification below still
            // runs.
            if (items.groupIndex == 48) {
                L.e("miloDev","items = $items ,params = ${params.keys}")
                if (!params.containsKey("goodSecondType")) {
                    if (params.containsKey("goodType")) {
                        params = BaseConditionApiHelper.helpRemoveParams(params, IdCondition(0, 3, ""))
                        removeConditionByGroupIndex2(0)
                        conditionList.removeIf {
                            it.groupIndex == 0
                        }
                    }
                }
            }
        } catch (e: Exception) {
            //disregard
        }

        notifyConditionsChanged()
    }

    /**
     * 删除指定组的condition
     *
     * @param groupIndex
     */
    fun removeConditionByGroupIndex2(@BaseCondition.GroupIndex groupIndex: Int, shouldNotify: Boolean = false) {
        // Shown matches also lose their params, but conditionList matches are dropped without
        // touching params, so a hidden group member's params stay. shouldNotify defaults to false,
        // leaving the notification to callers such as removeCondition and clearData.
        val dataSetIterator: MutableIterator<BaseCondition> = dataSet.iterator()
        while (dataSetIterator.hasNext()) {
            val condition: BaseCondition = dataSetIterator.next()
            if (condition.groupIndex == groupIndex) {
                dataSetIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition)
            }
        }
        val conditionListIterator: MutableIterator<BaseCondition> = conditionList.iterator()
        while (conditionListIterator.hasNext()) {
            val condition: BaseCondition = conditionListIterator.next()
            if (condition.groupIndex == groupIndex) {
                conditionListIterator.remove()
            }
        }
        if (shouldNotify) {
            notifyConditionsChanged()
        }
    }

    /**
     * 替换指定组的条件
     *
     * @param removeConditions 要移除的条件，确保添加到data set中的条件可以被移除
     * @param addConditions    要添加的条件
     */
    fun resetGroupSubConditions(removeConditions: List<BaseCondition>?, addConditions: List<BaseCondition>?) {
        // Removal and addition both run without notifying, so listeners see a single change at the
        // end, even when addConditions is null.
        removeMatchingConditions(removeConditions)
        if (addConditions != null) {
            addConditions(addConditions,false)
        }
        notifyConditionsChanged()
    }

    /**
     * 更新指定组的条件
     *
     * @param condition 要添加的条件
     */
    fun updateCondition(condition: BaseCondition?) {
        // Replaces every condition of the given group in both stores with this one; a null
        // condition removes nothing.
        val dataSetIterator: MutableIterator<BaseCondition> = dataSet.iterator()
        val conditionListIterator: MutableIterator<BaseCondition> = conditionList.iterator()
        while (dataSetIterator.hasNext()) {
            val condition1: BaseCondition = dataSetIterator.next()
            if (condition != null && condition1.groupIndex == condition.groupIndex) {
                dataSetIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition1)
            }
        }
        while (conditionListIterator.hasNext()) {
            val condition1: BaseCondition = conditionListIterator.next()
            if (condition != null && condition1.groupIndex == condition.groupIndex) {
                conditionListIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition1)
            }
        }
        // Unlike addCondition, this skips shouldAddToData, so the condition is shown even when it
        // is a group-0 header.
        add(condition)
        if (condition != null) {
            conditionList.add(condition)
        }
        params = BaseConditionApiHelper.helpCreateParams(params, condition)
        // notifyChanged runs here and again inside notifyConditionsChanged.
        notifyChanged()
        notifyConditionsChanged()
    }

    /**
     * 移除与指定condition同组的条件，不添加新条件
     *
     * @param condition
     */
    fun updateNoChooseCondition(condition: BaseCondition?) {
        // Same group sweep as updateCondition without the add. Params are only reduced for shown
        // matches, and a null argument removes nothing but still notifies.
        val dataSetIterator = dataSet.iterator()
        val conditionListIterator = conditionList.iterator()
        while (dataSetIterator.hasNext()) {
            val condition1 = dataSetIterator.next()
            if (condition != null && condition1.groupIndex == condition.groupIndex) {
                dataSetIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition1)
            }
        }
        while (conditionListIterator.hasNext()) {
            val condition1: BaseCondition = conditionListIterator.next()
            if (condition != null && condition1.groupIndex == condition.groupIndex) {
                conditionListIterator.remove()
            }
        }
        notifyChanged()
        notifyConditionsChanged()
    }


    /**
     * 从dataSet中移除指定的condition
     *
     * @param condition
     */
    fun removeCondition(condition: BaseCondition, shouldNotify: Boolean) {
        // Matches by key and group. Params are removed using the passed condition rather than the
        // found entries, once per match in either store.
        val dataSetIterator: MutableIterator<BaseCondition> = dataSet.iterator()
        val conditionListIterator: MutableIterator<BaseCondition> = conditionList.iterator()
        val inNewEnergyVisitor = BooleanProvider(false)
        val visitor: PopupFilterRbItemVO.Visitor = object : PopupFilterRbItemVO.Visitor() {
            override fun visit(idCondition: IdCondition) {
                if (MoreFilterDataSet2.inNewEnergyConditions(idCondition)) {
                    inNewEnergyVisitor.setValue(true)
                }
            }
        }
        while (dataSetIterator.hasNext()) {
            val condition1: BaseCondition = dataSetIterator.next()
            if (TextUtils.equals(condition.key, condition1.key) && condition.groupIndex == condition1.groupIndex) {
                dataSetIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition)
            } else {
                condition1.accept(visitor)
            }
        }
        while (conditionListIterator.hasNext()) {
            val condition1: BaseCondition = conditionListIterator.next()
            if (TextUtils.equals(condition.key, condition1.key) && condition.groupIndex == condition1.groupIndex) {
                conditionListIterator.remove()
                params = BaseConditionApiHelper.helpRemoveParams(params, condition)
            }
        }
        if (shouldNotify) {
            notifyConditionsChanged()
        }
    }

    /**
     * Notifying form of the overload above.
     */
    fun removeCondition(condition: BaseCondition) {
        removeCondition(condition, true)
    }

    fun addOnFilterConditionChangedListener(listener: OnFilterConditionChangedListener) {
        conditionChangedListener = listener
    }
}
