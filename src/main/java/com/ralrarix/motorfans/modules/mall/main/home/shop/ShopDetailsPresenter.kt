/*
 * Runs a shop details screen: it loads the shop header, the shop's category tabs and a paged
 * two-column product list, and it also handles following the shop, sharing it and click/exposure
 * tracking. listDataSet is what the list shows; it wraps mallListDataSet, which holds the
 * products, and one reused stateView that stands in for loading, empty and error screens.
 * doRefreshSearch requests the current page, haveNextPage moves the page counter and the load-more
 * footer, and displayMallList appends the results. initListRecycler must run before any search:
 * until then loadMoreSupport and ctrPresenter are null and their calls are skipped.
 */
package com.ralrarix.motorfans.modules.mall.main.home.shop

import android.graphics.Rect
import android.util.ArrayMap
import android.util.Pair
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.OneButtonTopCloseDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityShopDetailsBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryItemInteract
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVHCreator
import com.ralrarix.motorfans.modules.mall.main.home.chosen.MallChosenCategoryVO2
import com.ralrarix.motorfans.modules.mall.main.home.other.RequestMallPlatformOther
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import ext.handleStaggeredGridTopShake
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * binding is nullable and every write to it goes through a safe call, so a response that arrives
 * after the binding is gone just skips the UI update.
 */
