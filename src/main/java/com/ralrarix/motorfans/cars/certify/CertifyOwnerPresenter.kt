/*
 * Loads paged car-owner certification lists and the current user's certification status for a
 * goods id, and forwards the results to the view. The data set is created once and handed to the
 * view in init, so the view renders into it. Each request runs on the IO scheduler via
 * RxSchedulers. Its disposable is registered with addDisposable so that the base presenter can
 * dispose of it.
 */
package com.ralrarix.motorfans.cars.certify

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.entity.base.AuthorEntityStyle1
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * @description: 认证车主
 */
class CertifyOwnerPresenter(view: Contract.View) : BasePresenter<Contract.View?>(view), Contract.Presenter {

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        view.onDataSetInit(dataSet)
    }

    /**
     * Requests a fixed page size of 20. PaginationRetrofitSubscriber3 receives the page so it can
     * tell first-page handling from later-page handling.
     */
    override fun fetchCertifyOwnerListInfo(goodId: String, page: Int, onRetryClickListener: OnRetryClickListener) {
        val disposable = GoodsApi.Factory.getApi().fetchCarAuthList(goodId, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<AuthorEntityStyle1>>(page, onRetryClickListener) {
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // A failing first page replaces the content with an error view, while a
                        // failing later page only reports a load failure and keeps the items
                        // already loaded.
                        if (isFirstPage()) {
                            view?.showErrorView(onRetryClickListener)
                        } else {
                            view?.onLoadingFailure(onRetryClickListener)
                        }
                    }

                    override fun onSuccess(list: List<AuthorEntityStyle1>?) {
                        val view = view ?: return
                        // Reports the page, the size 20 and the received count, with a null list
                        // counted as 0.
                        view.onLoadSuccess(page, 20, list?.size ?: 0)
                        list?.let { view.displayCertifyOwnerList(it) }
                        view.dismissStateView()
                        super.onSuccess(list)
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }
                })
        disposable?.let { addDisposable(it) }
    }

    override fun fetchScoreCert(goodId: String) {
        val disposable = GoodsApi.Factory.getApi().getMotorCertStatue("${IUserInfoHolder.userInfo.uid}", goodId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // On failure the button status falls back to "0", while a null success
                        // value leaves the button unchanged.
                        view?.displayCertBtn("0")
                    }
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)
                        s?.let { view?.displayCertBtn(it) }
                    }
                })
        disposable?.let { addDisposable(it) }
    }
}
