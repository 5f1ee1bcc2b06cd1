/*
 * Keeps the newest used-motor search condition groups, at most three, in memory and in LitePal,
 * with the newest group first. The private constructor starts an IO load that regroups stored rows
 * by teamId. After that load, loaded is set and listeners are told; until then addHistory does
 * nothing. Saves and deletes run as separate fire-and-forget IO coroutines, while the in-memory
 * list changes at once and every listener receives that same list object.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.history

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class UMSearchHistoryManager {

    /**
     * Each inner list is one saved search with its rows ordered by teamSort; index 0 is the newest
     * group.
     */
    private val historyGroups = mutableListOf<List<BaseUMSearchHistory>>()

    private val listeners = mutableListOf<DataChangeListener>()

    /**
     * Set once the initial database load finishes; addHistory returns early while it is false.
     */
    private var loaded = false

    object SingleHolder {
        val instance = UMSearchHistoryManager()
    }

    private constructor() {
        queryLocalData()
    }

    /**
     * A listener added after loading gets the current groups right away; one added earlier waits
     * for the load's notification.
     */
    fun addListener(lis: DataChangeListener) {
        listeners.add(lis)
        if (loaded) {
            lis.onDataChanged(historyGroups)
        }
    }

    fun removeListener(lis: DataChangeListener) {
        listeners.remove(lis)
    }

    fun addHistory(conditionList: List<BaseCondition>) {
        if (!loaded) {
            return
        }
        if (conditionList.isEmpty()) {
            return
        }
        val newHistoryGroup = mutableListOf<BaseUMSearchHistory>()
        // Only IdCondition and RangeCondition are recorded; any other condition type is skipped.
        conditionList.forEach {
            when (it) {
                is IdCondition -> {
                    newHistoryGroup.add(UMSearchHistoryID().apply {
                        groupIndex = it.groupIndex
                        typeId = it.id.toString()
                        name = it.name
                        fKey = it.key
                    })
                }
                is RangeCondition -> {
                    newHistoryGroup.add(UMSearchHistoryRange().apply {
                        groupIndex = it.groupIndex
                        minValue = it.min?.toString()
                        maxValue = it.max?.toString()
                        name = it.displayText
                        fKey = it.key
                    })
                }
                else -> {
                }
            }
        }
        val build = buildKey(newHistoryGroup)
        // an identical group already on top means nothing to do; elsewhere it is moved to the top
        val groupIterator = historyGroups.iterator()
        var index = 0
        while (groupIterator.hasNext()) {
            val group = groupIterator.next()
            if (build == buildKey(group)) {
                if (index == 0) {
                    return
                }
                deleteFromDB(group)
                groupIterator.remove()
            }
            index++
        }
        // The new id is the top group's teamId plus two, so a top group with teamId 5 gives 7, or
        // 2 with no groups. The new group then sorts first when rows are reloaded in descending
        // teamId order.
        var teamId = nextTeamId() + 1
        if (teamId == Int.MAX_VALUE) {
            teamId = 0
        }
        // teamSort keeps the order the conditions were passed in, which the load restores with
        // sortedBy.
        newHistoryGroup.withIndex().forEach {
            it.value.teamId = teamId
            it.value.teamSort = it.index
        }
        saveToDB(newHistoryGroup)
        historyGroups.add(0, newHistoryGroup)
        // With four groups after the insert, the last one is removed and its rows deleted.
        val needRemove = 3
        if (historyGroups.size > needRemove) {
            for (i in 1..(historyGroups.size - needRemove)) {
                val last = historyGroups.removeLast()
                deleteFromDB(last)
            }
        }
        notifyListeners()
    }

    private fun nextTeamId(): Int {
        return 1 + (historyGroups.firstOrNull()?.firstOrNull()?.teamId ?: 0)
    }

    private fun queryLocalData() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            val historyIds = LitePal.findAll(UMSearchHistoryID::class.java)
            val historyRanges = LitePal.findAll(UMSearchHistoryRange::class.java)

            // With no rows, loaded is set but listeners are not notified.
            if (historyIds.isNullOrEmpty() && historyRanges.isNullOrEmpty()) {
                loaded = true
                return@launch
            }

            val map = hashMapOf<Int, MutableList<BaseUMSearchHistory>>()
            historyIds?.forEach {
                if (map.containsKey(it.teamId)) {
                    map[it.teamId]?.add(it)
                } else {
                    map[it.teamId] = mutableListOf<BaseUMSearchHistory>(it)
                }
            }
            historyRanges?.forEach {
                if (map.containsKey(it.teamId)) {
                    map[it.teamId]?.add(it)
                } else {
                    map[it.teamId] = mutableListOf<BaseUMSearchHistory>(it)
                }
            }
            val keys = map.keys
            // Highest teamId first puts the newest group at index 0, matching addHistory's insert
            // at the top.
            keys.sortedDescending().forEach {
                val origin = map[it]
                val sorted = origin!!.sortedBy { sortBy -> sortBy.teamSort }
                historyGroups.add(sorted)
            }

            withContext(Dispatchers.Main) {
                loaded = true
                notifyListeners()
            }
        }
    }

    /**
     * Rows are concatenated in list order, so the same conditions in a different order give a
     * different key.
     */
    private fun buildKey(list: List<BaseUMSearchHistory>): String {
        val sb = StringBuilder()
        list.forEach {
            sb.append(it.uniqueKey)
        }
        return sb.toString()
    }

    private fun notifyListeners() {
        listeners.forEach {
            it.onDataChanged(historyGroups)
        }
    }

    /**
     * Removes every group whose key matches, not just the first, and notifies only if something
     * was removed.
     */
    fun delHistory(list: List<BaseUMSearchHistory>) {
        var remove = false
        val delKey = buildKey(list)
        val iterator = historyGroups.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val key = buildKey(next)
            if (delKey == key) {
                remove = true
                iterator.remove()
                deleteFromDB(next)
            }
        }
        if (remove) {
            notifyListeners()
        }
    }

    /**
     * Names A and B give "A | B".
     */
    fun getShowName(list: List<BaseUMSearchHistory>): String {
        val sb = StringBuilder()
        list.withIndex().forEach {
            if (it.index != 0) {
                sb.append(" | ")
            }
            sb.append(it.value.name)
        }
        return sb.toString()
    }

    /**
     * Runs in its own coroutine, so the rows may still be in the database when this returns.
     */
    private fun deleteFromDB(list: List<BaseUMSearchHistory>) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            list.forEach {
                it.deleteFormDB()
            }
        }
    }

    private fun saveToDB(list: List<BaseUMSearchHistory>) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            list.forEach {
                it.saveToDB()
            }
        }
    }

    interface DataChangeListener {
        fun onDataChanged(historyGroups: List<List<BaseUMSearchHistory>>)
    }
}
