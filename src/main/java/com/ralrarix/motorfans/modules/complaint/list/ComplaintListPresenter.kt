/*
 * Loads the current user's complaint posts page by page into a recycler data set and deletes posts
 * on request, reporting each state change to the contract view. getComplaintList requests the page
 * held in currentPage and hands the result to handleListResult. That method either replaces or
 * appends items, and it advances the page only when items arrived. A failed or empty load leaves
 * the page number as it was, so retries and further load-more calls ask for the same page. Each
 * request's disposable is added to the presenter.
 */
package com.ralrarix.motorfans.modules.complaint.list

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.moment.fragment.MomentListApi
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ComplaintListPresenter constructor(v: ComplaintListContract.View) : BasePresenter<ComplaintListContract.View>(v), ComplaintListContract.Presenter {
    // The contract is a Java interface with getMDataSet/setMDataSet and getMPage/setMPage, which a
    // Kotlin property cannot override; the state lives in these two fields.
    private var currentDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Page to request next, starting at 1; handleListResult raises it after each non-empty result.
     */
    private var currentPage: Int = 1

    override fun getMDataSet(): PandoraRealRvDataSet<DataSet.Data> = currentDataSet

    override fun setMDataSet(mDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        currentDataSet = mDataSet
    }

    override fun getMPage(): Int = currentPage

    override fun setMPage(currentPage: Int) {
        this.currentPage = currentPage
    }
    /**
     * Sent as the page size; it does not decide where the list ends, which is only reached when a
     * later page comes back empty.
     */
    val pageSize = 20
    /**
     * Optional zone filter, passed unchanged into the list request, null included.
     */
    var zoneId: Int? = null

    init {
        // Runs after the field initializers above it, so the data set already exists when the view
        // mounts it.
        view.mountDataResource(currentDataSet)
    }

    fun handleListResult(listX: List<IndexDTO>?) {
        view.dismissStateView()
        val adapter = currentDataSet

        // Clearing, setting and appending are all grouped between startTransaction and
        // endTransaction below.
        adapter.startTransaction()
        if (currentPage == 1) {
            adapter.clearAllData()
            if (null == listX || listX.isEmpty()) {
                view.showEmptyView()
                // The page stays at 1, so the next request is again a first-page load.
                currentPage = 1
                view.resetLoadMore()
                view.onLoadMoreEnd(false, false)
            } else {
                adapter.setData(listX.map { it.publishItemVo })
                // Example: a first page of 20 items moves currentPage from 1 to 2, so the next
                // load-more asks for page 2.
                currentPage++
                view.onLoadMoreEnd(true, false)
            }
        } else {
            if (null != listX && listX.isNotEmpty()) {
                currentDataSet.addAll(listX.map { it.publishItemVo })
                currentPage++
                view.onLoadMoreEnd(true, false)
            } else {
                // An empty later page keeps currentPage, so asking again requests the same page.
                view.onLoadMoreEnd(false, true)
            }
        }
        adapter.endTransaction()

        view.displayData(adapter)
    }

    override fun deletePost(value: ApiParam.MultiValue?) {
        // A null id skips the request entirely, so no loading dialog is shown.
        if (null == value) return

        val s = ForumApi.Factory.getApi()
            .deletePost(IUserInfoHolder.userInfo.uid.toString(), value.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {

                override fun onStart() {
                    super.onStart()
                    this@ComplaintListPresenter.view?.showLoadingDialog("")

                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    this@ComplaintListPresenter.view?.dismissLoadingDialog()
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    val view = this@ComplaintListPresenter.view
                    // Dismissing the dialog, the success callback and the toast all run only while
                    // the view is still attached.
                    if (view != null) {
                        view.dismissLoadingDialog()
                        view.onDeleteSuccess()
                        CenterToast.showToast("删除成功")
                    }
                }
            })
        addDisposable(s)
    }

    override fun getComplaintList() {
        val params = HashMap<String, String>()
        params["page"] = currentPage.toString()
        params["limit"] = pageSize.toString()
        params["autherid"] = IUserInfoHolder.userInfo.uid.toString()

        MomentListApi.Factory.getInstance()
            .getMineComplaintList(IUserInfoHolder.userInfo.uid, currentPage, pageSize, zoneId)
            .compose(
                RxSchedulers.applyFlowableIo()
            ).subscribeWith(
                object : CommonRetrofitSubscriber<List<IndexDTO>>() {

                    override fun onStart() {
                        super.onStart()
                        // Only a first-page load replaces the screen with a loading view;
                        // load-more keeps the list visible.
                        if (currentPage == 1) {
                            this@ComplaintListPresenter.view?.showLoadingView()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.ptrView?.isRefreshing = false
                        // currentPage did not advance on failure, so both retry lambdas request
                        // the same page again.
                        if (currentPage == 1) {
                            this@ComplaintListPresenter.view?.showErrorView {
                                this@ComplaintListPresenter.getComplaintList()
                            }
                        } else {
                            view.onLoadMoreErr { getComplaintList() }
                        }
                    }

                    override fun onSuccess(t: List<IndexDTO>?) {
                        super.onSuccess(t)
                        view.ptrView?.isRefreshing = false
                        // handleListResult also hides the state view and advances the page when
                        // items arrived.
                        handleListResult(t)
                    }

                }
            )?.run {
                // Held with the presenter's other disposables, alongside the delete request's.
                addDisposable(this)
            }
    }

}
