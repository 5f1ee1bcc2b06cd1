/*
 * Runs a mall screen made of a horizontal category tab strip and a two-column staggered product
 * feed that can start with an ad banner. initTab loads the categories, puts a featured tab with an
 * empty id first and calls getBanner. Tab clicks go through selectCategory and changeCategory,
 * which restart paging and then either reload the banner or request products directly. pageIndex
 * is shared by doRefreshSearch, its subscriber callbacks and handleLoadResult, and one
 * StateViewVO2 instance is reused for the loading, empty and error rows. onResume and onPause
 * register and unregister with EventBus so scroll-to-top events are received.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVHCreator
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2
import com.ralrarix.motorfans.modules.mall.main.home.other.RequestMallPlatformOther
import com.ralrarix.motorfans.modules.mall.shopping.ScrollToTopEvent
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.zennerel.emotofine.R
import ext.handleStaggeredGridTopShakeNoState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * type is compared against "mine" and "shopping" to choose tracking ids, to skip ads and to decide
 * how an empty first page is shown.
 */
class MallBasicPresenter(view: MallBasicContract.View, var type: String) : BasePresenter<MallBasicContract.View>(view) {

    /**
     * 分类
     */
    private val categoryDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var categoryRecycler: RecyclerView? = null
    private var selectedCategory: Pair<Int, MallChosenCategoryVO2>? = null
    /**
     * Holds the category request state: navigationId is what doRefreshSearch sends as
     * firstCategory, and firstCategoryName is used as the tag in tracking and CTR data.
     */
    var requestMallPlatformOther = RequestMallPlatformOther()

    /**
     * 列表
     */
    private val listDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val mallListDataSetLazy = lazy<RealDataSet<DataSet.Data>> { Pandora.real() }
    private val adDataSetLazy = lazy<RealDataSet<DataSet.Data>> { Pandora.real() }
    private var listRecycler: RecyclerView? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Next page to request. It starts at 1, goes back to 1 in resetRequest, and advances only when
     * the server reports another page.
     */
    private var pageIndex: Int = 1
    /**
     * A single row object is reused for all three states; the show methods set state to 4 for
     * loading, 2 for empty and 1 for error.
     */
    private val stateView = StateViewVO2.Impl(4)

    private var ctrPresenter: CtrRecyclerPresenter? = null
    private var needRefresh = false

    /**
     * The same map is reused for every request; firstCategory and page are overwritten each time,
     * and limit stays at 20.
     */
    private val requestParams = mutableMapOf(
        "limit" to "20",
    )

    /**
     * Footer text shown once no more pages exist. It is supplied through setNoMore.
     */
    private var noMoreText: String = ""

