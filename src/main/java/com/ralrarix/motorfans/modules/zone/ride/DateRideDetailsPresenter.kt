/*
 * Drives a ride event's detail screen: it fetches the detail, sometimes after a location fix,
 * sends sign-up, cancel and delete requests, and fills two recycler lists of people. Each request
 * is composed with RxSchedulers.applyFlowableIo, and its disposable is handed to the presenter
 * through addDisposable. The longitude and latitude fields are state shared between the location
 * check, which writes them, and the detail request, which sends them. initPeopleImg and
 * initPromoterPeopleImg bind each data set to a RecyclerView adapter, and setImgList and
 * setPromoterImgList then replace what those lists show.
 */
package com.ralrarix.motorfans.modules.zone.ride

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import com.ralrarix.motorfans.util.LocationChecker
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DateRideDetailsPresenter constructor(view: DateRideDetailsContract.View) :
        BasePresenter<DateRideDetailsContract.View>(view) {

    /**
     * Holds the participant avatar items; initPeopleImg binds it to a grid adapter and setImgList
     * refills it.
     */
    private val headImgDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Holds the promoter rows; initPromoterPeopleImg binds it to a vertical list adapter and
     * setPromoterImgList refills it.
     */
    private val promoterDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    var locationChecker: LocationChecker = LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    /**
     * Both start empty, and they are sent as empty strings when no fix has been obtained. After a
     * successful fix they keep the last coordinates for later detail requests.
     */
    var longitude: String = ""
    var latitude: String = ""

    /**
     * 申请活动/取消报名
     */
    fun applyActivity(activityId: String, isApply: Boolean, doThenRefresh: (() -> Unit)? = null) {
        // applyActivityStatus is "1" to sign up and "2" to withdraw, chosen from isApply.
        val disposable = DateRideApi.Factory.getApi().applyActivity(HashMap<String, String?>().apply {
            this["activityId"] = activityId
            this["applyActivityStatus"] = if (isApply) "1" else "2"
        }).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(any: Any?) {
                        super.onSuccess(any)
                        if (isApply) CenterToast.showToastPicHook("报名成功")
                        else CenterToast.showToastPicHook("取消成功")

                        // After success the detail is reloaded so the screen shows the new sign-up
                        // state, and DateRideUpdateEvent is posted on the default EventBus. The
                        // optional doThenRefresh runs last.
                        initDetail(activityId)
                        EventBus.getDefault().post(DateRideUpdateEvent())
                        doThenRefresh?.invoke()
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * 取消活动
     */
    fun applyActivity(activityId: String) {
        // This overload calls deleteActivityById with only the id. On success it reloads the
        // detail and posts the same update event, but it takes no follow-up callback.
        val disposable = DateRideApi.Factory.getApi().deleteActivityById(HashMap<String, String?>().apply {
            this["activityId"] = activityId
        }).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onSuccess(any: Any?) {
                        super.onSuccess(any)
                        CenterToast.showToast("取消成功")
                        initDetail(activityId)
                        EventBus.getDefault().post(DateRideUpdateEvent())
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * 检测定位
     */
    private fun checkLocationThen(callback: () -> Unit) {
        // Without GPS and location permission, the callback runs at once with whatever coordinates
        // the fields already hold.
        if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext)) {
            locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
                override fun onFailed(code: Int) {
                    // Failure still runs the caller's work, so the detail loads without fresh
                    // coordinates instead of waiting.
                    callback.invoke()
                    locationChecker.closeAutoCheckAndRemoveCallback()
                }

                override fun onSuccess(cache: LocationCache) {
                    // The coordinates are stored before the callback runs, so the request built
                    // inside it reads them. Auto-checking is closed and the callback removed after
                    // the callback has run.
                    longitude = cache.longitude.toString()
                    latitude = cache.latitude.toString()
                    callback.invoke()
                    locationChecker.closeAutoCheckAndRemoveCallback()
                }

            })
        } else {
            callback.invoke()
        }
    }

    /**
     * 获取骑行详情
     */
    fun initDetail(activityId: String) {
        // The loading view is shown before the location check, so it stays up both while the fix
        // is obtained and while the request runs.
        view.showLoadingView()
        checkLocationThen {
            val disposable = DateRideApi.Factory.getApi().activityDetails(HashMap<String, String?>().apply {
                this["activityId"] = activityId
                this["longitude"] = longitude
                this["latitude"] = latitude
            }).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<DateRideActiveDetailBean?>() {

                        override fun onFailure(e: RetrofitException?) {
                            // Failure code 7040025 shows the empty view and skips the base failure
                            // handling. Any other failure goes through the base handling and shows
                            // an error view whose retry calls initDetail again.
                            if (e?.code == 7040025) {
                                view.showEmptyView()
                            } else {
                                super.onFailure(e)
                                view.showErrorView { initDetail(activityId) }
                            }
                        }

                        override fun onSuccess(t: DateRideActiveDetailBean?) {
                            super.onSuccess(t)
                            // A null body is not passed to the view, but the state view is
                            // dismissed either way.
                            t?.let { view.getDetails(t) }
                            view.dismissStateView()
                        }
                    })
            disposable?.let { addDisposable(it) }
        }
    }

    /**
     * 删除骑行活动
     */
    fun finishThenDeleteRideAct(activityId: String) {
        val disposable = DateRideApi.Factory.getApi().finishThenDeleteRideAct(activityId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    // On success a toast is passed through SkipFinishToast.hookToast and the view
                    // is told the delete succeeded; this override does not call the base
                    // onSuccess.
                    override fun onSuccess(t: String?) {
                        SkipFinishToast.hookToast("删除成功")
                        view?.deleteSuccess()
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    /**
     * 初始化参与人头像
     */
    fun initPeopleImg(recyclerView: RecyclerView) {
        // Clicking an avatar opens that user's bio page; a missing or non-numeric uid becomes 0.
        headImgDataSet.registerDVRelation(DateRideHeadImgVO2.Impl::class.java, DateRideHeadImgVHCreator(object : DateRideHeadImgItemInteract {
            override fun onClickListener(vo: DateRideHeadImgVO2) {
                UserBio2Activity.startActivity(view.attachedContext, vo.info.uid?.toIntOrNull() ?: 0)
            }
        }))

        val adapter = RvAdapter2(headImgDataSet)

        Pandora.bind2RecyclerViewAdapter(headImgDataSet.dataSet, adapter)

        recyclerView.adapter = adapter
        // The grid has five columns. The spacing decoration is given the same span count of 5,
        // with 14dp and 15dp gaps, so the two counts need to change together. Each call adds one
        // more decoration.
        recyclerView.layoutManager = GridLayoutManager(view.attachedContext, 5)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(Divider.GridSpacingItemDecoration(5, DisplayUtils.convertDpToPx(view.attachedContext, 14f),
                DisplayUtils.convertDpToPx(view.attachedContext, 15f), false))
    }

    /**
     * 初始化发起人
     */
    fun initPromoterPeopleImg(recyclerView: RecyclerView) {
        // Besides opening the bio page, each promoter row can ask the view to send a message to
        // that user.
        promoterDataSet.registerDVRelation(PromoterNameMsgItemVO2.Impl::class.java, PromoterNameMsgItemVHCreator(object : PromoterNameMsgItemItemInteract {
            override fun onClickListener(vo: PromoterNameMsgItemVO2) {
                UserBio2Activity.startActivity(view.attachedContext, vo.info.uid?.toIntOrNull() ?: 0)
            }

            override fun onSendMsgListener(vo: PromoterNameMsgItemVO2) {
                view.sendUserMsg(vo.info)
            }
        }))

        val adapter = RvAdapter2(promoterDataSet)

        Pandora.bind2RecyclerViewAdapter(promoterDataSet.dataSet, adapter)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.itemAnimator = null
        // The lambda is true only for the last position. With 3 promoters, pos 2 gives 3 >= 3,
        // which is true, and pos 1 gives 2 >= 3, which is false.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) { pos->
            pos + 1 >= promoterDataSet.count // 判断是否为最后一项
        })
    }

    /**
     * 设置参与人列表
     */
    fun setImgList(list: List<DateRideActiveDetailBean.UserInfo>) {
        // Old items are cleared first, so an empty list leaves the grid empty. The new items are
        // added after startTransaction, and notifyChanged publishes them to the bound adapter.
        headImgDataSet.clearAllData()
        headImgDataSet.startTransaction()
        list.map { DateRideHeadImgVO2.Impl(it) }
                .apply { headImgDataSet.addAll(this) }
        headImgDataSet.notifyChanged()
    }

    /**
     * 设置发起人
     */
    fun setPromoterImgList(list: List<DateRideActiveDetailBean.UserInfo>, authorId: String) {
        promoterDataSet.clearAllData()
        promoterDataSet.startTransaction()
        // Each promoter item gets authorId along with its user info.
        list.map { PromoterNameMsgItemVO2.Impl(it, authorId) }
                .apply { promoterDataSet.addAll(this) }
        promoterDataSet.notifyChanged()
    }
}
