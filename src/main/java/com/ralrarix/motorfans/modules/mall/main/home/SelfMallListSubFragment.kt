/*
 * Shows a paged two-column staggered list of self-run mall products inside a view pager page, with
 * an optional ad banner above it. initView builds one wrapper data set from an ad subset and a
 * product subset, registers a view holder for each row type, and wires the adapter, load-more
 * footer, click tracking and item spacing. The first fetch waits until the page is first visible.
 * fetchSubList then requests pages using the shared page counter and params map, and the
 * subscriber's callbacks lead into error, haveNextPage and displayMallList. A single state row is
 * swapped in for loading, empty and error, and every request is held in disposables so refresh can
 * cancel it.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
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
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.Contract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import ext.handleStaggeredGridTopShake
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 用于首页二级列表页
 *
 * 自营
 */
class SelfMallListSubFragment: AbsViewPagerFragment(),Contract.PagerChild {

    companion object {
        const val platArgKey = "plat"
        const val platNameArgKey = "plat_name"

        /**
         * Stores the platform code and display name in the arguments; the lazy properties below
         * read them back, falling back to "0" and "" when absent.
         */
        fun newInstance(platform: String,platformName: String) = SelfMallListSubFragment().apply {
            arguments = Bundle().apply {
                putString(platArgKey,platform)
                putString(platNameArgKey,platformName)
            }
        }

    }

    private var recyclerView: RecyclerView? = null

    private var loadMoreSupport: LoadMoreSupport? = null
    private var disposables: RxDisposableHelper = RxDisposableHelper()
    /**
     * Next page to request: starts at 1, is reset to 1 by refresh, and is advanced only when the
     * server reports another page.
     */
    private var page: Int = 1
    /**
     * Shared query map: limit stays 20, while firstCategory and page are overwritten on every
     * fetch and then copied with toMap for the request.
     */
    private val params = mutableMapOf("limit" to "20")

    private val platformType: String by lazy {
        arguments?.getString(platArgKey)?:"0"
    }

    private val platformTypeName: String by lazy {
        arguments?.getString(platNameArgKey)?:""
    }

    private var ctrPresenter: CtrRecyclerPresenter? = null

    override fun getIntentInfo() {}

    /**
     * One reusable state row whose state value picks what it shows: 4 is loading (the initial
     * value), 2 is empty and 1 is error, as set by the show methods below.
     */
    private val stateView = StateViewVO2.Impl(4)

