/*
 * Loads saved pick conditions from the database, groups them into history entries and keeps the
 * view's list, empty state and right button in step with them. Both loading and deleting run in a
 * main-thread coroutine scope owned by the presenter, moving the database work onto background
 * dispatchers. The view receives the data set once, at construction, and later loads and deletes
 * change that same instance. onDestroy cancels the scope, so any coroutine still suspended stops
 * before it touches the view again.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis

import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.modules.carbarn.pick.entity.DbPickConditionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class Presenter(v: Contract.View) : BasePresenter<Contract.View>(v), Contract.Presenter {
    /**
     * The Main dispatcher lets the view calls inside launch run on the UI thread, and the Job lets
     * onDestroy cancel every launched coroutine together.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // This runs before any data is loaded, so the view gets an empty data set that setData and
        // remove fill in later.
        view?.onDataSetMounted(dataSet)
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun deleteHistory(vo: HistoryConditionVO2) {
        coroutineScope.launch {
            view?.showLoadingDialog("")
            dataSet.startTransaction()
            dataSet.remove(vo)
            dataSet.endTransaction()

            // The list is updated before the database delete finishes, so the view shows the empty
            // state without waiting for the IO call.
            if (dataSet.count == 0) {
                view?.showEmptyView()
                view.displayRightBtn(false)
            }

            // The delete is keyed by the entry's createTime, which is the same key loadAllHistory
            // groups rows by.
            val rows = withContext(Dispatchers.IO) {
                DbPickConditionEntity.delete(vo.createTime)
            }

            L.d("delete history rows:$rows")
            view?.dismissLoadingDialog()
        }

    }

    override fun loadAllHistory() {
        coroutineScope.launch {
            view?.showLoadingView()
            val vos = withContext(Dispatchers.Default) {
                val entities = DbPickConditionEntity.readAll()
                // LinkedHashMap keeps groups in the order their first row appears in readAll. For
                // example, rows with times 5, 3, 5 give groups 5 and then 3.
                val group: LinkedHashMap<Long, MutableList<DbPickConditionEntity>> = LinkedHashMap()
                for (e in entities) {
                    (group.getOrPut(e.createTime, { ArrayList() }).add(e))
                }
                //order by rank
                val list = group.entries.map {
                    // sortedBy puts each group's conditions in ascending fRank order. It is a
                    // stable sort, so rows with equal ranks keep their read order.
                    HistoryConditionVO2.Impl(
                        it.key,
                        it.value.sortedBy { item ->
                            item.fRank
                        }
                    )
                }

                list
            }

            view?.let {
                it.dismissStateView()
                dataSet.setData(vos)

                // The right button is shown only when at least one history entry was loaded.
                if (dataSet.count == 0) {
                    it.showEmptyView()
                    view.displayRightBtn(false)
                } else {
                    view.displayRightBtn(true)
                }
            }

        }
    }

}
