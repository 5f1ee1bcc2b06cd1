/*
 * Loads a brand's motorcycle models page by page and chains the lists: the on-sale list loads
 * first and, unless a subclass intercepts, the stop-sale list starts once on-sale pages run out.
 * Every request shares one mutable query object, motorsQueryDTO, whose page and filter fields
 * decide what the server returns. The subscriber attached to each call decides how the result is
 * shown. saleType records which list nextPage continues. On-sale rows go straight into dataSet,
 * while stop-sale and unlisted rows are passed to subclass hooks.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MBrandMotorsQueryDto
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

abstract class MotorTypeSubBasePresenter(val brandId: String, view: MotorTypeSubBaseContract.View) :
    BasePresenter<MotorTypeSubBaseContract.View>(view), MotorTypeSubBaseContract.Presenter {

    /**
     * Every request reuses this object and changes it in place: page advances after each full
     * page, and firstLoadStopSaleCarList rewrites its fields, so each call sends whatever state is
     * current.
     */
    val motorsQueryDTO = MBrandMotorsQueryDto().apply { this.isSecondhandCar = "1" }
    /**
     * Starts as "1" (on-sale) and becomes "unsold" once stop-sale loading begins; nextPage sends
     * that value to the stop-sale branch.
     */
    private var saleType = "1"

    val dataSet = MotorTypeSubCarDataSet()

    /**
     * Returning true ends loading after the on-sale list: an empty or short page then shows the
     * empty view or the no-more footer instead of starting the stop-sale list.
     */
    abstract fun interceptRequestStopSaleCarInfo(): Boolean

    abstract fun modifyStopSaleCarListInfo(data: List<MotorInfoVoImpl>?)

    abstract fun modifyUnlistedCarListInfo(data: List<MotorInfoVoImpl>?)

    /**
     * Resets to page 1 with 20 rows and onSale 4 before the request, so stop-sale paging starts
     * fresh even after on-sale paging has moved page forward.
     */
    fun firstLoadStopSaleCarList() {
        motorsQueryDTO.page = 1
        motorsQueryDTO.rows = 20
        motorsQueryDTO.onSale = 4
        motorsQueryDTO.sortType = "1"
        motorsQueryDTO.sortOrder = "0"
        saleType = "unsold"
        requestStopSalCarList()
    }

    override fun nextPage() {
        when (saleType) {
            "1" -> requestOnSaleCarList()
            "6" -> requestUnlistedCarList()
            else -> requestStopSalCarList()
        }
    }

    /**
     * All three request methods send the same query and differ only in the subscriber, so the
     * motorsQueryDTO fields must be set before calling them.
     */
    override fun requestOnSaleCarList() {
        BrandWebApi.Factory.getInstance().getMotorsByBrandV5(brandId, motorsQueryDTO.toRetrofitParam())
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(OnSaleCarListSubscriber())
            ?.let { addDisposable(it) }
    }

    override fun requestStopSalCarList() {
        BrandWebApi.Factory.getInstance().getMotorsByBrandV5(brandId, motorsQueryDTO.toRetrofitParam())
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(StopSalCarListSubscriber())
            ?.let { addDisposable(it) }
    }

    override fun requestUnlistedCarList() {
        BrandWebApi.Factory.getInstance().getMotorsByBrandV5(brandId, motorsQueryDTO.toRetrofitParam())
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(UnlistedCarListSubscriber())
            ?.let { addDisposable(it) }
    }

    private inner class OnSaleCarListSubscriber : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            // A failure on page 1 means nothing from this list has loaded, so a full-screen error
            // with retry is shown; later pages show the retry in the load-more footer.
            if (motorsQueryDTO.page == 1) {
                view.showErrorView { requestOnSaleCarList() }
            } else {
                view.loadMore?.showError { requestOnSaleCarList() }
            }
        }

        override fun onSuccess(data: List<MotorInfoVoImpl>?) {
            super.onSuccess(data)
            view.dismissStateView()

            if (data.isNullOrEmpty() && motorsQueryDTO.page == 1) {
                if(interceptRequestStopSaleCarInfo()) {
                    view.showEmptyView()
                }else{
                    firstLoadStopSaleCarList()
                }
                return
            }

            // Fewer rows than requested marks the last page, for example 12 of 20; a full page of
            // 20 instead increments page so the next call fetches the following page.
            if ((data?.size ?: 0) < motorsQueryDTO.rows) {
                if(interceptRequestStopSaleCarInfo()) {
                    view.loadMore?.setNoMore(false)
                }else{
                    firstLoadStopSaleCarList()
                }
            } else {
                view.loadMore?.endLoadMore()
                motorsQueryDTO.page++
            }
            // This runs even after firstLoadStopSaleCarList was called above, so a short final
            // on-sale page is still appended.
            dataSet.appendCarList(data)
        }
    }

    private inner class StopSalCarListSubscriber : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            if (motorsQueryDTO.page == 1) {
                // On page 1 of the stop-sale list, on-sale rows may already be in dataSet; only an
                // empty dataSet gets the full-screen error.
                if (dataSet.count == 0) {
                    view.showErrorView { requestStopSalCarList() }
                } else {
                    view.loadMore?.showError { requestStopSalCarList() }
                }
            } else {
                view.loadMore?.showError { requestStopSalCarList() }
            }
        }

        override fun onSuccess(data: List<MotorInfoVoImpl>?) {
            super.onSuccess(data)

            if (data.isNullOrEmpty() && motorsQueryDTO.page == 1) {
                // The same check applies here: an empty stop-sale list after on-sale rows ends
                // paging instead of showing the empty view.
                if (dataSet.count == 0) {
                    view.showEmptyView()
                } else {
                    view.loadMore?.setNoMore(false)
                    view.finishNextPage()
                }
                return
            }

            if ((data?.size ?: 0) < motorsQueryDTO.rows) {
                view.loadMore?.setNoMore(false)
                view.finishNextPage()
            } else {
                view.loadMore?.endLoadMore()
                motorsQueryDTO.page++
            }
            // Rows go to the subclass hook rather than into dataSet, so the subclass decides how
            // they are shown.
            modifyStopSaleCarListInfo(data)
        }
    }

    private inner class UnlistedCarListSubscriber : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            if (motorsQueryDTO.page == 1) {
                if (dataSet.count == 0) {
                    view.showErrorView { requestUnlistedCarList() }
                } else {
                    view.loadMore?.showError { requestUnlistedCarList() }
                }
            } else {
                view.loadMore?.showError { requestUnlistedCarList() }
            }
        }

        override fun onSuccess(data: List<MotorInfoVoImpl>?) {
            super.onSuccess(data)
            // Passes the rows to the subclass, then always starts the stop-sale list from page 1,
            // whatever number of rows came back.
            modifyUnlistedCarListInfo(data)
            firstLoadStopSaleCarList()
        }
    }


}
