/*
 * Loads a brand's parts list one page at a time and feeds each page into a shared
 * PartsBrandSubCarDataSet. requestOnSaleCarList builds its query from motorsQueryDTO plus the
 * brandId. On success it chooses between the empty view, ending paging or moving to the next page,
 * then appends the rows and calls handleDisposeRecDataChangedEvent for subclasses. On failure it
 * shows either a full-screen error or a load-more error, each with a retry. motorsQueryDTO.page is
 * the only paging state, so nextPage simply repeats the same request.
 */
package com.zennerel.emotofine.refit.parts.brand

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsBrandQueryDto
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

abstract class PartsBrandSubBasePresenter(val brandId: String, view: PartsBrandSubCarListContract.View) :
    BasePresenter<PartsBrandSubBaseContract.View>(
        view
    ), PartsBrandSubBaseContract.Presenter {
    val motorsQueryDTO = PartsBrandQueryDto()
    val dataSet = PartsBrandSubCarDataSet()

    abstract fun interceptRequestStopSaleCarInfo(): Boolean

    override fun nextPage() {
        requestOnSaleCarList()
    }

    override fun requestOnSaleCarList() {
        addDisposable(
            RefitApi.api.getMaterialModList(motorsQueryDTO.toRetrofitParam().also {
                it["brandId"] = brandId
            }).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object :
                CommonRetrofitSubscriber<List<PartsRightBean>>() {
                override fun onSuccess(data: List<PartsRightBean>?) {
                    super.onSuccess(data)
                    view.dismissStateView()
                    // An empty result counts as an empty screen only on the first page; an empty
                    // later page falls through to the no-more branch below.
                    if (data.isNullOrEmpty() && motorsQueryDTO.page == 1) {
                        view.showEmptyView()
                        return
                    }
                    // A short page ends paging, and page only advances on a full page. Example:
                    // with rows 20, a reply of 20 items moves page from 1 to 2, while a reply of 7
                    // leaves page unchanged and marks no more.
                    if ((data?.size ?: 0) < motorsQueryDTO.rows) {
                        view.loadMore?.setNoMore(false)
                    } else {
                        view.loadMore?.endLoadMore()
                        motorsQueryDTO.page++
                    }
                    dataSet.appendCarList(data)
                    // 数据插入完毕，通知业务方
                    handleDisposeRecDataChangedEvent()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)

                    // A failure on page 1 means nothing is on screen yet, so the whole screen is
                    // replaced with the error view.
                    if (motorsQueryDTO.page == 1) {
                        view.showErrorView { requestOnSaleCarList() }
                    } else {
                        view.loadMore?.showError { requestOnSaleCarList() }
                    }
                }

            })
        )
    }

    /**
     * 处理当前精选推荐模块数据变化事件
     */
    open fun handleDisposeRecDataChangedEvent() {
    }

    abstract fun modifyStopSaleCarListInfo(data: List<PartsRightBean>?)
    abstract fun modifyUnlistedCarListInfo(data: List<PartsRightBean>?)
}
