/*
 * Fetches the user's car summaries page by page into a RecyclerView with load-more, and runs two
 * one-shot requests whose results go to caller callbacks. initRv binds the item type, builds the
 * adapter and attaches LoadMoreSupport, whose trigger calls loadMoreCarData. carDataList requests
 * page mPage, replaces the rows on page 1 or appends them otherwise, and then refreshes the
 * wrapper. The subscriber's haveNextPage result sets the footer either to ready for more or to no
 * more. Until initRv has run, loadMoreSupport is null and every footer call is skipped.
 */
package com.zennerel.emotofine.refit.game

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.ModifySummaryBean
import com.zennerel.emotofine.refit.bean.RefitChallengeUserInfoBean
import com.zennerel.emotofine.refit.bean.TitleHistoryBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class RefitGameMineRecordPresenter(view: RefitGameMineRecordContract.View) :
    BasePresenter<RefitGameMineRecordContract.View>(view) {

    /**
     * Page sent with the next car request; at 1 the reply replaces the list rather than appending
     * to it.
     */
    var mPage = 1
    /**
     * Data set the adapter observes; realDataSet is added to it as a sub set in init, so rows
     * added there are shown.
     */
    private val wrapperDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private var loadMoreSupport: LoadMoreSupport? = null

    init {
        wrapperDataSet.addSub(realDataSet)
        mPage = 1
    }

    //获取个人车辆信息
     fun carDataList(){
        // Asks for 20 rows of page mPage; the disposable is handed to addDisposable so the
        // presenter tracks it.
        RefitApi.Factory.getApi()
            .modifySummary(mapOf(
                "limit" to "20",
                "page" to mPage.toString()
            ))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<ModifySummaryBean?>() {
                override fun onSuccess(data: ModifySummaryBean?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    view.dismissStateView()
                    // Only page 1 clears old rows and reports whether any car exists; e.g. a
                    // page-1 reply with null or empty listData calls haveCarData(false) and leaves
                    // the list empty.
                    if (mPage == 1) {
                        realDataSet.clearAllData()
                        view.haveCarData(!data?.listData.isNullOrEmpty())
                    }
                    data?.run {
                        // An empty or null page adds nothing, but the notify below still runs.
                        listData?.takeIf { it.isNotEmpty() }?.apply {
                            realDataSet.addAll(
                                map {
                                    GameCarDetailVO2.Impl(it)
                            })
                        }
                    }
                    // Runs on every success so that a cleared page-1 list is also redrawn.
                    wrapperDataSet.notifyChanged()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // A first-page failure gets the full error view with retry, and later pages
                    // get the error in the load-more footer.
                    if (mPage == 1) {
                        view.showErrorView { retryFirstPage() }
                    } else {
                        loadMoreSupport?.showError {
                            retryLoadMore()
                        }
                    }
                }

                override fun haveNextPage(result: Boolean) {
                    // True ends the loading state so the next trigger can ask for more, and false
                    // shows the no-more footer.
                    if (result) {
                        loadMoreSupport?.endLoadMore(false)
                    } else {
                        loadMoreSupport?.setNoMore()
                    }
                }

                private fun retryFirstPage() {
                    mPage = 1
                    carDataList()
                }

                private fun retryLoadMore() {
                    mPage = 1
                    carDataList()
                }

            })
            ?.let {
                addDisposable(it)
            }
    }

    /**
     * Reloads from page 1 and resets the footer so load-more can fire again.
     */
    fun carDataNotify(){
        mPage = 1
        loadMoreSupport?.reset()
        carDataList()
    }

    private fun loadMoreCarData(){
        // Increments first so the request asks for the next page; e.g. after page 2 is loaded,
        // this requests page 3.
        mPage++
        carDataList()
    }

    /**
     * Registers how GameCarDetailVO2.Impl rows are built, wraps the adapter for the footer and
     * sets a vertical list.
     */
    fun initRv(recycler: RecyclerView) {
        wrapperDataSet.registerDVRelation(
            GameCarDetailVO2.Impl::class.java,
            GameCarDetailVHCreator(object : GameCarDetailItemInteract {
                override fun onItemClick(vo: GameCarDetailVO2) {

                }

            })
        )

        // apply adapter
        val adapter = RvAdapter2(wrapperDataSet)
        val hfa = HeaderFooterAdapter(adapter)
        // Stays null if withAdapter returns null, and then no load-more listener is set.
        loadMoreSupport = LoadMoreSupport.attachedTo(recycler).withAdapter(hfa)?.apply {
            setOnLoadMoreListener {
                loadMoreCarData()
            }
        }
        // Links the data set to the adapter so wrapperDataSet.notifyChanged updates the list.
        Pandora.bind2RecyclerViewAdapter(wrapperDataSet.getDataSet(), adapter)

        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter

    }

    /**
     * The listener runs only for a non-null success; on failure it is not called and only the
     * state view is dismissed.
     */
    fun challengeUserInfo(listener:(RefitChallengeUserInfoBean)->Unit){

        RefitApi.Factory.getApi()
            .challengeUserInfo()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RefitChallengeUserInfoBean>(){
                override fun onSuccess(details: RefitChallengeUserInfoBean?) {
                    super.onSuccess(details)
                    if (details != null) {
                        listener(details)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
            ?.let {
                addDisposable(it)
            }
    }

    /**
     * Unlike challengeUserInfo, this passes the list to the listener even when it is null.
     */
    fun titleHistory(listener:(List<TitleHistoryBean>?)->Unit){

        RefitApi.Factory.getApi()
            .titleHistory()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<TitleHistoryBean>>(){
                override fun onSuccess(details: List<TitleHistoryBean>?) {
                    super.onSuccess(details)
                    listener(details)
                }

                override fun onFailure(e: RetrofitException?) {
                    view.dismissStateView()
                    super.onFailure(e)
                }
            })
            ?.let {
                addDisposable(it)
            }
    }
}
