/*
 * Base presenter for a brand's car list. It pages through up to three lists from the same endpoint
 * in a fixed chain: on-sale cars first, then one page of unlisted cars, then paged stopped-sale
 * cars. One shared query object carries page, rows, sale status, sort and series across the
 * phases, and listType tells nextPage which phase to continue. Subclasses decide whether the chain
 * stops after the on-sale list and how unlisted and stopped-sale rows enter the data set.
 * selectSeries only resets state, so the caller starts the load afterwards.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MBrandMotorsQueryDto
import com.ralrarix.motorfans.modules.carbarn.brand.bean.SeriesBean
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

abstract class MBrandSubBasePresenter(
    val brandId: String,
    view: MBrandSubCarListContract.View
) : BasePresenter<MBrandSubBaseContract.View>(view), MBrandSubBaseContract.Presenter {

    /**
     * Null means no series filter; selectSeries maps a seriesId of -1 to null.
     */
    var selectedSeries: SeriesBean? = null

    /**
     * Together with seriesLoaded, this lets requestSeriesListOnce keep at most one request in
     * flight and send none after a success. A failure clears only this flag, so a later call
     * retries.
     */
    @JvmField
    var seriesRequesting = false

    @JvmField
    var seriesLoaded = false

    /**
     * Set by the first scroll to the top so that later pages do not jump back; selectSeries clears
     * it.
     */
    @JvmField
    var topScrolled = false

    /**
     * Called after each page is handled. It does nothing while the data set is empty, so the
     * scroll waits for the first call that finds rows.
     */
    fun scrollToTopIfNeeded() {
        if (this.topScrolled || this.dataSet.count <= 0) return
        this.topScrolled = true
        this.view.setGroupTextInfo(0)
        this.view.useRecyclerView()?.scrollToPosition(0)
    }

    /**
     * Hook run after each on-sale success except an empty first page, which returns early; the
     * other phases never call it.
     */
    open fun handleDisposeRecDataChangedEvent() {
    }

    /**
     * True keeps the chain on the on-sale list: an empty or short on-sale result then ends paging
     * instead of moving on to unlisted cars.
     */
    abstract fun interceptRequestStopSaleCarInfo(): Boolean

    /**
     * Receives each stopped-sale page, which can be null on a later page, and decides how it
     * enters the data set; this class never appends those rows itself.
     */
    abstract fun modifyStopSaleCarListInfo(data: List<MotorInfoVoImpl>?)

    /**
     * Receives the single unlisted page, possibly null or empty, just before the stopped-sale
     * phase starts.
     */
    abstract fun modifyUnlistedCarListInfo(data: List<MotorInfoVoImpl>?)

    /**
     * Shared by all three phases. Only requestOnSaleCarList refreshes seriesId, so the series
     * filter carries over into the unlisted and stopped-sale requests.
     */
    val motorsQueryDTO = MBrandMotorsQueryDto()

    // "1": on-sale list, "6": unlisted list, anything else: stopped-sale list
    @JvmField
    var listType = "1"

    val dataSet = MBrandSubCarDataSet()

    /**
     * The page to fetch is already in motorsQueryDTO, because each full page advances it on
     * success.
     */
    override fun nextPage() {
        when (this.listType) {
            "1" -> requestOnSaleCarList()
            "6" -> requestUnlistedCarList()
            else -> requestStopSalCarList()
        }
    }

    override fun requestOnSaleCarList() {
        this.motorsQueryDTO.seriesId = this.selectedSeries?.seriesId

        class OnSaleCarListSubscriber : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
            override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                super.onSuccess(data)
                this@MBrandSubBasePresenter.view.dismissStateView()
                this@MBrandSubBasePresenter.view.dismissLoadingDialog()

                // An empty first page means nothing is on sale. The intercept then chooses between
                // the empty view and jumping straight to unlisted cars with the old rows cleared.
                if (data.isNullOrEmpty() && this@MBrandSubBasePresenter.motorsQueryDTO.page == 1) {
                    if (this@MBrandSubBasePresenter.interceptRequestStopSaleCarInfo()) {
                        this@MBrandSubBasePresenter.view.showEmptyView()
                    } else {
                        this@MBrandSubBasePresenter.dataSet.clearAllData()
                        this@MBrandSubBasePresenter.firstLoadUnlistedCarList()
                    }
                    return
                }

                // Old rows are cleared here when a non-empty first page arrives. The empty case
                // clears them above before the unlisted phase runs.
                if (this@MBrandSubBasePresenter.motorsQueryDTO.page == 1) {
                    this@MBrandSubBasePresenter.dataSet.clearAllData()
                }
                this@MBrandSubBasePresenter.dataSet.appendCarList(data)
                this@MBrandSubBasePresenter.scrollToTopIfNeeded()

                // A page shorter than rows is the last one. Example: with rows 20, page 2 returns
                // 7, so unless intercepted the unlisted phase starts at page 1 with rows 100; a
                // full page of 20 instead ends the load-more spinner and moves page to 3.
                if ((data?.size ?: 0) < this@MBrandSubBasePresenter.motorsQueryDTO.rows) {
                    if (this@MBrandSubBasePresenter.interceptRequestStopSaleCarInfo()) {
                        this@MBrandSubBasePresenter.view.getLoadMore()?.setNoMore(false)
                    } else {
                        this@MBrandSubBasePresenter.firstLoadUnlistedCarList()
                    }
                } else {
                    this@MBrandSubBasePresenter.view.getLoadMore()?.endLoadMore()
                    this@MBrandSubBasePresenter.motorsQueryDTO.page++
                }
                this@MBrandSubBasePresenter.handleDisposeRecDataChangedEvent()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                this@MBrandSubBasePresenter.view.dismissLoadingDialog()
                // Page 1 shows a retry error over the whole list, while later pages show it only
                // in the load-more footer. Both retry the same page, since page advances only on
                // success.
                if (this@MBrandSubBasePresenter.motorsQueryDTO.page == 1) {
                    this@MBrandSubBasePresenter.view.showErrorView {
                        this@MBrandSubBasePresenter.requestOnSaleCarList()
                    }
                } else {
                    this@MBrandSubBasePresenter.view.getLoadMore()?.showError {
                        this@MBrandSubBasePresenter.requestOnSaleCarList()
                    }
                }
            }
        }

        // The same endpoint serves all three phases, and only the fields of motorsQueryDTO tell
        // them apart.
        BrandWebApi.Factory.getInstance()
                .getMotorsByBrandV5(this.brandId, this.motorsQueryDTO.toRetrofitParam())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(OnSaleCarListSubscriber())
                ?.let { addDisposable(it) }
    }

    /**
     * Fetches the brand's series and passes them, possibly null, to view.onSeriesDataLoaded.
     */
    fun requestSeriesListOnce() {
        if (seriesRequesting || seriesLoaded) return
        seriesRequesting = true

        class SeriesListSubscriber : CommonRetrofitSubscriber<List<SeriesBean>>() {
            /**
             * Success leaves seriesLoaded true, so later calls return at once even when data was
             * null or empty.
             */
            override fun onSuccess(data: List<SeriesBean>?) {
                this@MBrandSubBasePresenter.seriesRequesting = false
                this@MBrandSubBasePresenter.seriesLoaded = true
                this@MBrandSubBasePresenter.view.onSeriesDataLoaded(data)
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                this@MBrandSubBasePresenter.seriesRequesting = false
            }
        }

        CarportApi.Factory.getApi()
                .querySeriesByBrandId(brandId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(SeriesListSubscriber())
                ?.let { addDisposable(it) }
    }

    /**
     * Last phase, using onSale 4 and 20 rows as set by firstLoadStopSaleCarList, so a short page
     * here ends paging for good.
     */
    override fun requestStopSalCarList() {

        class StopSaleCarListSubscriber : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
            override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                super.onSuccess(data)
                // An empty first page shows the empty view only when earlier phases left no rows;
                // otherwise it just marks the end below the rows already shown.
                if (data.isNullOrEmpty() && this@MBrandSubBasePresenter.motorsQueryDTO.page == 1) {
                    if (this@MBrandSubBasePresenter.dataSet.count == 0) {
                        this@MBrandSubBasePresenter.view.showEmptyView()
                    } else {
                        this@MBrandSubBasePresenter.view.getLoadMore()?.setNoMore(false)
                        this@MBrandSubBasePresenter.view.finishNextPage()
                    }
                    return
                }

                if ((data?.size ?: 0) < this@MBrandSubBasePresenter.motorsQueryDTO.rows) {
                    this@MBrandSubBasePresenter.view.getLoadMore()?.setNoMore(false)
                    this@MBrandSubBasePresenter.view.finishNextPage()
                } else {
                    this@MBrandSubBasePresenter.view.getLoadMore()?.endLoadMore()
                    this@MBrandSubBasePresenter.motorsQueryDTO.page++
                }
                // Runs after the paging state is updated, so on a full page the subclass already
                // sees page advanced.
                this@MBrandSubBasePresenter.modifyStopSaleCarListInfo(data)
                this@MBrandSubBasePresenter.scrollToTopIfNeeded()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // Page 1 with no rows yet shows the full error view; once rows exist, or on a
                // later page, the error goes to the load-more footer.
                if (this@MBrandSubBasePresenter.motorsQueryDTO.page == 1) {
                    if (this@MBrandSubBasePresenter.dataSet.count == 0) {
                        this@MBrandSubBasePresenter.view.showErrorView {
                            this@MBrandSubBasePresenter.requestStopSalCarList()
                        }
                    } else {
                        this@MBrandSubBasePresenter.view.getLoadMore()?.showError {
                            this@MBrandSubBasePresenter.requestStopSalCarList()
                        }
                    }
                } else {
                    this@MBrandSubBasePresenter.view.getLoadMore()?.showError {
                        this@MBrandSubBasePresenter.requestStopSalCarList()
                    }
                }
            }
        }

        BrandWebApi.Factory.getInstance()
                .getMotorsByBrandV5(this.brandId, this.motorsQueryDTO.toRetrofitParam())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(StopSaleCarListSubscriber())
                ?.let { addDisposable(it) }
    }

    /**
     * Fetches up to 100 unlisted cars in one page. Whatever comes back, even empty, goes to the
     * subclass, and the stopped-sale phase starts next; this phase never advances page itself.
     */
    override fun requestUnlistedCarList() {

        class UnlistedCarListSubscriber : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
            override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                super.onSuccess(data)
                this@MBrandSubBasePresenter.modifyUnlistedCarListInfo(data)
                this@MBrandSubBasePresenter.scrollToTopIfNeeded()
                // This call resets page to 1 and switches listType, so nextPage then continues the
                // stopped-sale list, not the unlisted one.
                this@MBrandSubBasePresenter.firstLoadStopSaleCarList()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                if (this@MBrandSubBasePresenter.motorsQueryDTO.page == 1) {
                    if (this@MBrandSubBasePresenter.dataSet.count == 0) {
                        this@MBrandSubBasePresenter.view.showErrorView {
                            this@MBrandSubBasePresenter.requestUnlistedCarList()
                        }
                    } else {
                        this@MBrandSubBasePresenter.view.getLoadMore()?.showError {
                            this@MBrandSubBasePresenter.requestUnlistedCarList()
                        }
                    }
                } else {
                    this@MBrandSubBasePresenter.view.getLoadMore()?.showError {
                        this@MBrandSubBasePresenter.requestUnlistedCarList()
                    }
                }
            }
        }

        BrandWebApi.Factory.getInstance()
                .getMotorsByBrandV5(this.brandId, this.motorsQueryDTO.toRetrofitParam())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(UnlistedCarListSubscriber())
                ?.let { addDisposable(it) }
    }

    /**
     * Sets every paging field that the stopped-sale request reads. Any listType other than "1" or
     * "6" routes nextPage to requestStopSalCarList.
     */
    fun firstLoadStopSaleCarList() {
        this.motorsQueryDTO.page = 1
        this.motorsQueryDTO.rows = 20
        this.motorsQueryDTO.onSale = 4
        this.motorsQueryDTO.sortType = "1"
        this.motorsQueryDTO.sortOrder = "0"
        this.listType = "unsold"
        requestStopSalCarList()
    }

    /**
     * Switches to the unlisted phase: page 1, 100 rows, onSale 6, and listType "6" so that
     * nextPage routes here.
     */
    fun firstLoadUnlistedCarList() {
        this.motorsQueryDTO.page = 1
        this.motorsQueryDTO.rows = 100
        this.motorsQueryDTO.onSale = 6
        this.motorsQueryDTO.sortType = "1"
        this.motorsQueryDTO.sortOrder = "0"
        this.listType = "6"
        requestUnlistedCarList()
    }

    /**
     * Resets the query for a fresh on-sale load but sends no request. sortType becomes "0", while
     * the later phases use "1".
     */
    fun selectSeries(seriesBean: SeriesBean?) {
        // A seriesId of -1 counts as no filter, the same as null.
        this.selectedSeries = if (seriesBean != null && seriesBean.seriesId != -1) seriesBean else null
        this.motorsQueryDTO.sortType = "0"
        this.motorsQueryDTO.onSale = 1
        this.listType = "1"
        this.view.getLoadMore()?.reset()
        // Clearing this lets the next loaded page scroll the list back to the top.
        this.topScrolled = false
        this.motorsQueryDTO.page = 1
    }
}
