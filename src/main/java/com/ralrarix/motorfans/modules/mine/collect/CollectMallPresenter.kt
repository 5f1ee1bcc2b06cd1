/*
 * Drives the mall-goods favorites screen by loading the user's favorite goods page by page,
 * deleting chosen favorites and clearing off-shelf goods, then reporting each result to the view.
 * Every request runs through RxSchedulers.applyFlowableIo, and its subscription is kept with
 * addDisposable. The page field is shared state: fetchMallFavList sends it, and the pagination
 * callback advances it only when another page exists.
 */
package com.ralrarix.motorfans.modules.mine.collect

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class CollectMallPresenter(view: CollectMallContract.View) :
        BasePresenter<CollectMallContract.View>(view), CollectMallContract.Presenter {

    /**
     * Next page to request, starting at 1; it is also handed to displayMallList and haveNextPage
     * with each result.
     */
    var page = 1

    /**
     * The loading dialog is hidden on both success and failure, but only success calls
     * actionDeleteSuccess; the request sends the user's uid under autherid with the fixed type
     * mall_goods.
     */
    override fun deleteOffShelfGoods() {
        view.showLoadingDialog()
        val maps = LinkedHashMap<String, String>()
        maps["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        maps["type"] = "mall_goods"

        MallApi.Factory.getApi()
                .deleteMallUnOnShelvesInfo(maps)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Void?>() {
                    override fun onSuccess(result: Void?) {
                        super.onSuccess(result)
                        view.dismissLoadingDialog()
                        view.actionDeleteSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * A null ids returns before any dialog or request; the dialog is shown in onStart, when the
     * subscription begins, and ids is sent in its toString form.
     */
    override fun deletePost(type: String, ids: ApiParam.MultiValue?) {
        if (null == ids) return

        addDisposable(CollectionsWebApi.Factory.getInstance().deleteCollectionByFavId(ids.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        view?.apply {
                            dismissLoadingDialog()
                            onDeleteSuccess()
                            CenterToast.showToast("操作成功")
                        }

                    }

                    override fun onStart() {
                        super.onStart()
                        view?.apply {
                            showLoadingDialog("")
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                }))
    }


    override fun fetchMallFavList() {
        val maps = LinkedHashMap<String, String>()
        maps["uid"] = IUserInfoHolder.userInfo.uid.toString()
        maps["page"] = this.page.toString()
        // With page 3 the request asks for uid, page=3 and limit=20.
        maps["limit"] = 20.toString()

        MallApi.Factory.getApi()
                .queryMallFavList(maps)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onSuccess(t: List<MallItemEntity>?) {
                        // A null or empty result still reaches the view, as an empty list with the
                        // current page.
                        if (t.orEmpty().isNotEmpty()) {
                            view.displayMallList(t.orEmpty(), page)
                        } else {
                            view.displayMallList(arrayListOf(), page)
                        }
                    }

                    // The view gets the page just loaded before page advances: after page 2 with
                    // more available, the view sees 2 and the next fetch asks for 3.
                    override fun haveNextPage(nextPageEnable: Boolean) {
                        view?.haveNextPage(page, nextPageEnable)
                        if (nextPageEnable) page++
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.refreshingEnd()

                        // A failed load leaves page unchanged, so page 1 gets the full error view
                        // and later pages get the load-more error; both retries fetch that same
                        // page again.
                        if (page == 1) {
                            view?.showErrorView { retryFirstPage() }
                        } else {
                            view?.loadMore?.showError { retryLoadMore() }
                        }
                    }

                    private fun retryFirstPage() {
                        fetchMallFavList()
                    }

                    private fun retryLoadMore() {
                        fetchMallFavList()
                    }
                })?.let { addDisposable(it) }


    }


}
