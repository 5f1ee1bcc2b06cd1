/*
 * Drives a feed channel screen. It fills a banner section with ads and a feed section with paged
 * items merged with ads, and it removes items the user dislikes or whose author they block. Edits
 * to the banner and feed sets are grouped in transactions on the wrapper data set, so each change
 * ends in a single refresh. Paging state lives in the shared dto: a page value of 1 marks a fresh
 * load, and each successful page increments it. Subclasses supply the banner ad client, the
 * load-more control and the pull-to-refresh view. While registered through listenLoginEvent, city
 * changes refetch the banner and login changes update the dto's author id.
 */
package com.ralrarix.motorfans.modules.index.feed

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.mvp.IBaseView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.dto.feed.FeedChannelDto
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.moment.voImpl.BaseItemVo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * V is the view type handed to BasePresenter; the concrete subclass decides the banner client and
 * the paging widgets.
 */
abstract class AbsFeedChannelPresenter<V : IBaseView>(v: V) : BasePresenter<V>(v), IFeedChannelPresenter {

    /**
     * Wrapper set given to the list; it is the one used for startTransaction and notifyChanged,
     * while items go into the banner and feed sets.
     */
    private val dataSet0: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = dataSet0

    private val bannerDataSet0: RealDataSet<DataSet.Data> = Pandora.real()
    override fun getBannerDataSet(): RealDataSet<DataSet.Data> = bannerDataSet0

    private val feedDataSet0: RealDataSet<DataSet.Data> = Pandora.real()
    override fun getFeedDataSet(): RealDataSet<DataSet.Data> = feedDataSet0

    private val dto0: FeedChannelDto = FeedChannelDto()
    override fun getDto(): FeedChannelDto = dto0

