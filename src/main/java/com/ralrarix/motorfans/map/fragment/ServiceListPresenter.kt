/*
 * Loads a paged list of agencies from the search API for one service type and feeds it into a data
 * set that the view shows. The data set is handed to the view once, at construction. The shared
 * page counter `mPage` drives everything. Page 1 resets load-more, clears old rows when the reply
 * arrives, and shows full-screen empty or error views. Later pages only touch the load-more
 * footer. Callers refresh by calling `resetListRequest` and then `getServiceList`.
 */
package com.ralrarix.motorfans.map.fragment

import android.text.TextUtils
import android.util.ArrayMap

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.map.api.SearchApiManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.util.Check

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class ServiceListPresenter constructor(buryPointContextWrapper: BuryPointContextWrapper,
                                       view: ServiceListContract.View,
                                       var mType: Int) :
        BasePresenter<ServiceListContract.View>(view), ServiceListContract.Presenter {

    companion object {
        /**
         * Used both as the request's page size and as the test for the last page: a reply shorter
         * than this means no more pages exist.
         */
        const val PAGE_NUM = 30
    }

    /**
     * One-based page to request next; it only moves forward after a full page arrives, so a failed
     * or retried request asks for the same page again.
     */
    var mPage: Int = 1

    /**
     * City and province are sent only when non-empty, so leaving them blank drops the regional
     * filter.
     */
    var mCityName: String = ""
    var mProvinceName: String = ""

    /**
     * Coordinates are always sent, even when empty.
     */
    var lat: String = ""
    var lon: String = ""

    /**
     * The presenter owns this single data set for its whole life; rows are appended per page and
     * cleared only when a page-1 reply comes back.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data> =
            PandoraRealRvDataSet(Pandora.real())

    init {
        view.mountDataResource(dataSet, mType)
    }

    override fun getServiceList(loadMoreSupport: LoadMoreSupport) {

        // A fresh load starts with a clean footer, so a "no more" state left from an earlier list
        // does not block loading.
        if (mPage == 1) {
            loadMoreSupport.reset()
        }

        val params = ArrayMap<String, String>()

        val info = IUserInfoHolder.userInfo

        // The user id is added only for a positive uid.
        if (info.uid > 0) {
            params["autherid"] = info.uid.toString()
        }

        params["type"] = mType.toString()
        params["page"] = mPage.toString()
        params["limit"] = PAGE_NUM.toString()

        if (!TextUtils.isEmpty(mCityName)) params["cityName"] = mCityName
        if (!TextUtils.isEmpty(mProvinceName)) params["provinceName"] = mProvinceName

        params["lon"] = lon
        params["lat"] = lat

        // The request runs through the IO scheduler transformer, and the subscription is tracked
        // with `addDisposable`.
        addDisposable(SearchApiManager.getApi().fetchServiceList2(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (view == null) return
                        view.dismissLoadingDialog()
                        view.dismissStateView()
                        // The retry lambdas call `getServiceList` again with the unchanged
                        // `mPage`.
                        if (mPage == 1 && view != null) {
                            dataSet.clearAllData()
                            view.showErrorView { getServiceList(loadMoreSupport) }
                        } else {
                            loadMoreSupport.showError {
                                getServiceList(loadMoreSupport)
                            }
                        }
                    }

                    override fun onSuccess(t: List<Agency>?) {
                        super.onSuccess(t)
                        if (view == null) return
                        view.dismissLoadingDialog()
                        view.dismissStateView()

                        // Clearing happens only after page 1 succeeds, so old rows stay visible
                        // while a refresh is loading.
                        if (mPage == 1) {
                            dataSet.clearAllData()
                        }

                        if (Check.isListNullOrEmpty(t)) {
                            if (mPage == 1) {
                                view.showEmptyView()
                            } else {
                                loadMoreSupport.setNoMore()
                            }
                        } else {
                            if (mPage == 1) {
                                view.dismissStateView()
                            }
                            dataSet.addAll(t!!)

                            // With 30 items the footer ends loading and `mPage` goes from 1 to 2.
                            // With 12 items the list is marked finished and `mPage` stays put.
                            if (t.size < PAGE_NUM) {
                                loadMoreSupport.setNoMore()
                            } else {
                                loadMoreSupport.endLoadMore()
                                mPage++
                            }
                        }
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                })
        )
    }

    /**
     * This only rewinds the counter; the visible rows are replaced once the next page-1 reply
     * succeeds.
     */
    fun resetListRequest() {
        this.mPage = 1
    }
}
