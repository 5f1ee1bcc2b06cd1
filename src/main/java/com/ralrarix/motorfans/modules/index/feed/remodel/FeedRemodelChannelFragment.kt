/*
 * Builds a feed channel page: a RecyclerView list with dividers, pull-to-refresh and load-more,
 * all fed from the presenter's data set. initView finds the views, installs the divider filter and
 * then runs initPresenter, which needs the RecyclerView to build the CTR presenter.
 * onDataSetMounted registers view-holder creators, builds the DiscoveryFeedDvPresenter with its
 * tracking and dislike popup, and wraps the adapters as RvAdapter2, then HeaderFooterAdapter, then
 * the load-more adapter. onFirstVisible starts the first refresh and joins the CTR presenter to
 * the DV presenter. Refreshes reset the presenter's shared dto before loading.
 */
package com.ralrarix.motorfans.modules.index.feed.remodel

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
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.HeaderFooterAdapter
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVH2
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVo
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
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Description：改装 tab 的主页面，继承 [AbsFeedChannelFragment] 并实现 [RemodelContract.View]。
 *
 * - 列表使用 [RvAdapter2] + [PandoraWrapperRvDataSet] + 注册型 ViewHolder（VO2/VH2 名称后缀）。
 * - 曝光/埋点通过 [CtrRecyclerPresenter] + [DiscoveryFeedDvPresenter] 接入。
 * - 点击区域入口（[MotorMomentSectionVo.ZoneWrapper]）进 [ZoneDetailActivity]。
 */
