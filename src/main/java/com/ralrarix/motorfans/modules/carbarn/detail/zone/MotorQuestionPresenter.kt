/*
 * Drives the zone section of a vehicle detail screen: it loads the vehicle's related zone, an
 * author list and a paged list of zone posts that is merged with list ads. fetchZoneInfo must
 * succeed before fetchMomentList sends any request, because the post request is skipped while
 * zoneEntity is unset; with requestContent set, fetchZoneInfo loads the first page itself. Each
 * page's extra JSON refreshes filterEssayIds and topEssayIds, and topEssayIds is sent back with
 * every page after the first. mPage is only read here, so whoever pages the list must set it, and
 * bindAd must attach the ad loader to the list.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.zone

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord

import java.util.ArrayList

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorQuestionPresenter(
    val goodId: String,
    view: MotorQuestionContract.View,
    private val withAds: Boolean
) :
    BasePresenter<MotorQuestionContract.View>(view), MotorQuestionContract.Presenter {

    /**
     * Set only by a successful fetchZoneInfo; while it is null or has no id, fetchMomentList shows
     * an empty list instead of requesting.
     */
    private var zoneEntity: MotorRelatedZoneEntity? = null
    var mPage: Int = 1
    val pageLimit: Int = 6
    /**
     * Both strings come from the extra JSON of the last page response and fall back to "" when the
     * value is absent or has an unexpected shape.
     */
    private var filterEssayIds: String = ""
    private var topEssayIds: String = ""

    /**
     * Each step returns null on the wrong shape, so a non-object element, a missing key or a
     * non-primitive value all give "". For example, {"filterEssayIds":"x"} gives "x", while
     * {"filterEssayIds":[1]} gives "".
     */
    private fun parseFilterEssayIds(element: JsonElement?) {
        filterEssayIds =
            element?.let {
                if (it.isJsonObject) {
                    return@let it.asJsonObject
                } else {
                    return@let null
                }
            }?.let {
                it["filterEssayIds"]
            }?.let {
                if (it.isJsonPrimitive) {
                    return@let it
                } else {
                    return@let null
                }
            }?.asString ?: ""
    }

    /**
     * Same extraction as parseFilterEssayIds, applied to the "topEssayIds" key.
     */
    private fun parseTopEssayIds(element: JsonElement?) {
        topEssayIds =
            element?.let {
                if (it.isJsonObject) {
                    return@let it.asJsonObject
                } else {
                    return@let null
                }
            }?.let {
                it["topEssayIds"]
            }?.let {
                if (it.isJsonPrimitive) {
                    return@let it
                } else {
                    return@let null
                }
            }?.asString ?: ""
    }


    /**
     * Asks for the first 10 authors of goodId; a null or empty result leaves the view untouched,
     * and failures are handled only by the base subscriber.
     */
    override fun fetchCarAuthList() {
        addDisposable(
                GoodsApi.Factory.getApi()
                        .fetchCarAuthList(goodId, 1, 10)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<List<AuthorEntityStyle1>>() {
                            override fun onSuccess(t: List<AuthorEntityStyle1>?) {
                                super.onSuccess(t)
                                t?.takeIf {
                                    it.isNotEmpty()
                                }?.let {
                                    view.displayCarAuthList(it)
                                }
                            }
                        })
        )
    }

    /**
     * Every item's author is marked userType 6, then each item's link and zone are cleared for
     * goodId and only its homeNearItemVo is kept. Items without one are dropped, and null or empty
     * input gives an empty list.
     */
    private fun buildDataList(list: List<IndexDTO>?): ArrayList<DataSet.Data> {
        val result: ArrayList<DataSet.Data> = ArrayList()
        list?.forEach {
            it.userInfo.userType = 6
        }
        list?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            it.clearLinkAndZone(goodId, "1")
            it.homeNearItemVo?.let { it1 -> result.add(it1) }

        }
        return result
    }

    override fun fetchMomentList(lastId: String) {
        if (null == zoneEntity || null == zoneEntity!!.id) {
            view.displayZoneListInfo(null, false)
            return
        }
        var forceRefreshAd=false
        // On the first page the ad refresh is forced and the filter ids are reset.
        if (mPage == 1) {
            forceRefreshAd=true
            filterEssayIds = ""
            if (withAds) {
                // Ads are placed after the rows already in the list: with 3 existing rows, ads
                // start at index 4.
                view.dataSets?.let {
                    adLoader.setStartIndex(it.count + 1)
                }
            }
        }
        zoneEntity?.let {
            val findMobileTopicList = ZoneApi.Factory.getApi().fetchZoneListLastedSource2(
                goodId,
                IUserInfoHolder.userInfo.let {
                    // The uid is sent only for a logged-in user; otherwise null is passed.
                    if (it.hasLogin()) {
                        return@let it.uid
                    } else {
                        return@let null
                    }
                },
                mPage,
                20,
                lastId,
                if (mPage == 1) "" else topEssayIds
            )
            // The lambda turns raw posts into list rows. It also shows the empty state for page 1
            // when the result is null or empty, and onSuccess checks the same condition again.
            adLoader.mergeAdRequest(
                findMobileTopicList.applyReadRecord(),
                AdParam(mPage,forceRefreshAd=forceRefreshAd),
                {
                    if (mPage == 1 && (it?.isEmpty() != false)) {
                        view.displayZoneSectionEmpty()
                    }
                    buildDataList(it)
                }, object : AdLoadCallback<List<IndexDTO>> {
                    override fun onFailed(e: RetrofitException) {
                        // The retry callback repeats the same request with the same lastId.
                        view.displayZoneListError(mPage, {
                            fetchMomentList(lastId)
                        }, lastId)
                    }

                    override fun onSuccess(
                        oList: List<IndexDTO>?,
                        sList: List<DataSet.Data>,
                        u: JsonElement?
                    ) {
                        if (mPage == 1) {
                            // Global ads, frozen when the loader is built, are enabled only after
                            // a first page succeeds.
                            adLoader.enableGlobal()
                        }
                        if (mPage == 1 && (oList?.isEmpty() != false)) {
                            view.displayZoneSectionEmpty()
                        }
                        parseFilterEssayIds(u)
                        parseTopEssayIds(u)
                        // The view receives the merged rows and a flag that is true when the
                        // response metadata says there are no more pages.
                        view.displayZoneListInfo(sList, !PagingResultData.parseHasMore(u))
                    }

                }
            )
        }
    }

    /**
     * With requestContent set, a successful zone lookup goes straight on to the first post page,
     * using an empty lastId.
     */
    override fun fetchZoneInfo(requestContent: Boolean) {

        addDisposable(
            ZoneApi.Factory.getApi().queryMotorModelZone(
                goodId, IUserInfoHolder.userInfo
                    .let {
                        if (it.hasLogin()) {
                            return@let it.uid
                        } else {
                            return@let null
                        }
                    }
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorRelatedZoneEntity>() {
                    override fun onFailure(retrofitException: RetrofitException?) {
                        super.onFailure(retrofitException)
                        view.displayZoneSectionError()
                    }

                    override fun onSuccess(t: MotorRelatedZoneEntity?) {
                        super.onSuccess(t)
                        zoneEntity = t
                        view.displayZoneSectionInfo(zoneEntity)
                        if (requestContent) {
                            fetchMomentList("")
                        }
                    }
                })
        )
    }

    /**
     * Property initializers run at construction in declaration order, so the loader exists before
     * any fetch method can be called. It is bound to the view's lifecycle owner, and its ListAdExt
     * gets 1 when withAds is set, else 0.
     */
    private val adLoader = ListAdLoader(
        "-1000",
        view.lifecycleOwner,
        ListAdExt("P_40145", if (withAds) 1 else 0)
    ).apply {
        frozenGlobal()
    }

    /**
     * Lets the ad loader insert ad rows into this RecyclerView and its data set.
     */
    fun bindAd(rv: RecyclerView, rvd: PandoraRealRvDataSet<DataSet.Data>) {
        adLoader.attachView(rv, rvd)
    }
}
