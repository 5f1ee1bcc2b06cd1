/*
 * Shows one feed tab in a RecyclerView and reports item exposure (CTR) for it. initView finds the
 * list, installs the divider rule and then builds the presenter and the CTR presenter, which reads
 * the presenter's data set. When onDataSetMounted receives the data set, it registers view
 * holders, builds the feed DV presenter with custom bury points and the dislike/report popup, and
 * attaches the adapter with load-more. Refresh resets the paging fields on presenter.dto and calls
 * loadData, and load-more calls loadData too. Each time the tab becomes visible it registers
 * itself as the host's current sub pager.
 */
package com.ralrarix.motorfans.modules.index.feed.trial

import android.os.Bundle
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
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.home.HomeBaseFragment
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Feed 子 fragment：列表渲染 + ctr 上报。
 */
class FeedTrialSubFragment : HomeBaseFragment(), TrialContract.View {

    /**
     * Assigned in initPresenter. Every use goes through ?., so calls made before that are skipped.
     */
    var presenter: TrialContract.Presenter? = null
    /**
     * Only created if rvContent is already set when initPresenter runs, which is why initView
     * finds the RecyclerView first.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Stays null until onDataSetMounted. onFirstVisible binds the CTR presenter to it only when
     * both exist.
     */
    private var feedDvPresenter: DiscoveryFeedDvPresenter? = null

    // region 视图字段
    override var rvContent: RecyclerView? = null
    override var ptr: SwipeRefreshLayout? = null
    override var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Backed by viewLifecycleOwner, so it is only valid while the fragment's view exists.
     */
    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner
    // endregion

    // region Fragment 生命周期
    override fun initData() {}

    /**
     * The CTR listener captures the local p instead of the field. Its lambda reads
     * p.dataSet.dataSet on every collection, so it sees items added after setup.
     */
    override fun initPresenter() {
        val p = Presenter(this)
        p.listenLoginEvent()
        presenter = p

        rvContent?.let {
            ctrPresenter = CtrRecyclerPresenter(
                it,
                NormalCtrCollectListener { p.dataSet.dataSet },
                "P_10141", "A_10141002723", viewLifecycleOwner.lifecycle
            )
        }
    }

    /**
     * Order matters: rvContent must be found before initPresenter, or no CTR presenter is created.
     */
    override fun initView() {
        rvContent = rootView?.findViewById(R.id.recyclerView)
        rvContent?.let {
            // The callback is asked for each position and returns true to leave out the divider
            // below that item.
            BaseFeedDvPresenter.helperSetLineDivider(it) { pos -> shouldSkipDivider(pos) }
        }
        initPresenter()
    }

    /**
     * This only has an effect if loadMoreSupport was already set by onDataSetMounted. That method
     * also installs its own load-more listener.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { requestNextPage() }
    }

    // region Tab 生命周期
    override fun onFirstVisible() {
        // Registers with the host, refreshes, then binds CTR. The bind is skipped if either
        // presenter is still null.
        super.onFirstVisible()
        registerWithHost()
        executeRefresh()
        val ctr = ctrPresenter ?: return
        feedDvPresenter?.bindCtrPresenter(ctr)
    }

    /**
     * Registering again on each later visibility keeps the host's currentSubPager pointing at the
     * tab being shown.
     */
    override fun onNormalVisible() {
        super.onNormalVisible()
        registerWithHost()
    }
    // endregion

    override fun setContentViewId() = R.layout.app_fragment_index_sub

