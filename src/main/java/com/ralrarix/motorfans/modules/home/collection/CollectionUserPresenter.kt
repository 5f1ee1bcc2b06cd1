/*
 * Loads the current user's collected authors page by page, and follows or unfollows an author,
 * reporting each result to an IndexCollectionContract.View. One data set is built and handed to
 * the view in the constructor, and every successful page is appended to it. Each request carries
 * the uid from IUserInfoHolder, is composed with RxSchedulers.applyFlowableIo, and has its
 * subscription registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.home.collection

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.home.IndexApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.mine.follow.bean.AuthorInfoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CollectionUserPresenter(view: IndexCollectionContract.View) : BasePresenter<IndexCollectionContract.View>(view), IndexCollectionContract.Presenter {
    /**
     * Created once and shared with the view in init. Each later page is appended to this same
     * instance rather than replacing it.
     */
    val userDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        view.onDataSetMounted(userDataSet)
    }

    /**
     * The second argument is the current user's uid. The view hears of the change, keyed by the
     * same followUid, only after the request succeeds. A null view skips the notice.
     */
    fun actionFollowUser(followUid: String) {
        AccountApi.Manager
                .getApi()
                .followSomeone(followUid, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun onSuccess(integer: Int?) {
                        super.onSuccess(integer)

                        view?.notifyUserFollowed(followUid)
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * Mirrors actionFollowUser through unFollowSomeone, whose success body is typed String rather
     * than Int.
     */
    fun actionUnFollowUser(followUid: String) {
        AccountApi.Manager
                .getApi()
                .unFollowSomeone(followUid, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(s: String?) {
                        super.onSuccess(s)

                        view?.notifyUserUnFollowed(followUid)
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * Page size is the literal 20 here and again in onLoadSuccess, so the two must change
     * together.
     */
    override fun fetchCollectionList(cursor: Int, page: Int, retryClickListener: OnRetryClickListener) {
        IndexApi.Factory
                .getApi()
                .fetchCollectionUserList(cursor, page, 20, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<AuthorEntity>>(page, retryClickListener) {
                    // The whole body sits inside view?.apply, so with a null view even
                    // super.onSuccess is skipped. For example, page 3 returning 7 authors calls
                    // onLoadSuccess(3, 20, 7). A null list reports 0 and appends nothing.
                    override fun onSuccess(authorEntities: List<AuthorEntity>?) {
                        view?.apply {
                            onLoadSuccess(page, 20, authorEntities?.size ?: 0)

                            authorEntities?.apply {
                                // Each AuthorEntity is wrapped in AuthorInfoImpl, keeping server
                                // order, and the list passes through Utility.transform before
                                // being appended.
                                userDataSet.addAll(Utility.transform(ArrayList<AuthorInfoImpl>().apply {
                                    for (authorEntity in authorEntities) {
                                        add(AuthorInfoImpl(authorEntity, ""))
                                    }
                                }))
                            }

                            dismissStateView()

                            super.onSuccess(authorEntities)
                        }
                    }

                    // isFirstPage comes from the base subscriber, which was built with page. A
                    // first-page failure shows a full error view, and a later one reports a load
                    // failure. Both use fetchCollectionList's retryClickListener.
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

}
