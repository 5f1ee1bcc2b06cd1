/*
 * Loads the signed-in user's own comments one page at a time into a Pandora data set that the view
 * mounts once at construction, and deletes a single comment on request. getCommentList sends the
 * current page number and author id, and handleCommentList either replaces the list (page 1) or
 * appends to it, advancing pageNo only when rows arrive. refresh resets to page 1 and bumps
 * loadSeq so callbacks from requests started earlier are ignored. Both requests are registered
 * with addDisposable so the base presenter owns their lifetime.
 */
package com.ralrarix.motorfans.modules.mine.comment

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.moment.fragment.MomentListApi
import com.ralrarix.motorfans.modules.mine.comment.bean.MineCommentEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MineCommentListPresenter internal constructor(v: MineCommentListContract.View) :
    BasePresenter<MineCommentListContract.View>(v), MineCommentListContract.Presenter {
    // The contract is a Java interface with getMDataSet/setMDataSet, which a Kotlin property
    // cannot override; the list lives in this field.
    private var commentDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun getMDataSet(): PandoraRealRvDataSet<DataSet.Data> = commentDataSet

    override fun setMDataSet(mDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        commentDataSet = mDataSet
    }
    private val pageSize = 20
    /**
     * Next page to request; starts at 1 and is advanced only by a successful non-empty response,
     * so a failed page is requested again on retry.
     */
    private var pageNo = 1
    /**
     * Generation counter: each request captures it, and refresh increments it, so only responses
     * to requests made since the latest refresh are applied.
     */
    private var loadSeq = 0

    init {
        view.mountDataResource(commentDataSet)
    }

    override fun getCommentList() {
        // Captured before the call so the callbacks below can tell whether a refresh happened
        // while this request was in flight.
        val seq = loadSeq
        val map: MutableMap<String, String> = HashMap()
        map["page"] = pageNo.toString()
        map["limit"] = pageSize.toString()
        map["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        val disposable = MomentListApi.Factory.getInstance().getMineCommentList(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MineCommentEntity>?>() {

                override fun onStart() {
                    super.onStart()
                    if (pageNo == 1) this@MineCommentListPresenter.view?.showLoadingView()
                }

                override fun onSuccess(stringBaseBean: List<MineCommentEntity>?) {
                    super.onSuccess(stringBaseBean)
                    // A stale response from before the latest refresh is dropped, so it can
                    // neither overwrite the refreshed list nor advance pageNo.
                    if (seq != loadSeq) return
                    handleCommentList(stringBaseBean)
                }

                override fun onFailureCode(
                    code: Int,
                    result: com.zenderen.android.http.Result<List<MineCommentEntity>?>?
                ) {
                    super.onFailureCode(code, result)
                    if (seq != loadSeq) return
                    // code 555 is handled as "no data" for the requested page
                    if (pageNo == 1) {
                        this@MineCommentListPresenter.view.refreshFinish()
                        if (code == 555) {
                            this@MineCommentListPresenter.view?.showEmptyView()
                        } else {
                            // The retry callback calls getCommentList again with the same,
                            // unadvanced pageNo.
                            this@MineCommentListPresenter.view?.showErrorView { getCommentList() }
                        }
                    } else {
                        if (code != 555) {
                            this@MineCommentListPresenter.view.onLoadMoreErr { getCommentList() }
                        } else {
                            this@MineCommentListPresenter.view.refreshFinish()
                            this@MineCommentListPresenter.view.onLoadMoreEnd(
                                false,
                                false
                            )
                        }
                    }
                }
            })
        if (disposable != null) addDisposable(disposable)
    }

    /**
     * Applies one page of results to the data set, then tells the view whether more pages may
     * follow through onLoadMoreEnd.
     */
    private fun handleCommentList(data: List<MineCommentEntity>?) {
        view.dismissStateView()
        // Edits between startTransaction and endTransaction are applied to the data set as one
        // batch before displayData.
        commentDataSet.startTransaction()
        if (pageNo == 1) {
            view.refreshFinish()
            // Page 1 replaces all earlier rows, so a refresh never leaves comments from the
            // previous list.
            commentDataSet.clearAllData()
            if (data == null || data.isEmpty()) {
                view.showEmptyView()
                pageNo = 1
                view.resetLoadMore()
                view.onLoadMoreEnd(false, false)
            } else {
                commentDataSet.setData(data.map { MineArticleCommentVO2.Impl(it) })
                // For example, after page 1 arrives pageNo becomes 2, so the next load-more
                // requests page=2 with limit=20.
                pageNo++
                view.onLoadMoreEnd(true, false)
            }
        } else {
            if (data != null && data.isNotEmpty()) {
                commentDataSet.addAll(data.map {MineArticleCommentVO2.Impl(it)})
                pageNo++
                view.onLoadMoreEnd(true, false)
            } else {
                // An empty or null later page leaves pageNo unchanged, so asking again requests
                // the same page.
                view.onLoadMoreEnd(false, true)
            }
        }
        commentDataSet.endTransaction()
        view.displayData(commentDataSet)
    }

    override fun refresh() {
        // Resetting pageNo here makes the callbacks and handleCommentList take their page-1
        // branches.
        pageNo = 1
        loadSeq++
        getCommentList()
    }

    /**
     * A null id returns without a request; on success the dialog is closed, the view is told and a
     * toast shows, while on failure only the dialog is closed.
     */
    override fun deletePost(postId: ApiParam.MultiValue?) {
        if (postId == null) return
        addDisposable(
            ForumApi.Factory.getApi().deletePostComment(
                IUserInfoHolder.userInfo.uid.toString(),
                postId.toString()
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(stringBaseBean: Any?) {
                        super.onSuccess(stringBaseBean)
                        view?.let {
                            it.dismissLoadingDialog()
                            it.onDeleteSuccess()
                            CenterToast.showToast("删除成功")
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
        )
    }

}
