/*
 * Drives the ride ranking page. It keeps three sub data sets, for the user's own rank, the ranking
 * rows and a state placeholder, combined under one wrapper that the view mounts at construction.
 * Each public get*RideRank call starts two requests: one for the user's own rank and one for a
 * page of the ranking list. Both run through RxSchedulers.applyFlowableIo and are registered with
 * addDisposable. Responses rewrite the matching sub data set inside a start/end transaction and
 * drive the view's loading, empty, error and load-more states. The rankLoaded flag links the two
 * request paths and is set only when a non-null personal rank arrives.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MineRideFragmentPresenter(view: MineRideFragmentContract.View) :
    BasePresenter<MineRideFragmentContract.View>(view),
    MineRideFragmentContract.Presenter {
    // 总数据源
    private val wrapperDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    // 个人排行榜数据源
    private val mineRankDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    // 骑行排行榜数据源
    private val rideRankDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    // 页面临时描述数据源
    private val stateDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    // 标记位, 当前rank排行榜是否已经加载了
    private var rankLoaded: Boolean = false

    /**
     * The order of the addSub calls is the order of the three parts inside the wrapper. The view
     * receives the wrapper here, before any request can fill it.
     */
    init {
        wrapperDataSet.addSub(mineRankDataSet)
        wrapperDataSet.addSub(rideRankDataSet)
        wrapperDataSet.addSub(stateDataSet)
        view.mountDataResource(wrapperDataSet)
    }

    /**
     * Empties the placeholder part, for example removing the no-ranking item once real rows
     * arrive.
     */
    private fun clearStateDataSet() {
        stateDataSet.startTransaction()
        stateDataSet.clearAllData()
        stateDataSet.endTransaction()
    }

    private fun loadMineRideRank(city: String, province: String) {

        // The request type depends on which argument is non-empty, with city checked first: ("",
        // "P") gives "2" and ("", "") gives "3".
        val rideType =
            if (!TextUtils.isEmpty(city)) {
                "1"
            } else if (!TextUtils.isEmpty(province)) {
                "2"
            } else "3"

        // The current user's uid is sent as a string here, while the list request below passes it
        // unconverted.
        Api.ApiManager.getApi()
            .getMineRideRank(IUserInfoHolder.userInfo.uid.toString(), rideType)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(
                object : CommonRetrofitSubscriber<RankData>() {
                    // A null body still dismisses the loading view but leaves rankLoaded and the
                    // personal part unchanged.
                    override fun onSuccess(data: RankData?) {
                        super.onSuccess(data)
                        view.dismissStateView()
                        data?.let {
                            rankLoaded = true
                            setMineRideRank(it)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                    }

                    // Both request paths show the loading view on start, and whichever finishes
                    // first dismisses it.
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingView()
                    }
                }
            )?.let { addDisposable(it) }
    }

    /**
     * Replaces whatever the placeholder part holds with a single no-ranking item; the ranking rows
     * are not touched.
     */
    private fun showNoRideRank() {
        stateDataSet.startTransaction()
        stateDataSet.clearAllData()
        stateDataSet.add(NoRideRankVO2.Impl())
        stateDataSet.endTransaction()
    }

    /**
     * Each entry point passes empty strings for the location filters it does not use. The same
     * empty-string rule chooses the request type in loadMineRideRank.
     */
    override fun getAllRideRank(page: Int) {
        loadMineRideRank("", "")
        getRanKList(page, "", "")
    }

    override fun getCityRideRank(page: Int, city: String) {
        loadMineRideRank(city, "")
        getRanKList(page, city, "")
    }

    override fun getProvinceRideRank(page: Int, province: String) {
        loadMineRideRank("", province)
        getRanKList(page, "", province)
    }

    /**
     * Loads one page of 50 rows filtered by city or province. Page 1 replaces all ranking rows,
     * and later pages append to them.
     */
    fun getRanKList(page: Int, city: String, province: String) {
        // Also requests the personal rank when none has been received yet.
        if (!rankLoaded) {
            loadMineRideRank(city, province)
        }
        Api.ApiManager.getApi()
            .getRideRankByLocation(
                page,
                50,
                city,
                province,
                IUserInfoHolder.userInfo.uid
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<RankData>>() {
                override fun onSuccess(list: ArrayList<RankData>?) {
                    super.onSuccess(list)
                    view.dismissStateView()

                    if (page == 1) {
                        // `!= false` holds for both a null list and an empty one. In the else
                        // branch, the smart cast makes list non-null.
                        if (list?.isEmpty() != false) {
                            view.resetLoadMore()
                            view.onLoadMoreEnd(false, false)
                            showNoRideRank()
                        } else {
                            rideRankDataSet.startTransaction()
                            rideRankDataSet.clearAllData()
                            // Rows get 0-based positions from mapIndexed.
                            rideRankDataSet.addAll(list.mapIndexed { index, rankData ->
                                RideRankItemVO2.Impl(index, rankData)
                            })
                            rideRankDataSet.endTransaction()
                            clearStateDataSet()
                            view.onLoadMoreEnd(true, false)
                        }

                    } else {
                        // An empty later page ends load-more with the second flag set, instead of
                        // the flags the empty first page uses.
                        if (list?.isEmpty() != false) {
                            view.onLoadMoreEnd(false, true)
                        } else {
                            rideRankDataSet.startTransaction()
                            // The count is read before adding, so positions continue: with 50 rows
                            // already present, the next page's rows get 50 to 99.
                            val count = rideRankDataSet.count()
                            rideRankDataSet.addAll(list.mapIndexed { index, rankData ->
                                RideRankItemVO2.Impl(index + count, rankData)
                            })
                            rideRankDataSet.endTransaction()
                            view.onLoadMoreEnd(true, false)
                        }

                        // On later pages, the placeholder is cleared whether or not rows arrived.
                        clearStateDataSet()
                    }
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoadingView()
                }

                // A failure on page 1 falls back to the no-ranking placeholder. On a later page,
                // the error view's retry reruns this same page with the same filters.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    view.resetLoadMore()
                    if (page == 1) {
                        showNoRideRank()
                    } else {
                        view.showErrorView {
                            getRanKList(page, city, province)
                        }
                    }
                }
            })?.let { addDisposable(it) }
    }

    /**
     * Rebuilds the personal part with at most one item; null data leaves it empty.
     */
    fun setMineRideRank(data: RankData?) {
        mineRankDataSet.startTransaction()
        mineRankDataSet.clearAllData()
        data?.let {
            // The hint text depends on rideRank. A value of -1 gives an empty hint. Otherwise 0
            // uses distanceRankingMileage, 1 uses leadSecondMileage and anything above 1 uses
            // distanceBeforeMileage, each only when that value is non-empty and not "0". For
            // example, rideRank 3 with distanceBeforeMileage "12.5" gives 距离前一名还差12.5km, while
            // rideRank 1 with leadSecondMileage "0" gives "". The last argument joins brandName
            // and goodsName with a space.
            mineRankDataSet.add(
                MineRideRankItemVO2.Impl(
                    it.rideRank,
                    it.distance,
                    if (data.rideRank != -1)
                        if (it.rideRank == 0 && !TextUtils.isEmpty(it.distanceRankingMileage) && !TextUtils.equals(
                                "0",
                                it.distanceRankingMileage
                            )
                        )
                            "距离上榜还差" + it.distanceRankingMileage + "km"
                        else if (it.rideRank == 1 && !TextUtils.isEmpty(it.leadSecondMileage) && !TextUtils.equals(
                                "0",
                                it.leadSecondMileage
                            )
                        )
                            "领先第二名" + it.leadSecondMileage + "km"
                        else if (it.rideRank > 1 && !TextUtils.isEmpty(it.distanceBeforeMileage) && !TextUtils.equals(
                                "0",
                                it.distanceBeforeMileage
                            )
                        )
                            "距离前一名还差" + it.distanceBeforeMileage + "km"
                        else ""
                    else {
                        ""
                    }, it.brandName + " " + it.goodsName
                )
            )
        }
        mineRankDataSet.endTransaction()
    }
}
