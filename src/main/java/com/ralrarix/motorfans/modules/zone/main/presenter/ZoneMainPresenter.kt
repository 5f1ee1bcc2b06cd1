package com.ralrarix.motorfans.modules.zone.main.presenter

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.uic.bean.UnreadFeedsCounts
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache
import com.ralrarix.motorfans.modules.home.HotRecommendListener
import com.ralrarix.motorfans.modules.home.RecommendSingleton
import com.ralrarix.motorfans.modules.mine.index.MineIndexApi
import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

/**
 * The zone main page (and its tab-order editor): the user's joined zones, the rotating hot search
 * key, unread feeds, sign status, the complaint zone entry and saving the tab order. It also keeps
 * the selected child tab and its scroll, so they survive child pages being rebuilt.
 */
class ZoneMainPresenter(view: ZoneMainContract.IView) : BasePresenter<ZoneMainContract.IView>(view),
        ZoneMainContract.IPresenter {

    /** Index of the child page last chosen. */
    var tabHotNearPosition = 0

    /** Scroll Y of the child page last reported. */
    var scrollDistance = 0

    private var recommendList: List<RecommendEntity> = emptyList()
    private val adList = ArrayList<AdInfoBean>()
    private var currentIndex = 0
    private var unreadFetching = false

    private val hotRecommendListener = object : HotRecommendListener {
        override fun onSuccess(list: ArrayList<RecommendEntity>) {
            // The rotation restarts at the first key for every new list; adList matches it one
            // for one.
            currentIndex = 0
            recommendList = list
            adList.clear()
            list.forEach { adList.add(it.entityToAdInfo()) }
            view?.getSearchKeys(list)
            if (list.isNotEmpty()) intervalSearchKeys()
        }

        override fun onFailed() {
        }
    }

    override fun queryZoneInfo(zoneId: String) {
        val userInfo = IUserInfoHolder.userInfo
        ZoneApi.Factory.getApi().fetchZoneInfo(zoneId, if (userInfo.hasLogin()) userInfo.uid.toString() else null)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ZoneInfo>() {
                    override fun onSuccess(data: ZoneInfo?) {
                        super.onSuccess(data)
                        view?.displayPublish(data)
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * The joined zones in the user's own tab order; without login the list is empty.
     */
    override fun fetchMyJoinZone() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            view?.displayMyJoinZone(ArrayList())
            return
        }
        ZoneApi.Factory.getApi()
                .fetchJoinedZoneListSort(userInfo.uid, "1", 1, userInfo.uid, "2")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<HoopListEntity>() {
                    override fun onSuccess(data: HoopListEntity?) {
                        super.onSuccess(data)
                        view?.displayMyJoinZone(ArrayList<ZoneEntity>(data?.hoopVOList ?: emptyList()))
                    }
                })?.let { addDisposable(it) }
    }

    override fun onComplaintPublishClicked() {
        ComplaintZoneCache.hasJoined { joined ->
            view?.onComplaintPublishClickedResult(joined)
        }?.let { addDisposable(it) }
    }

    override fun editMyZoneList(ids: String) {
        ZoneApi.Factory.getApi().editMySortZoneList(IUserInfoHolder.userInfo.uid.toString(), ids)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view?.onEditSuccess()
                    }
                })?.let { addDisposable(it) }
    }

    fun fetchHotSearchKeys() {
        RecommendSingleton.instance.getRecommendData(hotRecommendListener)
    }

    /**
     * Only one unread-count request runs at a time, and only for a logged-in user.
     */
    fun fetchUnreadFeedsIfNecessary() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin() || unreadFetching) return
        unreadFetching = true
        AccountApi.Manager.getApi().fetchUnreadFeedsCount(userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UnreadFeedsCounts>() {
                    override fun onSuccess(data: UnreadFeedsCounts?) {
                        unreadFetching = false
                        view?.notifyUnreadFeeds(data)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        unreadFetching = false
                        view?.notifyUnreadFeeds(null)
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        unreadFetching = false
                    }
                })?.let { addDisposable(it) }
    }

    fun checkSignStatus() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) return
        MineIndexApi.Factory.getInstance().querySignStatus(userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CheckSignResBean>() {
                    override fun onSuccess(data: CheckSignResBean?) {
                        super.onSuccess(data)
                        view?.displaySignInfo(data)
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * Shows the first key at once, then the next one every 5 seconds, recording each display as
     * an ad exposure.
     */
    private fun intervalSearchKeys() {
        addDisposable(Observable.interval(0, 5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(t: Long) {
                        if (recommendList.isEmpty()) return
                        if (currentIndex >= recommendList.size) currentIndex = 0
                        AdTrack.trackAdInfoExp(adList[currentIndex], null)
                        view?.displayHotSearchKey(recommendList[currentIndex].subject)
                        currentIndex = if (currentIndex == recommendList.size - 1) 0 else currentIndex + 1
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                }))
    }

    override fun onDestroy() {
        RecommendSingleton.instance.removeListener(hotRecommendListener)
        super.onDestroy()
    }
}
