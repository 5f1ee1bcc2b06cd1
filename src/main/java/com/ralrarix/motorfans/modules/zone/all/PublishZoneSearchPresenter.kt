/*
 * Runs a paged zone search for the publish screen. fetchSearchList asks for 20 results per page
 * for the input and the current user. It then clears, fills or ends the list through the view. The
 * page counter and currentInput persist across calls, and reset must run before a new query so
 * that its first response is treated as page 1.
 */
package com.ralrarix.motorfans.modules.zone.all

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchWrapper1Entity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PublishZoneSearchPresenter(view: PublishContract.View) : BasePresenter<PublishContract.View>(view), PublishContract.Presenter{
    private val mDataSet: PandoraWrapperRvDataSet<DataSet.Data>
    private val realDataSet: RealDataSet<DataSet.Data>
    /**
     * Next page to request. It starts at 1, is advanced only by a non-empty successful response,
     * and is set back to 1 by reset.
     */
    var page = 1
    private var currentInput: String? = null

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> = mDataSet

    init {
        mDataSet = PandoraWrapperRvDataSet(Pandora.wrapper())
        realDataSet = Pandora.real()
        // The real data set is nested under the wrapper before the view receives the structure in
        // onDataSetMounted.
        dataSet.addSub(realDataSet)
        view.onDataSetMounted(dataSet)
    }

    override fun fetchSearchList(inputStr: String) {
        // Captures the page and input of this request so that onSuccess can tell whether a newer
        // query started while it was in flight.
        val requestPage = page
        currentInput = inputStr

        val disposable = ZoneApi.Factory.getApi()
            .searchZoneList(inputStr,page.toString(),"20", IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :CommonRetrofitSubscriber<List<ZoneSearchWrapper1Entity>>(){
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    // Only load-more failures offer a retry. The retry reissues the same input,
                    // and because page was not advanced it requests the same page again.
                    if (page != 1)
                        view.loadMoreSupport?.showError {
                            fetchSearchList(inputStr)
                        }
                }

                override fun onSuccess(t: List<ZoneSearchWrapper1Entity>?) {
                    super.onSuccess(t)
                    // A response for a page or input that is no longer current belongs to an
                    // earlier query.
                    if (requestPage != page || inputStr != currentInput) return
                    view?.dismissLoadingDialog()
                    view?.dismissStateView()
                    view?.hideInputSoftView()
                    // Page 1 means a new query, so earlier rows are cleared before either the
                    // results or the empty view are shown.
                    if (page == 1) {
                        dataSet.clearAllData()
                    }
                    // Only the first wrapper's list is used. A null response, an empty outer list
                    // or an empty first list ends paging without advancing page, and on page 1 it
                    // also shows the empty view.
                    if (null == t || t.isEmpty() || t[0].list.isNullOrEmpty()) {
                        if (page == 1)
                            view.showEmptyView()
                        view?.loadMoreSupport?.setNoMore()
                        return
                    }

                    view?.setZoneData(dataSet,t[0].list)
                    view?.loadMoreSupport?.endLoadMore()
                    // Example: after page 1 loads, page becomes 2, so the next load-more call
                    // requests page 2 for the same input.
                    ++page
                }
            })
        // The subscription is registered with addDisposable so that it is held with the
        // presenter's other disposables.
        disposable?.let { addDisposable(it) }
    }

    /**
     * Call this before fetchSearchList for a new input. With page back at 1, the next success
     * clears the old rows, and either callback dismisses the loading dialog shown here.
     */
    fun reset() {
        page = 1
        view.loadMoreSupport?.reset()
        view.showLoadingDialog()
    }
}
