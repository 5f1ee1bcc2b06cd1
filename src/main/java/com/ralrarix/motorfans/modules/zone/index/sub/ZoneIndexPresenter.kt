/*
 * Loads the paged moment list for one zone sub-tab and feeds it into a data set that the view
 * renders. The constructor builds an ad loader and mounts a wrapper data set made of two parts:
 * zoneListSet for the joined-zone header and momentSet for moments and state views.
 * fetchMomentList picks a request by type and builds its parameters from page and the lastIds
 * cursor. It passes the request to adLoader.mergeAdRequest with a mapper and a callback. The
 * callback rewrites momentSet inside a transaction, updates load-more, advances page and refreshes
 * the cursor. resetPage has to run before a fresh load, because content is replaced only when page
 * is 1.
 */
package com.ralrarix.motorfans.modules.zone.index.sub

import android.text.TextUtils
import android.util.ArrayMap
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.sub.ZoneIndexSubFragment.Companion.ZoneSubType
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2
import io.reactivex.Flowable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * type selects the list: 0 is hot, 1 is mine with a joined-zone header, 2 is nearby, and 3, 4 and
 * 5 are mine-style lists picked in buildMineMomentRequest. Any other value loads nothing in
 * fetchMomentList, but it still gets ad position "222".
 */
class ZoneIndexPresenter(view: ZoneIndexSubContract.View,
                         @ZoneSubType val type: Int)
    : BasePresenter<ZoneIndexSubContract.View>(view), ZoneIndexSubContract.Presenter {

    /**
     * Set from outside the class; while it is null, the first page loads without auto play.
     */
    var videoUtils: ListAutoPlayVideoUtils? = null
    /**
     * One-based page counter. A success increments it only after the list and view are updated, so
     * inside onSuccess it still names the page that was requested. A failure leaves it unchanged,
     * so a retry asks for the same page again.
     */
    var page = 1
    /**
     * Taken from "hoopId" in the ext of mine-style responses and handed out by askHoopId. It is
     * empty until such a response arrives, and also when ext has no hoopId.
     */
    var askHoop = ""
    /**
     * Slot 0 holds the last id; "-1" means none yet, so hot and mine omit lastId until a non-empty
     * page has come back. Slot 2 is sent as lastTime by the nearby list. getFilterLastIds
     * refills this array after a non-empty result, and resetPage restores the start values.
     */
    private val lastIds = arrayOf<String?>("-1", "", "")
    /**
     * Display order follows the order of addSub below, so header rows from zoneListSet come before
     * the rows of momentSet.
     */
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val zoneListSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    private val momentSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()
    private var adLoader: ListAdLoader? = null

    init {

        // Type 0 maps to ad position "32", type 1 to "33", and every other type shares "222".
        val adPosition = when (type) {
            0 -> "32"
            1 -> "33"
            else -> "222"
        }
        ListAdLoader(adPosition, view.getLifecycleOwner(), ListAdExt("P_10282")).also {
            this.adLoader = it
        }
        dataSet.addSub(zoneListSet)
        dataSet.addSub(momentSet)
        // The view gets the data set and the ad loader once, at construction, so every later fetch
        // updates this same dataSet object.
        view.onDataSetMounted(dataSet, adLoader)
    }


    /**
     * Auto play starts only for the first page, at position 0. Later pages append rows without
     * restarting playback.
     */
    private fun autoPlayOnFirstLoad(firstLoadData: Boolean) {
        if (firstLoadData) {
            L.d("ListAutoPlayVideoUtils", ">> data loadddd")
            videoUtils?.let { vu ->
                vu.autoPlay(0, true)
            }
        }
    }

    /**
     * Sets essenceStatus to 0 on every element, changing the given objects in place.
     */
    fun clearEssenceStatus(data: List<IndexDTO>) {
        data.forEach {
            it.essenceStatus = 0
        }
    }

    override fun askHoopId(): String {
        return askHoop
    }

    /**
     * autherid is sent only for a uid above 0. lastId is left out while lastIds[0] is still the
     * "-1" start value, so the first request carries no cursor. strategy comes from
     * HubCollectInitializer.hotCircle.
     */
    fun fetchHotMomentList() {
        val paramMap = ArrayMap<String, String>()
        val userEntity = IUserInfoHolder.userInfo
        if (userEntity.uid > 0) {
            paramMap["autherid"] = userEntity.uid.toString()
        }
        paramMap["page"] = "$page"
        paramMap["strategy"] = HubCollectInitializer.hotCircle
        if (lastIds[0] != "-1") {
            paramMap["lastId"] = lastIds[0].orEmpty()
        }
        // The ad loader receives the request, an AdParam that carries the page and whether it is
        // the first page, the mapper and the callback. onSuccess then gets the raw list as result
        // and the mapped items as data.
        adLoader?.mergeAdRequest(
                ZoneApi.Factory.getApi().getZoneIndexHotMomentList(paramMap).applyReadRecord(),
                AdParam(page, null, null, null,
                        null, null,
                        page == 1),
                { response: List<IndexDTO>? ->
                    val result = mutableListOf<DataSet.Data>()
                    // Each DTO becomes a row through getHomeNearItemVo(true), and nulls are
                    // dropped. Data can therefore be shorter than the response, and a null
                    // response maps to an empty list.
                    val warps: MutableList<DataSet.Data> = mutableListOf()
                    response?.forEach { t: IndexDTO ->
                        t.getHomeNearItemVo(true)?.also {vo->
                            warps.add(vo)
                        }
                    }
                    result.addAll(warps)
                    result
                },
                object : AdLoadCallback<List<IndexDTO>> {
                    override fun onSuccess(result: List<IndexDTO>?, data: List<DataSet.Data>, ext: JsonElement?) {
                        // When hasMore is true, endLoadMore(false) keeps paging open; when it is
                        // false, setNoMore stops it. Load-more is re-enabled either way, which
                        // undoes showLoadingStateView.
                        val hasMore = PagingResultData.parseHasMore(ext)
                        view?.apply {
                            if (hasMore) {
                                loadMoreSupport?.endLoadMore(false)
                            } else {
                                loadMoreSupport?.setNoMore()
                            }
                        }
                        view.loadMoreSupport?.enable(true)
                        // The changes are batched: endTransactionSilently closes the batch, then a
                        // single notifyChanged refreshes the view.
                        dataSet.startTransaction()
                        // The first page replaces old content, including any loading view. For
                        // example, if page 1 returns an empty list and hasMore is false, the only
                        // row left is the 300dp empty-state view.
                        if (page == 1) {
                            momentSet.clearAllData()
                            if (data.isEmpty() && !hasMore) {
                                momentSet.add(StateViewVO2.Impl(2, -1,
                                        Utility.dip2px(300f), HotMomentEmptyAction()))
                            }
                        }
                        momentSet.addAll(data)
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        view.notifyMomentListResult(page)
                        autoPlayOnFirstLoad(page == 1)
                        // The view is notified with the page before it is incremented. The cursor
                        // is refreshed only from a non-empty raw result, so an empty page keeps
                        // the previous lastIds.
                        page++
                        result?.takeIf { it.isNotEmpty() }?.also { BaseFeedDvPresenter.getFilterLastIds(lastIds, it) }
                    }

                    // A failed first page replaces the list with a 300dp error view. A failed
                    // later page shows a load-more error instead. Both retry through
                    // fetchMomentList, which dispatches on type again and reuses the unchanged
                    // page.
                    override fun onFailed(e: RetrofitException) {
                        view.notifyMomentListResult(page)
                        if (page == 1) {
                            dataSet.startTransaction()
                            momentSet.clearAllData()
                            momentSet.add(StateViewVO2.Impl(1,
                                    -1, Utility.dip2px(300f), HotMomentErrorAction()).apply {
                                setOnRetryClickListener {
                                    fetchMomentList()
                                }
                            })
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        } else {
                            view.loadMoreSupport?.showError {
                                fetchMomentList()
                            }
                        }
                        // Unlike the mine and nearby lists, a failed first hot page also ends
                        // paging, behind its error view.
                        if (page == 1) view?.loadMoreSupport?.setNoMore()
                    }
                })
    }

    /**
     * The type parameter only chooses the endpoint through buildMineMomentRequest. The cursor rule
     * matches the hot list, but no strategy is sent.
     */
    fun fetchMineMomentList(type: Int) {
        val paramMap = ArrayMap<String, String>()
        val userEntity = IUserInfoHolder.userInfo
        if (userEntity.uid > 0) {
            paramMap["autherid"] = userEntity.uid.toString()
        }
        paramMap["page"] = page.toString()
        if (lastIds[0] != "-1") {
            paramMap["lastId"] = lastIds[0].orEmpty()
        }

        adLoader?.mergeAdRequest<List<IndexDTO>>(
                buildMineMomentRequest(type, paramMap).applyReadRecord(),
                AdParam(page, null, null,
                        null, null, null,
                        page == 1),
                { response ->
                    val result = mutableListOf<DataSet.Data>()
                    val warps: MutableList<DataSet.Data> = mutableListOf()
                    response?.forEach { t: IndexDTO ->
                        t.getHomeNearItemVo(true)?.also {vo->
                            warps.add(vo)
                        }
                    }
                    result.addAll(warps)
                    result
                },
                object : AdLoadCallback<List<IndexDTO>> {
                    override fun onSuccess(result: List<IndexDTO>?, data: List<DataSet.Data>, ext: JsonElement?) {
                        val hasMore: Boolean = PagingResultData.parseHasMore(ext)
                        view?.apply {
                            if (hasMore) {
                                loadMoreSupport?.endLoadMore(false)
                            } else {
                                loadMoreSupport?.setNoMore()
                            }
                        }
                        view.loadMoreSupport?.enable(true)
                        // Overwritten on every success, so a response without hoopId clears the
                        // value an earlier page set.
                        askHoop = ext?.getValue("hoopId") ?: ""
                        dataSet.startTransaction()
                        if (page == 1) {
                            momentSet.clearAllData()
                            // The empty-state view is added only when the first page is empty and
                            // the server reports no more pages.
                            if (data.isEmpty() && !hasMore) {
                                momentSet.add(StateViewVO2.Impl(2, -1,
                                        Utility.dip2px(300f), MineMomentEmptyAction()))
                            }
                        }
                        momentSet.addAll(data)
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()

                        view.notifyMomentListResult(page)
                        autoPlayOnFirstLoad(page == 1)
                        page++
                        result?.takeIf { it.isNotEmpty() }?.also { BaseFeedDvPresenter.getFilterLastIds(lastIds, it) }
                    }

                    // Unlike the hot list, a failed first page here leaves paging as it was.
                    override fun onFailed(e: RetrofitException) {
                        view.notifyMomentListResult(page)
                        if (page == 1) {
                            dataSet.startTransaction()
                            momentSet.clearAllData()
                            momentSet.add(StateViewVO2.Impl(1, -1,
                                    Utility.dip2px(300f), MineMomentErrorAction()).apply {
                                setOnRetryClickListener {
                                    fetchMomentList()
                                }
                            })
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        } else {
                            view.loadMoreSupport?.showError {
                                fetchMomentList()
                            }
                        }
                    }
                })
    }

    /**
     * lastPartId is always sent, so the first page sends "-1". lastTime is added only once
     * lastIds[2] is non-empty. Position and city are read from the carport location of
     * BusinessLocationManager when the request is built.
     */
    fun fetchNearByMomentList() {
        val locationBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val paramMap = ArrayMap<String, String>()
        val userEntity = IUserInfoHolder.userInfo
        if (userEntity.uid > 0) {
            paramMap["autherid"] = userEntity.uid.toString()
        }
        paramMap["page"] = page.toString()
        paramMap["lastPartId"] = lastIds[0].orEmpty()
        if (!TextUtils.isEmpty(lastIds[2])) {
            paramMap["lastTime"] = lastIds[2].orEmpty()
        }
        paramMap["digest"] = "3"

        paramMap["latitude"] = locationBusiness.latitude.toString()
        paramMap["longitude"] = locationBusiness.longitude.toString()
        paramMap["city"] = locationBusiness.cityName

        adLoader?.mergeAdRequest(
                IndexApi.Factory.getInstance().getHomeNearList(paramMap).applyReadRecord(),
                AdParam(page, null, null,
                        null, null, null,
                        page == 1),
                { response ->
                    val result = mutableListOf<DataSet.Data>()
                    val warps: MutableList<DataSet.Data> = mutableListOf()
                    response?.forEach { t: IndexDTO ->
                        t.getHomeNearItemVo(true)?.also {vo->
                            warps.add(vo)
                        }
                    }
                    result.addAll(warps)
                    result
                },
                object : AdLoadCallback<List<IndexDTO>> {
                    override fun onSuccess(result: List<IndexDTO>?, data: List<DataSet.Data>, ext: JsonElement?) {
                        val hasMore = PagingResultData.parseHasMore(ext)
                        view?.apply {
                            if (hasMore) {
                                loadMoreSupport?.endLoadMore(false)
                            } else {
                                loadMoreSupport?.setNoMore()
                            }
                        }
                        view.loadMoreSupport?.enable(true)

                        dataSet.startTransaction()
                        // Unlike the other lists, this one shows no empty-state view, so an empty
                        // first page leaves momentSet with no rows.
                        if (page == 1) {
                            momentSet.clearAllData()
                        }
                        momentSet.addAll(data)
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()

                        view.notifyMomentListResult(page)
                        autoPlayOnFirstLoad(page == 1)
                        page++
                        result?.takeIf { it.isNotEmpty() }?.also { BaseFeedDvPresenter.getFilterLastIds(lastIds, it) }
                    }

                    override fun onFailed(e: RetrofitException) {
                        view.notifyMomentListResult(page)
                        if (page == 1) {
                            dataSet.startTransaction()
                            momentSet.clearAllData()
                            momentSet.add(StateViewVO2.Impl(1, -1,
                                    Utility.dip2px(300f), NearByMomentErrorAction()).apply {
                                setOnRetryClickListener {
                                    fetchMomentList()
                                }
                            })
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        } else {
                            view.loadMoreSupport?.showError {
                                fetchMomentList()
                            }
                        }
                    }
                })
    }

    /**
     * Maps 1 to the mine list, 3 to the newest moments, 4 to activity essays and 5 to question
     * answers. Any other value falls back to the mine list.
     */
    fun buildMineMomentRequest(type: Int, params: Map<String, String>): Flowable<Result<List<IndexDTO>>> {
        return when (type) {
            1 -> ZoneApi.Factory.getApi().getZoneIndexMineMomentList(params)
            3 -> ZoneApi.Factory.getApi().getZoneListNewestMoment(params)
            4 -> ZoneApi.Factory.getApi().getListActEssay(params)
            5 -> ZoneApi.Factory.getApi().listModifyQuestionAnswer(params)
            else -> ZoneApi.Factory.getApi().getZoneIndexMineMomentList(params)
        }
    }

    /**
     * Type 1 reloads the joined-zone header before its first page. getMyZone calls its listener on
     * success and on failure, so the moment list loads either way. Later pages skip the header
     * request.
     */
    override fun fetchMomentList() {
        when (type) {
            0 -> {
                fetchHotMomentList()
            }
            1 -> {
                if (page > 1) {
                    fetchMineMomentList(this.type)
                } else {
                    getMyZone {
                        fetchMineMomentList(this.type)
                    }
                }
            }
            2 -> {
                fetchNearByMomentList()
            }
            3, 4, 5 -> {
                fetchMineMomentList(this.type)
            }
        }
    }

    /**
     * Fetches the user's joined zones for the header and registers the subscription with
     * disposableHelper. The listener runs after the header is handled, whether the call succeeded
     * or failed.
     */
    fun getMyZone(listener: () -> Unit) {
        val userEntity = IUserInfoHolder.userInfo
        val observable = ZoneApi.Factory.getApi()
                .fetchJoinedZoneListSort(userEntity.uid, "1", 1, if (userEntity.hasLogin()) userEntity.uid else null, "2")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<HoopListEntity?>() {
                    override fun onSuccess(data: HoopListEntity?) {
                        // The header is cleared even when data is null or the list is empty, so a
                        // stale header does not survive a reload.
                        zoneListSet.clearAllData()
                        data?.apply {
                            // Lists longer than 9 are cut to their first 9 entries. For example,
                            // 12 zones become subList(0, 9), while 5 zones are passed on whole.
                            if (!hoopVOList.isNullOrEmpty()) {
                                // show at most 9 joined zones
                                zoneListSet.add(ZoneIndexMineVO2.Impl1((if (hoopVOList.size > 9) null else hoopVOList)
                                        ?: data.hoopVOList.subList(0, 9)))
                                dataSet.notifyChanged()
                            }


                        }
                        listener()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        listener()
                    }
                })
        disposableHelper.addDisposable(observable)
    }

    /**
     * Reloads only on the nearby tab. It neither resets page nor clears the list, so a caller that
     * wants page 1 must call resetPage first.
     */
    fun refreshNearByList() {
        if (type == 2) {
            fetchNearByMomentList()
        }
    }

    /**
     * The page and lastIds are reset to their start values.
     */
    override fun resetPage() {
        // Every fetch clears momentSet only when page is 1, so without this reset a refresh would
        // append to the old rows. The "-1" in slot 0 again makes hot and mine leave out lastId.
        page = 1
        lastIds[0] = "-1"
        lastIds[1] = ""
        lastIds[2] = ""
    }

    /**
     * Appends a 300dp loading view to momentSet without clearing it. A first-page success or
     * failure removes the view when it calls clearAllData.
     */
    override fun showLoadingStateView() {
        dataSet.startTransaction()
        momentSet.add(StateViewVO2.Impl(4, -1,
                Utility.dip2px(300f), LoadingStateAction()))
        dataSet.notifyChanged()
        dataSet.endTransaction()
        // Load-more stays off until a success calls enable(true). A failure does not turn it back
        // on.
        view.loadMoreSupport?.enable(false)
    }
}
