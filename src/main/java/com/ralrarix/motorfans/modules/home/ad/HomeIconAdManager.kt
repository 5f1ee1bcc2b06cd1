/*
 * Drives the home page's vertical icon-ad carousel, which mixes an optional live entry with
 * location-targeted ads. On construction the manager observes the owner's lifecycle, hooks the
 * list's scroll events and starts one fetch. fetchAdInfo zips the ad request with the live-entry
 * source off the main thread, builds a list with the live entry first, and hands it to bindAdInfo,
 * which configures and starts the carousel view. Lifecycle events pause and resume the carousel,
 * and ON_DESTROY tears it down and disposes every fetch subscription held in disposableHelper.
 */
package com.ralrarix.motorfans.modules.home.ad

import android.content.Context
import android.util.Pair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.live.bean.LiveIndexTabEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/**
 *  首页Icon入口广告：直播入口与广告列表轮播
 */
class HomeIconAdManager(
        val lifecycleOwner: LifecycleOwner
        ,val adView: MHomeBottomAdView?
        ,val vRecyclerView: RecyclerView?) : LifecycleEventObserver {

    /**
     * Collects the subscription of each fetchAdInfo call so that ON_DESTROY can cancel any request
     * still in flight.
     */
    private var disposableHelper: RxDisposableHelper= RxDisposableHelper()

    init {
        // Registered before the first fetch so that a later destroy still reaches the teardown in
        // onStateChanged.
        lifecycleOwner.lifecycle.addObserver(this)
        addScrollListener()
        fetchAdInfo()
    }


    /**
     * 绑定广告数据
     */
    fun bindAdInfo(dataList: ArrayList<Any>) {
        L.d("Home-Ad","绑定广告数据= $dataList")
        // Nothing is bound when no carousel view was supplied. Auto play is stopped before the
        // models are swapped and restarted by start() at the end.
        adView?.run {
            stopAutoPlay()
            setModels(dataList)
            setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            setUserInputEnabled(false)
            setPageInterval(5000L)
            setAnimDuration(150)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The adapter position is mapped back to an index in dataList before reading
                    // it; an out-of-range index throws, is caught and logged, so only that one
                    // exposure report is skipped.
                    L.d("Home-Ad", "dataList = ${dataList.size} ,position = $position ,realPosition = ${getRealPosition(position)}")
                    // 广告曝光
                    try {
                        val itemInfo = dataList[getRealPosition(position)]
                        if (itemInfo is AdInfoBean) {
                            AdTrack.trackAdInfoExp(itemInfo)
                        }
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            }).setOnBannerClickListener(object : MHomeAdVP2Adapter.OnBannerClickListener {
                override fun onItemClick(itemInfo: Any) {
                    // Ads are tracked, logged with their id and opened through AdClient; the live
                    // entry goes to openLive with the view's context, and any other type is
                    // ignored.
                    if (itemInfo is AdInfoBean) {
                        AdTrack.trackAdInfoClick(itemInfo)
                        //  广告点击
                        MotorLogManager.track("A_10065001489", Pair.create("ad_id", itemInfo.id))

                        // 广告跳转
                        AdClient.adJump(adView?.context, itemInfo)
                    } else if (itemInfo is LiveIndexTabEntity) {
                        adView?.context?.run {
                            openLive(this)
                        }
                    }

                }
            }).start()
        }
    }

    /**
     * 首页底部广告列表，携带省市信息
     */
    private fun loadAdList(): Flowable<List<AdInfoBean>> {
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        // When the presenter returns no flow, an empty list is emitted instead so the zip in
        // fetchAdInfo still produces a result.
        return AdListPresenter.getAdFlow(
                "165"
                , null, null
                , carportBusiness.provinceName
                , carportBusiness.cityName
                , null)
                ?: Flowable.just(ArrayList())
    }

    /**
     * 直播入口信息
     */
    private fun loadLiveIndexFlow(): Flowable<LiveIndexTabEntity> {
        // Emits one new entry; whether it is shown is decided by isNotExitLiveRooms in onNext.
        return Flowable.just(LiveIndexTabEntity())
    }

    /**
     * 广告列表与直播入口同时获取，合并数据后绑定轮播
     */
    fun fetchAdInfo() {
        L.d("Home-Ad", "刷新广告数据")
        // zip pairs the first emission of each source, so with the single-item live flow at most
        // one pair reaches onNext per fetch.
        val disposable = Flowable.zip(loadAdList(), loadLiveIndexFlow(), {
            it: List<AdInfoBean>, liveIndex: LiveIndexTabEntity -> kotlin.Pair(it, liveIndex)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<kotlin.Pair<List<AdInfoBean>, LiveIndexTabEntity>>() {
                    override fun onNext(t: kotlin.Pair<List<AdInfoBean>, LiveIndexTabEntity>?) {
                        val dataList = ArrayList<Any>()
                        t?.run {
                            // The live entry goes first, then the ads: with live rooms present and
                            // two ads the carousel gets [live, ad1, ad2]; with neither, an empty
                            // list is still bound.
                            if (!second.isNotExitLiveRooms()) {
                                dataList.add(second)
                            }
                            if (!first.isNullOrEmpty()) {
                                dataList.addAll(first)
                            }
                        }
                        bindAdInfo(dataList)
                    }

                    override fun onComplete() {}
                    override fun onError(t: Throwable?) {}
                })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /**
     * 点击直播入口，当前不做处理
     */
    private fun openLive(context: Context) {
    }


    /**
     * 监听生命周期
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        L.d("Home-Ad", "onStateChanged = $event")

        when (event) {
            // Disposes pending fetches, releases the carousel and unregisters, so this observer
            // gets no further events.
            Lifecycle.Event.ON_DESTROY -> {
                disposableHelper.dispose()
                adView?.onDestroy()
                source.lifecycle.removeObserver(this)
            }
            Lifecycle.Event.ON_PAUSE -> {
                adView?.stopAutoPlay()
            }
            Lifecycle.Event.ON_RESUME -> {
                adView?.startAutoPlay()
            }
            else -> {
            }
        }
    }


    /**
     * 处理列表滑动，按滑动方向移动广告View
     */
    private fun addScrollListener() {
        vRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only vertical movement matters: positive dy calls animation2Right, negative dy
                // animation2Left, and zero dy leaves the view as it is.
                when {
                    dy > 0 -> adView?.animation2Right()
                    dy < 0 -> adView?.animation2Left()
                    else -> {

                    }
                }
            }
        })
    }
}
