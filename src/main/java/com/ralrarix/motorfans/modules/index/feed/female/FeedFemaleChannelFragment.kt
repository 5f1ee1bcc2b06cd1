/*
 * Fragment that shows one feed channel as a pull-to-refresh, load-more list, with a dislike popup
 * on each feed item. initView creates the presenter, a CTR collector and a divider rule.
 * onDataSetMounted registers view holders for each item type, builds a DiscoveryFeedDvPresenter
 * whose callbacks open the popup, and chains adapter, load-more wrapper and data set together. The
 * presenter's data set is shared by the divider check, the CTR provider and the dislike removals.
 * The first load and the CTR binding wait for onFirstVisible; by then initView and
 * onDataSetMounted are expected to have set both presenters.
 */
package com.ralrarix.motorfans.modules.index.feed.female

import android.text.TextUtils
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
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.index.feed.DislikeDismissListener
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = true, pagerPoint = "P_10524", whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class FeedFemaleChannelFragment : AbsFeedChannelFragment(), FemaleContract.View {
    /**
     * Assigned in initView; every use goes through a safe call, so nothing happens before the view
     * is found.
     */
    override var rvContent: RecyclerView? = null

    override var ptr: SwipeRefreshLayout? = null

    /**
     * Set in onDataSetMounted, when the load-more wrapper is created around the adapter.
     */
    override var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Created in initView and used with safe calls everywhere except the CTR provider, which uses
     * a non-null assertion.
     */
    var presenter: FemaleContract.Presenter? = null

    /**
     * Built in initView and handed to dvPresenter in onFirstVisible.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Set in onDataSetMounted; stays null until the data set is mounted.
     */
    private var dvPresenter: DiscoveryFeedDvPresenter? = null



    override fun setContentViewId(): Int = R.layout.app_fragment_index_main
    override fun initData() {
    }
    override fun initView() {
        rvContent = rootView?.findViewById(R.id.recyclerView)
        ptr = rootView?.findViewById(R.id.container)

        // listenLoginEvent is called as soon as the presenter exists, before any data is
        // requested.
        presenter = Presenter(this).apply { listenLoginEvent() }


        rvContent?.let {
            // The lambda reads the data set each time it runs, so CTR collection sees the current
            // items rather than a snapshot; it needs presenter to be non-null whenever it runs.
            val provider = {
                presenter!!.getDataSet().getDataSet()
            }
            // The collector is tied to the view lifecycle, not the fragment lifecycle.
            CtrRecyclerPresenter(it, NormalCtrCollectListener(provider), "P_10524", "A_10524002726",
                    viewLifecycleOwner.lifecycle).apply {
                ctrPresenter = this
            }

            // The divider helper asks shouldSkipDivider for each position; true means no divider
            // line for that item.
            BaseFeedDvPresenter.helperSetLineDivider(it) { position ->
                shouldSkipDivider(position)
            }
        }
    }

    /**
     * Any position outside 0 until count returns true, so an empty or missing data set gets no
     * dividers at all.
     */
    private fun shouldSkipDivider(position: Int): Boolean {
        if (position < 0 || position >= (presenter?.getDataSet()?.count
                        ?: 0)) return true

        val current = presenter?.getDataSet()?.getDataByIndex(position)
        // For the last item this index equals count; what getDataByIndex returns there depends on
        // the data set.
        val next = presenter?.getDataSet()?.getDataByIndex(position + 1)
        // No divider below banners, ad lists, state views, image ads, FeedRc items or zone
        // wrappers, and none above a FeedRc or image ad. Example: a plain post at 3 followed by a
        // FeedRcVO2 at 4 returns true through next.
        return current is BannerListEntity
                || (current is AdBannerListVO2.Impl)
                || current is StateViewVO2 || current is AdBannerImageVO2.Impl || current is FeedRcVO2
                || current is MotorMomentSectionVo.ZoneWrapper
                || next is FeedRcVO2 || next is AdBannerImageVO2.Impl
    }

    override fun initListener() {
        // If loadMoreSupport has not been created yet this call does nothing; onDataSetMounted
        // sets its own listener when it creates the wrapper.
        loadMoreSupport?.setOnLoadMoreListener { loadMoreData() }

        ptr?.setOnRefreshListener { refreshData() }
    }

    private fun loadMoreData() {
        presenter?.loadData()
    }

    private fun refreshData() {
        executeRefresh()
    }

    /**
     * Outstanding requests are disposed first. Banner and zone fetches then start, and the query
     * DTO is reset to page 1 with no lastPartId, sourceType 3 and the current user's uid before
     * loadData runs.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        presenter?.apply {
            disposeAllApiRequest()
            fetchBanner()
            fetchRelatedZone()
            getDto()?.apply {
                lastPartId = null
                page = 1
                sourceType = 3
                autherid = IUserInfoHolder.userInfo.uid
            }
            loadData()
        }
    }

    private fun loadMoreAfterDataSet() {
        presenter?.loadData()
    }

    /**
     * 兴趣圈跳转
     */
    private fun launchZoneDetail(topicId: String?, topicName: String?) {
        // Nothing is launched when the fragment has no context or topicId is null or empty.
        context?.let {
            if (!TextUtils.isEmpty(topicId))
                ZoneDetailActivity.launch(it, topicId!!)
        }
    }

    /**
     * Item types are registered before the adapter is created, so every view type has a creator
     * once binding starts.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.apply {
            registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(
                    AdBannerListItemInteract.Impl(), AdBannerConfig.defaultValue(), this@FeedFemaleChannelFragment))

            // The state view gets width -1 and a fixed 450 dp height.
            val height = getDp(450)
            registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, height))

            //兴趣圈
            registerDVRelation(MotorMomentSectionVo.ZoneWrapper::class.java,
                    MotorMomentSectionVH2.Creator(MotorMomentSectionVH2.ItemInteract { topicId, topicName ->
                        launchZoneDetail(topicId, topicName)
                    }))

            // bindDVRelation is called only after the action callback is added, so the feed item
            // holders it registers have the callbacks from the start.
            DiscoveryFeedDvPresenter(requireContext(), 0, BuryPointContextWrapper.createDefault(),
                    childFragmentManager).apply {
                applyViewDecorForFeed(this)
                dvPresenter = this
            }.apply {
                addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
                    // The window is dimmed to alpha 0.6 before the popup opens; the
                    // DislikeDismissListener gets the same attributes object and the activity for
                    // when the popup closes.
                    override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                        MotorLogManager.track("A_10029001262",
                                Pair.create("id", "${vo.id}"),
                                Pair.create("type", vo.type),
                                Pair.create("pageId", "P_10524"))
                        rvContent?.let {
                            activity?.also { activity ->
                                val wm = activity.window
                                val lp = wm.attributes
                                lp.alpha = 0.6f
                                wm.attributes = lp
                                val pw = IndexDisLikePopupWindow.create(activity).apply {
                                    // Reporting is turned off when the item has no author or the
                                    // author is the signed-in user.
                                    if (vo.userInfo == null || vo.userInfo.autherid == IUserInfoHolder.userInfo.uid) {
                                        setReportEnable(false)
                                    } else {
                                        setReportEnable(true)
                                    }
                                    // Ad styling is used only when adId is non-null and non-empty.
                                    val isAdType = (vo.adId != null && vo.adId!!.isNotEmpty())
                                    setAdStyle(isAdType)
                                    setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {

                                        override fun onDislikeClicked() {
                                            MotorLogManager.track("A_10029002251",
                                                    Pair.create("id", "${vo.id}"),
                                                    Pair.create("type", vo.type),
                                                    Pair.create("pageId", "P_10524"))
                                            // After local removal, fewer than 8 remaining items
                                            // triggers loadData2. Example: 7 items left means a
                                            // refill, 8 means none.
                                            presenter?.updateUnLikeDate(vo)
                                            presenter?.removeDisLikeItemData("${vo.id}", vo.type)

                                            if (dataSet.count < 8) {
                                                presenter?.loadData2()
                                            }
                                            dismiss()
                                        }

                                        override fun onMotorDislikeClicked() {
                                            //do nothing
                                        }

                                        // The whole branch needs vo.userInfo; when it is null
                                        // nothing is tracked and the popup stays open.
                                        override fun onExceptUserClicked() {
                                            vo.userInfo?.apply {
                                                MotorLogManager.track("A_10029002193",
                                                        Pair.create("id", "${vo.id}"),
                                                        Pair.create("type", vo.type),
                                                        Pair.create("userid", "${autherid}"),
                                                        Pair.create("pageId", "P_10524"))
                                                // The author is recorded as disliked and then all of
                                                // their items are removed from the list; the count
                                                // check below runs on what is left.
                                                presenter?.updateDislikeAuthor("$autherid")
                                                presenter?.removeAuthor("$autherid")

                                                if (dataSet.count < 8) {
                                                    presenter?.loadData2()
                                                }
                                                dismiss()
                                            }
                                        }

                                        override fun onReportClicked() {
                                            MotorLogManager.track("A_10029003481",
                                                    Pair.create("reality_id", "${vo.id}"),
                                                    Pair.create("reality_type", vo.type),
                                                    Pair.create("pageId", "P_10524"))
                                            // The report is always filed with the fixed page key
                                            // "essay_detail" and type 8, whatever vo.type is.
                                            CommitActivity.newInstance(activity, ReportParam(
                                                    vo.id, "essay_detail",
                                                    "${vo.userInfo.autherid}",
                                                    vo.userInfo.auther,
                                                    8
                                            ))
                                            dismiss()
                                        }
                                    })

                                }
                                // Style 3 is applied before the position is computed from
                                // pw.contentView. The computed result's first value then replaces
                                // the style, and its second value is an IntArray of x and y, shown
                                // top-start relative to rvContent.
                                pw.displayAsStyle(3)

                                val x_y = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView,
                                        pw.contentView)
                                pw.displayAsStyle(x_y.first)
                                val xy = x_y.second
                                pw.showAtLocation(it, Gravity.TOP or Gravity.START, (xy as IntArray)[0],
                                        xy[1])
                                // The dismiss listener is attached after showAtLocation, so it
                                // handles every way the popup can close.
                                pw.setOnDismissListener(DislikeDismissListener(lp, activity))
                            }
                        }
                    }

                    override fun navigate2CarMore(type: String) {}

                    override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                        // Only logged, since this channel is not expected to show collection
                        // modules.
                        L.e("${this@FeedFemaleChannelFragment.javaClass.simpleName}理论上没有集合")
                    }

                    // Only tracks the click; navigation is left to the presenter.
                    override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                        MotorLogManager.track("A_10029001261", Pair.create("id", id),
                                Pair.create("type", type),
                                Pair.create("rid", momentId),
                                Pair.create("rtype", "moment_detail"))
                    }
                })
                bindDVRelation(dataSet)


            }

            val adapter = RvAdapter2(dataSet)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(requireContext())
            rvContent?.layoutManager = layoutManager
            // With no item animator, removed dislike items vanish at once and the next items move
            // up without animation.
            rvContent?.itemAnimator = null
            // The wrapped HeaderFooterAdapter, not RvAdapter2, becomes the RecyclerView's adapter
            // and the one Pandora binds the data set to.
            LoadMoreSupport.attachedTo(rvContent)
                    .withAdapter(HeaderFooterAdapter(adapter))
                    .also {
                        rvContent?.adapter = it.adapter
                        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it.adapter)
                        // The load-more listener set here replaces any set earlier; it only calls
                        // presenter.loadData.
                        it.setOnLoadMoreListener {
                            loadMoreAfterDataSet()
                        }
                        loadMoreSupport = it
                    }
        }
    }

    override fun initPresenter() {
    }

    /**
     * Observers registered through this owner stop at onDestroyView, not at fragment destruction.
     */
    override fun getLifecycleOwner(): LifecycleOwner = this.viewLifecycleOwner

    override fun onDestroyView() {
        // The presenter is destroyed before the base class tears down the view.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first load happens only when the fragment first becomes visible. The CTR presenter
        // is then bound only when both it and dvPresenter exist.
        executeRefresh()
        ctrPresenter?.let { dvPresenter?.bindCtrPresenter(it) }
    }
}
