/*
 * Drives a brand page's product search and its horizontal category strip. requestCategory loads
 * the brand's categories, builds the strip with a leading "全部" entry and marks one entry as
 * selected. It then calls fetchSearchList, whether the list is full, empty or failed. searchEntity
 * is the shared query state: the constructor fixes its channel, brand and sort fields, category
 * clicks change firstCategory, and the paging callbacks advance page and lastId. A click on
 * another category clears the old selection, selects the new one and restarts the search from page
 * 1.
 */
package com.ralrarix.motorfans.modules.mall.brand

import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.bean.MallBrandCategory
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSearchEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallBrandSubPresenter(view: MallBrandContract.View,
                            brandId:String,
                            @MallPlatformType mallPlatform: String) : BasePresenter<MallBrandContract.View>(view), MallBrandContract.Presenter {
    /**
     * Query state read by every request; the search callbacks update page and lastId in place, so
     * it carries the paging cursor between calls.
     */
    var searchEntity = MallSearchEntity()
    /**
     * Holds the strip position with the item so that clearing can redraw exactly that row;
     * jumpTpDetail also reads the category name from it for tracking.
     */
    private var selectedCategory: Pair<Int, MallBrandCategoryVO2>? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Backs the category strip only; product results go to the view through displayMallList.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * Label sent with the category-change event; the click handler sets it before changeCategory
     * runs, while the selection made in requestCategory leaves it untouched.
     */
    var categoryName:String = "全部"

    /**
     * Fixed query fields are set once here, and no other code in this presenter changes them.
     */
    init {
        searchEntity.let {
            it.channel = mallPlatform
            it.brandId = brandId
            it.orderSort = "2"
            it.orderType = "1"
        }
    }

    /**
     * Scrolls only when the selected position is above 3, so position 2 stays put and position 5
     * is brought into view; the safe cast skips scrolling under any other layout manager or while
     * no RecyclerView is stored.
     */
    private fun scrollToSelectedCategory() {

        selectedCategory?.first?.takeIf { it > 3 }?.let {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPosition(it)
        }
    }

    /**
     * Callers must clear the previous selection first, otherwise two rows stay marked while
     * selectedCategory points only at the new one.
     */
    private fun selectCategory(position: Int, mallBrandCategoryVO2: MallBrandCategoryVO2) {
        mallBrandCategoryVO2.isSelected = true
        dataSet.notifyItemChanged(position)
        selectedCategory = Pair.create(position, mallBrandCategoryVO2)
    }

    fun changeCategory(newCategory: String?) {
        // A repeated category is ignored; two nulls also count as equal, so a null id never
        // triggers a refresh while firstCategory is still null.
        if(searchEntity.firstCategory == newCategory){
            return
        }
        searchEntity.firstCategory = newCategory
        MotorLogManager.track("A_SC0615003788", Pair("tag", categoryName))
        doRefreshSearch()
        view.refreshToTop()
    }

    /**
     * Leaves selectedCategory pointing at the old item, which is correct only because
     * selectCategory replaces it right after.
     */
    private fun clearSelectedCategory() {
        selectedCategory?.let {
            it.second.isSelected = false
            dataSet.notifyItemChanged(it.first)
        }
    }

    /**
     * Pending requests are disposed before the query is reset, so a late page from the old query
     * cannot land in the new list. From a history item only the two price bounds are copied.
     */
    fun doRefreshSearch(historyItem: MallSearchEntity? = null) {
        view?.showLoadingView()
        disposeAllApiRequestAndReset()
        historyItem?.let {
            searchEntity.minPreferentialPrice = it.minPreferentialPrice
            searchEntity.maxPreferentialPrice = it.maxPreferentialPrice
        }
        searchEntity.page = 1
        view?.loadMore?.reset()
        fetchSearchList()
    }


    override fun fetchSearchList() {
        // A null parameter map still sends the request, with no parameters.
        val params: Map<String, String> = searchEntity.toRequestParams() ?: mutableMapOf()
        MallApi.Factory.getApi().searchMallList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {

                    override fun onSuccess(t: List<MallItemEntity>?) {
                        super.onSuccess(t)

                        view?.dismissStateView()
                        t?.let {
                            if (it.isNotEmpty()) {
                                // A non-empty page moves the cursor to its last goods id; an empty
                                // page keeps the previous one.
                                searchEntity.lastId = it.last().esGoodsId
                            }
                            view.displayMallList(it, searchEntity.page)
                        }
                    }

                    override fun haveNextPage(hasNext: Boolean) {
                        if (hasNext) {
                            view?.loadMore?.endLoadMore()
                        } else {
                            view?.loadMore?.setNoMore(false)
                        }
                        // Page advances only when more data exists, for example 1 to 2; on the
                        // last page it stays, so a retry asks for the same page.
                        searchEntity.takeIf { hasNext }?.let { it.page++ }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        // A failed first page replaces the screen with an error view, and a later
                        // page shows the error in the load-more footer; both retry with the
                        // unchanged searchEntity.
                        if (searchEntity.page == 1) {
                            view.showErrorView { fetchSearchList() }
                        } else {
                            view?.loadMore?.showError { fetchSearchList() }
                        }
                    }
                })
                ?.let { addDisposable(it) }
    }


    fun initCategoryRecycler(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // The click handler ignores taps on the already selected entry, so the same category is
        // never fetched twice.
        dataSet.registerDVRelation(MallBrandCategoryVO2.Impl::class.java, MallBrandCategoryVHCreator(object : MallBrandCategoryItemInteract {
            override fun onItemClick(position: Int, mallBrandCategoryVO2: MallBrandCategoryVO2) {
                if (mallBrandCategoryVO2.isSelected) {
                    return
                }
                clearSelectedCategory()
                selectCategory(position, mallBrandCategoryVO2)
                // Set before changeCategory because that method logs this value.
                categoryName = mallBrandCategoryVO2.category.categoryName ?: ""
                changeCategory(mallBrandCategoryVO2.category.id)
            }
        }))

        val rvAdapter2 = RvAdapter2(dataSet)
        // Binds the real data set to the adapter so that notifyItemChanged and notifyChanged reach
        // the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter2)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = rvAdapter2
    }

    fun jumpTpDetail(vo: MallMainItemVO2, @MallPlatformType platformType: String) {

        // Null when no category has been selected yet; the event is still sent.
        val categoryName = selectedCategory?.second?.category?.categoryName
        MotorLogManager.track("A_SC0615003415", Pair.create("id", vo.item.id),
                Pair.create("tab", categoryName), Pair.create("tag", platformTypeLabel(platformType)),
                Pair.create("type", MallConst.getSourcePlatform(vo.item.sourceType)))

        view.attachedContext?.run {
            MallDetailStarter(vo.item.sourceType, vo.item.id).start(this)
        }
    }



    /**
     * id or name picks the initially selected category, and either one may be null or blank.
     */
    fun requestCategory(@MallPlatformType mallPlatformType: String, id: String?, name: String?) {
        MallApi.Factory.getApi().queryBrandCategoryListV2(searchEntity.brandId, mallPlatformType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MallBrandCategory>?>() {
                    override fun onSuccess(t: List<MallBrandCategory>?) {
                        // With a null or empty list the strip stays empty and hasCategory is not
                        // called, but products are still fetched below.
                        t?.takeIf { it.isNotEmpty() }?.let {
                            view?.hasCategory()
                            dataSet.startTransaction()

                            // Synthetic leading entry with a null id; selecting it as a fallback
                            // does not change firstCategory.
                            val all = MallBrandCategoryVO2.Impl(MallBrandCategory(null, null, "全部"))
                            val list = mutableListOf(all)
                            list.addAll(it.map { MallBrandCategoryVO2.Impl(it) }.toList())

                            // Select the entry matching the requested id or name, falling back to the leading entry.
                            if (id.isNullOrBlank() && name.isNullOrBlank()) {
                                    all.isSelected = true
                                    selectedCategory = Pair.create<Int, MallBrandCategoryVO2>(0, all)
                            }else{
                                var selected = false
                                // Only the first matching entry is selected and sets
                                // firstCategory. A null or blank id or name matches nothing, so the
                                // leading entry's null id is never taken for a requested id.
                                list.withIndex().forEach { (i, current) ->
                                    if(!selected && (!id.isNullOrBlank() && current.category.id == id || !name.isNullOrBlank() && current.category.categoryName == name)) {
                                        selected = true
                                        current.isSelected = true
                                        selectedCategory = Pair.create<Int, MallBrandCategoryVO2>(i, current)
                                        searchEntity.firstCategory = current.category.id
                                    }
                                }
                                // No match falls back to the leading entry and leaves
                                // firstCategory as it was.
                                if (!selected) {
                                    all.isSelected = true
                                    selectedCategory = Pair.create<Int, MallBrandCategoryVO2>(0, all)
                                }
                            }
                            // Items are added inside a transaction that ends without notifying,
                            // then a single notifyChanged refreshes the whole strip.
                            dataSet.addAll(list.toList())
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()

                            // Runs after the data is in place so that the target position exists.
                            scrollToSelectedCategory()
                        }
                        // Runs after selection so that a matched firstCategory is already in the
                        // query.
                        fetchSearchList()
                    }

                    // Answers true for every code; after the base onFailure, the override below
                    // still loads products.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A failed category request does not block the product list, which loads
                        // with the current query and no strip.
                        fetchSearchList()
                    }
                })
    }

    /**
     * Maps platform codes to tracking labels; any other value gets "未知".
     */
    private fun platformTypeLabel(t: String): String {
        return when (t) {
            "0" -> "全部"
            "1" -> "淘宝"
            "2" -> "京东"
            "3" -> "自营"
            else -> "未知"
        }
    }
}
