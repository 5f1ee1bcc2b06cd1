package com.ralrarix.motorfans.search.tab.moment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVHCreator
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.search.tab.ISearchType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Presenter for the moment search tab. It keeps a two-tab sort selector (comprehensive and latest)
 * in a horizontal list, and it loads station ads before the paged essay list. The tab click
 * handler and queryMomentList share sortType, so a tab change only takes effect on the next query.
 */
class MomentListPresenter(view: View, @ISearchType type: String)
    : BasePresenter<View?>(view), Presenter {
    /**
     * Sent as the "type" parameter of every list request. It is assigned once in init from the
     * constructor argument.
     */
    @ISearchType
    val type: String

    /**
     * 综合的id:1，最新发布的id:2
     */
    private val comprehensiveTabId = "1"

    /**
     * These two ids also serve as sortType values. currentTabName compares against them, and the
     * tab entities carry them as categoryId.
     */
    private val latestTabId = "2"

    private val comprehensiveTabName = "综合"

    private val latestTabName = "最新发布"

    /**
     * Starts at "1", the comprehensive id, which matches the tab that initTabRecycler adds
     * pre-selected. A tab click replaces it with the clicked entity's categoryId.
     */
    private var sortType = "1"
    /**
     * Any sortType other than the two ids resolves to "未知".
     */
    val currentTabName: String
        get() = if (sortType == comprehensiveTabId) comprehensiveTabName else if (sortType == latestTabId) latestTabName else "未知"

    /**
     * Backs the tab recycler and only ever holds MallChosenCategoryVO2 items, which the cast in
     * selectTab depends on.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    init {
        this.type = type
    }

    /**
     * Marks only the item at position as selected and clears the rest. A position outside 0 until
     * dataCount leaves every tab unselected.
     */
    fun selectTab(position: Int) {
        // The flags change inside a transaction that is ended silently. An explicit notifyChanged
        // then refreshes the bound adapter.
        dataSet.startTransaction()
        for (i in 0 until dataSet.dataCount) {
            (dataSet.getDataByIndex(i) as MallChosenCategoryVO2).isSelected = (i == position)
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Must run before selectTab or any tap. It registers the view holder creator, binds the
     * adapter and seeds the two tabs.
     */
    fun initTabRecycler(recycler: RecyclerView) {
        dataSet.registerDVRelation(MallChosenCategoryVO2.Impl::class.java, MallChosenCategoryVHCreator(object : MallChosenCategoryItemInteract {
            override fun onItemClick(pos: Int, data: MallChosenCategoryVO2) {
                // Selection and sortType are updated before tabChanged, so a reload triggered by
                // the view already reads the new sort.
                selectTab(pos)
                sortType = data.category.categoryId
                view?.tabChanged()
            }

        }))

        val rvAdapter = RvAdapter2(dataSet)
        // Binds the data set to the adapter so later changes reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
        recycler.adapter = rvAdapter
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

        dataSet.startTransaction()
        dataSet.add(MallChosenCategoryVO2.Impl(ChosenTabEntity().apply {
            categoryId = comprehensiveTabId
            categoryName = comprehensiveTabName
        }).apply { isSelected = true })
        dataSet.add(MallChosenCategoryVO2.Impl(ChosenTabEntity().apply {
            categoryId = latestTabId
            categoryName = latestTabName
        }))
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Fetches keyword-filtered ads for position "199", then loads the list in every outcome: a
     * null flowable, onNext or onError. view must be attached, because it is dereferenced with !!.
     */
    override fun queryAllStationADData(key: String, page: Int, lastScore: String) {
        val positions = "199"
        val params = listOf(Pair("searchKeyword", key))
        AdListPresenter.getAdFlowAsync(positions, null, null, params,
                view!!.motorLifeOwner().lifecycleScope) {
            if (it != null) {
                addDisposable(it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                            override fun onComplete() {}
                            override fun onNext(adInfoBeanList: List<AdInfoBean>?) {
                                // Stays null when onNext delivers null, and the view then receives
                                // an empty ad list.
                                var list: ArrayList<AdInfoBean>? = null
                                adInfoBeanList?.also {
                                    val tempList = ArrayList<AdInfoBean>()
                                    for (adInfoBean in it) {
                                        // Only isUseful ads are kept, and each kept ad has its
                                        // show cache saved.
                                        if (adInfoBean.isUseful) {
                                            tempList.add(adInfoBean)
                                            adInfoBean.saveAdShowCache()
                                        }
                                    }

                                    // Ordered by id with compareValues. Because id is a String,
                                    // the order is lexicographic, so "12" sorts before "3".
                                    if (tempList.size > 1) {
                                        tempList.sortWith { ad1, ad2 -> compareValues(ad1.id, ad2.id) }
                                    }
                                    list = tempList
                                }
                                view?.also {
                                    list?.also { lis ->
                                        it.displayStationAD(lis)
                                    } ?: it.displayStationAD(ArrayList())
                                }
                                // The list query is chained after the ads are handed to the view.
                                queryMomentList(key, page, lastScore)
                            }

                            // A failed ad request still shows an empty ad list and still loads the
                            // essays.
                            override fun onError(t: Throwable) {
                                view?.also { it.displayStationAD(ArrayList()) }
                                queryMomentList(key, page, lastScore)
                            }
                        }))
            } else {
                queryMomentList(key, page, lastScore)
            }
        }
    }

    /**
     * 请求搜索列表。
     */
    fun queryMomentList(key: String, page: Int, lastScore: String) {
        // The keyword pair goes to the ad presenter so ads can be matched to the search.
        val adPositionList: MutableList<Pair<String, String>> = ArrayList()
        val param = HashMap<String, String>()
        param["type"] = type
        param["key"] = key
        adPositionList.add(Pair("searchKeyword", key))

        val currentUserID = IUserInfoHolder.userInfo.uid
        // autherid is sent only for a positive uid.
        if (currentUserID > 0) param["autherid"] = currentUserID.toString()
        // page is omitted when it is 0 or below. lastScore, limit 20 and the current sortType are
        // always sent.
        if (page > 0) param["page"] = page.toString()

        param["lastScore"] = lastScore
        param["limit"] = "20"
        param["sortType"] = sortType

        // The request goes through the view's adPresenter, which pages it and passes results
        // through the washing callbacks below.
        addDisposable(view!!.adPresenter.loadDataExtra<List<SearchEssayResultDto>>(CommonApi.Factory.getInstance().fetchEssayList(param),
                object : AdNextPageRetrofitSubscriber<List<SearchEssayResultDto>>() {
                    // Flattens each result's list into rule items and drops entries whose rule is
                    // null. For example, groups of 3 and 2 items with one null rule yield 4 items.
                    override fun onWashData(t: List<SearchEssayResultDto>): List<DataSet.Data> {
                        val dataDetails: MutableList<DataSet.Data?> = ArrayList()
                        for (entity in t) {
                            val tempDetails = ArrayList<DataSet.Data>()
                            for (dto in entity.list) {
                                val rule = dto.getIndexFollowItemVoRule()
                                if (rule != null) {
                                    tempDetails.add(rule)
                                }
                            }
                            dataDetails.addAll(tempDetails)
                        }
                        // The cursor for the next page is the lastScore of the final item in the
                        // last group. If the last group is empty, setLastScore is not called.
                        if (t.isNotEmpty() && (t[t.size - 1].list.isNotEmpty())) {
                            view!!.setLastScore(t[t.size - 1].list
                                    .last().lastScore)
                        }
                        return dataDetails.filterNotNull().filterIsInstance<DataSet.Data>()
                    }

                    // Runs the base failure handling first, then shows the list error view.
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view?.displayListErrorView()
                    }


                    override fun onSuccess(data: List<SearchEssayResultDto>) {
                        super.onSuccess(data)
                        view?.displayEssayList(data)
                    }

                    override fun onSuccess(list: List<SearchEssayResultDto>?, extra: JsonElement?) {
                        super.onSuccess(list, extra)
                        // A null hasMore returns early. When it is false, displayEssayList
                        // receives an empty list.
                        val hasMore = PagingResultData.parseHasMore(extra) ?: return
                        if (!hasMore) {
                            view?.displayEssayList(emptyList())
                        }
                    }

                    // Washed items are displayed before the hasMore check, which repeats the
                    // empty-list call when no pages remain.
                    override fun dataWashFinished(data: List<DataSet.Data>,
                                                  mIndexDTOS: List<SearchEssayResultDto>?, adInfoBeans: List<AdInfoBean>?,
                                                  extra: JsonElement?) {
                        view!!.displayDataList(data)
                        val hasMore = PagingResultData.parseHasMore(extra) ?: return
                        if (!hasMore) {
                            view?.displayEssayList(emptyList())
                        }
                    }
                },
                page,
                null,
                null,
                null,
                adPositionList
        ))
    }

    /**
     * Sends dislike feedback and ignores a null dto.
     */
    override fun updateUnLikeDate(dto: IndexDTO?) {
        dto ?: return
        val params = HashMap<String, String>()
        // essayId is added only when the id's string form is non-empty.
        if (dto.id.toString().isNotEmpty()) {
            params["essayId"] = dto.id.toString()
        }
        val adInfoBean: AdInfoBean? = dto.adInfoBean
        // advertId is added only for ad-backed items. authorId is added only when the ad wraps an
        // essay.
        if (adInfoBean != null) {
            val advertId = adInfoBean.id
            params["advertId"] = advertId
            //acType 活动类型：2=广告，9=动态
            if (adInfoBean.essayVO != null) {
                params["acType"] = "9"
                params["authorId"] = dto.userInfo.autherid.toString()
            } else {
                params["acType"] = "2"
            }
        }
        // Runs on IO through RxSchedulers. The toast appears only on success.
        addDisposable(IndexApi.Factory.getInstance().updateDisLikeDate(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(data: String?, extra: JsonElement?) {
                        super.onSuccess(data, extra)
                        CenterToast.showToast("收到反馈\n将减少此类推荐")
                    }
                }))
    }

    /**
     * Reloads the list directly, skipping the ad step.
     */
    override fun fetchEssayList(key: String, page: Int, lastScore: String) {
        queryMomentList(key, page, lastScore)
    }

    /**
     * Disposes every request registered through addDisposable, including both the ad subscription
     * and the list request.
     */
    override fun cancelPreRequest() {
        disposeAllApiRequest()
    }
}
