/*
 * Shows a paged feed list with banners and ads, and lets the user dislike items, hide authors or
 * report posts. initView finds the list and refresh container, sets a divider rule and creates the
 * presenters. onDataSetMounted registers view-holder creators, builds the feed presenter with its
 * action callbacks, and wraps the adapter for load-more. onFirstVisible runs the first refresh and
 * links click-through tracking to the feed presenter. Refresh and load-more both go through the
 * shared presenter's dto, so a refresh resets paging before loading.
 */
package com.ralrarix.motorfans.modules.index.feed.latest

import android.util.Pair
import android.view.Gravity
import android.view.View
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
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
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
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    pagerPoint = "P_10523",
    autoReport = true,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class FeedLatestChannelFragment : AbsFeedChannelFragment(), LatestContract.View {

    /**
     * Stays null until initPresenter runs; every use is a safe call, so earlier calls do nothing.
     */
    var presenter: LatestContract.Presenter? = null

    /**
     * Created only when rvContent was found before initPresenter ran, and linked to the feed
     * presenter in onFirstVisible.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Cancels in-flight requests first, so responses from the previous paging state cannot arrive
     * after the reset. It then reloads the banner, restarts paging at page 1 with no lastPartId,
     * and tags the request with the current user's uid before loading.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        presenter?.disposeAllApiRequest()
        presenter?.fetchBanner()
        presenter?.dto?.apply {
            this.lastPartId = null
            this.page = 1
            this.sourceType = 2
            this.autherid = IUserInfoHolder.userInfo.uid
        }
        presenter?.loadData()
    }

    override var rvContent: RecyclerView? = null
    override var ptr: SwipeRefreshLayout? = null
    /**
     * Assigned in onDataSetMounted; until then the load-more wiring in initListener has no target.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner


    /**
     * If loadMoreSupport is still null here, the load-more listener is skipped; onDataSetMounted
     * registers the same listener on the support it creates.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.loadData()
        }
        ptr?.setOnRefreshListener {
            executeRefresh()
        }
    }

    /**
     * Needs rvContent to be set first, because the click-through presenter is built around it and
     * reads items lazily from the presenter's data set.
     */
    override fun initPresenter() {
        presenter = Presenter(this)
        presenter?.listenLoginEvent()
        rvContent?.also {
            presenter?.let { p ->
                ctrPresenter = CtrRecyclerPresenter(
                    it,
                    NormalCtrCollectListener({ p.dataSet.dataSet }),
                    "P_10523",
                    "A_10523002724",
                    viewLifecycleOwner.lifecycle
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Views must be looked up before initPresenter below, which depends on rvContent.
        rvContent = rootView?.findViewById(R.id.recyclerView)
        rvContent?.let {
            BaseFeedDvPresenter.helperSetLineDivider(it) { position ->
                shouldSkipLineDivider(position)
            }
        }

        ptr = rootView?.findViewById(R.id.container)

        initPresenter()
    }

    /**
     * Returns true to hide the divider under a position. This happens for out-of-range positions,
     * banner, ad, state and FeedRcVO2 items, or when the next item is a FeedRcVO2 or ad image. For
     * example, if item 4 is a FeedRcVO2, item 3 gets no divider. The result is false while
     * presenter is null.
     */
    private fun shouldSkipLineDivider(position: Int): Boolean {
        return presenter?.let { p ->
            if (position < 0 || position >= p.dataSet.count) {
                return@let true
            }
            val current = p.dataSet.getDataByIndex(position)
            val next = p.dataSet.getDataByIndex(position + 1)
            return@let current is BannerListEntity ||
                    current is AdBannerListVO2.Impl ||
                    current is StateViewVO2 ||
                    current is AdBannerImageVO2.Impl ||
                    current is FeedRcVO2 ||
                    next is FeedRcVO2 ||
                    next is AdBannerImageVO2.Impl
        } ?: false
    }

    override fun setContentViewId() = R.layout.app_fragment_index_main

    private var dvPresenter: DiscoveryFeedDvPresenter? = null

    /**
     * Registers the ad banner and state-view holders, with the state view given a height of 450
     * dp. It then builds the feed presenter and installs the adapter chain with load-more.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(AdBannerListItemInteract.Impl(), AdBannerConfig.defaultValue(), this)
        )
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, getDp(450)))

        val feedDvPresenter = DiscoveryFeedDvPresenter(
            requireContext(),
            0,
            BuryPointContextWrapper.createDefault(),
            childFragmentManager
        )
        applyViewDecorForFeed(feedDvPresenter)
        // Kept so onFirstVisible can link the click-through tracker to this presenter.
        dvPresenter = feedDvPresenter

        feedDvPresenter.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                MotorLogManager.track(
                    "A_10029001262",
                    Pair.create("id", vo.id.toString()),
                    Pair.create("type", vo.type),
                    Pair.create("pageId", "P_10523")
                )

                // The popup is only shown when both the activity and the list exist. The window is
                // dimmed to alpha 0.6, and the dismiss listener below restores it.
                activity?.let {
                    rvContent?.let { rvDiscovery ->
                        // dim the window while the popup is shown
                        val windowAttributes = it.window.attributes
                        windowAttributes.alpha = 0.6f
                        it.window.attributes = windowAttributes
                        val popupWindow = IndexDisLikePopupWindow.create(it)
                        // Report is offered only when the item has author info and the author is
                        // not the current user.
                        popupWindow.setReportEnable(vo.userInfo != null && vo.userInfo.autherid != IUserInfoHolder.userInfo.uid)
                        popupWindow.setAdStyle(vo.adId?.isNotEmpty() == true)
                        popupWindow.setOnDisLikeClickListener(object :
                            IndexDisLikePopupWindow.OnDisLikeClickListener {
                            override fun onDislikeClicked() {
                                MotorLogManager.track(
                                    "A_10029002251",
                                    Pair.create("id", vo.id.toString()),
                                    Pair.create("type", vo.type),
                                    Pair.create("pageId", "P_10523")
                                )
                                presenter?.updateUnLikeDate(vo)
                                presenter?.removeDisLikeItemData(vo.id.toString(), vo.type)
                                // After removing an item, fewer than 8 remaining rows triggers
                                // loadData2 to refill the list.
                                if (dataSet.count < 8) {
                                    presenter?.loadData2()
                                }
                                popupWindow.dismiss()
                            }

                            override fun onMotorDislikeClicked() {

                            }

                            override fun onExceptUserClicked() {
                                // Without author info nothing happens and the popup stays open.
                                vo.userInfo?.let { authorInfo ->
                                    MotorLogManager.track(
                                        "A_10029002193",
                                        Pair.create("id", vo.id.toString()),
                                        Pair.create("type", vo.type),
                                        Pair.create("userid", authorInfo.autherid.toString()),
                                        Pair.create("pageId", "P_10523")
                                    )
                                    presenter?.updateDislikeAuthor(
                                        authorInfo.autherid.toString()
                                    )
                                    presenter?.removeAuthor(authorInfo.autherid.toString())
                                    if (dataSet.count < 8) {
                                        presenter?.loadData2()
                                    }
                                    popupWindow.dismiss()
                                }
                            }

                            override fun onReportClicked() {
                                MotorLogManager.track(
                                    "A_10029003481",
                                    Pair.create("reality_id", vo.id.toString()),
                                    Pair.create("reality_type", vo.type),
                                    Pair.create("pageId", "P_10523")
                                )
                                // Builds the report from vo.userInfo; the report option is enabled
                                // only when userInfo is non-null.
                                val param =
                                    ReportParam(
                                        vo.id, "essay_detail",
                                        vo.userInfo.autherid.toString(),
                                        vo.userInfo.auther
                                    )

                                CommitActivity.newInstance(it, param)
                                popupWindow.dismiss()
                            }


                        })
                        // The popup is first put in style 3 before its content view is passed to
                        // the position calculation. It is then switched to the style that
                        // calculation returns, at first, with the x and y offsets at second.
                        popupWindow.displayAsStyle(3)
                        val pairSum =
                            IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(
                                clickedView,
                                popupWindow.contentView
                            )

                        popupWindow.displayAsStyle(pairSum.first)
                        popupWindow.showAtLocation(
                            rvDiscovery, Gravity.TOP or Gravity.START, pairSum.second[0],
                            pairSum.second[1]
                        )
                        // Restores full window alpha on any dismissal, including the dismiss calls
                        // in each click handler.
                        popupWindow.setOnDismissListener {
                            windowAttributes.alpha = 1f
                            it.window.attributes = windowAttributes
                        }
                    }
                }
            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                // Only logs an error; no navigation follows.
                L.e(this@FeedLatestChannelFragment.javaClass.simpleName + "理论上没有集合")
            }


            // Only records the tracking event; the link navigation is not done here.
            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                MotorLogManager.track(
                    "A_10029001261",
                    Pair.create("id", id),
                    Pair.create("type", type),
                    Pair.create("rid", momentId),
                    Pair.create("rtype", "moment_detail")
                )
            }

            override fun navigate2CarMore(type: String) {

            }

        })

        // Called after the action callback is added, so the bound view holders share that
        // callback.
        dvPresenter?.bindDVRelation(dataSet)

        val rvAdapter = RvAdapter2(dataSet)

        rvContent?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
        }
        // RvAdapter2 is wrapped in a HeaderFooterAdapter for the load-more footer. The wrapper,
        // not RvAdapter2, is set on the list and bound to the data set, so data changes notify the
        // adapter the list actually uses.
        val support =
            LoadMoreSupport.attachedTo(rvContent).withAdapter(HeaderFooterAdapter(rvAdapter))

        rvContent?.adapter = support.adapter
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, support.adapter)
        support.setOnLoadMoreListener {
            presenter?.loadData()
        }
        loadMoreSupport = support

    }

    /**
     * The presenter is torn down before the base class finishes destroying the fragment.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The first load happens only when the page first becomes visible. The click-through presenter
     * is linked afterwards, provided both presenters were created.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        executeRefresh()
        ctrPresenter?.also {
            dvPresenter?.bindCtrPresenter(it)
        }

    }
}
