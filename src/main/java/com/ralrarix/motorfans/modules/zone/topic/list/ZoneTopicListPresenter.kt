/*
 * Fetches the topic square from ForumApi one page at a time and writes each result into a single
 * data set, which is handed to the view at construction. After each load it tells the view which
 * page it was, whether it had results and whether it came after page 1. The page counter is shared
 * state: setPage sets it, and a successful load with results moves it on.
 */
package com.ralrarix.motorfans.modules.zone.topic.list

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Loads the topic square page by page into one data set, which it mounts on the view when created.
 * An empty page ends loading; page 1 replaces what was shown.
 */
class ZoneTopicListPresenter(view: ZoneTopicListContract.View) :
    BasePresenter<ZoneTopicListContract.View>(view), ZoneTopicListContract.Presenter {

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private var page = 1

    init {
        view.onDataSetMounted(dataSet)
    }

    override fun setPage(page: Int) {
        this.page = page
    }

    override fun fetchTopicList(listener: OnRetryClickListener) {
        // Captured so the callback works with the page that was requested, even if setPage changes
        // the counter while the request runs.
        val requestPage = page
        val disposable = ForumApi.Factory.getApi()
            .queryAllTopic(requestPage)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneTopic>>() {
                override fun onSuccess(data: List<ZoneTopic>?) {
                    super.onSuccess(data)
                    val list = data.orEmpty()
                    // Clearing and adding happen in one transaction, so on page 1 the old rows are
                    // swapped for the new ones in one step.
                    dataSet.startTransaction()
                    if (requestPage == 1) {
                        dataSet.clearAllData()
                    }
                    dataSet.addAll(list.map { ZoneTopicListItemVO.Impl(it) })
                    dataSet.endTransaction()
                    if (list.isNotEmpty()) {
                        // Page 3 with results moves the counter to 4; an empty page 3 leaves it at
                        // 3, so the next call asks for page 3 again.
                        page = requestPage + 1
                    }
                    view?.onLoadSuccess(requestPage, list.isNotEmpty(), requestPage > 1)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The counter is left as it is on failure, so a retry fetches the same page.
                    view?.onLoadingFailure(listener)
                }
            })
        disposable?.let { addDisposable(it) }
    }
}
