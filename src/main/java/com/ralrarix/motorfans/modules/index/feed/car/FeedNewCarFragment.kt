/*
 * Drives a new-car feed channel: it finds the list and swipe-refresh views, creates a presenter,
 * registers view-holder creators on the data set and puts a load-more footer around the adapter.
 * Pull-to-refresh and the first time the page is visible both run executeRefresh, which resets
 * paging to page 1 and reloads banners and items. Reaching the end of the list calls loadData for
 * the next page. A dislike popup on feed items removes entries or authors through the presenter
 * and asks for more data once fewer than 8 items remain. rvContent and presenter are set in
 * initView, and later callbacks use them through safe calls.
 */
package com.ralrarix.motorfans.modules.index.feed.car

import android.app.Activity
import android.text.TextUtils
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
import com.ralrarix.motorfans.burylog.BuryPointFactory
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
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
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
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 新车频道
 */
@TrackedPager(autoReport = true, pagerPoint = "P_10675", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class FeedNewCarFragment : AbsFeedChannelFragment(),
    NewCarContract.View {

    /**
     * Found in initView; stays null until then, so every use goes through a safe call.
     */
    override var rvContent: RecyclerView? = null
    override var ptr: SwipeRefreshLayout? = null
    /**
     * Assigned in onDataSetMounted; the listener set in initListener only takes effect if this is
     * already non-null.
     */
    override var loadMoreSupport: LoadMoreSupport? = null
    var presenter: NewCarContract.Presenter? = null
    /**
     * Created in initPresenter only when rvContent exists; onFirstVisible hands it to the feed
     * presenter.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Kept so onFirstVisible can bind CTR tracking to the same presenter that renders the feed.
     */
    private var feedDvPresenter: DiscoveryFeedDvPresenter? = null

    /**
     * Nothing is loaded here; the first load happens in onFirstVisible through executeRefresh.
     */
    override fun initData() {

    }

    override fun setContentViewId(): Int = R.layout.app_fragment_index_main

    /**
     * Pending API requests are disposed before the paging fields are reset and a new load starts,
     * so the reload begins from a clean state.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        presenter?.disposeAllApiRequest()
        presenter?.fetchBanner()
        // A null lastPartId and page 1 restart paging from the top; sourceType 7 and the current
        // user's uid go with every later load.
        presenter?.dto?.apply {
            lastPartId = null
            page = 1
            sourceType = 7
            autherid = IUserInfoHolder.userInfo.uid
        }
        presenter?.loadData()
    }

    /**
     * Refresh re-runs executeRefresh, while load-more only requests the next page with loadData.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { loadMoreItems(this) }

        ptr?.setOnRefreshListener { this.onRefreshTriggered(this) }
    }

    override fun initView() {
        this.rvContent = rootView?.findViewById(R.id.recyclerView)
        // The divider helper asks shouldHideDivider for each adapter position.
        rvContent?.also { BaseFeedDvPresenter.helperSetLineDivider(it) { position -> shouldHideDivider(position) } }
        this.ptr = rootView?.findViewById(R.id.container)
        initPresenter()
    }

    /**
     * Links every item type to its view-holder creator, then builds the adapter chain and the
     * load-more footer around this data set.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // region 注册数据与视图关系
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(AdBannerListItemInteract.Impl(), AdBannerConfig.defaultValue(), this))
        // State views such as empty or error placeholders fill the width and are 450 dp tall.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, 450.getDp()))

        // DiscoveryFeedDvPresenter
        val dvPresenter = DiscoveryFeedDvPresenter(
            requireContext(),
            0,
            object : BuryPointContextWrapper() {
                // Adds pageId and tag context only for the "transfer_zone_detail" key; any other
                // key gets null.
                override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>>? {
                    return if (pointKey == "transfer_zone_detail") {
                        mutableListOf(
                            Pair.create("pageId", "P_10029"),
                            Pair.create("tag", "新车")
                        )
                    } else null
                }

                // The same key maps to one fixed bury point; other keys fall back to the parent
                // mapping.
                override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                    return if (TextUtils.equals(key, "transfer_zone_detail")) {
                        setOf(BuryPointFactory.normal("A_10029004285"))
                    } else super.transferKeyInternal(key)
                }
            },
            childFragmentManager
        )
        applyViewDecorForFeed(dvPresenter)
        this.feedDvPresenter = dvPresenter
        // Handles feed item actions; the car-more and collection callbacks do no navigation here.
        dvPresenter.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {

            override fun navigate2CarMore(type: String) {
            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                L.e(this@FeedNewCarFragment.javaClass.simpleName + "理论上没有集合")
            }

            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                MotorLogManager.track(
                    "A_10029001261",
                    Pair.create("id", id),
                    Pair.create("type", type),
                    Pair.create("rid", momentId),
                    Pair.create("rtype", "moment_detail")
                )
            }

            // Logs the click, dims the activity window to 0.6 alpha, then builds and positions the
            // dislike popup.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                MotorLogManager.track(
                    "A_10029001262",
                    Pair.create("id", vo.id.toString()),
                    Pair.create("type", vo.type),
                    Pair.create("pageId", "P_10675")
                )

                activity?.also { ctx: Activity ->
                    val fragment = this@FeedNewCarFragment
                    val set = dataSet
                    // If the list is gone, the block returns before the window is dimmed, so
                    // nothing has to be restored.
                    val contentRV: RecyclerView = rvContent ?: return@also

                    val attributes = ctx.window.attributes.apply {
                        alpha = 0.6f
                    }
                    ctx.window.attributes = attributes
                    val window = IndexDisLikePopupWindow.create(ctx)
                    // Reporting is offered only when the item has an author and that author is not
                    // the current user.
                    window.setReportEnable(vo.userInfo != null && vo.userInfo.autherid != IUserInfoHolder.userInfo.uid)
                    // A null or empty adId gives false, so only items carrying an ad id use the ad
                    // style.
                    val adStyle = vo.adId?.isNotEmpty() ?: false
                    window.setAdStyle(adStyle)
                    window.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                        override fun onDislikeClicked() {
                            // 点击上报
                            MotorLogManager.track(
                                "A_10029002251",
                                Pair.create("id", vo.id.toString()),
                                Pair.create("type", vo.type),
                                Pair.create("pageId", "P_10675")
                            )
                            // 移除List中单条数据
                            fragment.presenter?.updateUnLikeDate(vo)
                            fragment.presenter?.removeDisLikeItemData(vo.id.toString(), vo.type)
                            // The count is read after the removal call; if it is now below 8, for
                            // example after dropping from 8 to 7, loadData2 fetches more.
                            if (set.count < 8) {
                                fragment.presenter?.loadData2()
                            }
                            window.dismiss()
                        }

                        // Logs the report click and opens the report screen with the item id and
                        // its author.
                        override fun onReportClicked() {
                            // 点击上报
                            MotorLogManager.track(
                                "A_10029003481",
                                Pair.create("reality_id", vo.id.toString()),
                                Pair.create("reality_type", vo.type),
                                Pair.create("pageId", "P_10675")
                            )
                            // 举报
                            CommitActivity.newInstance(ctx, ReportParam(vo.id, "essay_detail", vo.userInfo.autherid.toString(),
                                vo.userInfo.auther, 8))
                            window.dismiss()
                        }

                        override fun onMotorDislikeClicked() {
                        }

                        // Items without an author return at once: nothing is logged, removed or
                        // dismissed.
                        override fun onExceptUserClicked() {
                            // 过滤 +  移除List中单条数据
                            val author = vo.userInfo ?: return
                            // 点击上报
                            MotorLogManager.track(
                                "A_10029002193",
                                Pair.create("id", vo.id.toString()),
                                Pair.create("type", vo.type),
                                Pair.create("userid", author.autherid.toString()),
                                Pair.create("pageId", "P_10675")
                            )
                            // The author is first recorded as disliked, then all of that author's
                            // items are removed from the list.
                            fragment.presenter?.updateDislikeAuthor(author.autherid.toString())
                            fragment.presenter?.removeAuthor(author.autherid.toString())
                            if (set.count < 8) {
                                fragment.presenter?.loadData2()
                            }
                            window.dismiss()
                        }
                    })

                    // A provisional style is set before the content view is measured for
                    // positioning; the computed style then replaces it.
                    window.displayAsStyle(3)
                    // 根据点击位置决定弹窗样式与显示坐标
                    val calculateItemDisLikePopWindowPosition =
                        IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, window.contentView)
                    // first is the popup style, and second holds the x and y offsets used with
                    // TOP|START on the list.
                    window.displayAsStyle(calculateItemDisLikePopWindowPosition.first)
                    window.showAtLocation(
                        contentRV,
                        Gravity.TOP or Gravity.START,
                        calculateItemDisLikePopWindowPosition.second[0],
                        calculateItemDisLikePopWindowPosition.second[1]
                    )
                    // 窗口关闭事件
                    window.setOnDismissListener {
                        // Reuses the same attributes object and sets alpha back to 1 when the
                        // popup closes.
                        attributes.alpha = 1f
                        ctx.window.attributes = attributes
                    }
                }
            }
        })

        // 视频点击跳转详情
        feedDvPresenter?.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener {
            // Video taps open the detail page directly instead of using the presenter's default
            // click handling.
            override fun onDetailClick(indexDTO: IndexDTO) {
                DetailIntentUtil.toVideoDetail(indexDTO, context)
            }
        }

        // 绑定数据与视图关系
        feedDvPresenter?.bindDVRelation(dataSet)
        // endregion

        // region RecyclerView 基本配置
        val adapter = RvAdapter2(dataSet)

        // itemAnimator is cleared, so no item animations run when entries are removed or the list
        // refreshes.
        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        rvContent?.itemAnimator = null

        // RvAdapter2 is wrapped in HeaderFooterAdapter and then in the load-more adapter. The
        // outermost adapter is the one set on the list and bound to Pandora, so data set changes
        // notify it.
        val moreSupport = LoadMoreSupport.attachedTo(rvContent)
            .withAdapter(HeaderFooterAdapter(adapter))
        rvContent?.adapter = moreSupport.adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, moreSupport.adapter)
        // Reaching the footer loads the next page without resetting paging.
        moreSupport.setOnLoadMoreListener { onLoadMoreTriggered(this) }

        this.loadMoreSupport = moreSupport
        // endregion
    }

    /**
     * Uses the view lifecycle, so anything tied to it ends when the fragment's view is destroyed
     * rather than the fragment.
     */
    override val lifecycleOwner: LifecycleOwner get() {
        return viewLifecycleOwner
    }

    /**
     * The presenter is torn down before the fragment's own destroy runs.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The first visible moment starts the initial refresh, then CTR tracking is attached if it was
     * created.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        executeRefresh()
        ctrPresenter?.also { ctr ->
            feedDvPresenter?.bindCtrPresenter(ctr)
        }
    }

    override fun initPresenter() {
        // The presenter is created with the login listener started.
        this.presenter = Presenter(this).also { it.listenLoginEvent() }

        this.presenter?.also { p ->
            rvContent?.apply {
                // The collect listener reads the presenter's data set each time through the
                // lambda, so it always sees the current list.
                ctrPresenter = CtrRecyclerPresenter(this, NormalCtrCollectListener {
                    p.dataSet.dataSet
                }, "P_10675", "A_10523002724", viewLifecycleOwner.lifecycle)
            }
        }
    }

    companion object {
        /**
         * 判断指定位置的Item下方是否隐藏分割线
         * */
        private fun FeedNewCarFragment.shouldHideDivider(p: Int): Boolean {
            // 是否隐藏分割线，判断方法：
            // 规则一、位置越界，则needHide true
            // 规则二、如果对应位置的元素是Banner、广告、状态视图或FeedRcVO2,则needHide true
            // 规则三、如果对应位置的后一个元素是FeedRcVO2或广告图片,则needHide true
            var needHide: Boolean = false
            // If the presenter is null, needHide stays false and the divider shows. Otherwise
            // out-of-range positions hide it. An item that is itself a banner, ad, state view or
            // FeedRcVO2 hides its own divider. An item followed by a FeedRcVO2 or ad image hides
            // its divider too.
            presenter?.also {
                if (p < 0 || p >= it.dataSet.count) return true
                val vh = it.dataSet.getDataByIndex(p)
                val vhNext = it.dataSet.getDataByIndex(p + 1)
                if (vh is BannerListEntity || vh is AdBannerListVO2.Impl || vh is StateViewVO2 || vh is AdBannerImageVO2.Impl
                    || vh is FeedRcVO2 || vhNext is FeedRcVO2 || vhNext is AdBannerImageVO2.Impl
                ) {
                    needHide = true
                }
            }
            return needHide
        }

        /**
         * Refresh and both load-more helpers act on the fragment passed in; refresh resets paging,
         * load-more does not.
         */
        private fun FeedNewCarFragment.onRefreshTriggered(fragment: FeedNewCarFragment) {
            fragment.executeRefresh()
        }

        private fun FeedNewCarFragment.onLoadMoreTriggered(fragment: FeedNewCarFragment) {
            fragment.presenter?.loadData()
        }

        private fun FeedNewCarFragment.loadMoreItems(fragment: FeedNewCarFragment) {
            fragment.presenter?.loadData()
        }

    }
}
