/*
 * Loads pages of the user's publish records and deletes posts, reporting progress and results to
 * the view. fetchRecords builds a flowable, passes it through applyReadRecord for type "8", runs
 * it with the IO schedulers and hands it to RecordListSubscriber. That subscriber turns each
 * IndexDTO's publishItemVo into list rows. It sends errors to the error view on the first page and
 * to the load-more error otherwise. Each subscription is registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.mine.record

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.global.OnRetryClickListener

import osp.leobert.android.pandora.rv.DataSet

class PublishRecordListPresenter(view: Contract.View?) : BasePresenter<Contract.View>(view!!), Contract.Presenter {
    override fun deletePost(ids: ApiParam.MultiValue?) {
        // A null ids returns before any request, so no loading dialog appears.
        if(ids==null){return}
        val subscriber = ForumApi.Factory.getApi().deletePost(IUserInfoHolder.userInfo.uid.toString(),ids.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Closes the dialog opened in onStart after the base failure handling runs.
                    view?.dismissLoadingDialog()
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog("")
                }
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    view?.apply {
                        // The dialog is closed before the view is told of the deletion and the
                        // toast is shown.
                        dismissLoadingDialog()
                        onDeleteSuccess()
                        CenterToast.showToast("删除成功")
                    }
                }
            })
        addDisposable(subscriber)
    }

    override fun fetchRecords(lastId: Int, page: Int, type: String, listener: OnRetryClickListener) {
        // Requests pages of 20 records; both lastId and page go to the API.
        var flow = PostRecordsWebApi.Factory.getInstance().fetchPostRecord(lastId, page, 20, type)
        if (type == "8") {
            flow = flow.applyReadRecord()
        }
        val subscriber = flow.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(RecordListSubscriber(page, listener))
        addDisposable(subscriber)
    }

    private inner class RecordListSubscriber(page: Int, listener: OnRetryClickListener?) :
        PaginationRetrofitSubscriber3<List<IndexDTO>?>(page, listener) {

        override fun dispatchRetryListener(listener: OnRetryClickListener) {
            if (isFirstPage) {
                view?.showErrorView(listener)
            } else {
                view?.onLoadMoreError(listener)
            }
        }

        override fun onSuccess(t: List<IndexDTO>?) {
            view?.apply {
                // Null entries and entries without a publishItemVo are dropped, so 20 DTOs with 3
                // lacking one give 17 rows for this page.
                t?.filterNotNull()
                    ?.mapNotNull {
                        it.publishItemVo
                    }?.let {
                        displayRecords(page, it as MutableList<DataSet.Data>?)
                    }

                // The state view is dismissed whether or not any rows were displayed.
                dismissStateView()
                super.onSuccess(t)
            }
        }

        override fun onAlwaysEmpty() {
            view?.showEmptyView()
        }
    }
}
