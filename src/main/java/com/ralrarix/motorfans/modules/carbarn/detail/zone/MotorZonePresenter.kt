/*
 * Loads a car model's related zone and pages through that zone's posts, with ads merged into the
 * list. fetchZoneInfo queries the zone for goodId, stores it in zoneInfo and can then start
 * fetchMomentList; fetchMomentList does nothing useful until zoneInfo has an id. Paging state is
 * shared through mPage and filterEssayIds: each response's extra supplies the ids sent with the
 * next request, and page 1 clears them. fetchCarAuthList runs independently, and bindAd connects
 * the ad loader to the list.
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
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 车型--相关圈子
 */
class MotorZonePresenter(val goodId: String,
                         view: MotorZoneContract.View,
                         private val adEnabled: Boolean // 是否显示帖子广告
) : BasePresenter<MotorZoneContract.View>(view), MotorZoneContract.Presenter {

    /**
     * Written only by fetchZoneInfo's success; its id decides whether fetchMomentList requests
     * anything.
     */
    private var zoneInfo: MotorRelatedZoneEntity? = null
    /**
     * Page sent to the zone list request and the ad request; nothing in this class changes it.
     * When it is 1, fetchMomentList clears the filter ids, sets the ad start index and asks the
     * loader to drop earlier ads.
     */
    var mPage = 1
    val pageLimit = 6
    /**
     * Comes from the previous response's extra and is echoed back on the next page request.
     */
    private var filterEssayIds = ""

    /**
     * Global ads start frozen and are enabled only after a first page loads successfully; the ext
     * flag is 1 or 0 depending on adEnabled.
     */
    private val adLoader = ListAdLoader("52", view.lifecycleOwner,
            ListAdExt("P_40145", if (adEnabled) 1 else 0)).apply {
        frozenGlobal()
    }

    /**
     * Falls back to empty unless extra is a JSON object whose filterEssayIds field is a primitive,
     * e.g. {"filterEssayIds":"12,34"} gives "12,34", while an array value gives "".
     */
    private fun parseFilterEssayIds(extra: JsonElement?) {
        filterEssayIds = extra?.takeIf { it.isJsonObject }
                ?.asJsonObject?.get("filterEssayIds")?.takeIf { it.isJsonPrimitive }
                ?.asString.orEmpty()
    }

    /**
     * Turns DTOs into list rows, keeping only each homeNearItemVo that is non-null: three DTOs
     * with one null vo give two rows. A null or empty list gives an empty list.
     */
    private fun toZoneDataList(list: List<IndexDTO>?): ArrayList<DataSet.Data> {

        // Mutates the input DTOs before mapping, so the caller's objects change too.
        list?.forEach { it.userInfo.userType = 6 }

        return ArrayList<DataSet.Data>().apply {
            if (list.isNullOrEmpty()) return@apply

            list.forEach { dto ->
                dto.clearLinkAndZone(goodId, "1")
                dto.homeNearItemVo?.let { add(it) }
            }
        }
    }

    /**
     * Requests page 1 of up to 10 authors; a null or empty result leaves the view untouched.
     */
    override fun fetchCarAuthList() {
        GoodsApi.Factory.getApi().fetchCarAuthList(goodId, 1, 10)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AuthorEntityStyle1?>?>() {

                    override fun onSuccess(t: List<AuthorEntityStyle1?>?) {
                        super.onSuccess(t)
                        t?.takeIf { it.isNotEmpty() }?.let {
                            view.displayCarAuthList(it)
                        }
                    }
                })?.let { addDisposable(it) }
    }

    override fun fetchMomentList(lastId: String) {

        zoneInfo?.id?.let { zoneId->

            if(mPage==1){
                filterEssayIds=""
                if(adEnabled){
                    view.getDataSet()?.let {
                        // Ads on the first page are indexed after rows already shown: 3 existing
                        // rows give a start index of 4.
                        adLoader.setStartIndex(it.count+1)
                    }
                }
            }

            zoneInfo?.let {
                ZoneApi.Factory.getApi().fetchZoneListLastedSource1(filterEssayIds,zoneId.toString(),
                        IUserInfoHolder.userInfo.takeIf { it.hasLogin() }?.uid, mPage, lastId).applyReadRecord().let {
                    // The converter maps the zone response through toZoneDataList; the callback
                    // then receives both the raw DTOs and the merged rows.
                    adLoader.mergeAdRequest(it, AdParam(mPage, isDrop = mPage == 1),
                            { list->
                                toZoneDataList(list)
                            },object: AdLoadCallback<List<IndexDTO>>{
                        override fun onSuccess(originData: List<IndexDTO>?, finalData: List<DataSet.Data>, ext: JsonElement?) {
                            if(mPage==1) adLoader.enableGlobal()

                            parseFilterEssayIds(ext)

                            // The view gets the inverse, an end-of-list flag.
                            val hasMore = PagingResultData.parseHasMore(ext)

                            view.displayZoneListInfo(finalData, !hasMore)
                        }

                        override fun onFailed(e: RetrofitException) {
                            // The retry lambda repeats the call with the same lastId and whatever
                            // mPage is at that time.
                            view.displayZoneListError(mPage,{fetchMomentList(lastId)},lastId)
                        }
                    })
                }
            }

        }?: kotlin.run {
            // Reached when zoneInfo or its id is null; the view gets no data and false.
            view.displayZoneListInfo(null, false)
        }

    }

    /**
     * zoneInfo is stored before fetchMomentList runs because that method reads it; the follow-up
     * call uses an empty lastId and the current mPage.
     */
    override fun fetchZoneInfo(loadMoments: Boolean) {
        ZoneApi.Factory.getApi().queryMotorModelZone(goodId, IUserInfoHolder.userInfo.takeIf { it.hasLogin() }?.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorRelatedZoneEntity?>() {
                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                        // Only the zone section shows an error; no list request is made.
                        view.displayZoneSectionError()
                    }

                    override fun onSuccess(t: MotorRelatedZoneEntity?) {
                        super.onSuccess(t)
                        zoneInfo = t
                        view.displayZoneSectionInfo(t)
                        if (loadMoments) fetchMomentList("")
                    }
                })?.let { addDisposable(it) }
    }

    fun bindAd(recyclerView: RecyclerView, dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        adLoader.attachView(recyclerView, dataSet)
    }

}
