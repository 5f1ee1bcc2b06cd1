/*
 * Drives the hint banner on the index screen. fetchHintInfo asks BannerNotifyDao for banners
 * already displayed at location 16 and passes a weak reference to the listener. When fewer than
 * two are cached, the listener loads the banner list from the server, and HintBannerInfoSubscriber
 * hands the chosen banner to hintDisplayer. onDestroy clears that reference and disposes the
 * requests tracked by disposableHelper.
 */
package com.ralrarix.motorfans.modules.home

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.domain.Closure2
import com.ralrarix.motorfans.modules.global.dao.BannerNotifyDao
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity
import java.lang.ref.WeakReference
import java.util.Collections

class HintIndexHelper(val hintDisplayer: HintResultCallBack) {
    val disposableHelper = RxDisposableHelper()

    interface HintResultCallBack {
        fun displayHintInfo(bannerEntity: BannerEntity)
    }

    companion object {
        private const val LOCATION_HINTINDEX = 16
        const val TAG = "HintIndexHelper"
    }

    // Loads banners from the server unless two or more are already displayed
    val listener: Closure2<List<BannerNotifyDao>> = Closure2<List<BannerNotifyDao>> { list ->
        if (list.isNullOrEmpty() || list.size < 2) loadBanners(list ?: ArrayList())
    }

    fun loadBanners(dbCache: List<BannerNotifyDao>) {
        val map = HashMap<String, String>()
        // The request uses the same location constant as the cache lookup, so both lists describe
        // the same location.
        map["location"] = "$LOCATION_HINTINDEX"
        val disposable = ForumApi.Factory.getApi().getBannerList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(HintBannerInfoSubscriber(dbCache, this))
        disposableHelper.addDisposable(disposable)
    }

    /**
     * The DAO is given only a weak reference, and the strong listener field above keeps the
     * closure reachable for as long as this helper is.
     */
    private val listenerRef = WeakReference(listener)

    fun fetchHintInfo() {
        BannerNotifyDao.getDisplayedBanner("302", null,
                Collections.singletonList<Int>(LOCATION_HINTINDEX), listenerRef)
    }

    fun onDestroy() {
        // After clearing, the reference passed to getDisplayedBanner no longer yields the
        // listener, and dispose then ends any banner request still in flight.
        listenerRef.clear()
        disposableHelper.dispose()
    }
}
