/*
 * Loads a paged list of live-room goods from the live API and pushes them into a recycler data set
 * that is handed to the view in the constructor. fetchGoodsList sends the current page: page 1
 * replaces the data and later pages append, then page is incremented. Each item gets a countdown
 * LiveData keyed by goodsId, and each bean with positive remaining time starts a one-second
 * interval that posts the formatted time into that LiveData. Explaining-status and description
 * updates change items in place and then notify the view. onDestroy disposes every subscription
 * collected in rxDisposableHelper.
 */
package com.ralrarix.motorfans.modules.live.dialog

import androidx.lifecycle.MutableLiveData
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.LiveMallBean
import com.ralrarix.motorfans.modules.live.vh.LiveGoodsItemVO2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class LiveGoodsListPresenter(val view: LiveGoodsListContract.View) : LiveGoodsListContract.Presenter {

    val dataSet = PandoraRealRvDataSet<LiveGoodsItemVO2.Impl>(Pandora.real())
    val rxDisposableHelper = RxDisposableHelper()
    /**
     * Index of the explaining item, set by fetchGoodsList and updateGoodsExplainingStatus; the
     * view is scrolled to it only after a page-1 load.
     */
    var isExplainingGoodsIndex: Int? = null

    init {
        // The view gets the data set before any fetch, so later notifyChanged calls reach its
        // adapter.
        view.onBindRvData(dataSet)
    }

    /**
     * ArrayList.remove drops only the first match, so an id passed twice to deleteGood still
     * counts as deleted after one call here.
     */
    override fun addSpuList(spuList: List<String>) {
        spuList.forEach {
            deleteSpusList.remove(it)
        }
    }

    val deleteSpusList = ArrayList<String>()

    /**
     * One-based page sent with each request; advanced only after a successful response that was
     * not an empty first page.
     */
    var page = 1


    /**
     * One LiveData per goodsId, shared by the item VO and that goods' countdown subscription;
     * insertion-ordered.
     */
    private val countDownLiveDataMap = LinkedHashMap<String, MutableLiveData<String?>>()

    /**
     * 开始计时
     */
    private fun startCountDown(bean: LiveMallBean) {
        // Only positive remaining time starts a timer. The interval fires at once, so 3 seconds
        // shows 2, then 1, then 0. After that the value keeps dropping below zero without posting,
        // until the interval is disposed.
        if ((bean.remainingTime ?: 0L) > 0L) {
            val disposable: Disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _ ->
                        bean.remainingTime = bean.remainingTime?.minus(1)

                        if ((bean.remainingTime ?: 0L) >= 0L) {
                            val timeParts = TimeUtils.secondToTimeStringArray(bean.remainingTime ?: 0L)
                            val timeStr = "${timeParts[0]} : ${timeParts[1]} : ${timeParts[2]}"
                            L.d("miloDev", "timeStr = $timeStr ," + countDownLiveDataMap[bean.goodsId].toString())
                            // Nothing is posted if no LiveData is registered for the goodsId, as
                            // after onDestroy clears the map.
                            countDownLiveDataMap[bean.goodsId]?.postValue(timeStr)
                        }

                    }
            rxDisposableHelper.addDisposable(disposable)

        }
    }

    /**
     * A null id gets a fresh LiveData that is never stored, so no countdown can post to it. A
     * known id reuses its existing instance.
     */
    private fun getCountDownLiveData(id: String?): MutableLiveData<String?> {
        return if (id == null) {
            MutableLiveData()
        } else {
            countDownLiveDataMap[id] ?: MutableLiveData<String?>()
                    .apply {
                        countDownLiveDataMap[id] = this
                    }
        }
    }

    override fun fetchGoodsList() {
        // Missing live-info fields are sent as empty strings.
        val map = LinkedHashMap<String, String>().apply {
            this["belongId"] = ILiveInfoHolder.currentLiveInfo?.shopInfoVo?.shopId ?: ""
            this["liveId"] = ILiveInfoHolder.currentLiveInfo?.liveId ?: ""
            this["uid"] = ILiveInfoHolder.currentLiveInfo?.roomOwnerId ?: ""
            this["page"] = page.toString()
        }
        val subscriber = object : CommonRetrofitSubscriber<List<LiveMallBean>>() {
            override fun onSuccess(t: List<LiveMallBean>?) {
                super.onSuccess(t)
                view.dismissStateView()
                // An empty first page shows the empty view and leaves page at 1. An empty later
                // page still takes the else branch.
                if (t.isNullOrEmpty() && page == 1) {
                    view.showEmptyView(null)
                } else {
                    // Only page 1 opens a transaction and clears the data; later pages add
                    // directly before the same endTransaction and notifyChanged.
                    if (page == 1) {
                        dataSet.startTransaction()
                        dataSet.clearAllData()
                    }

                    // The index is the position within this response, and the last explaining item
                    // wins.
                    t?.forEachIndexed { index, liveMallBean ->
                        if (liveMallBean.isExplaining()) {
                            isExplainingGoodsIndex = index
                        }
                        dataSet.add(LiveGoodsItemVO2.Impl(liveMallBean, getCountDownLiveData(liveMallBean.goodsId)))
                        startCountDown(liveMallBean)
                    }

                    dataSet.endTransaction()
                    dataSet.notifyChanged()

                    if (page == 1) {
                        isExplainingGoodsIndex?.let { view.notifyRvScroll2ExplainingPosition(it) }
                    }

                    page++

                    if (t.isNullOrEmpty()) {
                        // useLoadMore may return null, in which case nothing is signalled. An
                        // empty later page calls setNoMore; a non-empty one only ends the current
                        // load.
                        view.useLoadMore()?.setNoMore(false)
                    } else {
                        view.useLoadMore()?.endLoadMore(false)
                    }

                }


            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.showErrorView()
            }

            override fun onFailureCode(code: Int, result: Result<List<LiveMallBean>?>?) {
                try {
                    val str = "$code"
                    // The check uses the code's decimal text, so 9001 shows the empty view with
                    // the server message, while 500 shows the error view.
                    if (str.startsWith("900")) {
                        view.showEmptyView(result?.msg)
                    } else {
                        view.showErrorView()
                    }
                } catch (ex: Exception) {
                    L.e(ex)
                    view.showErrorView()
                }

            }

        }

        LiveApi.Factory.getApi().getLiveGoodsList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(subscriber)
                .let { rxDisposableHelper.addDisposable(it) }
    }

    /**
     * Disposes the list request and every countdown interval, then drops the LiveData map.
     */
    override fun onDestroy() {
        rxDisposableHelper.dispose()
        countDownLiveDataMap.clear()
    }

    override fun updateGoodsExplainingStatus(spuId: String) {

        // If no item matches spuId, the index stays null.
        isExplainingGoodsIndex = null

        try {
            dataSet.startTransaction()
            dataSet.realDataSet.forEachIndexed { index, impl ->
                if (spuId == impl.item.spuid) {
                    isExplainingGoodsIndex = index
                }
                // Only matching items get "1" and every other item gets "0", so at most one spuid
                // value is marked as explaining.
                impl.item.explaining = if (spuId == impl.item.spuid) "1" else "0"
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        } catch (ex: Exception) {
            L.e(ex)
        }

    }

    /**
     * Sets the description on every item whose spuid matches; if none match, the view is still
     * notified.
     */
    override fun updateGoodsSpuDesc(spuId: String, desc: String) {
        dataSet.startTransaction()
        dataSet.realDataSet.forEach {
            if (it.item.spuid == spuId) {
                it.item.spuDesc = desc
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun deleteGood(spuId: String) {
        deleteSpusList.add(spuId)
    }

    /**
     * Linear lookup in the deleted-id list.
     */
    fun isDeletedGoods(spuId: String): Boolean {
        return deleteSpusList.contains(spuId)
    }
}