    fun initCategoryRecycler(recyclerView: RecyclerView) {
        categoryRecycler = recyclerView
        categoryDataSet.registerDVRelation(
            MallChosenCategoryVO2.Impl::class.java, MallChosenCategoryVHCreator(
                object : MallChosenCategoryItemInteract {

                    // Tapping the tab that is already selected returns early, so it does not
                    // trigger another reload or tracking event.
                    override fun onItemClick(position: Int, vo: MallChosenCategoryVO2) {
                        if (vo.isSelected) {
                            return
                        }
                        MotorLogManager.track("A_40072003756", Pair.create("tag", vo.category.categoryName))
                        selectCategory(position, vo)
                        changeCategory(vo.category.categoryId, vo.category.categoryName)
                    }

                })
        )
        // Binding the set to the adapter lets notifyChanged calls on categoryDataSet refresh the
        // strip.
        val adapter = RvAdapter2(categoryDataSet)
        Pandora.bind2RecyclerViewAdapter(categoryDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * Returns when the id equals the firstCategory held by the request object. Otherwise
     * resetRequest restarts at page 1 before either branch loads data.
     */
    fun changeCategory(firstCategory: String?, tag: String?) {
        if (requestMallPlatformOther.firstCategory == firstCategory) {
            return
        }
        requestMallPlatformOther.firstCategoryName = tag
        resetRequest()
        // The empty id belongs to the featured tab added in initTab. It reloads the banner, which
        // then requests products. Any other id goes straight to the product search.
        if (firstCategory == "") {
            getBanner()
            requestMallPlatformOther.navigationId = ""
            requestMallPlatformOther.setCleanDefalutType()
        } else {
            requestMallPlatformOther.navigationId = firstCategory
            requestMallPlatformOther.setDefalutType()
            doRefreshSearch()
        }
    }

    /**
     * Kept as a field so onDestroy can remove the same instance that onScrollToTop posts.
     */
    private val scrollToTopRunnable = Runnable { scrollListToTop(this) }

    /**
     * Sets up the product feed. The sub-set order puts ads before products, and the adapters must
     * be wired before loadMoreSupport and ctrPresenter are usable.
     */
    fun initListRecycler(recyclerView: RecyclerView) {
        listRecycler = recyclerView
        listDataSet.addSub(getAdDataSet())
        listDataSet.addSub(getMallListDataSet())
        listDataSet.registerDVRelation(
            MallMainItemVO2.Impl::class.java,
            MallMainItemVHCreator(object : MallMainItemItemInteract {
                // The tracking id depends on type. The CTR conversion is reported even when no
                // context is attached.
                override fun onItemClick(vo: MallMainItemVO2) {
                    view.getAttachedContext()?.let {
                        MallDetailStarter(vo.item.sourceType, vo.item.id).start(it)
                        MotorLogManager.track(
                            if (isMine()) "A_50110003759" else if (isShopping()) "A_SC0632004508" else "A_40072003757",
                            Pair.create("tag", requestMallPlatformOther.firstCategoryName),
                            Pair.create("id", vo.item.id)
                        )
                    }
                    ctrPresenter?.onCtrConvertClick(vo)
                }

            })
        )
        listDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(object : AdBannerListItemInteract.Impl() {
                // The default click handling runs first; only the tracking id differs between mine
                // and the other types.
                override fun onSingleBannerClick(context: Context?, adInfoBean: AdInfoBean?) {
                    super.onSingleBannerClick(context, adInfoBean)
                    if (isMine()) {
                        MotorLogManager.track("A_10029001583", Pair.create("id", adInfoBean?.id), Pair.create("ext_advert_id", adInfoBean?.extAdvertId))
                    } else {
                        MotorLogManager.track("A_10029001582", Pair.create("id", adInfoBean?.id), Pair.create("ext_advert_id", adInfoBean?.extAdvertId))
                    }
                }
            }, AdBannerConfig().apply {
                heightRatio = 1.572438f
                // The banner fills one column: for example, on a 1080-pixel-wide screen it is 540
                // pixels minus getDp(20).
                width = ScreenUtil.getScreenWidth(view.getAttachedContext()) / 2 - getDp(20)
                delayTime = 4000
            }, view.lifeOwner)
        )

        // The state row gets a fixed 300dp height so the loading, empty and error views have room.
        listDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        )
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val rvAdapter = RvAdapter2(listDataSet)
        // Header, footer and state-view positions span both columns. pos is shifted by
        // headerViewsCount to index into listDataSet, and anything outside 0 until count counts as
        // non-list.
        val adapter = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(rvAdapter) {
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                holder?.layoutPosition?.let { pos ->
                    val listPos = pos - headerViewsCount
                    GridSpanUtil.makeStaggeredGridFullSpan(holder) { listPos < 0 || listPos >= listDataSet.count || listDataSet.getDataByIndex(listPos) is StateViewVO2.Impl }
                }
            }
        }
        // The inner adapter follows the whole combined set, while the load-more wrapper is also
        // bound to the product set, so appended products refresh the outer adapter.
        Pandora.bind2RecyclerViewAdapter(listDataSet.dataSet, rvAdapter)
        recyclerView.layoutManager = manager
        val support = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(adapter)

        Pandora.bind2RecyclerViewAdapter(getMallListDataSet(), support.adapter)
        recyclerView.adapter = support.adapter
        loadMoreSupport = support
        // Load-more requests the current pageIndex, which haveNextPage has already advanced.
        support.setOnLoadMoreListener {
            onLoadMore(this)
        }

