/*
 * Shows the tour channel as a feed list with pull-to-refresh, load-more, dislike and report
 * actions, and impression tracking. initView finds the RecyclerView and the SwipeRefreshLayout,
 * installs the divider rule and then calls initPresenter, which needs rvContent to build the
 * CtrRecyclerPresenter. Once a data set is mounted, onDataSetMounted registers view-holder
 * creators, builds the DiscoveryFeedDvPresenter with its callbacks, and wraps an RvAdapter2 in a
 * HeaderFooterAdapter through LoadMoreSupport. The presenter's dataSet is the shared state: the
 * divider rule, the adapter binding and the dislike handlers all read it. Refreshes reset the
 * presenter's dto before loading, and the first one runs from onFirstVisible.
 */
package com.ralrarix.motorfans.modules.index.feed.tour

import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.ralrarix.motorfans.modules.global.binding.dp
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
 * @see AbsFeedChannelFragment
 */

@TrackedPager(pagerPoint = "P_10618",
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY,
    autoReport = true)
class FeedTourChannelFragment : AbsFeedChannelFragment(), TourContract.View {

    /**
     * Stays null until onDataSetMounted creates the LoadMoreSupport and stores it here.
     */
    override var loadMoreSupport: LoadMoreSupport? = null
    override var rvContent: RecyclerView? = null
    override var ptr: SwipeRefreshLayout? = null

    /**
     * Created in initPresenter, and its dataSet backs the list, the divider rule and the
     * click-count collector.
     */
    var presenter : TourContract.Presenter? = null
    /**
     * Only built when rvContent exists at initPresenter time, and only handed to dvPresenter in
     * onFirstVisible.
     */
    var ctrPresenter : CtrRecyclerPresenter? = null
    /**
     * Built in onDataSetMounted, and stays null before that point.
     */
    private var dvPresenter : DiscoveryFeedDvPresenter? = null

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun setContentViewId(): Int = R.layout.app_fragment_index_main


    override fun initData() {
    }

    override fun initListener() {

        // The safe call does nothing while loadMoreSupport is still null, and onDataSetMounted
        // later sets its own listener on the support it creates.
        this.loadMoreSupport?.setOnLoadMoreListener { requestLoadMore() }

        this.ptr?.setOnRefreshListener { requestRefresh() }

    }

    private fun requestRefresh() = executeRefresh()

    private fun requestLoadMore() = this.presenter?.loadData()

    /**
     * Both load-more routes end in presenter.loadData, and this one is the listener attached in
     * onDataSetMounted.
     */
    private fun requestLoadMoreFromAdapter() = this.presenter?.loadData()


    /**
     * The presenter subscribes to login events as soon as it is created.
     */
    override fun initPresenter() {
        val tourPresenter = Presenter(this).also { p ->
            p.listenLoginEvent()
        }
        presenter = tourPresenter

        // The collector lambda reads presenter.dataSet.dataSet each time it is called, so it
        // follows later changes to the list.
        this.rvContent?.let {
            ctrPresenter = CtrRecyclerPresenter(it,
                NormalCtrCollectListener { tourPresenter.dataSet.dataSet },
                "P_10618",
                "A_10523002724",
                viewLifecycleOwner.lifecycle)
        }
    }

