/*
 * Caches home-page recommendation and poster entries in one shared instance and hands them to
 * callers through listener callbacks. A caller registers a listener through one of the public
 * getters. When the recommend cache is empty, the listener is queued and a network request starts;
 * otherwise it is answered at once from recommendEntities. Each response is mapped into
 * RecommendEntity objects and stored. Every queued listener of that kind is then notified, and the
 * queue is cleared. The advert fetch and the hot-keyword fetch both fill recommendEntities, so
 * whichever fills it first serves both getters.
 */
package com.ralrarix.motorfans.modules.home

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.google.gson.JsonElement
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.util.KtRxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RecommendSingleton {

    companion object {
        /**
         * Delegates to SingleHolder.instance, so both access paths yield the same object.
         */
        val instance by lazy {
            return@lazy SingleHolder.getInstance2()
        }
    }

    /**
     * Filled by either the advert fetch or the keyword fetch; while it is non-empty,
     * getRecommendData and getSearchData skip the network entirely.
     */
    val recommendEntities = ArrayList<RecommendEntity>()

    /**
     * Rebuilt on every successful poster fetch and kept sorted by position.
     */
    val posterEntities = ArrayList<RecommendEntity>()
    /**
     * Pending callbacks. Each notify helper calls all of them and then empties the list, so a
     * registration fires at most once.
     */
    private val recommendListeners = ArrayList<HotRecommendListener>()
    private val searchListeners = ArrayList<HotSearchListener>()

    object SingleHolder {
        val instance = RecommendSingleton()

        fun getInstance2() = instance
    }

    /**
     * The takeIf skips work on an empty queue. Clearing after the forEach drops listeners once
     * they have been answered, so later fetches won't call them again.
     */
    private fun notifyRecommendFailed() {
        recommendListeners.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.onFailed() }
            clear()
        }
    }

    private fun notifySearchFailed() {
        searchListeners.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.onFailed() }
            clear()
        }
    }

    private fun notifySearchSuccess() {
        searchListeners.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.onSuccess(posterEntities) }
            clear()
        }
    }

    private fun notifyRecommendSuccess() {
        recommendListeners.takeIf { it.isNotEmpty() }?.apply {
            forEach { it.onSuccess(recommendEntities) }
            clear()
        }
    }

    private fun fetchAdvertList() {
        val params = mutableMapOf<String, String>()
        // Location fields come from the shared BusinessLocationManager instance, and the
        // coordinates are sent as text via toString.
        BusinessLocationManager.SingleHolder.instance.carportBusiness.apply {
            params["provinceName"] = provinceName
            params["cityName"] = cityName
            params["lon"] = longitude.toString()
            params["lat"] = latitude.toString()
            // The same page key is read back from the response map in onSuccess.
            params["clientPages"] = "210"
        }

        ForumApi.Factory.getApi().getAdvertLists(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        notifyRecommendFailed()
                    }

                    override fun onSuccess(t: Map<String, List<AdInfoBean>>?, rawResponse: JsonElement?) {
                        super.onSuccess(t, rawResponse)
                        val lists = t?.get("210")
                        // A null or empty list counts as failure. Listeners get onFailed and the
                        // cache stays empty, so the next getRecommendData call fetches again.
                        if (lists == null || lists.isEmpty()) {
                            notifyRecommendFailed()
                        } else {
                            // Clearing before refilling keeps repeated fetches from duplicating
                            // entries. Every mapped entry gets fixed "0" values for businessId and
                            // shortType.
                            recommendEntities.clear()
                            lists.forEach {
                                recommendEntities.add(RecommendEntity().apply {
                                    subject = it.adName
                                    jumpType = it.linkTypeDetail
                                    badge = it.badge
                                    businessId = "0"
                                    shortType = "0"
                                    linkUrl = it.linkUrl
                                    urlRouter = it.urlRouter
                                    position = it.position
                                    id = it.id
                                })
                            }
                            notifyRecommendSuccess()
                        }
                    }

                    override fun needInterceptFailureMsg(typeBusiness: Int): Boolean = true
                })
    }

    private fun fetchSearchKeywords() {
        UsedMotorApi.Factory.getApi().getHotSearchKeywords(1).compose(KtRxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<List<RecommendEntity>?>() {
                    // Failures here notify the recommend queue, the same listeners that the advert
                    // fetch serves.
                    override fun onFailure(e: RetrofitException?) {
                        notifyRecommendFailed()
                    }

                    override fun onSuccess(t: List<RecommendEntity>?) {
                        if (t == null || t.isEmpty()) {
                            notifyRecommendFailed()
                        } else {
                            // Stores the server entities directly without mapping, replacing
                            // whatever the advert fetch may have cached.
                            recommendEntities.clear()
                            recommendEntities.addAll(t)
                            notifyRecommendSuccess()
                        }
                    }

                    override fun needInterceptFailureMsg(typeBusiness: Int): Boolean = true
                })
    }

    /**
     * Requests poster ads for slot "75" on an IO coroutine scope. If the callback receives a null
     * flowable, the safe calls skip subscribing and queued search listeners are not notified.
     */
    fun fetchPosterList() {
        AdListPresenter.getAdFlowAsync("75",
                null,
                null,
                null,
                null,
                null,
                null,
                CoroutineScope(Dispatchers.IO)) { flowable ->
            flowable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {

                        // Runs on the main thread because of observeOn, so listeners are called
                        // there.
                        override fun onNext(t: List<AdInfoBean>?) {
                            if (t == null || t.isEmpty()) {
                                notifySearchFailed()
                            } else {
                                // Exposure tracking and saveThisShow run once per ad, in position
                                // order. sortedBy returns a new list, so t keeps the server order.
                                t.sortedBy { it.position }
                                        .forEach {
                                            AdTrack.trackAdInfoExp(it)
                                            it.saveThisShow()
                                        }
                                posterEntities.clear()
                                t.forEach {
                                    posterEntities.add(RecommendEntity().apply {
                                        subject = it.adName
                                        jumpType = it.linkTypeDetail
                                        badge = it.badge
                                        badgeColor = it.badgeColor
                                        businessId = "0"
                                        shortType = "0"
                                        linkUrl = it.linkUrl
                                        urlRouter = it.urlRouter
                                        position = it.position
                                        id = it.id
                                        extAdvertId = it.extAdvertId
                                    })
                                }
                                // Sorts in place by position; for example, positions 3, 1, 2
                                // become 1, 2, 3.
                                posterEntities.sortBy { it.position }
                                notifySearchSuccess()
                            }
                        }

                        override fun onComplete() {}

                        override fun onError(t: Throwable?) {
                            notifySearchFailed()
                        }
                    })
        }
    }

    /**
     * Only checks whether the cache is empty. A second call while a request is in flight queues
     * another listener and starts another request.
     */
    fun getRecommendData(listener: HotRecommendListener) {
        if (recommendEntities.isEmpty()) {
            recommendListeners.add(listener)
            fetchAdvertList()
        } else {
            listener.onSuccess(recommendEntities)
        }
    }

    /**
     * Shares recommendEntities with getRecommendData, so if advert entries were cached first, this
     * returns them instead of keywords.
     */
    fun getSearchData(listener: HotRecommendListener) {
        if (recommendEntities.isEmpty()) {
            recommendListeners.add(listener)
            fetchSearchKeywords()
        } else {
            listener.onSuccess(recommendEntities)
        }
    }

    /**
     * Poster data is never served from cache; every call queues the listener and fetches again.
     */
    fun getSearchHotData(listener: HotSearchListener) {
        searchListeners.add(listener)
        fetchPosterList()
    }

    /**
     * Removing a listener before the response arrives prevents its callback, but leaves the
     * request running.
     */
    fun removeListener(listener: HotRecommendListener) {
        recommendListeners.remove(listener)
    }

    fun removeSearchListener(listener: HotSearchListener) {
        searchListeners.remove(listener)
    }
}
