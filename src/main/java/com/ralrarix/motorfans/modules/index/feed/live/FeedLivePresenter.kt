/*
 * Loads paged live-stream listings and banner ads into one FeedLiveDataSet and shows them in a
 * two-column grid. fetchDataByLocation resolves a province and city, resets paging, then requests
 * the banners and the first list page. Later pages come from the load-more listener, which calls
 * refresh with the page left by the previous success. initRecyclerView registers the
 * item-to-holder creators, nests the data adapter inside header/footer and load-more adapters, and
 * sets the span and spacing rules. The request callbacks and the list setup share the page counter
 * and loadMoreSupport.
 */
package com.ralrarix.motorfans.modules.index.feed.live

import android.graphics.Color
import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.sign.GridLeftRightItemDecoration
import com.ralrarix.motorfans.mine.sign.PositionFilter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.sale.HeaderFooterAdapterExt
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.LiveWrapperEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/**
 * preRoomId only changes which tracking event a grid item click sends.
 */
class FeedLivePresenter(
    view: FeedContract.View,
    val preRoomId: String? = null,
) : BasePresenter<FeedContract.View>(view), FeedContract.Presenter {

    var loadMoreSupport: LoadMoreSupport? = null
    private var province: ChooseAddressVO2Impl? = null
    private var city: ChooseAddressVO2Impl? = null

    private var offset = 0//从0开始
    private val dataSet = FeedLiveDataSet()

    /**
     * One-based page number sent with each list request. It advances only after a full page of 20
     * and returns to 1 only in fetchDataByLocation, so calling refresh directly continues from the
     * current page instead of reloading the first.
     */
    var page = 1

    /**
     * Requests one page of 20 items. Example: page 1 returns 20 items, so page becomes 2 and
     * load-more stays enabled; page 2 then returns 7, so setNoMore ends further loading.
     */
    private fun queryLiveList2() {
        addDisposable(
            LiveApi.Factory.getApi().queryLiveList(page, "20")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<LiveWrapperEntity>() {
                    override fun onSuccess(t: LiveWrapperEntity?) {
                        super.onSuccess(t)
                        loadMoreSupport?.endLoadMore()
                        view.notifyRefreshFinished()
                        // An empty first page clears earlier live items and shows the state view
                        // with code 2. An empty later page instead falls through, binds nothing
                        // new and stops load-more, because 0 is below 20.
                        if (page == 1) {
                            if ((t?.listData?.size ?: 0) <= 0) {
                                dataSet.liveDataSet.clearAllData()
                                dataSet.state(2)
                                loadMoreSupport?.setNoMore(false)
                                return
                            }
                        }
                        val list = t?.listData
                        dataSet.bindLiveInfo(list, page)
                        if ((t?.listData?.size ?: 0) < 20) {
                            loadMoreSupport?.setNoMore(false)
                        } else {
                            // page only moves forward here, so after a failure the retry asks for
                            // the same page again. It moves before setEnable, which may load the
                            // next page at once.
                            page++
                            loadMoreSupport?.setEnable(true)
                            loadMoreSupport?.endLoadMore()
                        }
                    }

                    // A failed first page shows the state view with a retry action, while a failed
                    // later page shows the error in the load-more footer. Both retry with the
                    // unchanged page.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        if (page == 1) {
                            dataSet.state(1) { this@FeedLivePresenter.queryLiveList2() }
                        } else {
                            loadMoreSupport?.showError { this@FeedLivePresenter.queryLiveList2() }
                        }
                        view.notifyRefreshFinished()
                    }

                    override fun needInterceptFailureMsg(code: Int) = true
                })
        )
    }

    /**
     * Asks for ads with the fixed arguments "19", 1 and 20, filtered by the last resolved province
     * and city names; these are null until fetchDataByLocation has run. When no flow is returned,
     * the banner slot is bound with null.
     */
    override fun fetchBanner() {
        AdListPresenter.getAdFlow(
            "19",
            1,
            20,
            province?.name,
            city?.name,
            null,
        )?.let {
            addDisposable(it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>?>() {
                    // Every emitted list is bound and each ad in it records an exposure, so each
                    // emission tracks its own ads again.
                    override fun onNext(t: List<AdInfoBean>?) {
                        dataSet.bindBannerInfo(t)
                        t?.forEach { bean ->
                            AdTrack.trackAdInfoExp(bean)
                        }
                    }

                    // Errors leave whatever banner was bound before.
                    override fun onError(t: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
            )
        } ?: dataSet.bindBannerInfo(null)
    }

    @Suppress("DEPRECATION")
    fun initRecyclerView(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                AdBannerListItemInteract.Impl().apply {
                },
                AdBannerConfig.defaultValue().apply {
                    paddingList = listOf(0, 0, 0, 0)
                    marginList = listOf(15, 10, 15, 5)
                    backgroundColor = Color.parseColor("#F3F4F7")
                },
                view.lifeOwner
            ))
        dataSet.registerDVRelation(
            FeedLiveGridItemVO2.Impl::class.java,
            FeedLiveGridItemVHCreator(object : FeedLiveGridItemItemInteract {
                override fun onItemClick(vo: FeedLiveGridItemVO2) {
                    // Items without a live address only show a toast. With an address, the click
                    // is tracked under one of two event ids depending on whether preRoomId is
                    // empty, then the live page opens and the view is told to close the current
                    // live screen.
                    vo.itemInfo.liveAddress?.let {
                        if (preRoomId.isNullOrEmpty()) {
                            MotorLogManager.track(
                                "A_10601003308",
                                Pair.create("liveId", vo.itemInfo.id),
                            )
                        } else {
                            MotorLogManager.track(
                                "A_40602003322",
                                Pair.create("liveId", vo.itemInfo.id),
                                Pair.create("pre_roomid", preRoomId),
                            )
                        }
                        WebActivityStarter.openLive(view.attachedContext, it)
                        view.notifyCloseLiveActivity()
                    } ?: CenterToast.showToast("未获取到店铺信息")
                }
            })
        )

        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator()
        )

        val adapter = RvAdapter2(dataSet)

        val headerFooterAdapter = object : HeaderFooterAdapterExt(adapter) {
            override fun makeFullSpanExt() {
                // Returns 2 of the grid's 2 columns for the header and footer types, banners and
                // state views, so they fill a whole row. Live cards return 1, giving two per row.
                GridSpanUtil.makeGridFullSpan(recyclerView) { _, _, position ->
                    val type = getItemViewType(position)
                    // header / footer view types, banners and state views take the full row
                    if (type == 1118481
                        || type == 2236962
                        || dataSet.getItem(position) is AdBannerListVO2.Impl
                        || dataSet.getItem(position) is StateViewVO2.Impl
                    ) {
                        2
                    } else {
                        1
                    }
                }
            }
        }

        // The adapters nest as RvAdapter2 inside HeaderFooterAdapterExt inside the load-more
        // adapter, and the RecyclerView is given the outermost one.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(headerFooterAdapter)
        recyclerView.adapter = loadMoreSupport?.adapter

        recyclerView.layoutManager = GridLayoutManager(view.attachedContext, 2)
        recyclerView.itemAnimator = null
        // Spacing depends on a live item's index within liveDataSet. Odd indexes such as 1 and 3
        // get the 15/5 dp pair here, and even indexes such as 0 and 2 get the 5/15 pair below.
        // Items from other sections match neither decoration.
        recyclerView.addItemDecoration(GridLeftRightItemDecoration(getDp(15), getDp(5), object : PositionFilter {
            override fun hit(pos: Int): Boolean {
                val bd = dataSet.retrieveAdapterByDataIndex2(pos)
                return bd != null && bd.first == dataSet.liveDataSet && Check.isOddNumber(bd.second)
            }
        }))
        recyclerView.addItemDecoration(GridLeftRightItemDecoration(getDp(5), getDp(15), object : PositionFilter {
            override fun hit(pos: Int): Boolean {
                val bd = dataSet.retrieveAdapterByDataIndex2(pos)
                return bd != null && bd.first == dataSet.liveDataSet && !Check.isOddNumber(bd.second)
            }
        }))
        // Load-more reuses refresh, which requests whatever page the last full result advanced to.
        loadMoreSupport?.setOnLoadMoreListener {
            refresh()
        }
    }

    fun refresh() {
        queryLiveList2()
    }

    fun fetchDataByLocation() {
        BusinessLocationManager.SingleHolder.instance.getCarportBusinessDefault { province, city ->
            this.province = province
            this.city = city
            offset = 0
            page = 1
            fetchBanner()
            refresh()
        }
    }

}
