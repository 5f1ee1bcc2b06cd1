/*
 * Shows a paged feed in a RecyclerView with pull-to-refresh, load-more and a per-item dislike
 * popup, all backed by an IndustryContract presenter. initView finds the list and refresh views
 * and calls initPresenter, which builds the presenter and a click-through tracker over the list.
 * onDataSetMounted registers view-holder creators on the presenter's data set, then builds the
 * adapter chain and binds the data set to it. A refresh resets the presenter's query to page 1 and
 * reloads banner and feed. Load-more calls loadData again, and onFirstVisible triggers the first
 * refresh and passes the tracker to the feed presenter.
 */
package com.ralrarix.motorfans.modules.index.feed.industry

import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.BannerListEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import android.text.TextUtils
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_10676",whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class FeedIndustryFragment: AbsFeedChannelFragment(), IndustryContract.View {


    /**
     * Stays null until onDataSetMounted assigns the configured LoadMoreSupport, so initListener
     * only attaches its listener if that has already happened.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Assigned in initView; every use is null-safe, so calls before the view exists do nothing.
     */
    override var rvContent: RecyclerView?= null
    override var ptr: SwipeRefreshLayout?=null

    /**
     * Created in initPresenter; until then every presenter call in this class is a silent no-op.
     */
    var presenter: IndustryContract.Presenter? = null
    /**
     * Only created when rvContent is non-null at initPresenter time; onFirstVisible hands it to
     * the feed presenter.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null

    private var discoveryDvPresenter: DiscoveryFeedDvPresenter? = null

    /**
     * Returns the view lifecycle, so callers must only use it while the fragment's view exists;
     * Android throws when it is read outside that window.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun setContentViewId(): Int{
        return R.layout.app_fragment_index_main
    }

    override fun initData() {

    }

    /**
     * Pending requests are disposed before the query is reset, so a response to an earlier page
     * request is not mixed into the new first page.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        presenter?.disposeAllApiRequest()
        presenter?.fetchBanner()
        // Clears the cursor and sets the query back to page 1 with the current user's uid; if dto
        // is null, loadData still runs with whatever query the presenter holds.
        presenter?.dto?.let { dto ->
            dto.lastPartId =null
            dto.page=1
            dto.sourceType = 8

            dto.autherid = IUserInfoHolder.userInfo.uid
        }
        presenter?.loadData()
    }

    /**
     * Both listeners are attached only if their views already exist; onDataSetMounted sets the
     * load-more listener again on the config it creates.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener{
            presenter?.loadData()
        }
        ptr?.setOnRefreshListener{
            executeRefresh()
        }
    }

    /**
     * Must run after rvContent is found, because the CTR tracker is only built when both the list
     * and the presenter are non-null.
     */
    override fun initPresenter() {
        val presenter = Presenter(this)
        presenter.listenLoginEvent()
        this.presenter = presenter
        rvContent?.let {
            this.presenter?.let { industryPresenter ->
                ctrPresenter =
                    CtrRecyclerPresenter(
                        it,
                        NormalCtrCollectListener {
                            // Read lazily on each collection, so the tracker sees the data set's
                            // current items rather than a snapshot taken here.
                            industryPresenter.dataSet.dataSet
                        },
                        "P_10676",
                        "A_10523002724",
                        viewLifecycleOwner.lifecycle
                    )
            }
        }
    }

    override fun initView() {
        rvContent = rootView?.findViewById(R.id.recyclerView)
        rvContent?.apply {
            // The divider helper asks isFullSpanItem for each position to decide how that row's
            // line divider is drawn.
            BaseFeedDvPresenter.helperSetLineDivider(this) { position ->
                return@helperSetLineDivider isFullSpanItem(position)
            }
        }
        ptr = rootView?.findViewById(R.id.container)
        initPresenter()
    }

    /**
     * Returns true for positions outside the data set, and for items of the banner, ad, state or
     * FeedRcVO2 types. It also returns true when the next item is FeedRcVO2 or
     * AdBannerImageVO2.Impl. It returns false if no presenter exists. Example: a plain feed item
     * at 3 followed by FeedRcVO2 at 4 gives true for 3.
     */
    private fun isFullSpanItem(position: Int): Boolean{
        var result= false

        presenter?.let { industryPresenter ->
            val dataSet = industryPresenter.dataSet
            // 越界位置按整行处理
            if (position < 0 || position >= dataSet.count) {
                return true
            }
            val instance = dataSet.getDataByIndex(position)
            val nextInstance = dataSet.getDataByIndex(position + 1)
            when (instance) {
                is BannerListEntity,
                is AdBannerListVO2.Impl,
                is StateViewVO2,
                is AdBannerImageVO2.Impl,
                is FeedRcVO2
                -> {
                    result = true
                }
            }

            // Checks the following item as well, so the row just before an rc or image ad is also
            // treated as full span.
            when (nextInstance) {
                is FeedRcVO2 -> result = true
                is AdBannerImageVO2.Impl -> result = true
            }
        }
        return result
    }

    /**
     * All view-holder creators are registered before the adapter is built and bound to the data
     * set.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                AdBannerListItemInteract.Impl(),
                AdBannerConfig.defaultValue(),
                this
            )
        )

        // Fixed 450dp height for the state view holder; its width matches the parent.
        val inRecommentHeight = 450.getDp()

        //状态vo，报错loading，空数据，没有更多
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT,inRecommentHeight))

        val context = requireContext()

        // The bury-point wrapper adds a page id and tag pair only for the "transfer_zone_detail"
        // key and returns null for other keys. It also maps that key to a single normal point,
        // deferring every other key to the base class.
        val dvPresenter = DiscoveryFeedDvPresenter(context,0,object :
            BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String): List<Pair<String, String>>? {
                return if (TextUtils.equals(pointKey, "transfer_zone_detail"))
                    mutableListOf<Pair<String, String>>().apply {
                        this += Pair.create("pageId", "P_10029")
                        this += Pair.create("tag","行业")
                    }
                else null
            }

            override fun transferKeyInternal(fromPointKey: String?): Set<BuryPoint> {
                return if (TextUtils.equals(fromPointKey, "transfer_zone_detail"))
                    setOf(BuryPointFactory.normal("A_10029004285"))
                else super.transferKeyInternal(fromPointKey)
            }
        },childFragmentManager)


        applyViewDecorForFeed(dvPresenter)

        discoveryDvPresenter = dvPresenter
        dvPresenter.addOnActionCallBack(object :BaseFeedDvPresenter.OnActionCallBack{
            // Logs the click, dims the activity window to 0.6 alpha while the popup is shown, and
            // restores it to 1 in the dismiss listener.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                MotorLogManager.track("A_10029001262", Pair.create("id", vo.id.toString()),Pair.create("type", vo.type),Pair.create("pageId", "P_10676"))
                activity?.let {act->
                    rvContent?.let { rv ->
                        // 弹窗显示期间压暗背景
                        val attributes = act.window.attributes
                        attributes.alpha = 0.6f
                        act.window.attributes = attributes
                        val popWindow = IndexDisLikePopupWindow.create(act)
                        val authorId=vo.userInfo?.autherid
                        val ownId= IUserInfoHolder.userInfo.uid
                        // Report is offered only when the author id is known and differs from the
                        // current user; a null author id gives false.
                        val isNotOwn=authorId!=null && authorId!=ownId
                        popWindow.setReportEnable(isNotOwn)
                        val adId=vo.adId
                        // Any non-empty ad id switches the popup to its ad layout.
                        popWindow.setAdStyle(!adId.isNullOrEmpty())
                        popWindow.setOnDisLikeClickListener(object :
                            IndexDisLikePopupWindow.OnDisLikeClickListener {

                            override fun onDislikeClicked() {
                                // 埋点
                                MotorLogManager.track(
                                    "A_10029002251",
                                    Pair.create("id", vo.id.toString()),
                                    Pair.create("type", vo.type),
                                    Pair.create("pageId", "P_10676")
                                )
                                presenter?.updateUnLikeDate(vo)
                                presenter?.removeDisLikeItemData(vo.id.toString(),vo.type)

                                // Refills after removal when fewer than 8 items remain; with 7
                                // left, loadData2 is called, and with 8 it is not.
                                if (dataSet.count < 8) {
                                    presenter?.loadData2()
                                }
                                popWindow.dismiss()
                            }

                            override fun onMotorDislikeClicked() {

                            }

                            override fun onReportClicked() {
                                MotorLogManager.track("A_10029003481",Pair.create("reality_id",vo.id.toString()),Pair.create("reality_type",vo.type),Pair.create("pageId","P_10676"))
                                // Builds the report from the item's id and author fields with a
                                // fixed type tag and source value, then opens the feedback screen.
                                val reportParam =  ReportParam(
                                        vo.id,
                                        "essay_detail",
                                        vo.userInfo.autherid.toString(),
                                        vo.userInfo.auther,
                                        8
                                    )
                                CommitActivity.newInstance(act,reportParam)
                                popWindow.dismiss()
                            }

                            override fun onExceptUserClicked() {
                                // Runs only when userInfo is non-null; otherwise nothing is
                                // logged, removed or dismissed.
                                vo.userInfo?.run {
                                    MotorLogManager.track(
                                        "A_10029002193",
                                        Pair.create("id", vo.id.toString()),
                                        Pair.create("type", vo.type),
                                        Pair.create("userid", autherid.toString()),
                                        Pair.create("pageId", "P_10676")
                                    )
                                    presenter?.updateDislikeAuthor("$autherid")
                                    presenter?.removeAuthor(autherid.toString())
                                    // Same refill rule as the single-item dislike: below 8
                                    // remaining items, more are loaded.
                                    if (dataSet.count <8) {
                                        presenter?.loadData2()
                                    }
                                    popWindow.dismiss()
                                }
                            }
                        })
                        // Style 3 is applied first; the position calculation then reads
                        // popWindow.contentView and returns the final style in first and the x/y
                        // offsets in second.
                        popWindow.displayAsStyle(3)
                        // 根据点击位置计算弹窗样式与坐标
                        val result = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, popWindow.contentView)
                        popWindow.displayAsStyle(result.first)
                        // Offsets are relative to the top-start of the RecyclerView used as the
                        // anchor.
                        popWindow.showAtLocation(rv, Gravity.TOP or Gravity.START, result.second[0], result.second[1])
                        popWindow.setOnDismissListener {
                            attributes.alpha = 1f
                            act.window.attributes = attributes
                        }
                    }
                }
            }

            // Left empty; this feed does nothing for this action.
            override fun navigate2CarMore(type: String) {
            }

            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                MotorLogManager.track("A_10029001261",Pair.create("id", id),Pair.create("type",type),Pair.create("rid",momentId),Pair.create("rtype","moment_detail"))
            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                // Only logs an error; no navigation happens for collection modules here.
                L.e(this@FeedIndustryFragment.javaClass.simpleName + "理论上没有集合")
            }
        })
        // Detail clicks are intercepted and always routed to the video detail screen.
        discoveryDvPresenter?.interceptOnclickListener = object :BaseFeedDvPresenter.InterceptOnclickListener{
            override fun onDetailClick(indexDTO: IndexDTO) {
                DetailIntentUtil.toVideoDetail(indexDTO,context)
            }
        }

        discoveryDvPresenter?.bindDVRelation(dataSet)

        // RvAdapter2 is wrapped in a HeaderFooterAdapter and attached through LoadMoreSupport.
        // Both the RecyclerView and the Pandora binding use that outer adapter, so data-set
        // changes reach the adapter the list actually shows.
        val adapter2 = RvAdapter2(dataSet)

        rvContent?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Disables the default item change animations.
        rvContent?.itemAnimator = null

        val config= LoadMoreSupport.attachedTo(rvContent)
                .withAdapter(HeaderFooterAdapter(adapter2))

        rvContent?.adapter = config.adapter

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,config.adapter)

        config.apply {
            setOnLoadMoreListener {
                presenter?.loadData()
            }
        }
        // Stored so later initListener calls and the base class can reach the load-more state.
        loadMoreSupport=config
    }

    override fun onDestroy() {
        // Presenter is torn down before the framework's own destroy logic.
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The first refresh is deferred to first visibility; the tracker is bound only if both it and
     * the feed presenter exist.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        executeRefresh()
        ctrPresenter?.let { discoveryDvPresenter?.bindCtrPresenter(it) }
    }
}
