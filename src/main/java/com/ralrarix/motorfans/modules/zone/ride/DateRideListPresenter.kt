/*
 * Loads paged date-ride activities for the two "mine" list types and shows them in a RecyclerView
 * through a Pandora data set. notifyData starts a fresh load: it may first obtain a location, then
 * it resets paging and calls initData. The load-more listener calls initData again for later
 * pages. Every request reads the shared request object, so setType must come before loading.
 * initRecycler must run first for load-more to work. A generation counter makes only the newest
 * request's callbacks change the list.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.license.bean.BeanUtils
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveListRequest
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean
import com.ralrarix.motorfans.util.LocationChecker
import io.reactivex.Flowable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class DateRideListPresenter(view: DateRideListContract.View) :
    BasePresenter<DateRideListContract.View>(view) {
    /**
     * Null until setType is called; it decides myFlag and which item class is built.
     */
    private var type: String? = null
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Holds the paging, coordinates and myFlag across calls; each fetch serialises its current
     * state into a map.
     */
    var request = DateRideActiveListRequest()
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Incremented by each initData call; callbacks carrying an older value return without touching
     * the list.
     */
    private var loadGeneration = 0
    var locationChecker: LocationChecker

    init {
        locationChecker = LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    /**
     * Any type other than "我参与的" or "我发布的" returns null, so initData subscribes to nothing. For
     * example, "我发布的" sets myFlag to "2" and sends the request.
     */
    private fun fetchActivityList(): Flowable<Result<List<DateRideListActivityBean>>>? {
        var flowable: Flowable<Result<List<DateRideListActivityBean>>>? = null
        if (type == "我参与的") {
            //参与的
            request.myFlag = "1"
            flowable = DateRideApi.Factory.getApi()
                .selfListActivity(BeanUtils.beanToMap(request))
        } else if (type == "我发布的") {
            //发布的
            request.myFlag = "2"
            flowable = DateRideApi.Factory.getApi()
                .selfListActivity(BeanUtils.beanToMap(request))
        }
        return flowable
    }

    /**
     * 取消活动
     * @param activityId 活动id
     */
    fun cancelJoinedActivity(activityId: String) {
        // Sends applyActivityStatus "2" for the given activity; on success it shows a toast and
        // reloads from page one through notifyData.
        val addDisposable = DateRideApi.Factory.getApi()
            .applyActivity(
                HashMap<String, String>().apply {
                    put("activityId", activityId)
                    put("applyActivityStatus", "2")//取消活动
                }
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    CenterToast.showToastPicHook("取消成功")
                    notifyData()
                }
            })
        if (addDisposable != null) {
            addDisposable(addDisposable)
        }
    }

    /**
     * A new empty-state item is built on every read; it is shown when the first page is empty and
     * after any failure.
     */
    val emptyDataSet: StateViewVO2.Impl
        get() = StateViewVO2.Impl(
            2,
            -1,
            getDp(500),
            object : StateViewVO2.StyleDecorator() {
                override fun decor(view: View?, type: Int) {
                    view?.findViewById<TextView?>(R.id.text_empty)?.run {
                        text = "暂时没有活动"
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0
                        )
                    }
                }

            }
        )

    fun initData() {
        // For example, if a refresh raises loadGeneration from 3 to 4 while page 2 (generation 3)
        // is still in flight, the page-2 response is discarded.
        val generation = ++loadGeneration
        val flowable = fetchActivityList()
        val addDisposable = flowable?.compose(RxSchedulers.applyFlowableIo())
            ?.subscribeWith(object : PaginationRetrofitSubscriber5<List<DateRideListActivityBean>>() {
                override fun onSuccess(t: List<DateRideListActivityBean>?) {
                    super.onSuccess(t)
                    if (generation != loadGeneration) return

                    // A first-page response replaces the current items, while later pages append.
                    if (request.isFirstPage) {
                        dataSet.clearAllData()
                    }
                    // A non-empty page is added in one transaction with a single notify. A null or
                    // empty result shows the empty state only on page one; on later pages the list
                    // stays unchanged.
                    t.takeIf { !it.isNullOrEmpty() }?.let {
                        dataSet.startTransaction()
                        dataSet.addAll(
                            it.map { bean ->
                                if (isMineList()) {
                                    DateRideVO2.Impl(bean)
                                } else {
                                    DateRideVO2.Impl2(bean)
                                }
                            }
                        )
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                    } ?: run {
                        if (request.isFirstPage) {
                            dataSet.add(emptyDataSet)
                            dataSet.notifyChanged()
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (generation != loadGeneration) return
                    // A failure on any page, including a load-more page, clears every loaded item
                    // and stops further load-more.
                    dataSet.clearAllData()
                    dataSet.add(emptyDataSet)
                    dataSet.notifyChanged()
                    loadMoreSupport?.setNoMore()
                }

                override fun haveNextPage(hasNext: Boolean) {
                    if (generation != loadGeneration) return
                    // Moving request to the next page here is what makes the next load-more call
                    // fetch new data rather than repeat a page.
                    if (hasNext) {
                        loadMoreSupport?.endLoadMore(false)
                        request.addPage()
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }
            })
        if (addDisposable != null) {
            addDisposable(addDisposable)
        }
    }

    fun initRecycler(recyclerView: RecyclerView) {
        val dateRideVHCreator = DateRideVHCreator(
            object : DateRideItemInteract {
                override fun onClickListener(vo: DateRideVO2) {
                    DateRideDetailsActivity.newInstance(view.attachedContext, vo.id)
                }

                override fun editClick(vo: DateRideVO2) {
                    // For the two mine types, edit opens the publish screen; for other types it
                    // opens details.
                    if (type == "我参与的" || type == "我发布的") {
                        DateRidePublishActivity.newInstance(view.attachedContext, vo.id)
                    } else {
                        DateRideDetailsActivity.newInstance(view.attachedContext, vo.id)
                    }
                }

                override fun joinClick(vo: DateRideVO2) {
                    // The tap is logged with the current type as a tag before the details screen
                    // opens.
                    MotorLogManager.track("A_10741004138", Pair("tag", type))
                    onClickListener(vo)
                }

                override fun giveUpClick(vo: DateRideVO2) {
                    // In mine lists, give-up cancels the activity and the list reloads on success;
                    // elsewhere it opens details.
                    if (isMineList()) {
                        cancelJoinedActivity(vo.id)
                        MotorLogManager.track("A_50742004143", Pair("tag", type))
                    } else {
                        DateRideDetailsActivity.newInstance(view.attachedContext, vo.id)
                    }
                }

            }
        )
        dataSet.registerDVRelation(DateRideVO2.Impl::class.java, dateRideVHCreator)
        dataSet.registerDVRelation(DateRideVO2.Impl2::class.java, dateRideVHCreator)
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
                -1,
                Utility.dip2px(300f)
            )
        )
        val rvAdapter2 = RvAdapter2(dataSet)

        // Binds the data set to the adapter, so notifyChanged on dataSet updates the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter2)

        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.VERTICAL, false
        )

        // The recycler gets the adapter wrapped by load-more support, and reaching the end calls
        // initData for the page that request now points to.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(rvAdapter2)
            .also {
                recyclerView.adapter = it.adapter
            }
            .apply {
                setOnLoadMoreListener { initData() }
            }
        // The predicate is true for positions above count minus 2, so with 5 items only position
        // 4, the last one, matches.
        recyclerView.addItemDecoration(
            Divider.generalRvDividerM14(
                recyclerView.context,
                RecyclerView.VERTICAL
            ) { position: Int -> position > dataSet.count - 2 }
        )

    }

    fun notifyData() {
        // A location is fetched only when GPS and permission are available and no longitude is
        // stored yet; otherwise it reloads at once with the stored coordinates. Each path resets
        // paging and load-more before initData, and a location failure clears both coordinates
        // first.
        if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext) && request.longitude.isEmpty()) {
            locationChecker.startCheckThenAuto(object : LocationChecker.CheckerCallback {
                override fun onFailed(code: Int) {
                    //刷新
                    request.longitude = ""
                    request.latitude = ""
                    request.pageReset()
                    loadMoreSupport?.reset()
                    initData()
                }

                override fun onSuccess(cache: LocationCache) {
                    request.longitude = cache.longitude.toString()
                    request.latitude = cache.latitude.toString()
                    //刷新
                    request.pageReset()
                    loadMoreSupport?.reset()
                    initData()
                    // Auto-checking is closed only after a successful location fix.
                    locationChecker.closeAutoCheckAndRemoveCallback()
                }
            })
        } else {
            //刷新
            request.pageReset()
            loadMoreSupport?.reset()
            initData()
        }
    }

    /**
     * True only for the two mine types; a null type or any other value gives false.
     */
    fun isMineList(): Boolean = type == "我参与的" || type == "我发布的"

    fun setType(dateRideType: String) {
        type = dateRideType
    }
}
