/*
 * Shows a paged list of used-motor browsing history. Local history records come from the shared
 * history cache, and each page of their ids is fetched from the server in one request. The
 * returned entities are stamped with their local save time and collected in detailList for the
 * view. onCreated binds the data set, registers a cache listener and starts the first load, and
 * onDestroy unregisters that listener. Deletions put the selected items in deleteList and pass
 * them to the cache; the listener then prunes detailList, clears deleteList and reloads history,
 * which ends in a refresh from page 0.
 */
package com.ralrarix.motorfans.modules.mine.history.um

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryListener
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryUtils
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarCollectionItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UserUMHistoryListPresenter(view: UserUMHistoryListContract.View) :
        BasePresenter<UserUMHistoryListContract.View>(view), UserUMHistoryListContract.Presenter {
    /**
     * Zero-based page counter, raised only after a page response succeeds; start of the slice is
     * pageIndex * pageSize.
     */
    var pageIndex = 0
    /**
     * Bound to the view in onCreated; processDeleteAction reads selected positions against its
     * indices, so those positions must match this set's order.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Local history records in the order the cache delivers them; paging slices this list.
     */
    private val localHistoryList = ArrayList<UsedMotorHistoryBean>()
    /**
     * Server entities added across pages; the whole list is handed to the view after every page.
     */
    private val detailList = ArrayList<UsedMotorDetailEntity>()
    /**
     * Records waiting for deletion, filled in processDeleteAction and emptied by the cache
     * listener after pruning.
     */
    private val deleteList = ArrayList<UsedMotorHistoryBean>()

    private val dataChangedListener:UsedMotorHistoryListener =object :UsedMotorHistoryListener{
        override fun onDataChange(dataList: List<UsedMotorHistoryBean>) {
            view.onDeleteSuccess()

            //从后往前移除已删除的记录
            for (i in detailList.size - 1 downTo 0) {
                val data: UsedMotorEntity = detailList[i]
                for (index in 0 until deleteList.size) {
                    // usedMotorId is stored as a string; an id that is not numeric becomes -1 and
                    // so matches no entity.
                    if(data.id==(deleteList[index].usedMotorId.toIntOrNull() ?: -1)){
                        detailList.removeAt(i)
                    }
                }
            }

            view.dismissStateView()

            if(deleteList.size>0) deleteList.clear()

            // Re-reads the cache and ends in processRefreshOrLoadMoreAction(true), so paging
            // restarts at page 0.
            loadLocalHistory()
        }

    }
    private val pageSize = 15
    /**
     * Turns false once a slice reaches the end of the local list, which stops further requests
     * until a refresh resets it.
     */
    private var hasMore = true
    private fun loadNextPage() {
        //本地有历史
        if (localHistoryList.size > 0 && hasMore) {
            view.showLoadingDialog()
            // Example: pageIndex 2 gives start 30, end 45; with 40 local records end is clamped to
            // 40 and hasMore becomes false, and with exactly 45 records it also becomes false.
            var start = pageIndex * pageSize
            var end = pageIndex * pageSize + pageSize
            if (end >= localHistoryList.size) {
                end = localHistoryList.size
                hasMore = false
            }
            L.d("UMHistory", "start:$start; end:$end;")
            // All ids of the page go out in one request as a comma-joined string such as "a,b,c".
            val ids = StringBuilder()
            val pageList = ArrayList<UsedMotorHistoryBean>()
            // The first id is added before the loop so commas fall only between ids.
            pageList.add(localHistoryList[start])
            ids.append(localHistoryList[start].usedMotorId)
            for (i in start + 1 until end) {
                ids.append(",")
                ids.append(localHistoryList[i].usedMotorId)
                pageList.add(localHistoryList[i])
            }
            view.showLoadingDialog()
            L.d("UMHistory", "ids $ids")
            UsedMotorApi.Factory.getApi().queryUsedMotoHistoryListById(ids.toString())
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<UsedMotorDetailEntity>>() {
                        override fun onComplete() {
                            super.onComplete()
                            view.dismissLoadingDialog()
                        }

                        override fun onSuccess(dataList: List<UsedMotorDetailEntity>?) {
                            view.dismissLoadingDialog()
                            if (dataList != null && dataList.isNotEmpty()) {
                                //将历史浏览时间赋上
                                for (list in pageList.indices) {
                                    for (history in dataList.indices) {
                                        // Matching compares the entity id as a string with the
                                        // stored usedMotorId; an entity with no match keeps its
                                        // historySaveTime unchanged.
                                        if (dataList[history].id.toString() == pageList[list].usedMotorId) {
                                            dataList[history].historySaveTime = pageList[list].saveTime
                                        }
                                    }
                                }
                                L.d("UMHistory", "dataList.size " + dataList.size)
                                detailList.addAll(dataList)
                                L.d("UMHistory", "historyList.size " + detailList.size)
                                view.dismissStateView()
                            }
                            // Called even when the response is empty; pageIndex is raised after
                            // this call, so the first page is reported as 0.
                            view.displayCollectionDetailInfo(pageIndex, detailList)
                            // Second argument is true only for the first page.
                            view.onLoadMoreEnd(hasMore, pageIndex == 0)
                            pageIndex++
                        }
                    })
                    ?.let { addDisposable(it) }
        } else if (localHistoryList == null || localHistoryList.isEmpty()) {
            // With no local history, no request is made and the view gets the current, possibly
            // empty, detailList.
            view.displayCollectionDetailInfo(pageIndex, detailList)
        }
    }

    private fun loadLocalHistory() {
        localHistoryList.clear()
        // The callback is tied to the view lifecycle; each delivered list is appended and
        // immediately followed by a refresh.
        UsedMotorHistoryUtils.SingleHolder.getInstance().requestDataList(view.obtainLifeCycle()
        ) { list ->
            if (list.isNotEmpty()) {
                localHistoryList.addAll(list)
            }
            L.d("UMHistory", "loc history size >> " + localHistoryList.size)
            processRefreshOrLoadMoreAction(true)
        }

    }
    
    override fun clearInvalidCollection() {
        // Clears on the server for the current uid; on success a toast is shown and paging
        // refreshes over the local list already held.
        UsedMotorApi.Factory.getApi().clearInvalidCollection(IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<Any>?>(){
                    override fun onSuccess(t: ArrayList<Any>?) {
                        super.onSuccess(t)
                        CenterToast.showToast("清除成功")
                        view.showLoadingDialog()
                        processRefreshOrLoadMoreAction(true)
                    }
                    override fun onFailure(ex: RetrofitException?) {
                        super.onFailure(ex)
                        view.dismissLoadingDialog()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }
                })
                ?.let { addDisposable(it) }
    }

    override fun onCreated() {
        view.bindDataSet(dataSet)
        // Registered before the first load so later deletions reach dataChangedListener; it is
        // removed again in onDestroy.
        UsedMotorHistoryUtils.SingleHolder.getInstance().addListener(dataChangedListener)
        loadLocalHistory()

    }

    override fun onDestroy() {
        UsedMotorHistoryUtils.SingleHolder.getInstance().removeListener(dataChangedListener)
        super.onDestroy()
    }

    /**
     * 删除选中的二手车浏览记录
     */
    override fun processDeleteAction(selectedPos: HashSet<Int>) {
        // Each index of the data set is checked against selectedPos; Impl and NImpl items become
        // identical beans holding id and save time, and other item types are skipped.
        val count = dataSet.dataSet.count()
        for (i in 0 until count) {
            if (selectedPos.contains(i)) {
                val data = dataSet.dataSet.getDataByIndex(i)
                if (data is UserOldCarCollectionItemVO2.Impl) {
                    val bean = UsedMotorHistoryBean().apply {
                        usedMotorId = data.info.id.toString()
                        saveTime = data.info.historySaveTime
                    }
                    deleteList.add(bean)
                }
                if (data is UserOldCarCollectionItemVO2.NImpl) {
                    val bean = UsedMotorHistoryBean().apply {
                        usedMotorId = data.info.id.toString()
                        saveTime = data.info.historySaveTime
                    }
                    deleteList.add(bean)
                }
            }
        }

        // The view is updated later by dataChangedListener; the success toast below is shown
        // without waiting for the cache.
        UsedMotorHistoryUtils.SingleHolder.getInstance().deleteListAsync(deleteList)
        L.d("UMHistory", deleteList.toString())
        view.dismissLoadingDialog()
        CenterToast.showToast("删除成功")

    }

    override fun processRefreshOrLoadMoreAction(refresh: Boolean) {
        if (refresh) {
            L.d("UMHistory", "refresh >>")
            // Refresh resets paging, drops loaded entities and empties the bound data set before
            // reloading page 0.
            pageIndex = 0
            hasMore = true
            detailList.clear()
            dataSet.clearAllData()
            dataSet.notifyChanged()
        }
        L.d("UMHistory", "refresh >> ${dataSet.dataCount}" )

        loadNextPage()
    }

}
