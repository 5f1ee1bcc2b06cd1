/*
 * Sealed presenter family for one agency (shop) sub-page, with one subclass per list kind:
 * trial-run motors, used motors, rentals and activities. Each subclass creates its own
 * RealDataSet, attaches it to the shared wrapper `dataSet` in `init`, and then hands that wrapper
 * to the view. `fetchList` fires an Rx request on an IO scheduler and registers it through
 * `addDisposable`. Its subscriber maps each entity to a list item inside a transaction and
 * switches the view between content, empty, error and load-more states. The shared `page` counter
 * decides whether a result or failure is treated as a first load or as a load-more.
 */
package com.ralrarix.motorfans.modules.agency.sub

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Subclasses only read `agencyId` and `userId`; `AgencyRentalPresenter` always passes an empty
 * `userId`.
 */
sealed class AgencySubPresenter(view: Contract.View,
                                val agencyId: String,
                                val userId: String
)
    : BasePresenter<Contract.View>(view),
        Contract.Presenter {

    @JvmField
    val dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = dataSet

    /**
     * One-based page index shared by all subclasses; it only advances after a successful page that
     * has items, so a failed request retries the same page.
     */
    var page = 1

    /**
     * Loads a single, unpaged list of trial-run motors for the shop; it never reads or changes
     * `page`.
     */
    class TrialCarPresenter(view: Contract.View,
                            agencyId: String,
                            userId: String)
        : AgencySubPresenter(view, agencyId, userId) {

        private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

        /**
         * The sub is attached before `onDataSetMounted` so the view receives a wrapper that
         * already contains the list it will fill.
         */
        init {
            dataSet.addSub(realDataSet)
            view.onDataSetMounted(dataSet)
        }

        override fun fetchList() {
            val map: MutableMap<String, String> = LinkedHashMap<String, String>()
            map["shopId"] = agencyId

            addDisposable(AgencyApi.Factory.getApi()
                    .getAgencyTrialRunMotorList(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<MotorModelEntity>?>() {
                        override fun onSuccess(t: List<MotorModelEntity>?) {
                            super.onSuccess(t)
                            view.dismissStateView()
                            // The adds are grouped between start and end of a transaction so they
                            // reach the view as one change.
                            dataSet.startTransaction()
                            t?.forEach {
                                realDataSet.add(AgencyTrialRunVO2.Impl(it))
                            }
                            // A null or empty result shows the empty view, and the transaction is
                            // still closed afterwards.
                            if (t == null || t.isEmpty()) {
                                view?.showEmptyView()
                            }
                            dataSet.endTransaction()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // The retry action simply calls `fetchList` again with the same shop
                            // id.
                            view.showErrorView { fetchList() }
                        }
                    }))

        }
    }

    class UsedCarPresenter(view: Contract.View,
                           agencyId: String,
                           userId: String)
        : AgencySubPresenter(view, agencyId, userId) {

        private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

        init {
            dataSet.addSub(realDataSet)
            view.onDataSetMounted(dataSet)
        }

        /**
         * The query depends on `userId`: when it is blank the request filters by shop with
         * `source` 11, otherwise it filters by `userId` alone; either way 20 rows per page with
         * `needTop` set.
         */
        override fun fetchList() {
            val map: MutableMap<String, String> = LinkedHashMap<String, String>()
            if (TextUtils.isEmpty(userId)){
                map["source"] = "11"
                map["shopId"] = agencyId
            }else{
                map["userId"] = userId
            }
            map["limit"] = "20"
            map["page"] = page.toString()
            map["needTop"] = "1"
            addDisposable(UsedMotorApi.Factory.getApi()
                    .fetchOtherSourceList(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<PagerBean<RecommendUsedMotorEntity>?>() {

                        override fun onSuccess(t: PagerBean<RecommendUsedMotorEntity>?) {
                            super.onSuccess(t)
                            // Load-more is re-enabled after every successful page.
                            view?.loadMoreSupport?.enable(true)
                            view.dismissStateView()
                            val list = t?.list
                            dataSet.startTransaction()
                            list?.forEach {
                                realDataSet.add(UsedMotorIndexListItemVO2.Impl(it))
                            }
                            dataSet.endTransaction()

                            // An empty page means different things by position. On page 1 it shows
                            // the empty view; on a later page it only marks the end, so an empty
                            // page 3 calls `setNoMore` and leaves `page` at 3.
                            if (list == null || list.isEmpty()) {
                                if (page == 1) {
                                    view.showEmptyView()
                                } else {
                                    view.loadMoreSupport?.setNoMore()
                                }

                            } else {
                                view.loadMoreSupport?.endLoadMore()
                                // After page 1 returns items, `page` becomes 2, so the next
                                // load-more requests `page=2`.
                                page++
                            }
                        }
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // A failure on the first page replaces the list with the error view,
                            // while a later page shows the error in the load-more footer; both
                            // retry the unchanged page.
                            if (page == 1) {
                                view?.showErrorView { fetchList() }
                            } else {
                                view?.loadMoreSupport?.showError { fetchList() }
                            }
                        }
                    }))

        }
    }

    /**
     * Rental variant: it has no user filter and takes its sort and filter values from
     * `agencySubExtraDto`.
     */
    class AgencyRentalPresenter(view: Contract.View,
                                agencyId: String,
                                val agencySubExtraDto: AgencySubExtraDto)
        : AgencySubPresenter(view, agencyId, "") {

        private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

        init {
            dataSet.addSub(realDataSet)
            view.onDataSetMounted(dataSet)
        }

        override fun fetchList() {
            val map: MutableMap<String, String> = HashMap<String, String>()
            map["page"] = page.toString()
            map["rows"] = "20"
            map["sortType"] = "desc"
            // Rows are always sorted descending, and the sort column falls back to "hot" when the
            // DTO leaves it null.
            map["sortColumn"] = agencySubExtraDto.sortColumn ?: "hot"
            map["selfLat"] = LocationManager.getInstance().locationCache.latitude.toString()
            map["selfLon"] = LocationManager.getInstance().locationCache.longitude.toString()
            // `agencyId` must parse as an Int, or `toInt` throws; an id of 0 or below sends an
            // empty `shopId`.
            map["shopId"] = if (agencyId.toInt() > 0) agencyId else ""
            // The current user's uid is always sent as `autherid`.
            map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
            map["goodId"] = agencySubExtraDto.goodId ?: ""
            map["brandId"] = agencySubExtraDto.brandId ?: ""

            addDisposable(RentalMotorApi.Factory.getApi()
                    .getRentalList(map)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : PaginationRetrofitSubscriber5<ArrayList<RentalDetailEntity>?>() {
                        override fun onSuccess(t: ArrayList<RentalDetailEntity>?) {
                            super.onSuccess(t)
                            view?.loadMoreSupport?.enable(true)
                            view.dismissStateView()

                            // Only the first page clears the wrapper, so a refresh replaces the
                            // rows and later pages append to them.
                            if (page == 1) {
                                dataSet.clearAllData()
                            }

                            // Items are added straight to the wrapper `dataSet`, each entity
                            // wrapped in `RentalMotorListAgencyItemVO2.Impl`.
                            dataSet.addAll(t?.map { RentalMotorListAgencyItemVO2.Impl(it) })

                        }

                        // If the subscriber says there are more pages, load-more ends and `page`
                        // advances; otherwise `setNoMore` is called and `page` stays as it is.
                        override fun haveNextPage(showLoadMore: Boolean) {
                            if (showLoadMore) {
                                view.loadMoreSupport?.endLoadMore()
                                page++
                            } else {
                                view.loadMoreSupport?.setNoMore()
                            }

                        }

                        // The error display follows the same first-page versus later-page split as
                        // the used-car list.
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            if (page == 1) {
                                view.showErrorView { fetchList() }
                            } else {
                                view.loadMoreSupport?.showError { fetchList() }
                            }
                        }
                    }))


        }
    }

    /**
     * Activity list for the shop, optionally narrowed by `activityId`; it is fetched as a single
     * page.
     */
    class AgencyActPresenter(view: Contract.View,
                             agencyId: String,
                             userId: String,
                             private val activityId: String?
    )
        : AgencySubPresenter(view, agencyId, userId) {
        private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

        init {
            dataSet.addSub(realDataSet)
            view.onDataSetMounted(dataSet)
        }

        override fun fetchList() {
            // activities are loaded in a single page; later pages only close load-more
            if (page > 1){
                // No request is made here; load-more is ended, marked as no-more and disabled.
                view?.loadMoreSupport?.let {
                    it.endLoadMore()
                    it.setNoMore()
                    it.enable(false)
                }
                return
            }
            // The cached location is passed as longitude first, then latitude, matching the
            // parameter order of `fetchActivityByShopIdV2`.
            val location = LocationManager.getInstance().locationCache
            addDisposable(ActivityApi.Factory.getInstance()
                    .fetchActivityByShopIdV2(agencyId,
                            location.longitude.toString(), location.latitude.toString(), activityId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<AgencyActivityVO2Impl>>() {

                        override fun onSuccess(t: List<AgencyActivityVO2Impl>?) {
                            super.onSuccess(t)
                            // If the view is gone, the result is dropped: no state change and no
                            // `page` increment.
                            if (null == view) return

                            view.dismissStateView()
                            // `t?.isEmpty() != false` is true both for a null list and for an
                            // empty one.
                            if (t?.isEmpty() != false) {
                                if (page == 1) {
                                    view.showEmptyView()
                                } else {
                                    view.loadMoreSupport?.setNoMore()
                                }

                            } else {
                                view.dismissStateView()
                                dataSet.startTransaction()
                                // A first-page load clears the old activities so a reload replaces
                                // them rather than duplicating them.
                                if (page == 1) {
                                    realDataSet.clearAllData()
                                }
                                realDataSet.addAll(t.map {
                                    // Each entity is stamped with this presenter's `agencyId`
                                    // before it is wrapped, and the item is built with `fromWhere`
                                    // set to "1".
                                    it.shopId = agencyId
                                    AgencyActivity2VO2.Impl(it, fromWhere = "1")
                                })

                                dataSet.endTransaction()
                                // Load-more is closed and disabled right after the first page, and
                                // `page` moves to 2. Any later `fetchList` call then takes the
                                // early return at the top.
                                view.loadMoreSupport?.let {
                                    it.endLoadMore()
                                    it.setNoMore()
                                    it.enable(false)
                                }
                                page++
                            }
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // A failure at page 1 shows the full error view; the footer branch is
                            // only reachable if `page` has already moved past 1.
                            if (page == 1) {
                                view.showErrorView { fetchList() }
                            } else {
                                view?.loadMoreSupport?.showError { fetchList() }
                            }
                        }
                    }))
        }
    }
}
