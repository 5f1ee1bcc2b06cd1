/*
 * Loads car collection pages into one dataset that the view receives once at construction.
 * fetchCollectionList requests a page of 20 and appends the returned items to the dataset.
 * Failures go to a full error view on the first page or a load-more failure after it, and an
 * always-empty result shows the empty view. Each subscription is registered with the presenter's
 * disposables.
 */
package com.ralrarix.motorfans.modules.home.collection

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.home.IndexApi
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowCarVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CollectionCarPresenter(view: IndexCollectionContract.View) : BasePresenter<IndexCollectionContract.View>(view), IndexCollectionContract.Presenter {

    /**
     * 数据集
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        view.onDataSetMounted(this.dataSet)
    }

    override fun fetchCollectionList(start: Int, page: Int, retryClickListener: OnRetryClickListener) {
        // The page size 20 here must match the one reported to onLoadSuccess.
        val disposable = IndexApi.Factory.getApi().fetchCollectionCarList(start,page,20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :PaginationRetrofitSubscriber3<List<FollowCarVoImpl>>(page,retryClickListener){
                    override fun onSuccess(t: List<FollowCarVoImpl>?) {
                        // Returns without touching the dataset when the view is gone; a null body
                        // reports a count of 0 and appends nothing.
                        if (null == view) return
                        view.onLoadSuccess(page, 20, t?.size ?: 0)
                        t?.let {
                            dataSet.addAll(it)
                        }
                        view.dismissStateView()
                        // super.onSuccess runs only after the view has been updated.
                        super.onSuccess(t)
                    }

                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage()) {
                            view?.showErrorView(retryClickListener)
                        }else{
                            view?.onLoadingFailure(retryClickListener)
                        }
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }
                })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }
}
