/*
 * Loads one agency's moment list page by page and feeds it into a combined recycler data set made
 * of a pinned-top section followed by a feed section. Construction links the two sections into the
 * wrapper and hands it to the view, and each loadData call requests the current page. Only a
 * successful response moves the page counter forward, so a retry from either error view asks for
 * the same page again. A page-1 response clears the old content, and when extraSubPosition is set,
 * sticky items go to the top section and are kept out of the feed.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.zone

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Describe: 商家动态数据拉取
 */
class AgencyZonePresenter(view: AgencyZoneContract.View, val agencyId: String, val extraSubPosition: Boolean) :
        BasePresenter<AgencyZoneContract.View>(view), AgencyZoneContract.Presenter {

    /**
     * The one data set the view renders: topDataSet rows come first, then feedDataSet rows, in the
     * order init adds them.
     */
    val dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    val feedDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    val topDataSet: PandoraBoxAdapter<DataSet.Data> = Pandora.real()

    /**
     * The 1-based number of the next page to request. Only onSuccess changes it, so while it is 1
     * nothing has loaded yet.
     */
    var page: Int = 1

    override fun loadData() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        params["shopId"] = agencyId
        params["page"] = page.toString()
        // The page size is fixed at 20. hasMore comes from the response's ext, not from comparing
        // this size with the item count.
        params["limit"] = 20.toString()


        AgencyApi.Factory.getApi().getAgencyMomentList(params)
                .applyReadRecord()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>?>() {
                    /**
                     * 重新拉取首页数据
                     */
                    private fun retryFirstPage(zonePresenter: AgencyZonePresenter) {
                        // loadData reuses the unchanged page, so this fetches page 1 again.
                        zonePresenter.loadData()
                    }

                    /**
                     * 重新拉取下一页数据
                     */
                    private fun retryNextPage(zonePresenter: AgencyZonePresenter) {
                        // The failed page was never counted, so loadData requests that same page
                        // again.
                        zonePresenter.loadData()
                    }

                    override fun onSuccess(data: List<IndexDTO>?, ext: JsonElement?) {
                        super.onSuccess(data, ext)
                        view.dismissStateView()
                        view.loadMoreSupport?.setEnable(true)

                        // Batches the clears and adds below so the view gets a single refresh from
                        // the silent end and notifyChanged further down.
                        dataSet.startTransaction()

                        // Only a page-1 response clears the sections; every later page appends to
                        // the feed.
                        if (1 == page) {//第一页，此时可能需要清除原有的数据集
                            feedDataSet.clearAllData()
                            if (extraSubPosition) {
                                topDataSet.clearAllData()
                                // Only stickStatus 1 qualifies for the top section.
                                val zoneStickyDTOList = data?.filter {
                                    it.stickStatus == 1
                                }

                                zoneStickyDTOList?.run {
                                    if (this.isNotEmpty()) {
                                        val pinedBriefList = this.map {
                                            ZonePinedBrief().apply {
                                                this.subject = it.content
                                                this.id = it.id
                                            }
                                        }
                                        // All pinned items go into one top row, and a blank
                                        // subject gets fallback text. For example, two sticky
                                        // items, one with blank content, make a single row holding
                                        // two briefs, and the second shows the fallback.
                                        topDataSet.add(ZoneToppingVO2.Impl(pinedBriefList.map {
                                            if (it.subject.isNullOrBlank()) {
                                                it.subject = "重磅消息！！！"
                                            }
                                            it
                                        }))
                                    }
                                }
                            }
                        }
                        // This runs before the feed is filled and also runs when data is null, so
                        // an empty success still moves on to the next page.
                        page += 1

                        //网络请求成功的数据，添加到数据集里
                        val allValidDataFromServer =
                                data?.filter {
                                    // With extraSubPosition, only items with stickStatus 0 reach
                                    // the feed. A stickStatus 2 item then appears nowhere, because
                                    // the top section takes only 1. Without the flag, every item
                                    // is kept.
                                    !(extraSubPosition && it.stickStatus != 0)
                                }


                        // Items without an agencyDynamicImpl are dropped silently.
                        allValidDataFromServer?.mapNotNull {
                            it.agencyDynamicImpl
                        }?.run {
                            feedDataSet.addAll(this)
                        }

                        val hasMore = PagingResultData.parseHasMore(ext)

                        // Counts the whole accumulated feed, not just this page.
                        val dataCount = feedDataSet.dataCount

                        // The empty placeholder lives in feedDataSet, so the next page-1 response
                        // clears it along with the feed.
                        if (dataCount <= 0 && !hasMore) {
                            feedDataSet.add(StateViewVO2.Impl(2, LinearLayout.LayoutParams.MATCH_PARENT, getDp(100), object : StateViewVO2.StyleDecorator() {
                                override fun decor(itemView: View?, holderType: Int) {
                                    itemView?.setBackgroundResource(R.color.cFFFFFF_1E1F24)
                                    itemView?.run {
                                        this.findViewById<TextView>(com.ralrarix.motorfans.R.id.text_empty)?.apply {
                                            this.text = "暂无商家动态"
                                            this.setCompoundDrawables(null, null, null, null)
                                        }
                                    }
                                }
                            }))
                        }

                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()

                        view.loadMoreSupport?.endLoadMore(false)

                        if (!hasMore) {
                            view.loadMoreSupport?.setNoMore(false)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        if (page == 1) {//第一页失败重试
                            view.showErrorView { retryFirstPage(this@AgencyZonePresenter) }
                            // Turns load-more off so it cannot fire while the full-page error view
                            // is showing.
                            view.loadMoreSupport?.setEnable(false)
                        } else {
                            view.loadMoreSupport?.showError { retryNextPage(this@AgencyZonePresenter) }
                        }
                    }
                })?.let { addDisposable(it) }
    }

    /**
     * This init follows the property declarations, so the three data sets already exist when it
     * runs. Placed above them, it would pass nulls to addSub.
     */
    init {
        dataSet.addSub(topDataSet)
        dataSet.addSub(feedDataSet)

        // The view gets the empty structure now, and nothing loads until loadData is called.
        view.onDataSetMounted(dataSet)
    }

}
