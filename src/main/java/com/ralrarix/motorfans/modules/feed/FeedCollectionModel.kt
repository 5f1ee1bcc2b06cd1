/*
 * Loads content for feed collection items that arrive without a module list. On append, each such
 * item gets a fresh key, is recorded in pendingCollections and becomes a ModuleRequestEntity. The
 * resulting list goes to dataHandler, which may call fetchCollectionDates. That call's subscriber
 * parses the reply and calls dispatchFetchedData, which passes onDataFetched a supplier built over
 * the results and this model. A refresh clears state and cancels tracked requests before doing the
 * same work.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.SparseArray
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.bean.ModuleListEntity
import com.ralrarix.motorfans.modules.home.bean.ModuleRequestEntity
import com.ralrarix.motorfans.modules.home.recommend.CollectionHelper
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl
import com.ralrarix.motorfans.util.Check
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import osp.leobert.android.pandora.rv.DataSet

class FeedCollectionModel(
        val dataHandler: (FeedCollectionModel, List<ModuleRequestEntity>) -> Unit,
        val onDataFetched: (() -> List<IndexCollectionVoImpl>) -> Unit) {
    private var disposableHelper = RxDisposableHelper()
    /**
     * Keys come from incrementAndGet, so the first key is 2. clearAll never resets the counter, so
     * keys stay distinct across refreshes even though pendingCollections is emptied.
     */
    private val keyCounter = AtomicInteger(1)

    /**
     *  用 key 来索引待拉取数据的集合
     */
    internal val pendingCollections = SparseArray<IndexCollectionVoImpl>()

    private fun toModuleRequest(data: DataSet.Data): ModuleRequestEntity? {
        if (data is IndexCollectionVoImpl) {
            // Only collection-type items whose moduleList is null or empty need fetching. Every
            // other item yields null and is skipped by handleOnAppend.
            if (Check.isListNullOrEmpty(data.moduleList) && CollectionHelper.isCollectionType(data.ctrType)) {

                val key = keyCounter.incrementAndGet()
                data.customAtomicIntegerKey = key

                pendingCollections.append(key, data)

                return ModuleRequestEntity(data.id, data.imgCnt, data.ctrType, "", data.customAtomicIntegerKey)
            }
        }

        return null
    }

    // 步骤3，将模型第二步拉取到的数据，传入
    fun dispatchFetchedData(moduleListEntityList: List<ModuleListEntity>) {
        // The callback gets a function that produces the VOs, not the list itself. The mapping
        // runs only when the callee invokes it.
        onDataFetched.invoke(FetchedDataLambda(moduleListEntityList, this))
    }


    // 可能刷新时调用
    fun clearAll() {
        // Disposing cancels in-flight fetches, so their subscriber cannot dispatch data for a
        // cleared page. A fresh helper then tracks later fetches.
        disposableHelper.dispose()
        disposableHelper = RxDisposableHelper()
        pendingCollections.clear()
    }

    // 步骤2，拉取集合数据，返回的 Disposable 可在外层进行管理
    fun fetchCollectionDates(page: String, modules: List<ModuleRequestEntity>) : Disposable {
        val params = HashMap<String, String>()

        val moduleListStr = GsonUtil.toJson(modules)

        params["module"] = URLEncoder.encode(moduleListStr)

        params["page"] = page

        val userInfo = IUserInfoHolder.userInfo
        // The autherId parameter is added only when the stored uid is positive.
        if (userInfo.uid > 0) {
            params["autherId"] = userInfo.uid.toString()
        }

        // The request runs on the IO scheduler. The disposable is returned to the caller and also
        // kept here, so either the caller or clearAll can cancel it.
        val disposable = IndexApi.Factory.getInstance().fetchAction20042(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(CollectionDatesSubscriber(modules, this))

        disposableHelper.addDisposable(disposable)
        return disposable
    }

    fun handleOnAppend(data: List<DataSet.Data>) {
        val moduleRequestEntityList = ArrayList<ModuleRequestEntity>()
        data.forEach {
            val moduleRequestEntity = toModuleRequest(it)
            if (moduleRequestEntity != null) moduleRequestEntityList.add(moduleRequestEntity)
        }

        // The handler is called even when no item needed a request, with an empty list.
        dataHandler.invoke(this, moduleRequestEntityList)

    }

    fun handleOnRefresh(data: List<DataSet.Data>) {
        // Clearing first drops the previous page's pending entries and requests before the new
        // data is scanned.
        clearAll()
        handleOnAppend(data)
    }

}
