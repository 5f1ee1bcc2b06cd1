/*
 * Loads the small-video feeds (the main paged feed, the hoop feed, and an author's or a column's
 * videos in either direction) and passes each list to the view. It also fetches ad configuration
 * and draws ads into that feed. The main and hoop feeds are zipped with the ad request, and
 * onAllListSuccess then either reuses enough ready cached draw ads or starts a sequential chain.
 * In that chain, loadWhAd requests one ad, its callback bumps addAdNumber and calls loadNextAd,
 * and showDrawFeedAds runs once every ad has been tried. The adRequestSeq counter lets callbacks
 * from an older round update only the cache, never the current chain.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.text.TextUtils
import android.util.Pair
import com.zenderen.android.constant.C
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.fenrovio.yifan.YFDrawListenerImpl
import com.fenrovio.yifan.YiFanClient
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.draw.YFAdDrawAds
import com.pribefen.android.model.YFAdError
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class SmallVideoPresenter(val view: SmallVideoContract.View) :
    BasePresenter<SmallVideoContract.View>(view) {
    /**
     * Paging cursor for the main feed. It is sent as pageNo, and page + 1 is sent as the ad
     * refreshCount. It grows only after a non-empty list arrives.
     */
    var page: Int = 0
    /**
     * Index in adList of the next ad to request during the sequential chain. Successes and
     * failures both advance it, so each ad is tried once.
     */
    var addAdNumber = 0
    /**
     * Number of ads in the current sequential round, copied from adList.size by resetAdState. The
     * chain stops when addAdNumber reaches it.
     */
    var maxAddADNumber = 0
    /**
     * Round counter. Each loadWhAd call captures the value current at request time, and a callback
     * may touch drawFeedList or the chain only while that captured value still equals this field.
     */
    private var adRequestSeq = 0
    var limit: Int = 5
    /**
     * Id of the last video from the latest non-empty main list, sent as currentVideoId for the
     * next page. It stays empty until the first list arrives.
     */
    var videoLastId: String = ""
    private val logTag = "SmallVideoPresenter"
    /**
     * Ads that loaded successfully in the current sequential round, in request order. They are
     * shown together only when the chain finishes.
     */
    var drawFeedList = mutableListOf<SmallVideoDetailAdBean>()
    /**
     * Ads from the latest response that pass isYFAdInfo. The sequential chain indexes into this
     * list.
     */
    var adList = listOf<AdInfoBean>()
    /**********************瀑布流*******************************/
    private var firstAuthorLoad = true
    /**
     * Like firstAuthorLoad, this flag makes only the first column query fetch both directions at
     * once. It flips before the request, so a failed first load is not retried as a pair.
     */
    private var firstColumnLoad = true
    /**
     * Called only from loadNextAd when addAdNumber has reached maxAddADNumber. Ads whose load or
     * render failed have no entry here, so the view may get fewer ads than adList holds.
     */
    private fun showDrawFeedAds() {
        drawFeedList.forEachIndexed { index, adBean ->
            L.d(logTag, "最后showAd drawFeedList index=$index")
            view.showAd(adBean)
        }
    }

    /**
     * 三方广告获取失败统计
     */
    fun trackAdFailure(code: String, msg: String, adInfoBean: AdInfoBean) {
        // Reports one failed third-party ad. It records the given code and message together with
        // the ad's id and extAdvertId under a fixed position label.
        MotorLogManager.track(
            "S_00000000000082",
            Pair.create("apptype", "3015"),
            Pair.create("code", code),
            Pair.create("message", msg),
            Pair.create("position", "smallvideo"),//广告位置
            Pair.create("ad_id", adInfoBean.id),//广告基础id
            Pair.create("ext_advert_id", adInfoBean.extAdvertId)//广告id
        )
    }

    /**
     * The optional callback is invoked only from onSuccess, and data may be null there. On failure
     * the base subscriber handles the error and the callback is never called.
     */
    fun getDetail(id: String, function: ((articleDetailBean: ArticleDetailBean?) -> Unit)? = null) {
        EssayApi.Factory.getApi()
            .queryDetail(
                hashMapOf(
                    "id" to id,
                    "autherid" to IUserInfoHolder.userInfo.uid.toString()
                )
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ArticleDetailBean>() {
                override fun onSuccess(data: ArticleDetailBean?) {
                    super.onSuccess(data)
                    function?.invoke(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    /**
     * The result is handled by VideoDetailSubscriber, which receives the context, this presenter
     * and pos. The subscription is registered with addDisposable.
     */
    fun getVideoDetail(videoId: String, context: String, pos: Int) {
        DetailApiManager.getApi().smallVideoDetail(
            mutableMapOf<String, String>().also {
                it["currentVideoId"] = videoId
            }
        )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(VideoDetailSubscriber(context, this, pos))
            ?.apply {
                addDisposable(this)
            }

    }

    /**
     * zip emits only after both the video list and the ad map have emitted. Both sources replace
     * errors with empty values, so a failed request reaches onAllListSuccess as an empty list or
     * map instead of reaching onError.
     */
    fun getVideoDetailAllList() {
        Flowable.zip(
            obtainVideoDetailListFlowable(),
            obtainAdListFlowable(),
            { videoList: List<SmallVideoDetailBean>, adMap: Map<String, List<AdInfoBean>> ->
                Pair(videoList, adMap)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSubscriber<Pair<List<SmallVideoDetailBean>, Map<String, List<AdInfoBean>>>>() {
                override fun onComplete() {

                }

                override fun onError(t: Throwable?) {

                }

                override fun onNext(t: Pair<List<SmallVideoDetailBean>, Map<String, List<AdInfoBean>>>?) {
                    t?.let {
                        onAllListSuccess(it)
                    }
                }
            })
            ?.apply { addDisposable(this) }
    }

    /**
     * 获取短视频列表、广告信息
     */
    fun getVideoHoopDetailAllList() {
        // Same pairing as getVideoDetailAllList, except the video list comes from the hoop
        // endpoint, which is sent no parameters.
        Flowable.zip(
            obtainHoopVideoListFlowable(),
            obtainAdListFlowable(),
            { videoList: List<SmallVideoDetailBean>, adMap: Map<String, List<AdInfoBean>> ->
                Pair(videoList, adMap)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSubscriber<Pair<List<SmallVideoDetailBean>, Map<String, List<AdInfoBean>>>>() {
                override fun onComplete() {

                }

                override fun onError(t: Throwable?) {

                }

                override fun onNext(t: Pair<List<SmallVideoDetailBean>, Map<String, List<AdInfoBean>>>?) {
                    t?.let {
                        onAllListSuccess(it)
                    }
                }
            })
    }

    /**
     * Builds the ad request from the stored business location and the paging state. When AdClient
     * reports isSkipThirdAd, an empty map is returned without any request. A response code other
     * than success, or any error, also becomes an empty map, so the zip never fails because of
     * ads.
     */
    private fun obtainAdListFlowable(): Flowable<Map<String, List<AdInfoBean>>> {
        val params: MutableMap<String, String> = HashMap()
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        params["provinceName"] = carportBusiness.provinceName
        params["cityName"] = carportBusiness.cityName
        params["lon"] = carportBusiness.longitude.toString()
        params["lat"] = carportBusiness.latitude.toString()
        // The request reports the refresh about to happen. For example, page 0 sends refreshCount
        // 1.
        params["refreshCount"] = (page + 1).toString()
        params["clientPages"] = "253"
        params["thirdPartyType"] = AdInfoBean.supportAdList.toString()
        return if (AdClient.getInstance().isSkipThirdAd) {
            Flowable.just(HashMap())
        } else {
            ForumApi.Factory.getApi().getAdvertLists(params)
                .flatMap {
                    if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR))
                        Flowable.just(it.value)
                    else
                        Flowable.just(HashMap<String, List<AdInfoBean>>())
                }
                .onErrorResumeNext(Flowable.just(HashMap<String, List<AdInfoBean>>()))
        }

    }


    /**
     * Requests the page after videoLastId using the current page. Any error becomes an empty list,
     * which onAllListSuccess ignores.
     */
    private fun obtainVideoDetailListFlowable(): Flowable<List<SmallVideoDetailBean>> {
        return DetailApiManager.getApi()
            .smallVideoDetailList(
                mutableMapOf<String, String>().also {
                    it["currentVideoId"] = videoLastId
                    it["pageNo"] = page.toString()
                }
            )
            .flatMap {
                Flowable.just(videoDetailListMapper.apply(it))
            }
            .onErrorResumeNext(Flowable.just(emptyList()))
    }

    /**
     * Runs on the main thread with the zipped pair. Video handling and all ad handling happen only
     * when the video list is non-empty.
     */
    fun onAllListSuccess(t: Pair<List<SmallVideoDetailBean>, Map<String, List<AdInfoBean>>>) {
        var dataList: List<SmallVideoDetailBean>? = t.first
        // An empty list is treated like null. The page does not advance, the cursor is kept, and
        // no ad round starts.
        if (dataList.isNullOrEmpty()) dataList = null
        if (dataList != null) {
            page++
            t.first?.last()?.id?.let { if (it.isNotEmpty()) videoLastId = it }
            view.getVideoDetailList(dataList)
            //下面为广告处理
            var map: Map<String, List<AdInfoBean>>? = t.second
            // An empty ad map is treated like null, which leaves any ad round already running
            // untouched.
            if (map.isNullOrEmpty()) map = null
            if (map != null) {
                //移除未就绪的缓存广告

                val cacheAdList = DrawAdManager.SingleHolder.mInstance.getAdCacheList()
                // Drops entries whose isReady is false, so the size comparison below counts only
                // ready cached ads.
                val iterator = cacheAdList.iterator()
                while (iterator.hasNext()) {
                    val next: YFAdDrawAds = iterator.next()
                    if (!next.isReady()) {
                        iterator.remove()
                    }
                }
                L.d(logTag, "缓存数量" + DrawAdManager.SingleHolder.mInstance.getAdCacheList().size)
                // The ads are read back under the same key that obtainAdListFlowable sends as
                // clientPages.
                if (map["253"] != null) {
                    adList = map["253"]!!.filter {
                        it.isYFAdInfo()
                    }
                    //逻辑1：缓存广告数量不少于广告数量，直接使用缓存广告


                    if (cacheAdList.size >= adList.size && adList.isNotEmpty()) {
                        // Cache path, taken when adList is non-empty and ready cached ads are at
                        // least as many as adList. For example, 3 ready and 2 configured uses
                        // cache entries 0 and 1. Bumping the round makes callbacks from an earlier
                        // sequential chain stop advancing it.
                        adRequestSeq += 1
                        L.d(
                            logTag,
                            "逻辑1 maxAddADNumber=$maxAddADNumber addAdNumber=$addAdNumber"
                        )
                        // Ad i is paired with cache entry i. The index stays in range because the
                        // cache is at least as large as adList. Each ad is shown at once instead
                        // of going through drawFeedList.
                        adList.forEachIndexed { index, adInfoBean ->
                            val adTag = System.currentTimeMillis().toString()
                            val pos = adInfoBean.position
                            val detailMainAdBean = SmallVideoDetailAdBean().apply {
                                this.pos = pos
                                this.isDrawAd = true
                                this.adInfoTag = adTag
                            }
                            // The same tag goes into the bean passed to showAd and alongside the
                            // ad object passed to saveAd, which links the two.
                            view.saveAd(adTag, cacheAdList[index])
                            view.showAd(detailMainAdBean)

                        }
                    } else {
                        // Sequential path, taken when there are too few ready cached ads or adList
                        // is empty. resetAdState starts a new round before anything is requested.
                        L.d(logTag, "逻辑2 adList.size" + adList.size)
                        //加载第一条广告
                        //逻辑2：依次请求广告，全部完成后展示
                        resetAdState()
                        if (adList.isNotEmpty()) {
                            // Only the first ad is requested here. Each later ad is requested by
                            // loadNextAd from the previous ad's callback. With an empty adList
                            // nothing is requested and showDrawFeedAds is not reached.
                            loadWhAd(adList[0], adRequestSeq)
                        }
                    }

                }
            }

        }

    }
    /**
     * Hoop feed request with an empty parameter map. Errors become an empty list.
     */
    private fun obtainHoopVideoListFlowable(): Flowable<List<SmallVideoDetailBean>> {
        return DetailApiManager.getApi()
            .smallHoopVideoDetailList(
                mutableMapOf<String, String>()

            )
            .flatMap {
                Flowable.just(hoopVideoDetailListMapper.apply(it))
            }
            .onErrorResumeNext(Flowable.just(emptyList()))
    }

    /**
     * 加载广告
     */
    private fun loadWhAd(adInfoBean: AdInfoBean, uniQueKey: Int) {
        // adList is already filtered by isYFAdInfo, so the chain passes this guard. An early
        // return here would run no callback and would not advance the chain.
        if (!adInfoBean.isYFAdInfo()) return
        L.d(logTag, "逻辑2 请求接口")
        MotorLogManager.track(
            "S_00000000000123",
            Pair.create("ad_id", adInfoBean.id),
            Pair.create("ext_advert_id", adInfoBean.extAdvertId),
            Pair.create("ad_refresh_count",  (page + 1).toString())//广告刷新次数
        )

        // The listener captures this variable, but it is assigned only after loadDrawAd returns.
        // Any callback that arrives before that sees null, hence the null checks below.
        var nativeAd: YFAdDrawAds? = null
        val yfDrawAdsImpl =
            object : YFDrawListenerImpl() {
                // The loaded ad goes into the cache pool even when its round is stale. Only a
                // callback from the current round adds a bean to drawFeedList and moves the chain
                // on.
                override fun onAdSuccess() {
                    MotorLogManager.track(
                        "S_00000000000138",
                        Pair.create("id", adInfoBean.id),
                        Pair.create("ext_advert_id", adInfoBean.extAdvertId),
                        Pair.create("ad_refresh_count", adInfoBean.refreshCount),
                       Pair.create("source", ad?.getCurrentType()?.toString())
                    )
                    nativeAd?.let {
                        //广告请求成功 放入缓存池
                        DrawAdManager.SingleHolder.mInstance.setAdCacheList(it)
                    }
                    // Example: this request captured round 4, and a newer onAllListSuccess then
                    // moved adRequestSeq to 5. This callback only caches the ad and logs it.
                    if (uniQueKey == adRequestSeq) {
                        val adTag = System.currentTimeMillis().toString()
                        val pos = adInfoBean.position
                        val detailAdBean = SmallVideoDetailAdBean().apply {
                            this.pos = pos
                            this.isDrawAd = true
                            this.adInfoTag = adTag
                        }
                        drawFeedList.add(detailAdBean)
                        view.saveAd(adTag, nativeAd!!)
                        // The ad counts as consumed before the next one is requested, so
                        // loadNextAd reads the next index.
                        addAdNumber += 1
                        loadNextAd()
                    }
                    L.d(
                        logTag,
                        "onRenderSuccess 请求当前广告总数" + DrawAdManager.SingleHolder.mInstance.getAdCacheList().size
                                + " maxAddADNumber=" + maxAddADNumber+ "addAdNumber="+addAdNumber
                    )
                }

                // A render failure is reported and its ad destroyed. In the current round the
                // chain still advances, but nothing is added to drawFeedList.
                override fun onAdRenderFailed() {
                    trackAdFailure("-1", "渲染失败=", adInfoBean)
                    nativeAd?.destroy()
                    if (uniQueKey == adRequestSeq) {
                        addAdNumber += 1
                        loadNextAd()
                    }
                    L.d(
                        logTag, "逻辑2 onRenderFail maxAddADNumber=" + maxAddADNumber
                                + " addAdNumber=" + addAdNumber
                    )
                }

                // A missing error code falls back to "-1" and a missing message to a fixed text
                // before the failure is reported.
                override fun onAdFailed(p0: YFAdError?) {
                    var requestId: String? = p0?.code
                    if (requestId == null) {
                        requestId = "-1"
                    }
                    var msg = p0?.msg
                    if (msg == null) {
                        msg = "未知错误"
                    }
                    L.d(logTag, "getWHAd onFailed requestId :$requestId msg : $msg")
                    trackAdFailure(requestId, msg, adInfoBean)
                    if (uniQueKey == adRequestSeq) {
                        addAdNumber += 1
                        loadNextAd()
                    }
                    L.d(
                        logTag, "逻辑2 请求接口onFailed" + addAdNumber)
                }

                override fun onAdClicked() {
                    AdTrack.trackAdInfoClick(adInfoBean,mutableListOf(Pair.create("source", ad?.getCurrentType()?.toString())))
                }

                // After exposure the ad is removed from the cache pool so the cache path cannot
                // show it again. If nativeAd is still null, a "-1000" failure is reported instead.
                override fun onAdExposure() {
                    AdTrack.trackAdInfoExp(adInfoBean,
                        mutableListOf(
                            Pair.create("ad_refresh_count", adInfoBean.refreshCount),
                            Pair.create("source", ad?.getCurrentType()?.toString())
                        )
                    )
                    nativeAd?.let {
                        DrawAdManager.SingleHolder.mInstance.removeAdCache(it,adInfoBean)
                    }?: trackAdFailure("-1000","曝光成功但是回调失败",adInfoBean)
                    L.d(
                        logTag,
                        "广告曝光成功 删除广告 剩余广告数量" + DrawAdManager.SingleHolder.mInstance.getAdCacheList().size
                    )

                }

                override fun onAdClosed() {

                }
            }
        // Starts loading the draw ad for extAdvertId with the view's context. Results arrive
        // through yfDrawAdsImpl.
        val drawAds = YiFanClient.loadDrawAd(
            adInfoBean.extAdvertId,
            view.getAttachedContext(), yfDrawAdsImpl
        )
        // The returned ad object is handed to the listener with setAd and also stored in nativeAd
        // for the callbacks above.
        yfDrawAdsImpl.setAd(drawAds)
        nativeAd = drawAds
    }

    /**
     * 加载下一条广告
     */
    fun loadNextAd() {
        // Example with maxAddADNumber 3: callbacks raise addAdNumber to 1, so adList[1] loads,
        // then 2, so adList[2] loads, then 3, so the collected ads are shown. The current
        // adRequestSeq is passed so the new request belongs to this round.
        if (maxAddADNumber > addAdNumber) {
            loadWhAd(adList[addAdNumber], adRequestSeq)
        } else {
            showDrawFeedAds()
        }
    }

    /**
     * adList must already hold the new ads, because maxAddADNumber is taken from its size. Bumping
     * the round invalidates callbacks still pending from the previous chain.
     */
    private fun resetAdState() {
        adRequestSeq += 1
        maxAddADNumber = adList.size
        addAdNumber = 0
        drawFeedList.clear()
    }


    /**
     * The first call fetches the previous and next pages in parallel, whatever scrollDown is.
     * Later calls fetch only the requested direction. Errors from the source arrive as empty
     * lists.
     */
    fun queryAuthorVideo(scrollDown: Boolean, authorId: String) {
        if (firstAuthorLoad) {
            firstAuthorLoad = false
            Flowable.zip(
                obtainAuthorVideoFlowable(false, authorId),
                obtainAuthorVideoFlowable(true, authorId),
                { previousList: List<SmallVideoDetailBean>, nextList: List<SmallVideoDetailBean> ->
                    Pair(previousList, nextList)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSubscriber<Pair<List<SmallVideoDetailBean>, List<SmallVideoDetailBean>>>() {
                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {

                    }

                    override fun onNext(t: Pair<List<SmallVideoDetailBean>, List<SmallVideoDetailBean>>) {
                        // The previous-direction list (false) is delivered before the
                        // next-direction list (true).
                        t.first?.let { view.getVideoDetailList(it, false) }
                        t.second?.let { view.getVideoDetailList(it, true) }
                    }

                })
        } else {
            // After the first load, each scroll requests one direction, anchored on the view's
            // last video for that direction.
            obtainAuthorVideoFlowable(scrollDown, authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<SmallVideoDetailBean>>() {
                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {

                    }

                    override fun onNext(t: List<SmallVideoDetailBean>?) {
                        t?.let { view.getVideoDetailList(it, scrollDown) }
                    }

                })
        }
    }

    /**
     * Same flow as queryAuthorVideo, keyed by columnId and guarded by firstColumnLoad.
     */
    fun queryColumnVideo(
        scrollDown: Boolean,
        columnId: String
    ) {
        if (firstColumnLoad) {
            firstColumnLoad = false
            Flowable.zip(
                obtainColumnVideoFlowable(false, columnId),
                obtainColumnVideoFlowable(true, columnId),
                { previousList: List<SmallVideoDetailBean>, nextList: List<SmallVideoDetailBean> ->
                    Pair(previousList, nextList)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSubscriber<Pair<List<SmallVideoDetailBean>, List<SmallVideoDetailBean>>>() {
                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {

                    }

                    override fun onNext(t: Pair<List<SmallVideoDetailBean>, List<SmallVideoDetailBean>>) {
                        t.first?.let { view.getVideoDetailList(it, false) }
                        t.second?.let { view.getVideoDetailList(it, true) }
                    }

                })
        } else {
            obtainColumnVideoFlowable(scrollDown, columnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<SmallVideoDetailBean>>() {
                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable?) {

                    }

                    override fun onNext(t: List<SmallVideoDetailBean>?) {
                        t?.let { view.getVideoDetailList(it, scrollDown) }
                    }

                })
        }
    }

    /**
     * Sends a page-view report for the essay. The response goes to ReportVideoViewSubscriber, and
     * the subscription is registered with addDisposable.
     */
    fun reportVideoView(essayId: String) {
        ZoneApi.Factory.getApi().postPageView(essayId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(ReportVideoViewSubscriber())
            ?.apply { addDisposable(this) }
    }

    /**
     * The anchor is the view's last video for the given direction, or an empty id when there is
     * none. The direction is sent as "2" for scrolling down and "1" otherwise. Errors become an
     * empty list so the zip in queryAuthorVideo can still emit.
     */
    private fun obtainAuthorVideoFlowable(
        scrollDown: Boolean,
        authorId: String
    ): Flowable<List<SmallVideoDetailBean>> {
        val params: MutableMap<String, String> = HashMap()
        params["currentVideoId"] = view.obtainLastVideo(scrollDown)?.id ?: ""
        params["direction"] = if (scrollDown) "2" else "1"
        params["autherid"] = authorId
        return DetailApiManager.getApi()
            .queryAuthorVideo(params)
            .flatMap {
                Flowable.just(authorVideoMapper.apply(it))
            }
            .onErrorResumeNext(Flowable.just(emptyList()))
    }

    /**
     * Same request shape as obtainAuthorVideoFlowable, with columnId instead of the author id.
     * Errors also become an empty list.
     */
    private fun obtainColumnVideoFlowable(
        scrollDown: Boolean,
        columnId: String
    ): Flowable<List<SmallVideoDetailBean>> {
        val params: MutableMap<String, String> = HashMap()
        params["currentVideoId"] = view.obtainLastVideo(scrollDown)?.id ?: ""
        params["direction"] = if (scrollDown) "2" else "1"
        params["columnId"] = columnId
        return DetailApiManager.getApi()
            .queryColumnVideo(params)
            .flatMap {
                Flowable.just(columnVideoMapper.apply(it))
            }
            .onErrorResumeNext(Flowable.just(emptyList()))
    }
}