        // CTR collection reads only the product set. Page and event ids are chosen by type the
        // same way as the click tracking.
        ctrPresenter = CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener { getMallListDataSet() },
            if (isMine()) "P_50110" else if (isShopping()) "P_SC0632" else "P_40072",
            if (isMine()) "A_50110003760" else if (isShopping()) "A_SC0632004509" else "A_40072003758",
            view.lifeOwner.lifecycle
        )
        // The location reported is the item's index within the product set, so banner rows are not
        // counted.
        ctrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
            this[MallMainItemVO2.Impl::class.java] = object : CtrDataHandler<MallMainItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, t: MallMainItemVO2.Impl) {
                    ctrBuilder.setRealityType("recommend_goods")
                        .setRealityType("商品推荐")
                        .setRealityId(t?.item?.id)
                        .setRealityName(t?.item?.goodsName)
                        .setContext(t?.item?.context)
                        .setLocation(indexOfItem(t))
                        .setTag(requestMallPlatformOther.firstCategoryName)
                }

            }
        })
        recyclerView.handleStaggeredGridTopShakeNoState()
        // Left-column items get 14dp outside and 6dp inside, and right-column items the mirror,
        // giving a 12dp gap between columns. The decoration skips the same rows that span full
        // width.
        recyclerView.addItemDecoration(
            StaggerDecoration(
                Rect(getDp(14), 0, getDp(6), getDp(10)),
                Rect(getDp(6), 0, getDp(14), getDp(10)),
                object : StaggerDecorationIgnore {
                    override fun ignore(position: Int): Boolean {
                        val listPos = position - adapter.headerViewsCount
                        return listPos < 0 || listPos >= listDataSet.count || listDataSet.getDataByIndex(listPos) is StateViewVO2.Impl
                    }
                }
            )
        )
    }

    private fun scrollListToTop(presenter: MallBasicPresenter) {
        (presenter.listRecycler?.layoutManager as? StaggeredGridLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Only a non-empty result rebuilds the tabs and starts the feed through getBanner. An empty,
     * null or failed response leaves the strip as it was and loads nothing from here.
     */
    fun initTab() {
        val disposable = MallApi.Factory.getApi().getCategoryList().compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SelfMallTabEntity>?>() {
                override fun onSuccess(t: List<SelfMallTabEntity>?) {
                    super.onSuccess(t)
                    if (t?.isNotEmpty() == true) {
                        val newList = mutableListOf<ChosenTabEntity>()
                        t.forEach { it ->
                            val entity = ChosenTabEntity()
                            entity.categoryId = it.categoryId
                            entity.categoryName = it.categoryName
                            newList.add(entity)
                        }
                        // The featured tab has an empty categoryId, which changeCategory treats as
                        // the banner-plus-products case. It is inserted at index 0 and starts
                        // selected.
                        val entity = ChosenTabEntity()
                        entity.categoryName = "精选"
                        entity.categoryId = ""
                        newList.add(0, entity)
                        categoryDataSet.clearAllData()
                        categoryDataSet.startTransaction()
                        newList.forEachIndexed { index, tabEntity ->
                            if (index == 0) {
                                categoryDataSet.add(MallChosenCategoryVO2.Impl(tabEntity).apply {
                                    this.isSelected = true
                                })
                            } else {
                                categoryDataSet.add(MallChosenCategoryVO2.Impl(tabEntity))
                            }
                        }
                        categoryDataSet.endTransaction()
                        categoryDataSet.notifyChanged()
                        getBanner()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        disposable?.let {
            addDisposable(it)
        }
    }

    /**
     * Selection is set by index: the tab at position is marked selected and every other one is
     * cleared in one transaction.
     */
    private fun selectCategory(position: Int, vo: MallChosenCategoryVO2) {
        categoryDataSet.startTransaction()
        categoryDataSet.dataSet.forEachIndexed { index, data ->
            if (data is MallChosenCategoryVO2.Impl) {
                data.isSelected = index == position
            }
        }
        categoryDataSet.endTransaction()
        categoryDataSet.notifyChanged()
    }

    /**
     * Clears only the stored pair's flag and refreshes just that row.
     */
    private fun clearSelection() {
        selectedCategory?.let {
            it.second.isSelected = false
            categoryDataSet.notifyItemChanged(it.first)
        }
    }

    /******************************** 请求 *******************************/
    fun getBanner() {
        // The shopping type has no banner and loads products directly.
        if (isShopping()) {
            doRefreshSearch()
        } else {
            requestMallPlatformOther.setCleanDefalutType()
            val flowableTask = AdListPresenter.getAdFlow("69")
            val doCancel = flowableTask?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onComplete() {

                    }

                    // Keeps only beans where isUseful is true and drops later beans with an id
                    // already kept, so ids [a, b, a] become [a, b]. saveAdShowCache runs for every
                    // useful bean, repeats included. A null or empty list skips the banner and
                    // loads products.
                    override fun onNext(infoBeans: List<AdInfoBean>?) {
                        infoBeans?.takeIf { it.isNotEmpty() }?.let { list ->
                            val final = mutableListOf<AdInfoBean>()
                            list.forEach { bean ->
                                if (bean.isUseful) {
                                    bean.saveAdShowCache()
                                    var re = false
                                    final.forEach {
                                        if (it.id == bean.id) {
                                            re = true
                                        }
                                    }
                                    if (!re) {
                                        final.add(bean)
                                    }
                                }
                            }
                            getAd(final)
                        } ?: doRefreshSearch()
                    }

                    // An ad failure still loads the product feed, without a banner.
                    override fun onError(t: Throwable) {
                        doRefreshSearch()
                    }
                })
            // A null subscription, for example when getAdFlow gives no flow, falls back to loading
            // products directly.
            doCancel?.let {
                disposableHelper.addDisposable(it)
            } ?: doRefreshSearch()

        }

    }

    /**
     * The first page resets the footer text and adds the loading row before the request. Later
     * pages rely on the load-more footer instead.
     */
    fun doRefreshSearch() {
        if (pageIndex == 1) {
            loadMoreSupport?.setNoMoreStr(noMoreText, false, Color.parseColor("#000000"))
            showLoadingView()
        }
        // navigationId null is sent as an empty firstCategory. page is the current pageIndex, for
        // example "1" after resetRequest.
        val doCancel = MallApi.Factory.getApi().getSelfMallList(requestParams.apply {
            put("firstCategory", requestMallPlatformOther.navigationId ?: "")
            put("page", pageIndex.toString())
        }).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                // On page 1 the loading row is removed and the footer reset before the new items
                // are shown. A null list adds nothing.
                override fun onSuccess(list: List<MallItemEntity>?) {
                    if (pageIndex == 1) {
                        dismissStateView()
                        loadMoreSupport?.reset()
                    }
                    list?.let { displayMallList(it, pageIndex) }
                }

                // handleLoadResult receives the page just loaded, before the increment, so its
                // page-1 checks still match on the first page.
                override fun haveNextPage(p: Boolean) {
                    handleLoadResult(pageIndex, p)
                    if (p) {
                        pageIndex++
                    }
                }

                // A first-page failure replaces the feed with the error row. A later failure shows
                // a footer error whose retry requests the same page again.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (pageIndex == 1) {
                        showErrorView()
                    } else {
                        loadMoreSupport?.showError { retryRefresh(this@MallBasicPresenter) }
                    }
                }
            })
        doCancel?.let {
            disposableHelper.addDisposable(it)
        }
    }

    /**
     * There are four outcomes. If more pages exist but page 1 produced no products, mine hides the
     * list and others show a retryable footer error. If no more pages exist and page 1 is empty,
     * mine hides the list and others show the empty row, and load-more is disabled. Otherwise the
     * footer either ends the current load or shows noMoreText.
     */
    private fun handleLoadResult(pageIndex: Int, p: Boolean) {
        if (p) {
            if (pageIndex == 1 && getMallListDataSet().count() == 0) {
                if (type == "mine") {
                    listRecycler?.gone()
                    loadMoreSupport?.setNoMoreStr(noMoreText, false, Color.parseColor("#000000"))
                } else {
                    loadMoreSupport?.showError { retryRefresh(this) }
                }
            } else {
                loadMoreSupport?.endLoadMore(false)
            }
        } else {
            if (pageIndex == 1 && getMallListDataSet().count() == 0) {
                if (type == "mine") {
                    listRecycler?.gone()
                } else {
                    showEmptyView()
                }
                loadMoreSupport?.reset()
                loadMoreSupport?.enable(false)
            } else {
                loadMoreSupport?.setNoMoreStr(noMoreText, false, Color.parseColor("#000000"))
            }
        }
    }

    /**
     * Retries use the current pageIndex, which is unchanged after a failure.
     */
    private fun retryRefresh(presenter: MallBasicPresenter) {
        presenter.doRefreshSearch()
    }

    private fun onLoadMore(presenter: MallBasicPresenter) {
        presenter.doRefreshSearch()
    }

    /**
     * Replaces the ad rows with one banner row holding all ads, or with none when the list is
     * empty, and then starts the product request.
     */
    fun getAd(adList: List<AdInfoBean>) {
        listDataSet.startTransaction()
        getAdDataSet().clearAllData()
        adList.takeIf { it.isNotEmpty() }?.let { notEmptyList ->
            getAdDataSet().add(AdBannerListVO2.Impl(notEmptyList))
        }
        listDataSet.endTransaction()
        listDataSet.notifyChanged()

        doRefreshSearch()
    }

    /**
     * Removes the shared state row only when it is the first row of the combined set. The silent
     * transaction end is followed by one explicit notifyChanged.
     */
    fun dismissStateView() {
        if (listDataSet.getDataByIndex(0) == stateView) {
            listDataSet.startTransaction()
            listDataSet.remove(stateView)
            listDataSet.endTransactionSilently()
            listDataSet.notifyChanged()
        }
    }

    /**
     * Page 1 clears the old products even when the result is empty. Only a non-empty result
     * appends items and re-enables load-more; the footer's final state is left to
     * handleLoadResult.
     */
    fun displayMallList(result: List<MallItemEntity>?, page: Int) {
        if (page == 1) {
            getMallListDataSet().clearAllData()
        }

        if (!result.isNullOrEmpty()) {
            listDataSet.startTransaction()
            result.forEach { it ->
                getMallListDataSet().add(MallMainItemVO2.Impl(it))
            }
            listDataSet.endTransaction()
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }
    }

    /**
     * Sets paging back to the first page and empties the combined feed before a category change
     * reloads it.
     */
    fun resetRequest() {
        pageIndex = 1
        needRefresh = true
        listDataSet.clearAllData()
    }

    /**
     * Adds the state row in its empty state with a light background, without clearing the set
     * first.
     */
    fun showEmptyView() {
        listDataSet.startTransaction()
        stateView.state = 2
        stateView.setBackgroundColor(R.color.cF8F9FB)
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    /**
     * Clears the whole feed before adding the error row. Retry goes through getBanner, so ads are
     * reloaded along with products.
     */
    fun showErrorView() {
        listDataSet.startTransaction()
        listDataSet.clearAllData()
        stateView.state = 1
        val presenter = this
        stateView.setOnRetryClickListener { onRetryClick(presenter, it) }
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    /**
     * Adds the loading row on top of whatever rows are already present.
     */
    fun showLoadingView() {
        listDataSet.startTransaction()
        stateView.state = 4
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    private fun onRetryClick(presenter: MallBasicPresenter, it: View?) {
        presenter.getBanner()
    }

    /**
     * Drops any scroll that is still pending so it cannot run after teardown.
     */
    override fun onDestroy() {
        listRecycler?.removeCallbacks(scrollToTopRunnable)
        super.onDestroy()
    }

    /**
     * Scroll-to-top events reach the presenter only between onResume and onPause.
     */
    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Returns -1 when the item is null or not found in the product set.
     */
    fun indexOfItem(t: MallMainItemVO2.Impl?): Int {
        return t?.let { getMallListDataSet().indexOf(it) } ?: -1
    }

    fun getAdDataSet(): RealDataSet<DataSet.Data> {
        return adDataSetLazy.value
    }

    fun isMine(): Boolean {
        return this.type == "mine"
    }

    fun isShopping(): Boolean = this.type == "shopping"


    fun getMallListDataSet(): RealDataSet<DataSet.Data> {
        return mallListDataSetLazy.value
    }

    /**
     * Posting to the recycler delays the scroll until the view has run its pending work, and it
     * always scrolls to position 0 with no offset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollToTop(top: ScrollToTopEvent) {
        listRecycler?.post(scrollToTopRunnable)
    }

    /**
     * The text takes effect the next time the footer shows its no-more state.
     */
    fun setNoMore(str: String) {
        this.noMoreText = str
    }
}