    override fun fetchBanner() {

        // The ad request runs in the lifecycle scope of listAdLoader's owner, and the callback
        // receives a flowable that may be null.
        AdListPresenter.getAdFlowAsync(
            getBannerClient(),
            lifeScope = listAdLoader.lifecycleOwner.lifecycleScope
        ) {
            // With a null flowable nothing is subscribed; otherwise the subscriber joins the
            // presenter's disposables.
            it?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {

                    override fun onNext(t: List<AdInfoBean>?) {
                        t ?: return

                        // Only useful ads are kept; if none remain, the banner section is left as
                        // it was.
                        t.filter { it.isUseful() }
                            .toMutableList()
                            .takeIf {
                                it.isNotEmpty()
                            }?.let {
                                if (it.size > 1) {
                                    // Ascending by position, e.g. ads at positions 3 and 1 end up
                                    // ordered 1, 3.
                                    it.sortWith(Comparator { o1, o2 -> o1.position.compareTo(o2.position) })
                                }

                                // The banner section always holds one banner item that carries
                                // every kept ad, replacing any previous one.
                                dataSet.startTransaction()
                                bannerDataSet.clearAllData()
                                bannerDataSet.add(AdBannerListVO2.Impl(it))
                                dataSet.endTransactionSilently()
                                dataSet.notifyChanged()
                                // The show cache is written per ad, only after the banner has been
                                // refreshed.
                                it.forEach { entry ->
                                    entry.saveAdShowCache()
                                }
                            }
                    }

                    // Banner errors are ignored, so the old banner stays visible.
                    override fun onError(t: Throwable?) {
                    }

                    override fun onComplete() {
                    }

                })?.let { subscriber -> addDisposable(subscriber) }
        }
    }

    override fun loadData() {
        // Ads are requested together with the feed page; ads already shown are dropped only for
        // the first page.
        listAdLoader.mergeAdRequest(
            originalFlow = dto.feedChannelDataFlow().applyReadRecord(),
            param = AdParam(page = dto.page, isDrop = dto.page == 1),
            dataTransformer = {
                it?.map { it1 -> it1.indexItemVoRule2 }?.filterNotNull()?.toMutableList() ?: emptyList()
            },
            callback = object : AdLoadCallback<List<IndexDTO>> {
                // A success stops the refresh spinner and re-enables load-more, which a failed
                // first page may have disabled.
                override fun onSuccess(t: List<IndexDTO>?, dataList: List<DataSet.Data>, jsonE: JsonElement?) {
                    ptr()?.isRefreshing = false
                    loadMoreSupport()?.enable(true)

                    try {
                        // If the field is absent, lastPartId becomes null. If reading it throws,
                        // the assignment is skipped and the previous value stays.
                        dto.lastPartId = jsonE?.asJsonObject?.get("lastPartId")?.asInt
                    } catch (e: Exception) {
                        L.e(e)
                    }

                    // A fresh load resets the load-more state before the old items are cleared.
                    if (dto.page == 1) {
                        loadMoreSupport()?.reset()
                    }

                    dataSet.startTransaction()

                    if (dto.page == 1) {
                        feedDataSet.clearAllData()
                    }

                    // The page advances before the items are added, so after the first page
                    // succeeds the next loadData requests page 2.
                    dto.page++

                    feedDataSet.addAll(dataList)

                    val hasMore = PagingResultData.parseHasMore(jsonE)
                    // The empty placeholder appears only when no items are held at all and the
                    // server reports no more pages. An empty first page with hasMore true shows no
                    // placeholder and leaves load-more able to fetch page 2.
                    if (feedDataSet.dataCount <= 0 && !hasMore) {
                        // state 2: empty list placeholder
                        feedDataSet.add(
                            StateViewVO2.Impl(
                                2,
                                -1,
                                Utility.dip2px(300f),
                                object : StateViewVO2.StyleDecorator() {
                                })
                        )
                    }

                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()

                    // The load-more footer is always closed first, then marked as finished when
                    // there are no more pages.
                    loadMoreSupport()?.endLoadMore(false)
                    if (!hasMore) {
                        loadMoreSupport()?.setNoMore(false)
                    }
                }

                // On failure the page is not incremented, so a retry requests the same page again.
                override fun onFailed(e: RetrofitException) {
                    ptr()?.isRefreshing = false
                    // A failed first page replaces the feed with an error state whose retry calls
                    // loadData, and load-more stays disabled until a later success.
                    if (dto.page == 1) {
                        dataSet.startTransaction()
                        feedDataSet.clearAllData()
                        // state 1: load error with retry
                        feedDataSet.add(
                            StateViewVO2.Impl(
                                1,
                                -1,
                                Utility.dip2px(300f),
                                object : StateViewVO2.StyleDecorator() {
                                }
                            ).apply { setOnRetryClickListener { loadData() } }
                        )
                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()
                        loadMoreSupport()?.enable(false)
                    } else {
                        // A failure on a later page keeps the loaded items and shows a retry in
                        // the load-more footer.
                        loadMoreSupport()?.showError { loadData() }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        // Unregisters only if listenLoginEvent registered this presenter.
        EventBus.getDefault().takeIf { it.isRegistered(this) }?.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarportLocationChanged(data: CarPortCityChangeEvent) {
        fetchBanner()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        if (event.hasLogin) {
            // On login the dto takes the current user's uid; on logout it is cleared.
            dto.autherid = IUserInfoHolder.userInfo.uid
        } else {
            dto.autherid = null
        }
    }

    /**
     * Walks the feed once. Plain items match on their original dto's author, and chunks are
     * checked through a visitor. Ids are compared as strings, so a null author id compares as
     * "null".
     */
    override fun removeAuthor(authorId: String) {
        if (feedDataSet.dataCount == 0) {
            return
        }

        val dataIterator = feedDataSet.iterator()

        val deleteFeedVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                super.visit(bean)
                bean.userInfo?.let {
                    if (TextUtils.equals("${it.autherid}", authorId)) {
                        try {
                            // This removes the whole chunk the outer iterator is on. A second
                            // match in the same chunk calls remove again, and any exception from
                            // that is caught and logged.
                            dataIterator.remove()
                        } catch (e: Exception) {
                            L.e("lmsg", "remove feed error", e)
                        }
                    }
                }
            }
        }

        while (dataIterator.hasNext()) {

            val bean = dataIterator.next()

            if (bean is BaseItemVo) {
                bean.originalDto?.userInfo?.let {
                    if(TextUtils.equals("${it.autherid}", authorId)){
                        dataIterator.remove()
                    }
                }
            }else if(bean is FeedChunkVO){
                bean.accept(deleteFeedVisitor)
            }
        }


        // A single refresh after the pass; no transaction is opened here.
        dataSet.notifyChanged()
    }

    override fun removeDisLikeItemData(id: String, type: String?) {

        if (feedDataSet.dataCount == 0) {
            return
        }

        val dataIterator = feedDataSet.iterator()

        val deleteFeedVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                super.visit(bean)
                // An inner item matches only when both its id string and its type equal the given
                // values.
                if (bean.id.toString()==id && TextUtils.equals(bean.type, type)){
                    try {
                        dataIterator.remove()
                    } catch (e: Exception) {
                        L.e("lmsg", "remove feed error", e)
                    }
                }
            }
        }

        // 列表移除
        while (dataIterator.hasNext()) {

            val bean = dataIterator.next()

            // A plain item matches on both ctr type and id; continue skips the chunk check for the
            // removed item.
            if (bean is BaseItemVo && bean.getCtrType() == type && bean.id == id) {
                dataIterator.remove()
                continue
            }
            // A chunk is removed as a whole when any item inside it matches.
            if(bean is FeedChunkVO){
                bean.accept(deleteFeedVisitor)
            }
        }

        dataSet.notifyChanged()
    }

    override fun updateDislikeAuthor(authorId: String) {
        // Reports the author to the server with no item map; the confirmation toast shows only on
        // success.
        IndexApi.Factory.getInstance()
            .updateDisLikeDate(null, authorId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object: CommonRetrofitSubscriber<String>(){
                override fun onSuccess(t: String?, jsonE: JsonElement?) {
                    super.onSuccess(t, jsonE)
                    CenterToast.showToast("已屏蔽该作者内容")
                }
            }).apply { addDisposable(this) }
    }

    /**
     * Builds the feedback map. The essay id is always sent when its string is not empty. Ads also
     * send advertId, and acType 9 with authorId when the ad carries an essayVO, otherwise acType
     * 2. For example, an ad with an essayVO sends essayId, advertId, acType 9 and authorId.
     */
    override fun updateUnLikeDate(indexDTO: IndexDTO) {

        var map = hashMapOf<String,String>()
        if (indexDTO.id.toString().isNotEmpty()){
            map["essayId"] = indexDTO.id.toString()
        }

        if (indexDTO.adInfoBean!=null){
            map["advertId"] = indexDTO.adInfoBean!!.id
            if (indexDTO.adInfoBean!!.essayVO!=null){
                map["acType"] = "9"
                map["authorId"] = indexDTO.userInfo.autherid.toString()
            }else{
                map["acType"] = "2"
            }
        }

        IndexApi.Factory.getInstance()
            .updateDisLikeDate(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object:CommonRetrofitSubscriber<String>(){
                // The toast shows only on a successful response; failures are left to
                // CommonRetrofitSubscriber.
                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    CenterToast.showToast("收到反馈\n将减少此类推荐")
                }
            }).apply { addDisposable(this) }

    }

    /**
     * The client name passed to getAdFlowAsync to pick the banner ads.
     */
    @PageClient
    abstract fun getBannerClient(): String

    /**
     * May return null; every call site uses safe calls, so paging still works without a load-more
     * control.
     */
    abstract fun loadMoreSupport(): LoadMoreSupport?

    abstract fun ptr(): SwipeRefreshLayout?

    override fun listenLoginEvent() {
        // The guard keeps repeated calls from registering twice.
        EventBus.getDefault().takeIf { !it.isRegistered(this) }?.register(this)
    }

    /**
     * Delegates to loadData, so both entry points share the same paging state.
     */
    override fun loadData2() {
        loadData()
    }
}
