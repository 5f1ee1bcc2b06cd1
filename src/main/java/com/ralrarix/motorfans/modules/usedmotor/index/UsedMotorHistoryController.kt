/*
 * Keeps an in-memory list of viewed used-motor ids with timestamps, loaded once from the LitePal
 * table and rewritten to it on each save. Reads go through getHistory, which either answers at
 * once from the cache or queries the database on the IO dispatcher and fills the cache through
 * HistoryCollector. hasHistory and save both build on getHistory, so they act only after the cache
 * is ready. save edits the cache, then clears the table and hands off to HistoryOverwriter, which
 * saves a copy of the cache. The shared writing flag links the two paths.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import android.text.TextUtils
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.usedmotor.bean.UsedMotorHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.litepal.LitePal

class UsedMotorHistoryController {

    interface GetUsedMotorHistoryCallback {
        fun historyList(list: ArrayList<UsedMotorHistory>)
    }

    interface UsedMotorHistoryCallBack {
        fun hasHistory(hasHistory: Boolean)
    }

    companion object {

        const val MAX_HISTORY_SIZE = 100
        /**
         * Shared by every caller. Callbacks receive this same list object rather than a copy, so
         * any change a receiver makes changes the cache.
         */
        private val histories: ArrayList<UsedMotorHistory> = ArrayList()
        /**
         * save sets this before the table is cleared. It is reset only once saveAll's result is
         * collected. While it is set, getHistory answers from the cache instead of reading a table
         * that may be half rewritten.
         */
        var writing = false

        fun getHistory(callBack: GetUsedMotorHistoryCallback) {
            // A load starts only when the cache is empty and no rewrite is running. Collection
            // happens in a Main scope, so the callback runs on the main thread.
            if (getHistoryList().isEmpty() && !writing) {
                // Nothing cached yet: load the history from the database, newest first
                val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
                coroutineScope.launch {
                    flow {
                        emit(
                            LitePal
                                .order("createTime desc")
                                .find(UsedMotorHistory::class.java)
                        )
                    }
                        .flowOn(Dispatchers.IO)
                        .catch {}
                        .flowOn(Dispatchers.Main)
                        .collect(HistoryCollector(callBack))
                }
            } else {
                // This branch calls back synchronously, before getHistory returns, and may pass an
                // empty list while a write is running.
                callBack.historyList(getHistoryList())
            }
        }

        fun hasHistory(id: String, usedMotorHistory: UsedMotorHistoryCallBack) {
            getHistory(object : GetUsedMotorHistoryCallback {
                override fun historyList(list: ArrayList<UsedMotorHistory>) {
                    var existHistory: Boolean = false
                    // The loop does not stop at the first match. The result is true if any entry's
                    // usedMotorId equals id.
                    for (history: UsedMotorHistory
                    in list) {
                        if (TextUtils.equals(id, history.usedMotorId)) {
                            existHistory = true
                        }
                    }
                    usedMotorHistory.hasHistory(existHistory)
                }
            })
        }

        fun save(id: String) {
            getHistory(object : GetUsedMotorHistoryCallback {
                override fun historyList(list: ArrayList<UsedMotorHistory>) {
                    val history = UsedMotorHistory(id, System.currentTimeMillis())
                    // An empty id adds nothing, but the list is still trimmed and the table is
                    // still rewritten below.
                    if (!TextUtils.isEmpty(id)) {
                        var haveSave = false
                        for (h: UsedMotorHistory in list) {
                            if (TextUtils.equals(h.usedMotorId, id)) {
                                // A matching entry keeps its place in the cache and only gets a
                                // new timestamp. A later load sorted by createTime desc would put
                                // it first.
                                h.createTime = System.currentTimeMillis()
                                haveSave = true
                            }
                        }
                        if (!haveSave) {
                            getHistoryList().add(0, history)
                        }
                    }
                    // For example, if the cache holds 100 entries and a new id is inserted at
                    // index 0, the size becomes 101. One pass then drops the last entry.
                    while (getHistoryList().size > MAX_HISTORY_SIZE) {
                        getHistoryList().removeLast()
                    }
                    writing = true
                    // Clear the table first, then write the cached list back
                    val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
                    coroutineScope.launch {
                        flow {
                            emit(LitePal.deleteAll(UsedMotorHistory::class.java))
                        }
                            .flowOn(Dispatchers.IO)
                            .catch {}
                            .flowOn(Dispatchers.Main)
                            .collect(HistoryOverwriter.getInstance())
                    }
                }
            })
        }

        /**
         * A single shared instance, so the lock below is the same object for every save.
         */
        private class HistoryOverwriter private constructor() : FlowCollector<Int> {

            companion object {
                private val INSTANCE = HistoryOverwriter()

                @JvmStatic
                fun getInstance(): HistoryOverwriter {
                    return INSTANCE
                }
            }

            /**
             * The deleted-row count in value is not used. The rewrite starts once the first delete
             * has been collected.
             */
            override suspend fun emit(value: Int) {
                try {
                    // The rewrite works on a copy, so changes made to the cache on the main thread
                    // during the write do not alter what gets saved.
                    val snapshot = ArrayList(getHistoryList())
                    val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
                    coroutineScope.launch {
                        flow {
                            // Locking the shared instance keeps overlapping saves on IO threads
                            // from mixing their delete and insert steps.
                            emit(synchronized(this@HistoryOverwriter) {
                                LitePal.deleteAll(UsedMotorHistory::class.java)
                                // This resets the entries' saved state, so saveAll inserts them as
                                // new rows instead of updating rows that were just deleted.
                                LitePal.markAsDeleted(snapshot)
                                LitePal.saveAll(snapshot)
                            })
                        }
                            .flowOn(Dispatchers.IO)
                            .catch {}
                            .flowOn(Dispatchers.Main)
                            .collect(object : FlowCollector<Boolean> {
                                override suspend fun emit(value: Boolean) {
                                    writing = false
                                }
                            })
                    }
                } catch (ignore: Exception) {
                    L.e(ignore)
                }
            }
        }

        private class HistoryCollector(
            val callback: GetUsedMotorHistoryCallback,
        ): FlowCollector<List<UsedMotorHistory>?> {

            override suspend fun emit(value: List<UsedMotorHistory>?) {
                addHistories(value)
            }

            suspend fun addHistories(list: List<UsedMotorHistory>?) {
                // Two loads can start before either finishes. The second one finds the cache
                // filled and adds nothing, which avoids duplicate entries. A null list leaves the
                // cache as it is.
                if (list != null && getHistoryList().isEmpty()) {
                    // Loaded rows fill an empty cache, then are capped at MAX_HISTORY_SIZE.
                    getHistoryList().addAll(list)
                    while (getHistoryList().size > MAX_HISTORY_SIZE) {
                        getHistoryList().removeLast()
                    }
                }
                callback.historyList(getHistoryList())
            }
        }

        /**
         * Returns the live cache itself.
         */
        fun getHistoryList(): ArrayList<UsedMotorHistory> {
            return histories
        }
    }
}
