/*
 * Loads the current user's collected videos page by page into a data set handed to the view at
 * construction, and sends praise for a single item. Paging keeps the fixed size of 20 and shows
 * first-page errors as a full error view and later ones as a load failure. The returned
 * IndexCollectionItemDto list is appended as is, without wrapping. Every subscription is
 * registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.home.collection

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.home.IndexApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.home.bean.IndexCollectionItemDto
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CollectionVideoPresenter(view: IndexCollectionContract.View) : BasePresenter<IndexCollectionContract.View>(view), IndexCollectionContract.Presenter {

    /**
     * Shared with the view in init. Pages are only ever appended here.
     */
    val videoDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        view.onDataSetMounted(videoDataSet)
    }

    override fun fetchCollectionList(cursor: Int, page: Int, retryClickListener: OnRetryClickListener) {
        IndexApi.Factory
                .getApi()
                .fetchCollectionVideoList(cursor, page, 20, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<IndexCollectionItemDto>>(page, retryClickListener) {
                    // Runs only when the view is non-null, and super.onSuccess comes last. For
                    // example, page 1 returning 20 items calls onLoadSuccess(1, 20, 20), while a
                    // null list reports 0.
                    override fun onSuccess(itemDtoList: List<IndexCollectionItemDto>?) {
                        view?.apply {
                            onLoadSuccess(page, 20, itemDtoList?.size ?: 0)

                            itemDtoList?.apply {
                                videoDataSet.addAll(itemDtoList)
                            }
                            dismissStateView()
                            super.onSuccess(itemDtoList)
                        }
                    }

                    // isFirstPage picks the failure UI, and both branches hand over the
                    // retryClickListener given to fetchCollectionList.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        if (isFirstPage) {
                            view?.apply {
                                showErrorView(retryClickListener)
                            }
                        } else {
                            view?.apply {
                                onLoadingFailure(retryClickListener)
                            }
                        }
                    }

                    override fun onAlwaysEmpty() {
                        view?.apply {
                            showEmptyView()
                        }
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * The form map always carries idtype, code and id.
     */
    fun actionPraise(code: String, id: String) {
        val params: MutableMap<String, String> = HashMap()
        params["idtype"] = "essay_detail"
        params["code"] = code
        params["id"] = id

        val userInfo = IUserInfoHolder.userInfo
        // A uid of 0 or below leaves out autherid.
        if (userInfo.uid > 0) {
            params["autherid"] = userInfo.uid.toString()
        }
        ForumApi.Factory.getApi()
                .postPraise(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    // Once the post succeeds, the view is told by the same code and id. A null
                    // view skips this.
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)

                        view?.notifyActionPraise(code, id)
                    }
                })?.let { addDisposable(it) }
    }
}
