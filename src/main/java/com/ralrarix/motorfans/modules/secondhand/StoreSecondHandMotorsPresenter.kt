/*
 * Loads one page of a store's second-hand motorcycles from one of two APIs and fills a
 * Pandora-backed data set that the view receives when the presenter is built. A contract flag
 * picks the API. Each fetch runs on IO schedulers and registers its disposable with the presenter.
 * On success it reports the page result to the view, clears the set for a first page, appends the
 * wrapped rows and dismisses the state view. On failure the first page gets a full error view and
 * later pages get a load-more failure; a result that is always empty shows the empty view.
 */
package com.ralrarix.motorfans.modules.secondhand

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.entity.car.SecondHandMotorEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber4
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.usedmotor.widget.RecommendUsedMotorVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class StoreSecondHandMotorsPresenter(v: StoreSecondHandMotorsContract.View)
    : BasePresenter<StoreSecondHandMotorsContract.View>(v), StoreSecondHandMotorsContract.Presenter {
    /**
     * Both fetch paths write into this one set, so rows build up across pages until a first-page
     * load clears it.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // The view gets the set here, before any fetch can run, so it can bind its list to it
        // early.
        v.onDataSetMounted(dataSet)
    }

    /**
     * The store id is parsed to an Int, and a non-numeric id such as "abc" falls back to 0, which
     * is still requested. Each page holds 20 rows.
     */
    fun fetchNewSecondHandsMotors(page: Int, storeId: String, retryClickListener: OnRetryClickListener) {
        addDisposable(
                UsedMotorApi.Factory.getApi().fetchSecondHandMotorsOfShop(storeId.toIntOrNull() ?: 0, page, 20)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : PaginationRetrofitSubscriber4<RecommendUsedMotorEntity>(page, retryClickListener) {
                            override fun onSuccess(bean: PagerBean<RecommendUsedMotorEntity>?) {
                                view?.apply {
                                    // For example, 20 rows on page 3 reports (3, 20, 20), and a
                                    // null list reports a count of 0.
                                    onLoadSuccess(page, 20, bean?.list?.size ?: 0)
                                    // Clearing before the append means a first-page result
                                    // replaces earlier rows instead of adding to them.
                                    if (isFirstPage()) dataSet.clearAllData()
                                    bean?.list?.map { RecommendUsedMotorVO2.Impl(it) }?.let {
                                        // Rows are appended here. The data set is cleared
                                        // above before a first-page load.
                                        Pandora.addAll(dataSet.getRealDataSet(), it)
                                    }
                                    dismissStateView()
                                    // The base success handling runs only after the new rows are
                                    // already in the data set.
                                    super.onSuccess(bean)
                                }
                            }

                            override fun onAlwaysEmpty() {
                                view?.showEmptyView()
                            }

                            // The retry listener passed to the fetch call is forwarded, not the
                            // listener parameter.
                            override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                                if (isFirstPage()) {
                                    view?.showErrorView(retryClickListener)
                                } else {
                                    view?.onLoadingFailure(retryClickListener)
                                }
                            }
                        })
        )
        
    }

    /**
     * This path sends the store id as an unparsed String and receives a plain list, not a pager
     * bean. Each page holds 20 rows.
     */
    fun fetchOldSecondHandsMotors(page: Int, storeId: String, retryClickListener: OnRetryClickListener) {
        addDisposable(
                GoodsApi.Factory.getApi().fetchSecondHandMotorsOfShop(storeId, page, 20)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : PaginationRetrofitSubscriber3<List<SecondHandMotorEntity>>(page, retryClickListener) {
                            override fun onSuccess(list: List<SecondHandMotorEntity>?) {
                                view?.apply {
                                    onLoadSuccess(page, 20, list?.size ?: 0)
                                    if (isFirstPage()) dataSet.clearAllData()
                                    // SecondHandMotorVO2.Impl.wrap converts the whole list at
                                    // once, where the new path maps each entity to its own Impl.
                                    list?.let { SecondHandMotorVO2.Impl.wrap(it) }?.let {
                                        Pandora.addAll(dataSet.getRealDataSet(), it)
                                    }
                                    dismissStateView()
                                    super.onSuccess(list)
                                }
                            }

                            override fun onAlwaysEmpty() {
                                view?.showEmptyView()
                            }

                            override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                                if (isFirstPage()) {
                                    view?.showErrorView(retryClickListener)
                                } else {
                                    view?.onLoadingFailure(retryClickListener)
                                }
                            }


                        })
        )
    }

    /**
     * The flag is read on every call, so a change to it takes effect with the next fetch.
     */
    override fun fetchSecondHandsMotors(page: Int, storeId: String, retryClickListener: OnRetryClickListener) {
        if (StoreSecondHandMotorsContract.Companion.useNewApi) {
            fetchNewSecondHandsMotors(page, storeId, retryClickListener)
        } else {
            fetchOldSecondHandsMotors(page, storeId, retryClickListener)
        }
    }
}