    /**
     * rvContent and ptr have to be assigned before initPresenter runs, because the
     * CtrRecyclerPresenter is only created when rvContent is non-null.
     */
    override fun initView() {
        rvContent = rootView?.findViewById(R.id.recyclerView)
        ptr = rootView?.findViewById(R.id.container)

        this.rvContent?.let {
            // The lambda gets an adapter position and returns a boolean to helperSetLineDivider,
            // and it returns false while no presenter exists.
            BaseFeedDvPresenter.helperSetLineDivider(it) { pos ->
                val presenter = this.presenter
                if (presenter != null) {
                    // Positions outside 0 until count return true before any lookup.
                    if (pos < 0 || pos >= presenter.dataSet.count) return@helperSetLineDivider true
                    val data = presenter.dataSet.getDataByIndex(pos)
                    val dataNext = presenter.dataSet.getDataByIndex(pos + 1)

                    // Returns true when the item is a banner, an ad banner, a state view or an rc
                    // item, or when the next item is an rc item or an ad image. For example, an
                    // ordinary feed item followed by a FeedRcVO2 gives true.
                    data is BannerListEntity ||
                            data is AdBannerListVO2.Impl ||
                            data is StateViewVO2 ||
                            data is AdBannerImageVO2.Impl ||
                            data is FeedRcVO2 ||
                            dataNext is FeedRcVO2 ||
                            dataNext is AdBannerImageVO2.Impl

                } else {
                    false
                }
            }
        }

        // Runs last, because it depends on the rvContent found above.
        initPresenter()

    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // The ad banner creator receives this fragment as an extra argument, and the state view is
        // full width and 450dp tall.
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java,
                AdBannerListVHCreator(AdBannerListItemInteract.Impl(), AdBannerConfig.defaultValue(),
                        this@FeedTourChannelFragment))
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, 450.dp))

        // For the key "transfer_zone_detail" it supplies a pageId pair and a tag pair, and maps
        // that key to a single normal bury point. Any other key gets null context and the
        // superclass mapping.
        val bpW = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(pointKey: String): MutableList<android.util.Pair<String, String>>? =
                    when (pointKey) {
                        "transfer_zone_detail" -> mutableListOf(
                                Pair.create("pageId", "P_10029"),
                                Pair.create("tag", "摩旅")
                        )
                        else                   -> null
                    }


            override fun transferKeyInternal(key: String?): Set<BuryPoint> {
                return when {
                    TextUtils.equals(key, "transfer_zone_detail") ->
                        setOf(
                                BuryPointFactory.normal("A_10029004285")
                        )
                    else                                          -> super.transferKeyInternal(key)
                }
            }
        }

        // applyViewDecorForFeed runs on the new presenter before the callbacks are added and
        // before the relations are bound to dataSet.
        dvPresenter = DiscoveryFeedDvPresenter(requireContext(), 0, bpW, childFragmentManager).also { p ->
            this.applyViewDecorForFeed(p)
        }

        dvPresenter?.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {

                MotorLogManager.track("A_10029001262",
                        Pair.create("id", vo.id.toString() + ""),
                        Pair.create("type", vo.type),
                        Pair.create("pageId", "P_10618"))

                activity?.let { hostActivity ->
                    val rootView = rvContent
                    if (null != rootView) {
                        // The same params object is changed to alpha 0.6 here and written back
                        // with alpha 1.0 when the popup is dismissed, so the dimming always goes
                        // with the popup's lifetime.
                        val params: WindowManager.LayoutParams = hostActivity.window.attributes
                        params.alpha = 0.6f
                        hostActivity.window.attributes = params
                        val mPopupWindow = IndexDisLikePopupWindow.create(hostActivity)
                        // The report option is only offered when the item has userInfo and its
                        // author id differs from the logged-in user's uid.
                        val isShowReportButton = vo.userInfo != null && vo.userInfo.autherid != IUserInfoHolder.userInfo.uid
                        mPopupWindow.setReportEnable(isShowReportButton)
                        val adId: String? = vo.adId;
                        // Ad styling is used when adId is neither null nor empty.
                        mPopupWindow.setAdStyle(!adId.isNullOrEmpty() && adId.length > 0)
                        mPopupWindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                            override fun onDislikeClicked() {
                                MotorLogManager.track("A_10029002251",
                                        Pair.create("id", vo.id.toString() + ""),
                                        Pair.create("type", vo.type)
                                )
                                // Once the item has been removed, the list is refilled through
                                // loadData2 if fewer than 8 entries remain, for example after a
                                // removal drops the count from 8 to 7.
                                presenter?.updateUnLikeDate(vo)
                                presenter?.removeDisLikeItemData(vo.id.toString(), vo.type)
                                if (dataSet.count < 8) {
                                    presenter?.loadData2()
                                }
                                mPopupWindow.dismiss()
                            }

                            override fun onExceptUserClicked() {
                                // Without userInfo, nothing is tracked or removed and the popup
                                // stays open.
                                if (vo.userInfo != null) {
                                    MotorLogManager.track("A_10029002193",
                                            Pair.create("id", vo.id.toString() + ""),
                                            Pair.create("type", vo.type),
                                            Pair.create("userid", vo.userInfo.autherid.toString() + "")
                                    )
                                    presenter?.updateDislikeAuthor(vo.userInfo.autherid.toString())
                                    presenter?.removeAuthor(vo.userInfo.autherid.toString())
                                    if (dataSet.count < 8) {
                                        presenter?.loadData2()
                                    }
                                    mPopupWindow.dismiss()
                                }
                            }

                            override fun onReportClicked() {
                                MotorLogManager.track("A_10029003481",
                                        Pair.create("reality_id", vo.id.toString() + ""),
                                        Pair.create("reality_type", vo.type),
                                        Pair.create("pageId", "P_10618")
                                )

                                // Builds the report from the item id and its author's id and name,
                                // then opens CommitActivity with it.
                                val param = ReportParam(vo.id, "essay_detail",
                                        vo.userInfo.autherid.toString(), vo.userInfo.auther, 8)
                                CommitActivity.newInstance(hostActivity, param)
                                mPopupWindow.dismiss()
                            }

                            override fun onMotorDislikeClicked() {
                            }
                        })
                        // Style 3 is applied before the position is computed from contentView. The
                        // calculation returns a style in first and x/y coordinates in second, and
                        // both are applied before the popup is shown anchored to rvContent's
                        // window.
                        mPopupWindow.displayAsStyle(3)
                        val second = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView,
                                mPopupWindow.contentView)

                        mPopupWindow.displayAsStyle(second.first)
                        mPopupWindow.showAtLocation(rootView, Gravity.START or Gravity.TOP,
                                second.second[0], second.second[1])

                        // restore the window dimming once the popup is gone
                        mPopupWindow.setOnDismissListener {
                            params.alpha = 1.0f
                            hostActivity.window.attributes = params
                        }
                    }
                }
            }

            override fun navigate2CarMore(type: String) {
            }

            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                MotorLogManager.track("A_10029001261",
                        Pair.create("id", id),
                        Pair.create("type", type),
                        Pair.create("rid", momentId),
                        Pair.create("rtype", "moment_detail")
                )
            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                L.e("" + this@FeedTourChannelFragment.javaClass.simpleName + "理论上没有集合")
            }
        })

        // Binding has to come after the callbacks and decor are set on the presenter, because it
        // registers the presenter's view relations on dataSet.
        dvPresenter?.bindDVRelation(dataSet)
        dvPresenter?.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener {
            override fun onDetailClick(indexDTO: IndexDTO) {
                DetailIntentUtil.toVideoDetail(indexDTO, context)
            }
        }
        // Item animations are turned off for this list.
        val adapter = RvAdapter2(dataSet)
        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        rvContent?.itemAnimator = null

        // LoadMoreSupport wraps the RvAdapter2 in a HeaderFooterAdapter, and that outer adapter is
        // the one given to the RecyclerView.
        val support = LoadMoreSupport
                .attachedTo(this.rvContent)
                .withAdapter(HeaderFooterAdapter(adapter))
        rvContent?.adapter = support.adapter
        // Data-set changes are sent to the outer support.adapter rather than the inner RvAdapter2,
        // so they reach the adapter that the RecyclerView actually uses.
        Pandora.bind2RecyclerViewAdapter(
                dataSet.dataSet,
                support.adapter)
        // This listener replaces whatever initListener could have set, and the finished support is
        // stored in loadMoreSupport afterwards.
        support
                .setOnLoadMoreListener {
                    requestLoadMoreFromAdapter()
                }

        this.loadMoreSupport = support
    }

    /**
     * Runs when the user pulls to refresh and on first visibility, and super.executeRefresh() is
     * called before anything else.
     */
    override fun executeRefresh() {
        super.executeRefresh()

        // Pending requests are disposed first, then banners are fetched again. The paging dto goes
        // back to page 1 with no lastPartId, sourceType 5 and the current user's uid, and only
        // then is loadData called.
        this.presenter?.disposeAllApiRequest()
        this.presenter?.fetchBanner()
        this.presenter?.dto?.let {
            it.lastPartId = null
            it.page = 1
            it.sourceType = 5
            it.autherid = IUserInfoHolder.userInfo.uid
        }

        this.presenter?.loadData()

    }


    /**
     * The presenter is torn down before the superclass destroy runs.
     */
    override fun onDestroy() {
        this.presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * The first load waits until the fragment first becomes visible, and only after that is the
     * click-count presenter passed to dvPresenter, if both exist.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()

        this.executeRefresh()
        //同步曝光统计需要更新的依赖
        this.ctrPresenter?.let {
            dvPresenter?.bindCtrPresenter(it)
        }
    }
}