class ShopDetailsPresenter(
    var binding: ActivityShopDetailsBinding?,
    view: Contract.ShopDetailsView
) : BasePresenter<Contract.ShopDetailsView>(view) {


    /**
     * Set by initCategoryRecycler.
     */
    @JvmField
    var categoryRecycler: RecyclerView? = null

    @JvmField
    var tabRecycler: RecyclerView? = null

    /**
     * Set by initListRecycler; the !! at handleStaggeredGridTopShake depends on that assignment
     * coming first.
     */
    @JvmField
    var listRecycler: RecyclerView? = null

    /**
     * Holds the adapter position and VO of the highlighted category, so the old row can be
     * unselected and redrawn by position when another one is picked.
     */
    private var selectedCategory: Pair<Int, MallChosenCategoryVO2>? = null

    private var ctrPresenter: CtrRecyclerPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Local copy of the follow state. It is seeded from the shop detail response, chooses the
     * request code in attentionNotify and is flipped only after that request succeeds.
     */
    private var favorited: Boolean = false


    /**
     * Filled by the detail request; the share URL and share title read from it.
     */
    var shopDetailData: ShopDetailData? = null
    /**
     * resetRequest sets this to true and finishRefresh sets it back to false.
     */
    var refreshPending: Boolean = false
    /**
     * Next page to request, starting at 1. When it is 1, the request shows the loading view,
     * clears the old products and resets the footer.
     */
    private var page: Int = 1

    /**
     * "1" is the one value isTaobao accepts; the value is also sent as the request channel and
     * passed to the detail, share and follow requests.
     */
    var goodsType = "1"
    var shopId: String = ""

    private val spareDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private val categoryDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * Adapter-facing set: initListRecycler adds mallListDataSet as a sub set, and the show*View
     * methods put stateView into it.
     */
    private val listDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    private val lazyMallListDataSet = lazy {
        createMallListDataSet()
    }
    var requestMallPlatformOther: RequestMallPlatformOther = RequestMallPlatformOther()

    /**
     * Created on first access through the lazy above, so the list set and every reader share the
     * same instance.
     */
    private val mallListDataSet: RealDataSet<DataSet.Data>
        get() = lazyMallListDataSet.value

    /**
     * One instance is reused for every placeholder: showLoadingView sets state 4, showEmptyView
     * sets 2 and showErrorView sets 1.
     */
    private val stateView = StateViewVO2.Impl(4)

    private fun createMallListDataSet() = RealDataSet<DataSet.Data>()

    /**
     * Picking the second category that is already active returns early and sends no request.
     * Otherwise the filter is stored, paging goes back to page 1 and a fresh search is sent.
     */
    fun changeCategory(id: String?, name: String?) {
        if (requestMallPlatformOther.secondCategory == id) return
        requestMallPlatformOther.secondCategory = id
        requestMallPlatformOther.secondCategoryName = name
        resetRequest()
        doRefreshSearch()
    }

    /**
     * Every fetch goes through here: the first load, category changes, load-more and the retry
     * buttons. The page in the request is the current counter. For example, after page 1 reports a
     * next page the counter is 2, so the next load-more asks for page 2.
     */
    fun doRefreshSearch() {
        if (page == 1) {
            // Marking the footer as having no more data while page 1 loads keeps a scroll from
            // starting a second load-more request.
            loadMoreSupport?.setNoMore()
            showLoadingView()
        }
        requestMallPlatformOther.apply {
            setChannelStr(goodsType)
            // Pages hold 20 items each. The request model takes the limit and the page as strings.
            limit = "20"
            page=this@ShopDetailsPresenter.page.toString()
        }
        val disposable = MallApi.Factory.getApi()
            .searchMallList(requestMallPlatformOther.convertToMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>?>() {

                // The footer update uses the page that was just requested, and the counter only
                // moves forward when the server reports a next page. On the last page the counter
                // stays put.
                override fun haveNextPage(isHaveNextPage: Boolean) {
                    updateLoadMoreState(page, isHaveNextPage)
                    if (isHaveNextPage) page++
                }

                // A first-page failure swaps the whole list for the error view. A later page fails
                // only in the footer, and its retry runs doRefreshSearch again.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (page == 1) {
                        this@ShopDetailsPresenter.showErrorView()
                    } else {
                        loadMoreSupport?.showError { doRefreshSearch() }
                    }
                }

                override fun onSuccess(datas: List<MallItemEntity>?) {
                    if (page == 1) {
                        // Page 1 resets the footer state before the new products are added.
                        loadMoreSupport?.reset()
                    }
                    datas?.let { displayMallList(datas, page) }
                }
            })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /**
     * On page 1 the old products are cleared before the emptiness check. An empty first page
     * therefore leaves the product set empty, and updateLoadMoreState decides whether to show the
     * empty view.
     */
    fun displayMallList(entities: List<MallItemEntity>?, page: Int) {

        if (page == 1) {
            mallListDataSet.clearAllData()
        }

        if (entities.isNullOrEmpty()) return
        // Wrapping the adds in a transaction turns them into one batch that ends with a single
        // notifyChanged, rather than one change per product.
        listDataSet.startTransaction()

        entities.forEach {

            val item = MallMainItemVO2.Impl(it)

            mallListDataSet.add(item)
        }

        listDataSet.endTransaction()
        listDataSet.notifyChanged()
        loadMoreSupport?.enable(true)
        loadMoreSupport?.endLoadMore()
    }

    /**
     * For example, if page 1 reports more data but nothing has been listed, the footer shows a
     * retry. If page 1 reports no more data and nothing is listed, the empty view is shown. In
     * both no-more cases the footer is set to no-more.
     */
    private fun updateLoadMoreState(page: Int, hasMore: Boolean) {

        if (hasMore) {
            if (page == 1 && mallListDataSet.count() == 0) {
                loadMoreSupport?.showError { doRefreshSearch() }
            } else {
                loadMoreSupport?.endLoadMore(false)
            }
        } else {
            if (page == 1 && mallListDataSet.count() == 0) {
                showEmptyView()
            }
            loadMoreSupport?.setNoMore()
        }
    }

    /**
     * Clears the wrapper and puts only stateView in it, in state 4. endTransactionSilently
     * followed by notifyChanged gives one full refresh.
     */
    fun showLoadingView() {
        listDataSet.startTransaction()
        listDataSet.clearAllData()
        stateView.state = 4
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    /**
     * The shop id here comes from shopDetailData, not from the shopId field, and the uid comes
     * from the current user holder.
     */
    fun buildShopUrl(): String {
        return StringBuilder("https://wap.mall.example").apply {
            append("/mall/shop-information")
            append("?uid=${IUserInfoHolder.userInfo.uid}")
            append("&shopId=${shopDetailData?.shopId}")
            append("&goodsType=$goodsType")
        }.toString()
    }


    /**
     * Uses the shop name as the title and picks the image by isTaobao(goodsType). The link comes
     * from buildShopUrl.
     */
    fun buildShareConfig(): More.ShareConfig {
        val mUrl = buildShopUrl()
        return More.ShareConfig(
            shopDetailData?.shopName,
            "看到个不错的店铺，你也来看看吧!",
            if (isTaobao(goodsType))
                "https://img.mall.example/img/taobao.png"
            else
                "https://img.mall.example/img/jingdong.png",
            mUrl,
            null,
            0
        )
    }

    /**
     * Only resets paging; it sends no request.
     */
    fun initData() {
        resetRequest()
    }


    /**
     * Sets page back to 1 so the next doRefreshSearch clears the list and shows the loading state.
     */
    fun resetRequest() {
        page = 1
        refreshPending = true
    }


    /**
     * Stores the ids, sets the request channel and then loads the shop header through the
     * two-argument initData.
     */
    fun initType(shopId: String, goodsType: String) {
        this.goodsType = goodsType
        this.shopId = shopId
        requestMallPlatformOther.channel = goodsType
        initData(shopId, goodsType)
    }

    /**
     * Also puts shopId on the search request model, so later product searches are limited to this
     * shop. A loading dialog covers the screen until the detail call finishes.
     */
    fun initData(shopId: String, goodsType: String) {
        requestMallPlatformOther.shopId=shopId
        view.showLoadingDialog()
        val params = mapOf(
            "uid" to IUserInfoHolder.userInfo.uid.toString(),
            "shopId" to shopId,
            "goodsType" to goodsType
        )
        val disposable = MallApi.Factory.getApi()
            .mallShopDetail(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ShopDetailData>() {

                override fun onSuccess(t: ShopDetailData?) {
                    super.onSuccess(t)
                    // The data is stored before the view check, so sharing can still read it even
                    // when the view is gone.
                    shopDetailData = t
                    if (view == null) return
                    view.dismissLoadingDialog()
                    t?.let { data ->

                        binding?.let { binding ->
                            binding.img.backgroundRes(data.getImgUrl(goodsType))
                            // favorited is set only while the binding is still present.
                            favorited = data.isFavorited
                            binding.shopName.text = data.shopName
                            binding.shopCount.text = data.shopCountStr
                            binding.attentionBtn.backgroundRes(data.favoriteRes)
                        }
                    }
                }

                // A failed header load closes the dialog and calls the view's own showErrorView,
                // not this presenter's list error view.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    view.showErrorView()
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    fun finishRefresh() {
        refreshPending = false
        view?.refreshFinish()
    }

    /**
     * Sets up the product grid: it registers the item and state-view creators, stacks the adapters
     * (RvAdapter2, then the header/footer wrapper, then the load-more adapter) and attaches CTR
     * tracking and spacing.
     */
    fun initListRecycler(recycler: RecyclerView) {
        listRecycler = recycler
        // Makes the products a sub set of the wrapper, so they appear next to or behind the state
        // view.
        listDataSet.addSub(mallListDataSet)
        listDataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo2: MallMainItemVO2) {

                // A click opens the detail page and tracks the click only when a context is
                // attached. The CTR click below is recorded either way.
                view.attachedContext?.let {

                    MallDetailStarter(vo2.item.sourceType, vo2.item.id).start(it)

                    MotorLogManager.track(
                        "A_SC0658003749",
                        Pair.create("tag", requestMallPlatformOther.firstCategoryName),
                        Pair.create("id", vo2.item.id),
                        Pair.create("type", if (isTaobao(goodsType)) "淘宝" else "京东")
                    )
                }

                ctrPresenter?.onCtrClick(vo2)
            }
        }))

        // The state view uses -1 for its width and 300dp converted to pixels for its height.
        listDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, Utility.dip2px(300f)))

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        val adapter = RvAdapter2(listDataSet)

        val warp = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(adapter) {
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {

                holder?.let {
                    // state views and positions outside the list take the full row
                    val position = holder.layoutPosition - headerViewsCount
                    // For example, with one header view, layout position 0 gives position -1, so
                    // it spans both columns. Any index at or past the data count, such as the
                    // footer, also spans both.
                    GridSpanUtil.makeStaggeredGridFullSpan(holder) {
                        position < 0
                                || position >= listDataSet.count
                                || listDataSet.getDataByIndex(position) is StateViewVO2.Impl
                    }
                }
            }
        }


        // The wrapper's data set drives the inner adapter, while mallListDataSet changes are
        // pushed to the outermost load-more adapter bound below.
        Pandora.bind2RecyclerViewAdapter(listDataSet.dataSet, adapter)

        recycler.layoutManager = manager

        loadMoreSupport = LoadMoreSupport.attachedTo(recycler).withAdapter(warp)

        Pandora.bind2RecyclerViewAdapter(mallListDataSet, loadMoreSupport!!.adapter)

        recycler.adapter = loadMoreSupport?.adapter

        // Load-more calls doRefreshSearch, which uses the page counter that haveNextPage already
        // moved forward.
        loadMoreSupport?.setOnLoadMoreListener { doRefreshSearch() }

        // Exposures are collected from mallListDataSet, so only product items are candidates and
        // the state view never is.
        ctrPresenter = CtrRecyclerPresenter(
            recycler, NormalCtrCollectListener {
                mallListDataSet
            }, "P_SC0658", "A_SC0658003750", view.lifecycleCtr()
        )

        val handler: MutableMap<Class<*>, CtrDataHandler<*>> = ArrayMap()
        // Maps each product VO to CTR fields. The location is the item's index in mallListDataSet,
        // not its adapter position, and the tags are the active first and second category names.
        handler[MallMainItemVO2.Impl::class.java] = object : CtrDataHandler<MallMainItemVO2.Impl>() {
            override fun handle(builder: CtrBuilder, data: MallMainItemVO2.Impl) {
                builder
                    .setRealityType("recommend_goods")
                    .setType(MallConst.getSourcePlatform(data?.item?.sourceType))
                    .setRealityId(data?.item?.id)
                    .setRealityName(data?.item?.goodsName)
                    .setContext(data?.item?.context)
                    .setLocation(indexOfItem(data))
                    .setTag(requestMallPlatformOther.firstCategoryName)
                    .setSTag(requestMallPlatformOther.secondCategoryName)
                    .setType(if (isTaobao(goodsType)) "淘宝" else "京东")
                    .setSorting(requestMallPlatformOther.getOrderStr())

            }
        }

        ctrPresenter?.let {
            it.appendCtrDataHandler(handler)
        }

        handleStaggeredGridTopShake(listRecycler!!)
        // The left column gets 14dp outside and 6dp inside, the right column the mirror of that,
        // and each item 10dp below. Header, footer and state-view positions are left out by the
        // same rule the span lookup uses.
        recycler.addItemDecoration(
            StaggerDecoration(
                Rect(14.dp, 0, 6.dp, 10.dp),
                Rect(6.dp, 0, 14.dp, 10.dp),
                object : StaggerDecorationIgnore {
                    override fun ignore(position: Int): Boolean {
                        val warpPosition = position - warp.headerViewsCount
                        return warpPosition < 0
                                || warpPosition >= listDataSet.count
                                || listDataSet.getDataByIndex(warpPosition) is StateViewVO2.Impl
                    }
                }
            )
        )
    }

    /**
     * A horizontal strip bound straight to categoryDataSet, with no header or load-more layers.
     */
    fun initCategoryRecycler(recycler: RecyclerView) {
        categoryRecycler = recycler
        categoryDataSet.registerDVRelation(MallChosenCategoryVO2.Impl::class.java,
            MallChosenCategoryVHCreator(object : MallChosenCategoryItemInteract {
                override fun onItemClick(position: Int, vo2: MallChosenCategoryVO2) {
                    // Tapping the category that is already selected does nothing. Otherwise the
                    // old one is unselected before the new one is marked, so only one row stays
                    // highlighted.
                    if (vo2.isSelected)
                        return
                    clearSelectedCategory()
                    selectCategory(position, vo2)
                    changeCategory(vo2.category.categoryId, vo2.category.categoryName)

                }
            }))
        val adapter = RvAdapter2(categoryDataSet)

        Pandora.bind2RecyclerViewAdapter(categoryDataSet.dataSet, adapter)

        val manager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)

        recycler.layoutManager = manager

        recycler.adapter = adapter


    }

    /**
     * Clears the flag on the remembered VO and redraws its row by its stored position. It does
     * nothing if no category has been selected yet.
     */
    private fun clearSelectedCategory() {
        selectedCategory?.let {
            it.second.isSelected = false
            categoryDataSet.notifyItemChanged(it.first)
        }
    }


    private fun selectCategory(position: Int, vo2: MallChosenCategoryVO2) {
        vo2.isSelected = true
        categoryDataSet.notifyItemChanged(position)

        val item = Pair.create(position, vo2)
        selectedCategory = item

        // The tracking event id depends on whether goodsType is "1".
        MotorLogManager.track(
            if(goodsType == "1")
                "A_SC0642003632"
            else
                "A_SC0643003641",
            Pair.create("tag", requestMallPlatformOther.firstCategoryName),
            Pair.create("stag", vo2.category.categoryName)
        )
    }


    /**
     * Replaces the list with stateView in state 2 and sets its background color.
     */
    fun showEmptyView() {
        listDataSet.startTransaction()

        listDataSet.clearAllData()

        stateView.state = 2
        stateView.backgroundColor = com.zennerel.emotofine.R.color.cF8F9FB

        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    /**
     * Replaces the list with stateView in state 1. Its retry reruns doRefreshSearch with the
     * current page, which is 1 when this view comes from a first-page failure.
     */
    fun showErrorView() {
        listDataSet.startTransaction()

        listDataSet.clearAllData()

        stateView.state = 1
        stateView.setOnRetryClickListener {
            doRefreshSearch()
        }

        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()

        listDataSet.notifyChanged()
    }

    /**
     * Puts a tab with an empty category id in front of the server's tabs, so the view always gets
     * at least one tab, even when the server list is null. On failure initTabData is not called.
     */
    fun initTab() {
        val disposable = MallApi.Factory.getApi()
            .shopTabList(mutableMapOf("shopId" to shopId))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ChosenTabEntity>?>() {

                override fun onSuccess(t: List<ChosenTabEntity>?) {
                    super.onSuccess(t)
                    val entities = mutableListOf<ChosenTabEntity>()
                    t?.let {
                        entities.addAll(it)
                    }

                    ChosenTabEntity().let {
                        it.categoryName = "精选推荐"
                        it.categoryId = ""
                        entities.add(0, it)
                    }
                    view.initTabData(entities)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    /**
     * Shown only after a follow request succeeds; both callbacks are empty, so the dialog just
     * closes.
     */
    private fun showAttentionDialog() {
        OneButtonTopCloseDialog(view.attachedContext)
            .definedTitle("关注成功")
            .definedContent("可在“商城首页-更多-店铺关注中查看”")
            .definedButton("知道了")
            .contentGravity(Gravity.CENTER)
            .confirmCallback { }
            .closeCallback { }
            .show()
    }

    /**
     * Removes stateView only when it is the first item in the wrapper; otherwise nothing changes.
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
     * Code "1" is sent when the shop is not yet followed and "0" when it is. The tracking event is
     * picked from the state before the request.
     */
    fun attentionNotify(
        shopId: String
    ) {

        MotorLogManager.track(
            if (favorited)
                "A_SC0658003744"
            else
                "A_SC0658003743",
            Pair.create("shop_id", shopId),
            Pair.create("type", if (isTaobao(goodsType)) "淘宝" else "京东"),
        )

        val params = mapOf(
            "uid" to IUserInfoHolder.userInfo.uid.toString(),
            "code" to if (favorited) "0" else "1",
            "shopId" to shopId,
            "goodsType" to goodsType.toString()
        )

        val disposable = MallApi.Factory.getApi()
            .mallShopAttention(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    view.showErrorView()

                }

                override fun onSuccess(t: String?) {
                    super.onSuccess(t)
                    view?.let {
                        it.dismissLoadingDialog()
                        // The flag and the button image change only on success, so a failed
                        // request leaves the old state on screen.
                        favorited = !favorited
                        if (favorited) {
                            binding?.attentionBtn?.setBackgroundResource(R.drawable.app_shop_details_attention_pre)

                            showAttentionDialog()

                        } else {
                            binding?.attentionBtn?.setBackgroundResource(R.drawable.app_shop_details_attention)
                        }

                    }
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    fun share(buryPointContext: BuryPointContextWrapper) {

        // The share sheet is shown on the activity resolved from the view's attached context.
        val config: More.ShareConfig = buildShareConfig()
        More.of(config, buryPointContext)
                .show(ApplicationContext.getActivityContext(view.attachedContext))
    }

    /**
     * Returns -1 for a null VO; otherwise it returns the index in mallListDataSet, which is also
     * -1 when the item is absent.
     */
    private fun indexOfItem(vo: MallMainItemVO2.Impl?): Int {
        return if (vo != null) {
            mallListDataSet.indexOf(vo)
        } else -1
    }

    /**
     * Rebuilds the categories with an extra first entry named "全部" that has an empty id. That
     * entry is marked selected at position 0 and the second-category filter is cleared to match.
     * No search is sent from here.
     */
    fun tabInfo(list: List<ChosenTabEntity>) {

        // The old categories are cleared before the transaction opens, and the new ones are added
        // inside it and shown with one notifyChanged.
        categoryDataSet.clearAllData()
        categoryDataSet.startTransaction()

        val vo = ChosenTabEntity().let {
            it.categoryName = "全部"
            it.categoryId = ""
            MallChosenCategoryVO2.Impl(it)
        }

        val categories = mutableListOf<MallChosenCategoryVO2.Impl>()
        categories.add(vo)
        categories.addAll(list.map { MallChosenCategoryVO2.Impl(it) })
        vo.isSelected = true
        selectedCategory = Pair.create(0, vo)
        requestMallPlatformOther.secondCategory= ""
        requestMallPlatformOther.secondCategoryName= "全部"

        categoryDataSet.addAll(categories.toList())
        categoryDataSet.endTransactionSilently()
        categoryDataSet.notifyChanged()

    }

    /**
     * Clears the second-category filter id and searches again. The page counter and the stored
     * category name stay as they are.
     */
    fun resetData() {
        requestMallPlatformOther.secondCategory = ""
        doRefreshSearch()
    }

    /**
     * True only when the value is exactly "1"; it chooses the platform label in tracking and the
     * share image.
     */
    fun isTaobao(type: String)=type=="1"
}
