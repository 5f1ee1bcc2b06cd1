/*
 * Shows the competition feed channel as a swipe-to-refresh, load-more list. onDataSetMounted
 * registers the banner and state view creators and a DiscoveryFeedDvPresenter on the Pandora data
 * set, then wraps it in RvAdapter2, HeaderFooterAdapter and LoadMoreSupport. initView finds the
 * views and calls initPresenter, which creates the CompetitionContract presenter and, if the list
 * exists, a click-through-rate presenter. onFirstVisible runs the first refresh and only then
 * attaches that rate presenter to the feed presenter. Refreshes, load-more and dislike actions all
 * go through the presenter, which owns the data set and the request parameters.
 */
package com.ralrarix.motorfans.modules.index.feed.competition

import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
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

@TrackedPager(
    autoReport = true,
    pagerPoint = "P_10677",
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class FeedCompetitionFragment : AbsFeedChannelFragment(), CompetitionContract.View {
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                AdBannerListItemInteract.Impl(),
                AdBannerConfig.defaultValue(),
                this
            )
        )
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, 450.getDp()))
        // For the key "transfer_zone_detail" the wrapper reports point A_10029004285 and adds
        // "pageId" and "tag" context pairs. Any other key uses the parent mapping and gets no
        // extra context.
        val feedDvPresenter = DiscoveryFeedDvPresenter(requireContext(), 0, object : BuryPointContextWrapper(){
            override fun transferKeyInternal(original: String?): Set<BuryPoint> {
                return if (TextUtils.equals(original, "transfer_zone_detail")) {
                    setOf(BuryPointFactory.normal("A_10029004285"))
                } else super.transferKeyInternal(original)
            }

            override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>>? {
                return if (pointKey == "transfer_zone_detail") {
                    mutableListOf(Pair.create("pageId", "P_10029"), Pair.create("tag", "赛事"))
                } else null
            }
        }, childFragmentManager)
        // Decorations are applied before the presenter is stored and bound, so the data set is
        // bound to an already decorated presenter.
        applyViewDecorForFeed(feedDvPresenter)
        dvPresenter = feedDvPresenter

        dvPresenter?.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack{
            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
                MotorLogManager.track("A_10029001261", Pair.create("id", id), Pair.create("type", type)
                    , Pair.create("rid", momentId), Pair.create("rtype", "moment_detail"))
            }

            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                MotorLogManager.track("A_10029001262", Pair.create("id", vo.id.toString()), Pair.create("type", vo.type), Pair.create("pageId", "P_10677"))
                // The tracking event above is sent even when the fragment has no activity or list
                // and the popup is never shown.
                val activity = activity ?: return
                val rvContent = rvContent ?: return
                // The same attributes object is dimmed now and reused by the dismiss listener
                // below, which sets the alpha back.
                val attributes: WindowManager.LayoutParams = activity.window.attributes
                attributes.alpha = 0.6f
                activity.window.attributes = attributes
                val window = IndexDisLikePopupWindow.create(activity)
                // Report is offered only when the item has an author who is not the logged-in
                // user; with no userInfo it stays disabled.
                window.setReportEnable(vo.userInfo != null && vo.userInfo.autherid != IUserInfoHolder.userInfo.uid)
                // The ad style is used only when adId is non-null and non-empty; a null or empty
                // adId gives the normal style.
                window.setAdStyle(vo.adId?.isNotEmpty() ?: false)
                window.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                    override fun onDislikeClicked() {
                        MotorLogManager.track("A_10029002251", Pair.create("id", vo.id.toString()), Pair.create("type", vo.type), Pair.create("pageId", "P_10677"))
                        presenter?.updateUnLikeDate(vo)
                        presenter?.removeDisLikeItemData(vo.id.toString(), vo.type)
                        // After a removal the list is refilled when it is nearly empty: with 7
                        // items left loadData2 runs, with 8 it does not.
                        if (dataSet.count < 8) {
                            presenter?.loadData2()
                        }
                        window.dismiss()
                    }

                    override fun onExceptUserClicked() {
                        // With no author info nothing happens here, and the popup stays open.
                        vo.userInfo?.let {
                            MotorLogManager.track("A_10029002193", Pair.create("id", vo.id.toString()), Pair.create("type", vo.type), Pair.create("userid", it.autherid.toString()), Pair.create("pageId", "P_10677"))
                            presenter?.updateDislikeAuthor(it.autherid.toString())
                            presenter?.removeAuthor(it.autherid.toString())
                            if (dataSet.count < 8) {
                                presenter?.loadData2()
                            }
                            window.dismiss()
                        }

                    }

                    override fun onReportClicked() {
                        MotorLogManager.track("A_10029003481", Pair.create("reality_id", vo.id.toString()), Pair.create("reality_type", vo.type), Pair.create("pageId", "P_10677"))
                        val reportParam = ReportParam(vo.id, "essay_detail", vo.userInfo.autherid.toString(), vo.userInfo.auther, 8)
                        CommitActivity.newInstance(activity, reportParam)
                        window.dismiss()
                    }

                    override fun onMotorDislikeClicked() {

                    }
                })
                // The popup is first set to style 3 so its content view exists to be measured. The
                // helper then returns the final style in first and an x, y IntArray in second,
                // used as offsets from the list's top-start corner.
                window.displayAsStyle(3)
                val pair = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, window.contentView)
                window.displayAsStyle(pair.first)
                val location = pair.second as IntArray
                window.showAtLocation(rvContent, Gravity.TOP or Gravity.START, location[0], location[1])
                // restore the dimmed window when the popup closes
                window.setOnDismissListener {
                    attributes.alpha = 1f
                    activity.window.attributes = attributes
                }
            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                // Only logs an error; this channel opens no collection page.
                L.e(FeedCompetitionFragment::class.java.simpleName + "理论上没有集合")
            }

            override fun navigate2CarMore(type: String) {

            }

        })
        dvPresenter?.bindDVRelation(dataSet)
        dvPresenter?.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener{
            override fun onDetailClick(indexDTO: IndexDTO) {
                // Detail clicks on feed items are intercepted and always open the video detail
                // page for the clicked item.
                DetailIntentUtil.toVideoDetail(indexDTO, context)
            }

        }
        val rvAdapter2 = RvAdapter2(dataSet)
        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        // With the animator removed, items inserted or removed by the presenter change in place,
        // without animation.
        rvContent?.itemAnimator = null
        val support = LoadMoreSupport.attachedTo(rvContent)
                .withAdapter(HeaderFooterAdapter(rvAdapter2))
        rvContent?.adapter = support.adapter
        // Data set changes are sent to the outermost adapter, the one set on the list, so
        // positions include the header and footer wrapper.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, support.adapter)
        support.setOnLoadMoreListener(LoadMoreSupport.OnLoadMoreListener {
            presenter?.loadData()
        })
        loadMoreSupport = support
    }

    /**
     * Created in initPresenter; stays null until initView has run, and every call on it is skipped
     * while null.
     */
    var presenter: CompetitionContract.Presenter? = null
    /**
     * Only created when both the list and the presenter exist; it is bound to the feed presenter
     * in onFirstVisible.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null
    private var dvPresenter: DiscoveryFeedDvPresenter? = null

    override fun setContentViewId(): Int {
        return R.layout.app_fragment_index_main
    }

    /**
     * 用来判断是否不显示分割线
     */
    private fun shouldSkipDivider(position: Int): Boolean {
        // Returns false when there is no presenter and true when the position is outside the data
        // set. Otherwise it skips the divider when this item is a banner, ad, state or rc item, or
        // the next item is rc or an ad image. Example: if item 4 is a FeedRcVO2, position 3 gets
        // no divider.
        val p = this.presenter
        return if (p == null) {
            false
        } else if (position >= 0 && position < p.dataSet.count) {
            val data = p.dataSet.getDataByIndex(position)
            val nextData = p.dataSet.getDataByIndex(position + 1)
            data is BannerListEntity || data is AdBannerListVO2.Impl || data is StateViewVO2 || data is AdBannerImageVO2.Impl || data is FeedRcVO2 || nextData is FeedRcVO2 || nextData is AdBannerImageVO2.Impl
        } else {
            true
        }
    }

    override fun onDestroy() {
        // The presenter is torn down before the base fragment's own destruction.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override var ptr: SwipeRefreshLayout? = null
    override var rvContent: RecyclerView? = null
    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Uses the view lifecycle, so observers stop when the view is destroyed even if the fragment
     * instance remains.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner


    override fun onFirstVisible() {
        super.onFirstVisible()
        // The refresh runs first; a rate presenter is then attached only if initPresenter was able
        // to create one.
        executeRefresh()
        ctrPresenter?.let {
            dvPresenter?.bindCtrPresenter(it)
        }
    }

    override fun executeRefresh() {
        super.executeRefresh()
        // Pending requests are cancelled before the paging fields are reset, so results from an
        // older page cannot land after the reset.
        presenter?.disposeAllApiRequest()
        presenter?.fetchBanner()
        // Resets paging to page 1 with no last part id and sets the author id to the current user.
        // Because loadData runs after this block, the new request is built from these values.
        presenter?.dto?.apply {
            lastPartId = null
            page = 1
            sourceType = 9
            autherid = IUserInfoHolder.userInfo.uid
        }
        presenter?.loadData()

    }


    override fun initData() {

    }

    override fun initListener() {
        // This replaces the load-more listener set in onDataSetMounted with one that does the same
        // thing.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.loadData()
        }
        // A pull-to-refresh runs the same full reset as the first visible refresh.
        ptr?.setOnRefreshListener { executeRefresh() }
    }

    override fun initView() {
        // The list must be found before initPresenter, which creates the rate presenter only when
        // the list is non-null.
        rvContent = rootView?.findViewById(R.id.recyclerView)
        rvContent?.let {
            BaseFeedDvPresenter.helperSetLineDivider(it) { position -> shouldSkipDivider(position) }
        }
        ptr = rootView?.findViewById(R.id.container)
        initPresenter()
    }

    override fun initPresenter() {
        val competitionPresenter = Presenter(this)
        // The presenter starts listening for login events as soon as it is created, before it is
        // stored in the field.
        competitionPresenter.listenLoginEvent()
        presenter = competitionPresenter
        rvContent?.let {
            presenter?.let { p ->
                ctrPresenter = CtrRecyclerPresenter(it, NormalCtrCollectListener {
                    p.dataSet.dataSet
                }, "P_10677"
                    , "A_10523002724", viewLifecycleOwner.lifecycle)
            }
        }
    }

}
