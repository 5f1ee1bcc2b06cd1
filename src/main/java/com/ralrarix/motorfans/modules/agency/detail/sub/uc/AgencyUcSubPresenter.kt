/*
 * Pages through a dealer's used motorcycles and appends each page to one data set that the view
 * renders. The data set reaches the view in init, before any fetch. page holds the next page to
 * ask for; it moves on only after a non-empty result, so a failed or empty request leaves it where
 * it was. The view's load-more support is enabled on success and told whether to wait for more,
 * stop, or show an error.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.uc

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 经销商二手车: the dealer's used motorcycles, 20 a page, as the dealer's other used-car lists
 * fetch them (source "11" scoped by shop).
 */
class AgencyUcSubPresenter(view: Contract.View, val agency: Agency)
    : BasePresenter<Contract.View>(view), Contract.Presenter {

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * One-based; page 1 decides between the full-screen empty or error views and the load-more
     * footer.
     */
    private var page = 1

    init {
        view.onDataSetMounted(dataSet)
    }

    override fun fetchList() {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["source"] = "11"
        map["shopId"] = agency.shopId.toString()
        map["limit"] = "20"
        map["page"] = page.toString()
        map["needTop"] = "1"
        addDisposable(UsedMotorApi.Factory.getApi()
                .fetchOtherSourceList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<PagerBean<RecommendUsedMotorEntity>?>() {

                    override fun onSuccess(t: PagerBean<RecommendUsedMotorEntity>?) {
                        super.onSuccess(t)
                        // Enabled again on every success, so load-more works after the first page
                        // arrives.
                        view?.loadMoreSupport?.enable(true)
                        view.dismissStateView()
                        val list = t?.list
                        // Rows are appended without clearing: after pages 1 and 2 of 20 each, page
                        // 3's rows start at position 40.
                        dataSet.startTransaction()
                        list?.forEach {
                            dataSet.add(UsedMotorIndexListItemVO2.Impl(it))
                        }
                        dataSet.endTransaction()
                        // An empty first page shows the empty view; an empty later page ends the
                        // list. The page advances only on a non-empty result.
                        if (list.isNullOrEmpty()) {
                            if (page == 1) view.showEmptyView() else view.loadMoreSupport?.setNoMore()
                        } else {
                            view.loadMoreSupport?.endLoadMore()
                            page++
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The page is unchanged on failure, so the retry asks for the same page
                        // again.
                        if (page == 1) {
                            view?.showErrorView { fetchList() }
                        } else {
                            view?.loadMoreSupport?.showError { fetchList() }
                        }
                    }
                }))
    }

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet
}
