/*
 * Builds and refreshes one motor-style ranking list for a view. The abstract presenter mounts two
 * Pandora data sets on the view and binds an ad list presenter to the ranking RecyclerView. Its
 * nested subclasses each fetch one ranking (popular, ask-price or score) and write the items into
 * the shared data set. Every fetch calls disposeAllApiRequest before it registers its new request
 * with addDisposable. Only the popular ranking goes through the ad presenter, which it rebuilds
 * when the motor type maps to a different page client, and it loads ads after the list is shown.
 */
package com.ralrarix.motorfans.modules.ranking.style

import android.os.Looper

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.utils.getValue
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity
import com.ralrarix.motorfans.modules.ranking.widget.RankHeaderTipVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

abstract class MotorStyleSubRankListPresenter(view: Contract.View) :
        BasePresenter<Contract.View>(view),
        Contract.Presenter {
    /**
     * Main ranking list. It is handed to the view in init and to every ad presenter binding, and
     * each successful fetch replaces its contents.
     */
    override val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())

    /**
     * Starts with page client "10", the same value getPageClient returns for unmapped types. It is
     * a var so PopularPresenter can swap in a presenter for another client.
     */
    override var adListPresenter: AdListPresenter = AdListPresenter("10", view.getLifecycleOwner())

    /**
     * Passed into every item VO. The subclasses use 0 for popular, 1 for ask price and 2 for
     * score, matching the types accepted by createPresenter.
     */
    abstract val rankType: Int

    /**
     * Holds the items from the most recent handlerData call. Only the popular path fills it; the
     * score and ask-price lists bypass it.
     */
    protected val rankItems = arrayListOf<DataSet.Data>()

    override val tabDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * This block runs in the base constructor, before subclass properties such as rankFormat and
     * rankType are initialized, so it must touch only base members. The tab data set is mounted
     * before the main one.
     */
    init {
        view.onTabDataSetMounted(tabDataSet)
        view.onDataSetMounted(dataSet)

        // If the view has no RecyclerView yet, the ad presenter stays unbound here.
        view.getRvRankingList()?.apply {
            adListPresenter.bindRecyclerView(this, dataSet)
        }
    }

    /**
     * Builds one VO per entity, using its 0-based index as the rank position; for three entities
     * the VOs get indices 0, 1 and 2. The result is a fresh ArrayList, which showRankingData
     * depends on when it inserts a header item.
     */
    fun handlerData(list: List<PopularRankingEntity>) : List<DataSet.Data> {
        val result = ArrayList<DataSet.Data>(list.size).apply {
            list.forEachIndexed { index, entity ->
                add(CarPortRankViewedItemVO2.Impl(
                        index,
                        entity,
                        rankFormat,
                        rankType
                ))
            }
        }

        // Replaces the cached items so that rankItems always matches the list just returned.
        rankItems.clear()
        rankItems.addAll(result)

        return result
    }

    abstract val rankFormat:CarPortRankViewedItemVO2.RankInfoFormat

    /**
     * Maps a motor type to the ad page client of its ranking page.
     */
    @PageClient
    fun getPageClient(@CarType type:String) = when(type) {
        "3" -> "13"
        "8" -> "11"
        "9" -> "12"
        "2",
        "4",
        "6",
        "10",
        "11",
        "12",
        "13" -> "-1000"
        else -> "10"
    }

    /**
     * 热度榜
     */
    class PopularPresenter(view: Contract.View) : MotorStyleSubRankListPresenter(view) {
        /**
         * Popular ranking. Its rankType of 0 matches factory type 0.
         */
        override val rankFormat: CarPortRankViewedItemVO2.RankInfoFormat = CarPortRankViewedItemVO2.popularFormat
        override val rankType: Int = 0

        /**
         * Shows loading, makes sure the ad presenter matches the motor type's page client, then
         * loads the ranking through that ad presenter.
         */
        override fun fetchRankingList(@CarType motorTypes: String) {
            disposeAllApiRequest()

            view.showLoadingView()

            val pageClient = getPageClient(motorTypes)
            // For example, motor type "3" maps to "13", which differs from the initial "10", so a
            // new ad presenter is created and bound to the same dataSet. Type "5" maps to "10" and
            // keeps the existing one. Rebinding is skipped if the view has no RecyclerView.
            if (adListPresenter.pageClient != pageClient ){
                adListPresenter = AdListPresenter(pageClient, view.getLifecycleOwner())
                view.getRvRankingList()?.apply {
                    adListPresenter.bindRecyclerView(this, dataSet)
                }
            }

            val params = mutableMapOf<String, String>().apply {
                put("goodType", motorTypes)
                // Request parameters are the motor type as goodType and a fixed rows value.
                put("rows", "-1")
            }

            // The subscriber's hooks below receive the entities (onWashData, onSuccess) and the
            // washed list (dataWashFinished).
            addDisposable(adListPresenter.loadData(
                    CarportApiManager.getApi().getPopularRankList(params),
                    object: AdNextPageRetrofitSubscriber<List<PopularRankingEntity>>(){

                        // Clears the state view, prepends a header tip when there is one, replaces
                        // the list, scrolls to the top, and queues the first ad load.
                        private fun showRankingData(dataList: List<DataSet.Data>, headerTip: String?) {
                            this@PopularPresenter.view?.dismissStateView()

                            // A null or empty tip adds no header. The cast requires a mutable
                            // list, which is met by the ArrayList from handlerData.
                            headerTip?.run {
                                if (this.length <= 0) null
                                else this
                            }?.apply {
                                (dataList as MutableList<DataSet.Data>).add(0, RankHeaderTipVO2.Impl(this))
                            }

                            this@PopularPresenter.dataSet.setData(dataList)
                            dataSet.notifyChanged()

                            this@PopularPresenter.view.getRvRankingList()?.apply {
                                layoutManager?.scrollToPosition(0)
                            }
                            // load the ads once the main thread is idle
                            Looper.myQueue().addIdleHandler {
                                this@PopularPresenter.adListPresenter.firstLoadData()
                                // Returning false removes the idle handler, so firstLoadData runs
                                // once for each showRankingData call.
                                false
                            }
                        }

                        override fun dataWashFinished(dataList: List<DataSet.Data>,
                                                      data: List<PopularRankingEntity>?,
                                                      adList: List<AdInfoBean>?,
                                                      ext: JsonElement?) {
                            // The header tip text comes from the "tabText" field of ext.
                            showRankingData(dataList, ext?.getValue("tabText"))
                        }

                        override fun onWashData(t: List<PopularRankingEntity>): List<DataSet.Data>? {
                            // For an empty result, this shows the empty view and returns null
                            // instead of building items.
                            if (t.isEmpty()) {
                                this@PopularPresenter.view?.showEmptyView()
                                return null
                            }

                            return handlerData(t)
                        }

                        override fun onSuccess(data: List<PopularRankingEntity>?, ext: JsonElement?) {
                            super.onSuccess(data, ext)
                            this@PopularPresenter.view.dismissStateView()

                            if (data.isNullOrEmpty()) {
                                this@PopularPresenter.view?.showEmptyView()
                            } else {
                                // The data is copied into a new ArrayList before it is converted.
                                showRankingData(handlerData(ArrayList(data)), ext?.getValue("tabText"))
                            }

                            // The date hint is set on every success, using an empty string when
                            // "dateMsg" is missing.
                            this@PopularPresenter.view.rankingHintStr( ext?.getValue("dateMsg") ?: "")
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // The error view is shown only when both the view and the exception
                            // exist. Its retry action repeats the fetch with the same motor types.
                            if (this@PopularPresenter.view != null && e != null) {
                                this@PopularPresenter.view.showErrorView(e.msg) {
                                    this@PopularPresenter.fetchRankingList(motorTypes)
                                }
                            }
                        }

                        override fun onStart() {
                            super.onStart()
                        }
                    }))
        }
    }



    /**
     * Score ranking. It subscribes directly, with no ad presenter or loading view, and builds
     * items inline, so rankItems is left unchanged.
     */
    class ScorePresenter(view: Contract.View) : MotorStyleSubRankListPresenter(view) {
        override val rankFormat: CarPortRankViewedItemVO2.RankInfoFormat = CarPortRankViewedItemVO2.scoreFormat

        override val rankType: Int = 2

        override fun fetchRankingList(motorTypes: String) {

            disposeAllApiRequest()

            addDisposable(
                    CarportApiManager.getApi().getScoreRankList(motorTypes, "-1")
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(object : CommonRetrofitSubscriber<List<ScoreRankingEntity>>() {

                                override fun onSuccess(data: List<ScoreRankingEntity>?, ext: JsonElement?) {
                                    super.onSuccess(data, ext)

                                    // An empty result shows the empty view and leaves the previous
                                    // dataSet contents in place.
                                    if (data.isNullOrEmpty()) {
                                        this@ScorePresenter.view?.showEmptyView()

                                    } else {
                                        this@ScorePresenter.view?.dismissStateView()

                                        // Ranks are 0-based indices, as in handlerData.
                                        this@ScorePresenter.dataSet.setData(
                                                data.mapIndexed { index, entity ->
                                                    CarPortRankViewedItemVO2.Impl(
                                                            index,
                                                            entity,
                                                            rankFormat,
                                                            rankType
                                                    )
                                                }
                                        )
                                        dataSet.notifyChanged()
                                        this@ScorePresenter.view.getRvRankingList()?.apply {
                                            layoutManager?.scrollToPosition(0)
                                        }
                                    }

                                    // The hint is set whether or not data came back.
                                    this@ScorePresenter.view.rankingHintStr( ext?.getValue("dateMsg") ?: "")
                                }

                                override fun onFailure(e: RetrofitException?) {
                                    super.onFailure(e)
                                    // Unlike the popular path, the error view is shown even when e
                                    // is null, and then it gets a null message.
                                    this@ScorePresenter.view?.showErrorView(e?.msg) {
                                        this@ScorePresenter.fetchRankingList(motorTypes)
                                    }
                                }
                            })
            )
        }
    }

    /**
     * Ask-price ranking. It follows the same flow as ScorePresenter, but uses the ask-price
     * endpoint, format and rankType 1.
     */
    class AskPricePresenter(view: Contract.View) : MotorStyleSubRankListPresenter(view) {
        override val rankFormat: CarPortRankViewedItemVO2.RankInfoFormat = CarPortRankViewedItemVO2.askPriceFormat
        override val rankType: Int = 1

        override fun fetchRankingList(motorTypes: String) {
            disposeAllApiRequest()
            addDisposable(
                    CarportApiManager.getApi().getAskPriceRankList(motorTypes, "-1")
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(object :
                                    CommonRetrofitSubscriber<List<AskPriceRankingEntity>>() {

                                override fun onSuccess(data: List<AskPriceRankingEntity>?, ext: JsonElement?) {
                                    super.onSuccess(data, ext)

                                    // An empty result shows the empty view and keeps the old list.
                                    if (data.isNullOrEmpty()) {
                                        this@AskPricePresenter.view?.showEmptyView()

                                    } else {
                                        this@AskPricePresenter.view?.dismissStateView()

                                        this@AskPricePresenter.dataSet.setData(
                                                data.mapIndexed { index, entity ->
                                                    CarPortRankViewedItemVO2.Impl(
                                                            index,
                                                            entity,
                                                            rankFormat,
                                                            rankType
                                                    )
                                                }
                                        )
                                        dataSet.notifyChanged()
                                        this@AskPricePresenter.view.getRvRankingList()?.apply {
                                            layoutManager?.scrollToPosition(0)
                                        }
                                    }

                                    this@AskPricePresenter.view.rankingHintStr( ext?.getValue("dateMsg") ?: "")
                                }

                                override fun onFailure(e: RetrofitException?) {
                                    super.onFailure(e)

                                    // The retry action refetches with the same motor types.
                                    this@AskPricePresenter.view?.showErrorView(e?.msg) {
                                        this@AskPricePresenter.fetchRankingList(motorTypes)
                                    }
                                }
                            })
            )
        }
    }

    companion object {
        /**
         * Maps type to the presenter whose rankType matches it: 0 is popular, 1 is ask price and 2
         * is score. Any other value throws IllegalArgumentException.
         */
        fun createPresenter(type: Int, view: Contract.View): MotorStyleSubRankListPresenter {
            return when (type) {
                0 -> {
                    PopularPresenter(view)
                }
                1 -> {
                    AskPricePresenter(view)
                }
                2 -> {
                    ScorePresenter(view)
                }
                else -> throw IllegalArgumentException("not supported type:$type,only support in 0..2")
            }
        }
    }
}
