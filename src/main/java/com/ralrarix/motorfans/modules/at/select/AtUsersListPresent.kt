/*
 * Loads the given uid's follow list page by page into a data set, which it creates and hands to
 * the view during construction. executeRefresh restarts at page 1 and replaces the contents, while
 * executeLoadMore appends the next page. After each response it reports through
 * onFollowLoadMoreEnd; on failure it shows either an error view or a load-more error.
 */
package com.ralrarix.motorfans.modules.at.select

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mine.follow.Api
import com.ralrarix.motorfans.modules.mine.follow.bean.FollowUserBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class AtUsersListPresent constructor(view: AtContract.View, val uid: String)
    : BasePresenter<AtContract.View>(view), AtContract.Present {

    var dataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * Number of the next page to request; it advances only after a page has been applied.
     */
    var userListPage = 1
    var lastScore = ""
    var isSuccess = true

    init {
        this.dataSet = PandoraRealRvDataSet(Pandora.real())
        view.mountFollowDataResource(this.dataSet)
    }

    override fun executeRefresh() {
        this.userListPage = 1
        fetchUserList()
    }

    override fun executeLoadMore() {
        fetchUserList()
    }

    override fun fetchUserList() {
        val params = HashMap<String, String>()
        params["uid"] = this.uid
        // Captured so the response can be matched to the page it asked for. For example, if a
        // refresh resets the page to 1 while page 3 is loading, the late page 3 reply is dropped.
        val requestPage = userListPage
        params["page"] = requestPage.toString()

        this.addDisposable(Api.Factory.getInstance().fetchUserFollows(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<FollowUserBean.FollowToUserBean>>() {
                    override fun onSuccess(t: List<FollowUserBean.FollowToUserBean>?) {
                        super.onSuccess(t)
                        // A response for a page other than the one now expected is out of date.
                        if (requestPage != userListPage) return
                        // endTransaction is reached on every branch past the staleness check, so
                        // each start is paired with an end.
                        dataSet.startTransaction()
                        // Page 1 rebuilds the list with the section header, then the users, then a
                        // state row if none came back. In every case the next page becomes 2.
                        if (userListPage == 1) {
                            val data = ArrayList<DataSet.Data>()
                            data.add(FollowedUserSectionVO2.Impl("关注的人"))
                            t?.let {
                                data.addAll(it)
                            }

                            if (null == t || t.isEmpty()) {
                                data.add(StateViewVO2.Impl(2, -1, -1))
                            }

                            dataSet.clearAllData()
                            dataSet.addAll(data)
                            userListPage++
                            view?.onFollowLoadMoreEnd(!(null == t || t.isEmpty()), false)
                        } else if (null != t && t.isNotEmpty()) {
                            dataSet.addAll(t)
                            userListPage++
                            view?.onFollowLoadMoreEnd(true, true)
                        } else {
                            // An empty later page leaves the page number unchanged and marks the
                            // end.
                            view?.onFollowLoadMoreEnd(false, true)
                        }
                        dataSet.endTransaction()
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        // A failure on page 1 shows a full error view whose retry refetches page
                        // 1; later pages show the load-more error instead.
                        if (userListPage == 1) {
                            view.showErrorView("用户不存在") { fetchUserList() }
                        } else {
                            view?.onFollowLoadMoreError()
                        }
                    }
                }))
    }
}
