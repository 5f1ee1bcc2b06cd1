/*
 * Loads one of three agency ranking lists from ShopApi and feeds the rows into a shared
 * RecyclerView data set. The companion factory picks a subclass by ranking type; each subclass
 * supplies its own request and a RankInfoFormat that turns an AgencyRankEntity into the score text
 * for a row. At construction the base class builds the data set, wires click-through-rate
 * collection to the view's RecyclerView over that data set, and hands the data set to the view, so
 * the view must be ready before the presenter is created. Every fetch moves the view through
 * loading, then content or empty, or error with retry.
 */
package com.ralrarix.motorfans.modules.ranking.agency

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.api.carport.shop.bean.AgencyRankEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankVO2
import com.ralrarix.motorfans.modules.carbarn.hot.vh.AgencyRankVO2.RankInfoFormat
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Property initializers and the init block run in declaration order, so dataSet exists before
 * ctrPresenter's listener can read it and before the view receives it. The abstract format is
 * assigned only after this constructor returns, so it must not be read during base initialization;
 * the network callbacks read it only later.
 */
internal abstract class AgencySubRankingListPresenter(view: Contract.View) : BasePresenter<Contract.View>(view),
        Contract.Presenter {
    companion object {
        /**
         * Any value outside the three constants, including one that slips past the IntDef check,
         * falls back to the ask-price list.
         */
        fun newInstance(view: Contract.View, @Contract.AgencyRankingType type: Int): AgencySubRankingListPresenter {
            return when (type) {
                Contract.TYPE_SYNTHESIZED -> SynthesizedImpl(view)
                Contract.TYPE_POPULAR -> PopularityImpl(view)
                Contract.TYPE_ASK_PRICE -> AskPriceImpl(view)
                else -> AskPriceImpl(view)
            }
        }
    }

    override var adListPresenter: AdListPresenter? = null

    /**
     * Final, so all subclasses use this one instance; each successful fetch replaces its content
     * through setData.
     */
    final override val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Reads view.rvRankingList with !!, so construction throws if the view has no RecyclerView
     * yet. The listener lambda reads dataSet.realDataSet each time it runs, so it sees the rows
     * from the latest setData.
     */
    override val ctrPresenter = CtrRecyclerPresenter(
            view.rvRankingList!!,
            NormalCtrCollectListener { dataSet.realDataSet }, "P_40154", "A_40154002347"
            , view.lifecycleCtr()
    )

    init {
        view.onDataSetMounted(dataSet)
    }

    abstract val format: RankInfoFormat

    /**
     * Base no-op; each subclass overrides it with its own request.
     */
    override fun fetchRankingList(provinceName: String?, cityName: String?) {
        // do nothing.
    }


    class SynthesizedImpl(view: Contract.View) : AgencySubRankingListPresenter(view) {

        override val format: RankInfoFormat = SynthesizedFormat()

        /**
         * Only cityName is sent, with null sent as an empty string; provinceName is kept only so
         * the retry lambda can pass it back.
         */
        override fun fetchRankingList(provinceName: String?, cityName: String?) {
            val disposable = ShopApi.Factory.getApi()
                    .getAgencyRankList(
                            "1"
                            , cityName ?: ""
                            , 1
                    )
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<AgencyRankEntity>>() {
                        override fun onSuccess(data: List<AgencyRankEntity>?) {
                            view?.dismissStateView()

                            // A null list leaves the previous rows in place, while an empty list
                            // clears them; both cases still show the empty view below.
                            data?.let { entities ->
                                dataSet.setData(entities.map<AgencyRankEntity, DataSet.Data> {
                                    AgencyRankVO2.Impl(it, "TODO", format)
                                }.toMutableList())
                            }

                            view?.run {
                                if (data.isNullOrEmpty()) {
                                    showEmptyView()
                                }
                            }

                            // Runs after every success, including an empty result, so CTR
                            // collection is triggered after each data set update.
                            ctrPresenter.collectItem()
                        }

                        // The retry callback re-runs this subclass's fetch with the same province
                        // and city, which starts a new subscription.
                        override fun onFailure(error: RetrofitException?) {
                            super.onFailure(error)
                            view?.showErrorView {
                                fetchRankingList(provinceName, cityName)
                            }
                        }

                        // The base subscriber's start handling runs first, then the loading view
                        // is shown before any result arrives.
                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingView()
                        }
                    })
            // Hands the subscription to the base presenter's disposable tracking; a null result is
            // skipped.
            if (disposable != null) {
                addDisposable(disposable)
            }
        }
    }

    class PopularityImpl(view: Contract.View) : AgencySubRankingListPresenter(view) {

        override val format: RankInfoFormat = PopularityFormat()

        /**
         * Sends both province and city, each replaced by an empty string when null.
         */
        override fun fetchRankingList(provinceName: String?, cityName: String?) {

            val disposable = ShopApi.Factory.getApi()
                    .getAgencyPopularityRankList(
                            provinceName ?: ""
                            , cityName ?: ""
                            , 1
                    )
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<AgencyRankEntity>>() {
                        override fun onSuccess(data: List<AgencyRankEntity>?) {
                            view?.dismissStateView()

                            data?.let { entities ->
                                dataSet.setData(entities.map<AgencyRankEntity, DataSet.Data> {
                                    AgencyRankVO2.Impl(it, "TODO", format)
                                }.toMutableList())
                            }

                            view?.run {
                                if (data.isNullOrEmpty()) {
                                    showEmptyView()
                                }
                            }

                            ctrPresenter.collectItem()
                        }

                        override fun onFailure(error: RetrofitException?) {
                            super.onFailure(error)
                            view?.showErrorView {
                                fetchRankingList(provinceName, cityName)
                            }
                        }

                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingView()
                        }

                    })
            if (disposable != null) {
                addDisposable(disposable)
            }
        }
    }

    class AskPriceImpl(view: Contract.View) : AgencySubRankingListPresenter(view) {

        /**
         * Score text is queryPricepv passed through Transformation.getThousandCount with 1, the
         * same treatment PopularityFormat gives viewPV.
         */
        override val format: RankInfoFormat = object : RankInfoFormat("询价指数") {
            override fun format(bean: AgencyRankEntity): String {
                return Transformation.getThousandCount(bean.queryPricepv.toString(), 1)
            }
        }

        override fun fetchRankingList(provinceName: String?, cityName: String?) {

            // The map is rebuilt on every call, so a retry from the error view reads the location
            // cache again instead of reusing the first coordinates. Only page 1 is requested.
            val params = mutableMapOf(
                    "provinceName" to (provinceName ?: "")
                    , "cityName" to (cityName ?: "")
                    , "page" to "1"
                    , "lon" to LocationManager.getInstance().locationCache.longitude.toString()
                    , "lat" to LocationManager.getInstance().locationCache.latitude.toString()
            )
            val disposable = ShopApi.Factory.getApi()
                    .getAgencyAskPriceRankList(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<AgencyRankEntity>>() {
                        override fun onSuccess(data: List<AgencyRankEntity>?) {

                            view?.dismissStateView()

                            data?.let { entities ->
                                dataSet.setData(entities.map<AgencyRankEntity, DataSet.Data> {
                                    AgencyRankVO2.Impl(it, "TODO", format)
                                }.toMutableList())
                            }

                            view?.run {
                                if (data.isNullOrEmpty()) {
                                    showEmptyView()
                                }
                            }

                            ctrPresenter.collectItem()
                        }


                        override fun onFailure(error: RetrofitException?) {
                            super.onFailure(error)
                            view?.showErrorView {
                                fetchRankingList(provinceName, cityName)
                            }
                        }

                        override fun onStart() {
                            super.onStart()
                            view?.showLoadingView()
                        }
                    })
            if (disposable != null) {
                addDisposable(disposable)
            }
        }


    }

}

/**
 * 综合榜: the server's 7-day composite score (rankScore), shown as sent.
 */
private class SynthesizedFormat : RankInfoFormat("综合得分") {
    override fun format(agency: AgencyRankEntity): String = agency.rankScore
}

/**
 * 人气榜: the shop's page views (viewPV), condensed like the 询价指数 format.
 */
private class PopularityFormat : RankInfoFormat("人气指数") {
    override fun format(agency: AgencyRankEntity): String =
            Transformation.getThousandCount(agency.viewPV.toString(), 1)
}
