/*
 * Holds the active used-motor search conditions as a RecyclerView data set and keeps the search
 * model in step, since every add or remove here is paired with an UmSearchDtoOperator call on
 * model. Most groups keep a single condition, so a new one replaces the old, while a few listed
 * groups may hold several. Bulk and internal steps pass notifyChanged=false and notify once at the
 * end. The listener then hears either a clear (empty list) or a change, and a non-empty change
 * also records history when history is enabled.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.usedmotor.search.history.UMSearchHistoryManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ConditionsDataSet(
    val model: UsedMotorSearchModel,
    private val historyEnabled: Boolean = false
) : PandoraRealRvDataSet<BaseCondition>(Pandora.real()) {
    var changedListener: OnConditionChangedListener? = null

    interface OnConditionChangedListener {
        fun onConditionChanged()
        fun onConditionClear()
    }

    /**
     * Stores a snapshot of the current list as one history entry; it runs on every non-empty
     * notifying change, so with history enabled each such change adds an entry.
     */
    fun saveHistory() {
        if (historyEnabled) {
            UMSearchHistoryManager.SingleHolder.instance
                .addHistory(getConditions());
        }
    }

    @Synchronized
    fun addCondition(condition: BaseCondition, notifyChanged: Boolean = true) {
        // Conditions of these groups may coexist; any other group keeps a single condition
        when (condition.groupIndex) {
            0, 29, 46, 3, 4, 1002, 1003 ->
                add(condition)
            else -> {
                // The removal is silent so the single notify below covers both the removal and the
                // add; adding a group 10 condition while one exists leaves exactly one group 10
                // item.
                removeConditionByGroupIndex(condition.groupIndex, false)
                add(condition)
            }
        }
        UmSearchDtoOperator.onAddCondition(model, condition)
        if (notifyChanged) {
            notifyChangedWithListener()
        }
    }

    @Synchronized
    fun addConditions(
        conditions: Collection<BaseCondition>,
        chosenPriceListener: ((RangeCondition) -> Unit)?
    ) {
        for (condition in conditions) {
            // A group 10 condition also clears any group 24 condition before it is added.
            if (10 == condition.groupIndex) {
                removeConditionByGroupIndex(condition.groupIndex, false);
                removeConditionByGroupIndex(24, false)
            }
            if (24 == condition.groupIndex) {
                removeConditionByGroupIndex(condition.groupIndex, false);
            }
            // A group 2 condition is cast to RangeCondition and handed to the listener before it
            // is added, so a group 2 item of another type throws here.
            if (2 == condition.groupIndex && null != chosenPriceListener) {
                chosenPriceListener.invoke(condition as RangeCondition)
            }
            addCondition(condition, false)
        }
        // One notification covers the whole batch, and it is sent even when the collection was
        // empty.
        notifyChangedWithListener()
    }

    fun clearData() {
        // Each condition is reported as removed to the model while it is still in the list, and
        // only then is the list emptied.
        for (condition in dataSet) {
            UmSearchDtoOperator.onRemoveCondition(model, condition)
        }
        clearAllData();
    }

    fun clearDataUnNotifyChanged() {
        for (condition in dataSet) {
            UmSearchDtoOperator.onRemoveCondition(model, condition)
        }
        clearAllData();
    }

    @Synchronized
    fun findConditionByGroup(@BaseCondition.GroupIndex index: Int): List<BaseCondition> {
        // Returns a new list, which is empty when no condition has that group, so callers can
        // change it without touching the data set.
        val list = ArrayList<BaseCondition>()
        for (condition in dataSet) {
            if (condition.groupIndex == index) {
                list.add(condition)
            }
        }
        return list
    }

    fun getConditions(): ArrayList<BaseCondition> {
        val conditions = java.util.ArrayList<BaseCondition>()
        for (i in 0 until count) {
            conditions.add(getDataByIndex(i))
        }
        return conditions
    }

    fun notifyChangedWithListener() {
        notifyChanged()
        // An empty list counts as a clear, so the listener gets onConditionClear and no history is
        // saved.
        if (count == 0) {
            changedListener?.onConditionClear();
        } else {
            saveHistory()
            changedListener?.onConditionChanged()
        }
    }

    @Synchronized
    fun removeCondition(condition: BaseCondition) {
        try {
            val iterator = dataSet.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // All three fields must match, so conditions that share a group and key but differ
                // in display text stay; every match is removed, and TextUtils.equals treats two
                // null keys as equal.
                if (TextUtils.equals(item.key, condition.key) &&
                        item.groupIndex == condition.groupIndex &&
                        item.displayText == condition.displayText) {
                    iterator.remove()
                    UmSearchDtoOperator.onRemoveCondition(model, item);
                }
            }
            // This notifies even when nothing matched; if an exception is thrown, the notification
            // is skipped and the error is only logged.
            notifyChangedWithListener()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    @Synchronized
    fun removeConditionByGroupIndex(@BaseCondition.GroupIndex index: Int, notifyChanged: Boolean = true) {
        try {
            val iterator = dataSet.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.groupIndex == index) {
                    iterator.remove();
                    UmSearchDtoOperator.onRemoveCondition(model, item);
                }
            }
            if (notifyChanged) {
                notifyChangedWithListener()
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    fun updateCondition(condition: BaseCondition) {
        val list = dataSet
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val baseCondition = iterator.next()
            // Unlike addCondition, this clears the whole group even for the multi-value groups and
            // then adds the new condition.
            if (baseCondition.groupIndex == condition.groupIndex) {
                iterator.remove()
                UmSearchDtoOperator.onRemoveCondition(model, baseCondition)
            }
        }

        add(condition)
        UmSearchDtoOperator.onAddCondition(model, condition)
        notifyChangedWithListener()
    }

    @Synchronized
    fun removeCondition(index: Int) {
        // The model is told first, while the item is still at this index for getDataByIndex to
        // read.
        UmSearchDtoOperator.onRemoveCondition(model, getDataByIndex(index));
        removeAtPos(index)
        notifyChangedWithListener()
    }

}