@TrackedPager(
    pagerPoint = "P_10525",
    autoReport = true,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
/**
 * The page point P_10525 declared here is also passed to the CTR presenter and to the tracking
 * calls below.
 */
class FeedRemodelChannelFragment : AbsFeedChannelFragment(), RemodelContract.View {

    // region 视图字段

    override var rvContent: RecyclerView? = null

    /**
     * Found by R.id.container in initView; its refresh gesture runs the same path as
     * executeRefresh.
     */
    override var ptr: SwipeRefreshLayout? = null

    /**
     * Assigned only at the end of onDataSetMounted, so the safe call in initListener sets no
     * listener while it is still null; onDataSetMounted attaches its own load-more listener
     * anyway.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    // endregion

    // region Presenter / 数据层

    var presenter: RemodelContract.Presenter? = null

    /**
     * Created in initPresenter only when rvContent is non-null; onFirstVisible binds it to
     * dvPresenter.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Created in onDataSetMounted; stays null until the data set is mounted.
     */
    private var dvPresenter: DiscoveryFeedDvPresenter? = null

    // endregion

    override fun setContentViewId(): Int = R.layout.app_fragment_index_main

    /**
     * 分割线过滤：位置越界，或当前 item 为 BannerListEntity、AdBannerListVO2、StateViewVO2、
     * AdBannerImageVO2、FeedRcVO2、ZoneWrapper，或下一项为 FeedRcVO2、AdBannerImageVO2 时跳过分割线。
     *
     * 其它 item 仍正常画分割线。
     */
    private fun shouldSkipDivider(position: Int): Boolean {
        // With no presenter, dividers are drawn everywhere.
        val p = presenter ?: return false
        // An index outside 0 until count skips the divider.
        if (position < 0 || position >= p.dataSet.getCount()) return true
        val cur = p.dataSet.getDataByIndex(position)
        // The next item is checked too, so an item gets no divider below it when it sits just
        // above a FeedRcVO2 or AdBannerImageVO2.Impl card. For example, for the list [feed item,
        // FeedRcVO2], position 0 returns true.
        val next = p.dataSet.getDataByIndex(position + 1)
        if (cur is BannerListEntity) return true
        if (cur is AdBannerListVO2.Impl) return true
        if (cur is StateViewVO2) return true
        if (cur is AdBannerImageVO2.Impl) return true
        if (cur is FeedRcVO2) return true
        if (cur is MotorMomentSectionVo.ZoneWrapper) return true
        if (next is FeedRcVO2) return true
        if (next is AdBannerImageVO2.Impl) return true
        return false
    }

    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { loadNextPage() }
        ptr?.setOnRefreshListener { onPullRefresh() }
    }

    override fun initPresenter() {
        // The login event listener is started as soon as the presenter is created.
        presenter = Presenter(this).also { it.listenLoginEvent() }
        // CtrRecyclerPresenter 需要 recyclerview（initView 之后可用），延迟到 initView 末尾再创建。
        rvContent?.let { rv ->
            val p = presenter ?: return@let
            // The listener lambda reads p.dataSet.dataSet whenever it is invoked, so it sees the
            // current list. viewLifecycleOwner needs the fragment's view, which exists once
            // initView runs.
            ctrPresenter = CtrRecyclerPresenter(
                rv,
                NormalCtrCollectListener { p.dataSet.dataSet },
                "P_10525",
                "A_10525002728",
                viewLifecycleOwner.lifecycle
            )
        }
    }

    override fun initView() {
        rvContent = rootView?.findViewById(R.id.recyclerView)
        ptr = rootView?.findViewById(R.id.container)
        // The divider helper asks shouldSkipDivider for each position.
        rvContent?.let { BaseFeedDvPresenter.helperSetLineDivider(it) { pos -> shouldSkipDivider(pos) } }
        // This must come after findViewById. Otherwise rvContent is null and no
        // CtrRecyclerPresenter is created.
        initPresenter()
    }

    override fun initData() {}

    override fun onDataSetMounted(pandoraDataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Ad banner lists get their own creator, with a default config and this fragment passed
        // in.
        pandoraDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(AdBannerListItemInteract.Impl(),
                AdBannerConfig.defaultValue(), this)
        )
        pandoraDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, getDp(450))
        )
        // Taps on zone entries go to openZoneDetail.
        pandoraDataSet.registerDVRelation(
            MotorMomentSectionVo.ZoneWrapper::class.java,
            MotorMomentSectionVH2.Creator(MotorMomentSectionVH2.ItemInteract { zoneId, zoneName ->
                openZoneDetail(zoneId, zoneName)
            })
        )

        dvPresenter = DiscoveryFeedDvPresenter(
            requireContext(),
            0,
            object : BuryPointContextWrapper() {
                // Only the key "transfer_zone_detail" is mapped to point A_10029004285; any other
                // key falls back to the base mapping.
                override fun transferKeyInternal(original: String?): Set<BuryPoint> {
                    return if (TextUtils.equals(original, "transfer_zone_detail")) {
                        setOf(BuryPointFactory.normal("A_10029004285"))
                    } else super.transferKeyInternal(original)
                }

                // For that same key, the tracking context gets pageId P_10029 and a tag. Other
                // keys add no context and return null.
                override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>>? {
                    return if (TextUtils.equals(pointKey, "transfer_zone_detail")) {
                        mutableListOf(
                            Pair.create("pageId", "P_10029"),
                            Pair.create("tag", "改装")
                        )
                    } else null
                }
            },
            childFragmentManager
        ).also { applyViewDecorForFeed(it) }
        dvPresenter?.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                MotorLogManager.track(
                    "A_10029001261",
                    Pair.create("id", id),
                    Pair.create("type", type),
                    Pair.create("rid", momentId),
                    Pair.create("rtype", "moment_detail")
                )
            }

            // Tracks the click, dims the window, shows the dislike popup next to the clicked view,
            // and undims on dismiss. It does nothing if the fragment has no activity or list.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                MotorLogManager.track(
                    "A_10029001262", Pair.create("id", vo.id.toString()),
                    Pair.create("type", vo.type), Pair.create("pageId", "P_10525")
                )

                val activity = this@FeedRemodelChannelFragment.activity ?: return
                val rv = rvContent ?: return
                //给父布局设置透明度透明，popupwindow背景透明就透出相应变化
                val lp = activity.window.attributes
                // The window alpha is lowered to 0.6 so the area behind the popup looks dimmed.
                // The dismiss listener sets it back to 1.
                lp.alpha = 0.6f
                activity.window.attributes = lp

                val dislikeWindow: IndexDisLikePopupWindow = IndexDisLikePopupWindow.create(activity)

                //判断是不是作者自己，自己就不显示举报了
                val owner = vo.userInfo?.autherid == IUserInfoHolder.userInfo.uid
                // Report is enabled only for items whose userInfo is non-null and whose author is
                // not the current user.
                dislikeWindow.setReportEnable(!owner && vo.userInfo != null)
                // The ad style applies only when adId is non-null and non-empty.
                dislikeWindow.setAdStyle(vo.adId?.isNotEmpty() == true)
                dislikeWindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                    override fun onDislikeClicked() {
                        MotorLogManager.track(
                            "A_10029002251", Pair.create("id", vo.id.toString()),
                            Pair.create("type", vo.type), Pair.create("pageId", "P_10525")
                        )

                        // The presenter records the dislike, then removes the item from the list.
                        presenter?.updateUnLikeDate(vo)
                        presenter?.removeDisLikeItemData(vo.id.toString(), vo.type)
                        //数据少于 8 条时补拉数据
                        if (pandoraDataSet.count < 8) {
                            // The threshold is 8. If a removal leaves 7 items, loadData2 fetches
                            // more.
                            presenter?.loadData2()
                        }
                        dislikeWindow.dismiss()
                    }

                    override fun onMotorDislikeClicked() {}
                    override fun onReportClicked() {
                        MotorLogManager.track(
                            "A_10029003481",
                            Pair.create("reality_id", vo.id.toString()),
                            Pair.create("reality_type", vo.type),
                            Pair.create("pageId", "P_10525")
                        )

                        // Report is reachable only when userInfo is non-null, as set by
                        // setReportEnable above. The fixed 8 and "essay_detail" are passed as
                        // given.
                        val param = ReportParam(
                            vo.id,
                            "essay_detail",
                            vo.userInfo.autherid.toString(),
                            vo.userInfo.auther,
                            8
                        )
                        CommitActivity.newInstance(activity, param)
                        dislikeWindow.dismiss()
                    }

                    // Nothing is tracked or removed when the item has no author info.
                    override fun onExceptUserClicked() {
                        val author = vo.userInfo
                        author?.run {
                            MotorLogManager.track(
                                "A_10029002193",
                                Pair.create("id", vo.id.toString()),
                                Pair.create("type", vo.type),
                                Pair.create("userid", author.autherid.toString()),
                                Pair.create("pageId", "P_10525")
                            )

                            //不感兴趣用户
                            presenter?.updateDislikeAuthor(author.autherid.toString())

                            //删除作者相关数据
                            presenter?.removeAuthor(author.autherid.toString())
                            //小于8个，补拉数据
                            if (pandoraDataSet.count < 8) {
                                // This is the same top-up rule as the single-item dislike: fewer
                                // than 8 items left triggers loadData2.
                                presenter?.loadData2()
                            }
                            dislikeWindow.dismiss()
                        }
                    }

                })
                // Style 3 is applied first. The position is then computed from the popup's content
                // view, and the style is replaced with the one that calculation returns.
                dislikeWindow.displayAsStyle(3)

                //计算popupwindow的显示位置
                val popPosition = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, dislikeWindow.contentView)

                //优化popupwindow的显示位置
                dislikeWindow.displayAsStyle(popPosition.first)
                // point holds x and y, used as offsets from the list's top-start corner.
                val point = popPosition.second
                dislikeWindow.showAtLocation(rv, Gravity.TOP or Gravity.START,
                    point[0],
                    point[1]
                )

                // 设置关闭popupwindow监听，恢复父布局透明度
                dislikeWindow.setOnDismissListener {
                    // The same attributes object captured above is reused to restore full opacity.
                    lp.alpha = 1f
                    activity.window.attributes = lp
                }
            }

            // Only logs an error; nothing is opened.
            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                // 理论上本 fragment 不会触发集合更多
                L.e(this@FeedRemodelChannelFragment.javaClass.simpleName + "理论上没有集合")
            }

            override fun navigate2CarMore(type: String) {
                //Nothing to do
            }
        })
        // Binds the feed view-holder relations into the data set after the callbacks above are
        // attached.
        dvPresenter?.bindDVRelation(pandoraDataSet)
        // Detail clicks are intercepted and open the video detail page for the item.
        dvPresenter?.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener {
            override fun onDetailClick(indexDTO: IndexDTO) {
                DetailIntentUtil.toVideoDetail(indexDTO, context)
            }

        }
        val rvAdapter = RvAdapter2(pandoraDataSet)
        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        // 关闭 item 变更动画
        rvContent?.itemAnimator = null
        val headerFooterWrapper = HeaderFooterAdapter(rvAdapter)
        val loadMoreSupport = LoadMoreSupport.attachedTo(rvContent)
            .withAdapter(headerFooterWrapper)
        rvContent?.adapter = loadMoreSupport.adapter
        // The data set is bound to the outermost load-more adapter, so data changes notify the
        // adapter that the RecyclerView holds.
        Pandora.bind2RecyclerViewAdapter(pandoraDataSet.dataSet, loadMoreSupport.adapter)
        // This replaces any load-more listener set in initListener; both paths call
        // presenter.loadData.
        loadMoreSupport.setOnLoadMoreListener { loadNextPageFromData() }
        this.loadMoreSupport = loadMoreSupport
    }

    override fun onDestroy() {
        // The presenter is cleaned up before the base class's own onDestroy.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first visible moment starts a full refresh.
        executeRefresh()
        val cp = ctrPresenter
        val dp = dvPresenter
        // CTR binding happens only when both presenters exist, meaning the RecyclerView was found
        // and the data set was mounted.
        if (cp != null && dp != null) {
            dp.bindCtrPresenter(cp)
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * 执行刷新 + 重新拉取 banner / 相关区域
     */
    override fun executeRefresh() {
        super.executeRefresh()
        // Pending API requests are disposed first, so responses from an earlier load are not
        // applied after the reset.
        presenter?.disposeAllApiRequest()
        presenter?.fetchBanner()
        presenter?.fetchRelatedZone()
        // The dto is reset to the first page: lastPartId cleared, page 1, sourceType 4 and the
        // current user's uid. This must come before loadData so the request starts from page one.
        presenter?.dto?.apply {
            lastPartId = null
            page = 1
            sourceType = 4
            autherid = IUserInfoHolder.userInfo.uid
        }
        presenter?.loadData()
    }

    // region 私有事件

    private fun loadNextPage() {
        // Calls loadData without resetting the dto, unlike executeRefresh.
        presenter?.loadData()
    }

    private fun onPullRefresh() {
        executeRefresh()
    }

    private fun loadNextPageFromData() {
        // Same call as loadNextPage. This one is the listener attached in onDataSetMounted.
        presenter?.loadData()
    }

    /**
     * 点击区域入口进入 [ZoneDetailActivity]
     */
    private fun openZoneDetail(zoneId: String?, zoneName: String?) {
        val ctx = context ?: return
        // A null or empty zone id does nothing; only the id is passed to ZoneDetailActivity.
        if (zoneId.isNullOrEmpty()) return
        ZoneDetailActivity.launch(ctx, zoneId)
    }

    // endregion
}
