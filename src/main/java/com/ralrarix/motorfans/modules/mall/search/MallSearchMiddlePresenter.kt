/*
 * Loads the mall search page's middle content: discovery entries, hot goods, and the local search
 * history. The last non-empty discovery response is kept in memory and sent back to the server as
 * JSON on the next query. Only a non-empty response replaces that cache and reaches the view. Hot
 * goods are shown only when the response is non-empty. Network subscriptions are registered
 * through addDisposable, and search keys are written to and read from the cache under the same
 * flag 5.
 */
package com.ralrarix.motorfans.modules.mall.search

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.entity.mall.MallFindEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallSearchMiddlePresenter(view: Contract.View)
    : BasePresenter<Contract.View>(view), Contract.Presenter {
    
    /**
     * Holds the last non-empty discovery response. It starts empty, so the first query sends no
     * lastDataStr.
     */
    private val cacheDiscoveryList: ArrayList<MallFindEntity> = ArrayList()
    
    override fun queryDiscovery() {
        val paramMap: LinkedHashMap<String, String> = LinkedHashMap()
        if (cacheDiscoveryList.isNotEmpty()) {//有缓存数据，传给服务器尝试返回给我们新的数据
            paramMap["lastDataStr"] = GsonUtil.toJson(cacheDiscoveryList)
        }
        val disposable = MallApi.Factory.getApi().queryDiscovery(paramMap)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MallFindEntity>>() {
                    override fun onSuccess(t: List<MallFindEntity>?) {
                        super.onSuccess(t)
                        // A null or empty response leaves both the cache and the screen as they
                        // were. The previous list stays visible and is sent again on the next
                        // query.
                        if (t.isNullOrEmpty().not()) {
                            // The list is cleared before the new items are added, so the cache
                            // always holds exactly one response and never an accumulation.
                            cacheDiscoveryList.clear()
                            cacheDiscoveryList.addAll(t!!)
                            view.displayDiscovery(t)
                            view.saveRec(t)
                        }
                    }
                })
        if (disposable != null) addDisposable(disposable)
    }
    
    override fun queryHotGoods() {
        val disposable = MallApi.Factory.getApi()
                .queryHotGoodsNew()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MallItemEntity>>() {
                    override fun onSuccess(t: List<MallItemEntity>?) {
                        super.onSuccess(t)
                        if (t.isNullOrEmpty().not()) {
                            // Uses the nullable presenter view, so nothing is shown if the view is
                            // gone when the response arrives.
                            this@MallSearchMiddlePresenter.view?.displayHotGoods(t)
                        }
                    }
    
                })
        if (disposable != null) addDisposable(disposable)
    }
    
    override fun saveSearchKey(key: String?) {
        // Null or blank keys are never stored.
        if (key.isNullOrBlank().not()) {
            // The write runs in a newly created IO scope, so this method returns before the cache
            // is updated.
            CoroutineScope(Dispatchers.IO).launch {
                CacheManager.getInstance()
                    .updateSearchInfo(5, key, 40)
            }
        }
    }
    
    /**
     * Reads on the caller's thread. A key passed to saveSearchKey just before may not be included
     * yet, because that write is asynchronous.
     */
    override fun getSearchInfo(): MutableList<SearchEntity>? {
        return CacheManager.getInstance().getSearchListByFlag(5)
    }
}
