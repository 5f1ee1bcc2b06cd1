/*
 * Loads agencies page by page through AgencyFetcher into a data set of PublishChooseAgencyItemVO2
 * rows. The presenter owns that data set and hands it to the view on construction. keyWord and
 * page are the paging state: each request reads them, and only a successful response for the
 * still-current keyword moves page on. First-page requests also drive the view's loading, empty
 * and error states; later pages touch only the load-more footer.
 */
package com.ralrarix.motorfans.modules.complaint.post.agency

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyFetcher
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Agencies nationwide, searched by shop name, one page of [PAGE_SIZE] at a time. A new keyword
 * starts again at page 1; the same keyword asks for the next page.
 */
class AgencyChoosePresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {

    private val agencyFetcher = AgencyFetcher(PageClient.PAGE_NONE, view.lifecycleOwner)

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var keyWord: String? = null

    /** The page the next request asks for. */
    private var page = 1

    init {
        view.onDataSetMounted(dataSet)
    }

    override fun getAgencyFetcher(): AgencyFetcher = agencyFetcher

    override fun getDataSet(): PandoraRealRvDataSet<DataSet.Data> = dataSet

    override fun requestAgencyList(keyWord: String?) {
        // For example, "abc" after null resets page to 1. Asking again with "abc" after a full
        // page of 20 keeps page 2.
        if (keyWord != this.keyWord) {
            this.keyWord = keyWord
            page = 1
        }
        // This is captured so the callbacks know which page the response belongs to, even if page
        // changes meanwhile.
        val requestPage = page
        addDisposable(agencyFetcher.findInCountry {
            shopName = keyWord?.takeIf { it.isNotBlank() }
            page = requestPage
            rows = PAGE_SIZE
        }.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                override fun onStart() {
                    super.onStart()
                    if (requestPage == 1) view?.showLoadingView()
                }

                override fun onSuccess(data: List<Agency>?) {
                    // A response for a keyword that has since been replaced is dropped.
                    if (keyWord != this@AgencyChoosePresenter.keyWord) return
                    val v = view ?: return
                    v.dismissStateView()
                    dataSet.startTransaction()
                    // Page 1 replaces the list; later pages append to it.
                    if (requestPage == 1) dataSet.clearAllData()
                    data?.forEach { dataSet.add(PublishChooseAgencyItemVO2.Impl(it)) }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                    page = requestPage + 1
                    // A short page, such as 7 of 20, or null data ends loading more. A full page
                    // of 20 lets the footer ask again.
                    if (data == null || data.size < PAGE_SIZE) {
                        v.loadMoreSupport?.setNoMore()
                    } else {
                        v.loadMoreSupport?.endLoadMore()
                    }
                    if (requestPage == 1 && dataSet.dataCount == 0) v.showEmptyView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // page is not advanced on failure, so the next load-more asks for the same
                    // page again. A failed first page instead offers a retry with the same
                    // keyword.
                    if (requestPage == 1) {
                        view?.showErrorView { requestAgencyList(keyWord) }
                    } else {
                        view?.loadMoreSupport?.endLoadMore()
                    }
                }
            }))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