    /**
     * The presenter is torn down before the base fragment's own destroy logic runs.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }
    // endregion

    // region Feed 领域回调 (TrialContract.View)
    /**
     * 注册 data set VH。
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // The fragment is passed as the third argument to the ad banner creator.
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(
            AdBannerListItemInteract.Impl(),
            AdBannerConfig.defaultValue()
        , this))

        // State views (empty, loading and similar) fill the width and have a fixed height of
        // 450dp.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(
            ViewGroup.LayoutParams.MATCH_PARENT,
            450.getDp()
        ))

        // 对 "transfer_zone_detail" 覆写上下文数据与埋点 key，其余 key 走默认实现
        val buryPointWrapper = object : BuryPointContextWrapper() {
            // Only "transfer_zone_detail" gets extra context pairs; every other key returns null.
            override fun createContextDataInternal(pointKey: String): List<Pair<String, String>>? {
                return when (pointKey) {
                    "transfer_zone_detail" -> mutableListOf(
                        Pair.create("pageId", "P_10029"),
                        Pair.create("tag", "测评")
                    )
                    else -> null
                }
            }

            // Maps "transfer_zone_detail" to a single normal bury point. Other keys fall back to
            // the base mapping.
            override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                return when (key) {
                    "transfer_zone_detail" -> setOf<BuryPoint>(BuryPointFactory.normal("A_10029004285"))
                    else -> super.transferKeyInternal(key)
                }
            }
        }

        feedDvPresenter = DiscoveryFeedDvPresenter(requireContext(), 0, buryPointWrapper, childFragmentManager).also { feedDVP ->
            feedDVP.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
                override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                    MotorLogManager.track(
                        "A_10029001261",
                        Pair.create("id", id),
                        Pair.create("type", type),
                        Pair.create("rid", momentId),
                        Pair.create("rtype", "moment_detail")
                    )
                }

                override fun navigate2CarMore(type: String) {}

                override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                    // Only logs an error, because this feed is not expected to contain collection
                    // modules.
                    L.e("${this@FeedTrialSubFragment.javaClass.simpleName}理论上没有集合")
                }

                // The click is tracked even when the popup cannot be shown because the activity or
                // the list is gone. The window is dimmed to alpha 0.6 while the popup is open.
                override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                    MotorLogManager.track(
                        "A_10029001262",
                        Pair.create("id", "${vo.id}"),
                        Pair.create("type", vo.type),
                        Pair.create("pageId", "P_10141")
                    )
                    val act = activity ?: return
                    val rv = rvContent ?: return
                    val attr = act.window.attributes
                    attr.alpha = 0.6f
                    act.window.attributes = attr
                    val disLikeWindow = IndexDisLikePopupWindow.create(act).apply {
                        // Report is offered only when the item has an author and that author is
                        // not the signed-in user.
                        setReportEnable(vo.userInfo != null && vo.userInfo.autherid != IUserInfoHolder.userInfo.uid)
                        setAdStyle(!vo.adId.isNullOrEmpty())
                        setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                            override fun onMotorDislikeClicked() {
                                // ignore
                            }

                            override fun onDislikeClicked() {
                                MotorLogManager.track(
                                    "A_10029002251",
                                    Pair.create("id", "${vo.id}"),
                                    Pair.create("type", vo.type),
                                    Pair.create("pageId", "P_10141")
                                )
                                presenter?.updateUnLikeDate(vo)
                                presenter?.removeDisLikeItemData("${vo.id}", vo.type)
                                // Refills the list when removals leave it short. For example, with
                                // 9 items, removing one leaves 8 and loads nothing; with 8 items,
                                // one removal leaves 7 and triggers loadData2.
                                if (dataSet.count < 8) {
                                    presenter?.loadData2()
                                }
                                dismiss()
                            }

                            override fun onReportClicked() {
                                MotorLogManager.track(
                                    "A_10029003481",
                                    Pair.create("reality_id", "${vo.id}"),
                                    Pair.create("reality_type", vo.type),
                                    Pair.create("pageId", "P_10141")
                                )
                                // The report target type is always "essay_detail", whatever the
                                // type of vo.
                                val reportTargetType = "essay_detail"
                                val report = ReportParam(
                                    vo.id, reportTargetType,
                                    "${vo.userInfo.autherid}", vo.userInfo.auther,
                                    8
                                )
                                CommitActivity.newInstance(act, report)
                                dismiss()
                            }

                            override fun onExceptUserClicked() {
                                // When the item has no author, nothing happens and the popup stays
                                // open.
                                vo.userInfo?.let { dto ->
                                    MotorLogManager.track(
                                        "A_10029002193",
                                        Pair.create("id", "${vo.id}"),
                                        Pair.create("type", vo.type),
                                        Pair.create("userid", "${dto.autherid}"),
                                        Pair.create("pageId", "P_10141")
                                    )
                                    presenter?.updateDislikeAuthor("${dto.autherid}")
                                    presenter?.removeAuthor("${dto.autherid}")
                                    // Uses the same under-8 refill rule as a single-item dislike.
                                    if (dataSet.count < 8) {
                                        presenter?.loadData2()
                                    }
                                    dismiss()
                                }
                            }
                        })
                    }
                    // Style 3 is applied before the position is calculated, because the
                    // calculation reads disLikeWindow.contentView. The style returned with the
                    // position then replaces it.
                    disLikeWindow.displayAsStyle(3)
                    val p = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, disLikeWindow.contentView)
                    disLikeWindow.displayAsStyle(p.first)
                    // The popup is placed at the calculated coordinates, relative to the top-start
                    // of the RecyclerView.
                    disLikeWindow.showAtLocation(rv, Gravity.START or Gravity.TOP, p.second[0], p.second[1])
                    // 弹窗关闭后恢复窗口透明度
                    disLikeWindow.setOnDismissListener {
                        attr.alpha = 1f
                        act.window.attributes = attr
                    }
                }
            })

            feedDVP.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener {
                override fun onDetailClick(indexDTO: IndexDTO) {
                    // Detail taps are intercepted here and always open the video detail screen.
                    DetailIntentUtil.toVideoDetail(indexDTO, context)
                }
            }

            // Connects the feed item view types to this data set.
            feedDVP.bindDVRelation(dataSet)
        }

        val adapter = RvAdapter2(dataSet)

        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        rvContent?.itemAnimator = null //消除刷新时,已经处理过的items的闪烁现象

        // The adapter is wrapped in a HeaderFooterAdapter for the load-more footer. The wrapper is
        // what the RecyclerView shows and what Pandora notifies, so data changes refresh the
        // wrapper.
        val config = LoadMoreSupport.attachedTo(rvContent).withAdapter(HeaderFooterAdapter(adapter))
        rvContent?.adapter = config.adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, config.adapter)

        // Load-more only calls loadData. Which page comes back depends on presenter.dto.
        config.setOnLoadMoreListener {
            requestMoreFeed()
        }

        // Kept so executeRefresh can reset and disable load-more.
        loadMoreSupport = config
    }

    // endregion

    // region 内部
    private fun shouldSkipDivider(pos: Int): Boolean {
        // With no presenter the divider is always drawn; out-of-range positions never get one. A
        // divider is also skipped below banners, state views, ad images and rc cards, and above rc
        // cards and ad images. For example, if item 3 is a normal post and item 4 is a FeedRcVO2,
        // no divider is drawn under item 3.
        val p = presenter ?: return false
        if (pos < 0 || pos >= p.dataSet.count) return true
        val item = p.dataSet.getDataByIndex(pos)
        val next = p.dataSet.getDataByIndex(pos + 1)
        return item is BannerListEntity
                || item is StateViewVO2
                || item is AdBannerImageVO2.Impl
                || item is FeedRcVO2
                || next is FeedRcVO2
                || next is AdBannerImageVO2.Impl
    }

    /**
     * Same request as requestMoreFeed; presenter.dto decides the page.
     */
    private fun requestNextPage() {
        presenter?.loadData()
    }

