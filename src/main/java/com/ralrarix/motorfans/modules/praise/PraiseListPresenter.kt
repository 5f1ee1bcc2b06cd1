/*
 * Owns the praise list's data set and loads one page of praising users per call. The data set is
 * created when the presenter is built and handed to the view right away. fetchPraiseList asks for
 * 20 users per page and sends the user id only when logged in. The subscription is tracked through
 * addDisposable. On the first page, results replace the data, and loading and errors use the
 * full-screen state view. Later pages append, and their errors go to the load-more footer.
 */
package com.ralrarix.motorfans.modules.praise

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.praise.widget.PraisedUserVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PraiseListPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        // Runs during construction, before the activity has stored this presenter in its field.
        view.onDataSetMounted(dataSet)
    }

    override fun fetchPraiseList(id: String, page: Int, retryClickListener: OnRetryClickListener) {
        // The uid is null when the user is not logged in.
        addDisposable(ForumApi.Factory.getApi().fetchEssayPraiseList(id, IUserInfoHolder.userInfo.takeIf { it.hasLogin() }?.uid, page, 20)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<AuthorEntity>>(page, retryClickListener) {
                    override fun dispatchRetryListener(retryListener: OnRetryClickListener?) {
                        if (isFirstPage) {
                            view?.showErrorView(retryListener)
                        } else {
                            view?.onLoadMoreError(retryListener)
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        if (isFirstPage) {
                            view?.showLoadingView()
                        }
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }

                    override fun onSuccess(t: List<AuthorEntity>?) {
                        t?.let {
                            // Converts the entities into PraisedUserVO2.Impl items, the class the
                            // activity registered a creator for.
                            val data = it.let { PraisedUserVO2.Impl.transferList(it) }
                            if (isFirstPage) {
                                Pandora.setData(dataSet.realDataSet, data)
                            } else {
                                Pandora.addAll(dataSet.realDataSet, data)
                            }
                            view?.dismissStateView()
                        }
                        // Called even when t is null, so the view can finish the load-more state
                        // with the page number.
                        view?.onDataLoaded(page, t)
                        super.onSuccess(t)
                    }
                }))
    }
}
