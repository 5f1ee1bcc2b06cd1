/*
 * Drives an essay search tab: it builds a two-entry horizontal sort bar, can load site-wide ads
 * for the keyword, then requests a page of essays and hands the washed items to the view.
 * queryAllStationADData tries ads first, and both of its branches end in fetchEssayList, so essays
 * load whether or not ads arrive. The selected sort lives in sortType, which a tab click updates
 * and every essay request sends. Paging cursors go back to the view through setLastScore and
 * setLastId, and the caller passes them in again on the next fetch.
 */
package com.ralrarix.motorfans.search.tab.essay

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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class EssaySearchPresenter(view: View, @field:ISearchType val type: String) : BasePresenter<View>(view), Presenter {

    /**
     * Holds only the sort-tab items; selectTab casts every entry to MallChosenCategoryVO2, so
     * adding any other item type here would throw ClassCastException.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val overallTabId = "1"
    private val latestTabId = "2"

    private val overallTabName = "综合"
    private val latestTabName = "最新发布"

    /**
     * Starts on the overall tab, which matches the entry that initTabRecycler marks as selected.
     */
    private var sortType = overallTabId

    /**
     * Sets isSelected true only at index and false everywhere else, so an index outside 0 until
     * dataCount leaves no tab highlighted. The flags change inside a transaction, and
     * notifyChanged refreshes the list once after the loop.
     */
    fun selectTab(index: Int) {
        dataSet.startTransaction()
        var i = 0
        val count = dataSet.dataCount
        while (i < count) {
            (dataSet.getDataByIndex(i) as MallChosenCategoryVO2)
                    .isSelected = i == index
            i++
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Turns sortType back into its label; any id other than the two known ones gives the fallback
     * label.
     */
    val currentTabName: String
        get() = when (sortType) {
            overallTabId -> overallTabName
            latestTabId -> latestTabName
            else -> "未知"
        }

    /**
     * The view-holder relation is registered before the tabs are added so that both items have a
     * creator. Each call adds two more tabs, so calling this twice duplicates the bar.
     */
    fun initTabRecycler(recycler: RecyclerView) {
        dataSet.registerDVRelation(MallChosenCategoryVO2.Impl::class.java
                , MallChosenCategoryVHCreator(object : MallChosenCategoryItemInteract {
            // sortType is updated before view.tabChanged(), so anything that handler requests
            // already reads the new sort.
            override fun onItemClick(index: Int, t: MallChosenCategoryVO2) {
                selectTab(index)
                sortType = t.category.categoryId
                view?.tabChanged()
            }
        }))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

        // The overall tab is added pre-selected to match the initial sortType.
        dataSet.startTransaction()
        dataSet.add(MallChosenCategoryVO2.Impl(ChosenTabEntity().apply {
            categoryId = overallTabId
            categoryName = overallTabName
        }).apply { isSelected = true })

        dataSet.add(MallChosenCategoryVO2.Impl(ChosenTabEntity().apply {
            categoryId = latestTabId
            categoryName = latestTabName
        }))

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun cancelPreRequest() {
        disposeAllApiRequest()
    }

    /**
     * Asks for an ad flow for the keyword. With a flow, StationAdSubscriber shows the ads and then
     * fetches essays. With null, essays are fetched directly. The paging arguments pass through
     * unchanged either way.
     */
    override fun queryAllStationADData(key: String, page: Int, lastScore: String, lastId: String) {
        val ext = listOf(Pair("searchKeyword", key))
        AdListPresenter.getAdFlowAsync("199", null, null, ext, view.motorLifeOwner().lifecycleScope) {
            if (it != null) {
                val disposable: Disposable = it.subscribeOn(Schedulers.io())//默认去io线程获取数据
                        .observeOn(AndroidSchedulers.mainThread())//切换出来 到ui线程处理数据
                        .subscribeWith(StationAdSubscriber(this, key, page, lastScore, lastId))
                // Registering the disposable lets cancelPreRequest drop the ad request along with
                // the essay requests.
                addDisposable(disposable)
            } else {
                fetchEssayList(key, page, lastScore, lastId)
            }
        }
    }

    /**
     * Sends the search through view.adPresenter. If that is null, the safe call yields null and no
     * request is made.
     */
    override fun fetchEssayList(key: String, page: Int, lastScore: String, lastId: String) {
        val params = HashMap<String, String>().apply {
            put("type", type)
            put("key", key)
            val userInfo = IUserInfoHolder.userInfo
            // The author id is sent only for a positive uid, so a signed-out user with uid 0 omits
            // it.
            if (userInfo.uid > 0) {
                put("autherid", userInfo.uid.toString());
            }
            // Page 0 omits the page parameter entirely; page 2 sends "2".
            if (page > 0) {
                put("page", page.toString())
            }

            // The cursors are sent even when empty and come from the last item of the previous
            // page, via onWashData.
            put("lastScore", lastScore)

            put("lastId", lastId)

            put("limit", "20")
            put("sortType", sortType)
        }

        val ext = mutableListOf(Pair("searchKeyword", key))
        val disposable = view.adPresenter?.loadDataExtra(CommonApi.Factory.getInstance().fetchEssayList(params),
                object : AdNextPageRetrofitSubscriber<List<SearchEssayResultDto>>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view?.displayListErrorView()
                    }

                    override fun onSuccess(t: List<SearchEssayResultDto>?, result: JsonElement?) {
                        super.onSuccess(t, result)
                        // Runs the lambda only when hasMore is false. For hasMore true, takeIf
                        // returns null and nothing is called. For false, the view gets an empty
                        // essay list.
                        PagingResultData.parseHasMore(result)
                                .takeIf { hasMore: Boolean -> !hasMore }
                                ?.let { d: Boolean? ->
                                    view?.displayEssayList(listOf())
                                }
                    }

                    // Flattens each result group's list into display items and drops entries whose
                    // indexFollowItemVoRule is null. The cursors come only from the last group's
                    // last item. For groups [[a, b], []] the last group is empty, so the cursors
                    // stay unchanged even though a and b were shown.
                    override fun onWashData(t: List<SearchEssayResultDto>): List<DataSet.Data> {
                        val result: MutableList<DataSet.Data> = ArrayList()
                        t.forEach {
                            val resultList = it.list.mapNotNull { item -> item.indexFollowItemVoRule }
                            result.addAll(resultList.toMutableList())
                        }
                        if (t.isNotEmpty() && t[t.size - 1].list.isNotEmpty()) {
                            view.setLastScore(t[t.size - 1].list.last().lastScore)
                            view.setLastId(t[t.size - 1].list.last().id.toString())
                        }
                        return result
                    }

                    // Shows the washed items, then repeats the hasMore check, so a final page can
                    // reach displayEssayList with an empty list from both here and onSuccess.
                    override fun dataWashFinished(dataList: List<DataSet.Data>, data: List<SearchEssayResultDto>?, adData: List<AdInfoBean>?, result: JsonElement?) {
                        view.displayDataList(dataList)
                        // 接口完全返回时hasMore状态
                        PagingResultData.parseHasMore(result)
                                .takeIf { hasMore: Boolean -> !hasMore }
                                ?.let { d: Boolean? ->
                                    view?.displayEssayList(listOf())
                                }
                    }

                    // The raw DTO list is also passed to the view, separately from the washed
                    // items.
                    override fun onSuccess(data: List<SearchEssayResultDto>) {
                        super.onSuccess(data)
                        view?.displayEssayList(data)
                    }
                }, page, null, null, null, ext)
        addDisposable(disposable)
    }

    /**
     * Reports a dislike. A null bean does nothing. The advertId and acType parameters are added
     * only when the item carries ad info, and acType depends on whether that ad has an essayVO; in
     * that case authorId is added too. The toast appears only on success.
     */
    override fun updateUnLikeDate(indexBean: IndexDTO?) {
        indexBean?.let {
            val params = HashMap<String, String>()
            if (indexBean.id.toString().isNotEmpty()) {
                params["essayId"] = indexBean.id.toString()
            }
            if (indexBean.adInfoBean != null) {
                params["advertId"] = indexBean.adInfoBean!!.id
                if (indexBean.adInfoBean!!.essayVO != null) {
                    params["acType"] = "9"
                    params["authorId"] = indexBean.userInfo.autherid.toString()
                } else {
                    params["acType"] = "2"
                }
            }
            val disposable = IndexApi.Factory.getInstance().updateDisLikeDate(params).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onSuccess(t: String?, result: JsonElement?) {
                    super.onSuccess(t, result)
                    CenterToast.showToast("收到反馈\n将减少此类推荐")
                }
            })
            addDisposable(disposable as Disposable)
        }
    }
}