    private fun requestMoreFeed() {
        presenter?.loadData()
    }

    // endregion 内部

    companion object {
        /**
         * Only subKey is stored in the arguments, under argSubKey.
         */
        fun newInstance(name: String, subKey: String?): FeedTrialSubFragment {
            return FeedTrialSubFragment().apply {
                val b = Bundle().apply { putString(argSubKey, subKey) }
                arguments = b
            }
        }

        /**
         * The Bundle key shared by newInstance and the subKey property.
         */
        const val argSubKey = "ext_str_sub"

    }

    /**
     * Has no effect unless the parent fragment implements TrialContract.Host.
     */
    private fun registerWithHost() {
        (parentFragment as? TrialContract.Host)?.currentSubPager = this
    }

    /**
     * Read from the arguments once, on first access, and cached after that.
     */
    val subKey: String? by lazy { arguments?.getString(argSubKey) }

    /**
     * Scrolls to the top and resets and disables load-more. It then drops in-flight requests
     * before resetting the paging fields, so requests started with the old state cannot continue.
     * After that it restarts from page 1 with no lastPartId, source type 1, the current user's uid
     * and this tab's subKey.
     */
    override fun executeRefresh() {
        rvContent?.scrollToPosition(0)
        loadMoreSupport?.reset()
        loadMoreSupport?.enable(false)
        presenter?.disposeAllApiRequest()
        presenter?.dto?.apply {
            lastPartId = null
            page = 1
            sourceType = 1
            autherid = IUserInfoHolder.userInfo.uid
            sourceExtendId = subKey
        }
        presenter?.loadData()
    }
}