    /**
     * Root data set behind the adapter, holding the ad subset and the product subset.
     */
    private var dataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())

    private val adDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    private val mallListDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }
    override fun initView() {
        stateView.setBackgroundColor(com.ralrarix.mtvideo.R.color.transparent)
        // The order of addSub sets the order on screen, so the banner sits above the products.
        dataSet.addSub(adDataSet)
        dataSet.addSub(mallListDataSet)
        this.recyclerView = rootView?.findViewById(R.id.recyclerView)

        dataSet.run {
            registerDVRelation(
                    AdBannerListVO2.Impl::class.java,AdBannerListVHCreator(
                    AdBannerListItemInteract.Impl(),
                    AdBannerConfig.defaultValue().apply {
                        // The banner gets no padding and no background colour and relies only on
                        // these margins.
                        this.paddingList = listOf(0,0,0,0)
                        this.marginList = listOf(15,0,15,15)
                        this.backgroundColor = null
                    },
                    this@SelfMallListSubFragment
                ))

            // A click opens the detail page by the item's source type and id, and logs the event
            // only when a context is attached; the CTR click is reported either way.
            registerDVRelation(MallMainItemVO2.Impl::class.java,MallMainItemVHCreator(object : MallMainItemItemInteract{
                override fun onItemClick(vo: MallMainItemVO2) {
                    context?.let {
                        MallDetailStarter(vo.item.sourceType,vo.item.id).start(it)
                        MotorLogManager.track("A_SC0637003597",Pair.create("id",vo.item.id),Pair.create("tag",platformTypeName))
                    }

                    ctrPresenter?.onCtrClick(vo)
                }

            }))
            registerDVRelation(StateViewVO2.Impl::class.java,StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300F)))
        }

        val layoutManager: RecyclerView.LayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)


        val adapter = RvAdapter2(dataSet)
        // Wrapper adapter that decides which holders stretch across both columns.
        val wrapperAdapter = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(adapter){
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                holder?.run {
                    // Turns the adapter position into a data index by removing header rows; for
                    // example, with one header, layoutPosition 3 becomes index 2.
                    val index = layoutPosition-headerViewsCount
                    // The predicate picks rows outside the data, or rows that are neither product
                    // nor banner items such as the state row, for full-width layout.
                    GridSpanUtil.makeStaggeredGridFullSpan(this){
                        (index<0
                                ||index>dataSet.count
                                ||(dataSet.getDataByIndex(index) !is MallMainItemVO2.Impl
                                        &&dataSet.getDataByIndex(index) !is AdBannerListVO2.Impl))
                    }
                }
            }
        }

        // The banner is requested only for platform type "-1"; other tabs show products alone.
        if(platformType=="-1") loadBanner()

        this.recyclerView?.run {
            setLayoutManager(layoutManager)
            // With no item animator, whole-set notifyChanged refreshes swap rows without
            // animation.
            itemAnimator = null
            // LoadMoreSupport wraps the header/footer adapter. Its adapter is the one set on the
            // list and bound to mallListDataSet, so product changes reach the screen.
            val loadMore = LoadMoreSupport.attachedTo(this).withAdapter(wrapperAdapter)

            Pandora.bind2RecyclerViewAdapter(mallListDataSet, loadMore.adapter)
            this.adapter = loadMore.adapter
            loadMoreSupport = loadMore

            // Collects exposures from mallListDataSet under the given page and event ids, tied to
            // the fragment's lifecycle.
            ctrPresenter = CtrRecyclerPresenter(this,
                NormalCtrCollectListener{
                    mallListDataSet
                },
                "P_SC0637",
                "A_SC0637003598",
                lifecycle).apply {
                    val map = ArrayMap<Class<*>,CtrDataHandler<*>>()
                    map[MallMainItemVO2.Impl::class.java] = object :CtrDataHandler<MallMainItemVO2.Impl>(){
                        override fun handle(ctrBuilder: CtrBuilder, data: MallMainItemVO2.Impl) {
                            // Each exposed product is reported with its name, id, platform name,
                            // the fixed type label and its context; its location comes from
                            // indexOfItem.
                            ctrBuilder.setRealityType(data?.item?.goodsName)
                                    .setRealityId(data?.item?.id).setTag(platformTypeName)
                                    .setSTag(null).setType("自营").setContext(data?.item?.context)
                                    .setLocation(indexOfItem(data))
                        }


                    }
                appendCtrDataHandler(map)
            }

            handleStaggeredGridTopShake()
            // Two mirrored spacing rects, 14/0/6/10 dp and 6/0/14/10 dp, one for each column.
            addItemDecoration(
                StaggerDecoration(
                    Rect(
                        14.dp,
                        0,
                        6.dp,
                        10.dp
                    ),
                    Rect(
                        6.dp,
                        0,
                        14.dp,
                        10.dp
                    ),
                    object : StaggerDecorationIgnore {
                        // Unlike the span predicate, this also skips banner rows, so only product
                        // cards get spacing.
                        override fun ignore(position: Int): Boolean {
                            val index = position-wrapperAdapter.headerViewsCount
                            return (index < 0 || index >= dataSet.count || (dataSet.getDataByIndex(index) !is MallMainItemVO2.Impl))//头部

                        }
                    }
                )
            )
        }
    }

    override fun initData() {

    }

    override fun initPresenter() {

    }


    /**
     * Does nothing unless the layout manager is the staggered grid set in initView.
     */
    override fun scrollToTop() {
        val layoutManager = recyclerView?.layoutManager
        if(layoutManager is StaggeredGridLayoutManager){
            layoutManager.scrollToPosition(0)
        }
    }


    override fun setContentViewId(): Int {
        return R.layout.app_recycleview
    }

    override fun initListener() {
        // Load more reuses fetchSubList, and page has already been advanced by the previous
        // response.
        loadMoreSupport?.setOnLoadMoreListener {
            fetchSubList()
        }
    }

    /**
     * The first load is put off until the page is first shown to the user.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        fetchSubList()
    }

    /**
     * Disposes pending requests before restarting at page 1, so callbacks from earlier requests
     * are dropped.
     */
    override fun refresh() {
        clearDisposables()
        page = 1
        fetchSubList()
    }

    fun fetchSubList(){

        // A first page replaces the list with the loading row and stops load-more until results
        // arrive.
        if(page==1){
            loadMoreSupport?.setNoMore()
            showLoadingView()
        }


        params["firstCategory"] = platformType
        params["page"]= page.toString()
        val newController = MallApi.Factory.getApi().getSelfMallList(params.toMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    // A failure on page 1 shows the full error row with retry; on later pages the
                    // load-more footer offers retry instead.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        error(page)
                    }

                    // Updates the footer for the current page before incrementing it. page only
                    // moves on when more data exists, so a retry asks for the same page.
                    override fun haveNextPage(have: Boolean) {
                        haveNextPage(page,have)
                        if(have){
                            page++
                        }
                    }

                    // Resets load-more for a first page; null data leaves the list as it is.
                    override fun onSuccess(data: List<MallItemEntity>?) {
                        if(page==1){
                            loadMoreSupport?.reset()
                        }
                        data?.let {
                            displayMallList(it, page)
                        }

                    }

                })
        // Keeps the subscription so refresh and clearDisposables can cancel it.
        newController?.let { disposables.addDisposable(it) }
    }

    /**
     * Each show method clears the whole data set and leaves the state row alone, applying the
     * change silently inside a transaction and then notifying once.
     */
    override fun showEmptyView() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        stateView.state=2
        dataSet.add(stateView)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun showErrorView() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        stateView.state=1
        // Retry calls fetchSubList again with the current page value.
        stateView.setOnRetryClickListener {
            fetchSubList()
        }
        dataSet.add(stateView)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun showLoadingView() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        stateView.state=4
        dataSet.add(stateView)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Removes the state row only when it sits at index 0.
     */
    override fun dismissStateView() {
        if(dataSet.getDataByIndex(0)==stateView){
            dataSet.startTransaction()
            dataSet.remove(stateView)
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }

    /**
     * A fresh helper replaces the disposed one so that later requests can still be tracked.
     */
    fun clearDisposables(){
        disposables.dispose()
        disposables = RxDisposableHelper()
    }

    fun error(page: Int){
        if(page==1){
            showErrorView()
        }else{
            loadMoreSupport?.showError {
                fetchSubList()
            }
        }
    }

    /**
     * With more pages: page 1 with nothing shown gives a retry footer, and otherwise load-more
     * simply ends. With no more pages: page 1 with nothing shown gives the empty row, and
     * otherwise the footer shows no-more.
     */
    fun haveNextPage(page: Int, haveNext: Boolean){
        if (haveNext) {
            if(page==1&&dataSet.count==0){
                loadMoreSupport?.showError {
                    fetchSubList()
                }
            }else
                loadMoreSupport?.endLoadMore(false)

        } else {
            if(page==1&&dataSet.count==0){
                showEmptyView()
            }else{
                loadMoreSupport?.setNoMore()
            }
        }
    }


  /**
   * Page 1 clears everything and scrolls to the top before appending. An empty list adds nothing
   * and leaves the load-more state untouched.
   */
  fun  displayMallList(data: List<MallItemEntity>, page: Int) {

      if(page==1){
          dataSet.clearAllData()
          recyclerView?.scrollToPosition(0)
      }
      if(data.isNotEmpty()){
          dataSet.startTransaction()
          data.forEach {item ->
              dataSet.add(MallMainItemVO2.Impl(item))
          }
          dataSet.endTransaction()
          dataSet.notifyChanged()
          loadMoreSupport?.enable(true)
          loadMoreSupport?.endLoadMore()
      }

    }


    /**
     * Position within the product subset, or -1 for null; used as the exposure location.
     */
    fun indexOfItem(item: MallMainItemVO2.Impl?): Int{
        return if(item!=null) mallListDataSet.indexOf(item) else -1
    }

    /**
     * Maps platform codes "0" to "3" to display labels, and any other code to the unknown label.
     */
    private fun getTypeName(): String{
        return when(platformType){
            "0"->"精选"
            "1"->"淘宝"
            "2"->"京东"
            "3"->"自营"
            else -> "未知"
        }
    }
    //自营banner

    fun getAd(adList: List<AdInfoBean>) {
        // Rebuilds the ad subset inside one transaction, so old banners are cleared first.
        adDataSet.run {
            startTransaction()
            clearAllData()
            // A banner is added only when more than one ad remains; for example, a single useful
            // ad leaves the slot empty.
            adList.takeIf { it.size > 1 }?.let {
                add(AdBannerListVO2.Impl(it))
            }
            endTransaction()
        }
    }

    private fun loadBanner(){
        // Errors and completion are ignored, so a failed request simply leaves no banner.
        AdListPresenter.getAdFlow("69")?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onComplete() {

                    }

                    override fun onError(t: Throwable) {

                    }

                    override fun onNext(t: List<AdInfoBean>?) {

                        // Keeps only ads whose isUseful is true, saving the show cache for each
                        // kept ad before handing the list to getAd.
                        t?.takeIf { it.isNotEmpty() }?.let {
                            getAd(it.filter { adInfoBean ->
                                adInfoBean.isUseful().apply {

                                    if(this){
                                        adInfoBean.saveAdShowCache()
                                    }
                                }

                            })
                        }
                    }
                })
                ?.let { disposables.addDisposable(it) }
    }

}
