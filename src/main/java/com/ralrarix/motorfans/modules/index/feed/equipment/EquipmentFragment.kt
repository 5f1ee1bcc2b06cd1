/*
 * Shows the equipment feed channel: a swipe-to-refresh list of mall entries, recommended circles,
 * ad banners and feed cards, backed by a presenter that owns the data set. initView finds the
 * views and calls initPresenter, which creates the presenter and the click-through tracker. Once
 * the presenter's data set is mounted, onDataSetMounted registers a view holder for each item
 * type, builds the feed presenter and the adapter chain, and wires load-more. On first visibility
 * the fragment refreshes, which resets paging and reloads every section, then hands the
 * click-through tracker to the feed presenter. Pull-to-refresh repeats the refresh, and load-more
 * asks the presenter for the next page.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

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
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.entity.BannerListEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.main.SelfMallListActivity
import com.ralrarix.motorfans.modules.mall.seckill.SecKillListActivity
import com.ralrarix.motorfans.modules.mall.vh.MallBrandVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_10626",autoReport = true,
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
/**
 * Provides the list views and the lifecycle owner to its presenter through EquipmentContract.View.
 */
class EquipmentFragment : AbsFeedChannelFragment(),EquipmentContract.View{

    /**
     * Set in initView; it must be non-null before initPresenter runs, or no click-through tracker
     * is created.
     */
    override var rvContent: RecyclerView? = null

    override var ptr: SwipeRefreshLayout? = null

    /**
     * Replaced in onDataSetMounted by the builder that wraps the adapter.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    var presenter: EquipmentContract.Presenter? = null

    /**
     * Stays null if rvContent was null when initPresenter ran; it is then never bound to the feed
     * presenter.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Created in onDataSetMounted; it renders the feed cards and reports their actions back to
     * this fragment.
     */
    private var feedPresenter: DiscoveryFeedDvPresenter? = null

    override fun initData() {

    }

    override fun setContentViewId(): Int = R.layout.app_fragment_index_main

    /**
     * Requests are dropped first, so a slow response from the previous page cannot land after the
     * reset. The banner, mall and related sections are fetched separately from the paged feed.
     */
    override fun executeRefresh() {
        super.executeRefresh()
        presenter?.apply {
            disposeAllApiRequest()
            mallBrand()
            fetchRelated()
            fetchBanner()
            // Paging starts over: page 1 with no last part id, source type 6, and the current
            // user's uid as the author filter.
            dto.let {
                it.lastPartId = null
                it.page = 1
                it.sourceType = 6
                it.autherid = IUserInfoHolder.userInfo.uid
            }
            loadData()
        }
    }

    override fun initListener() {
        // Both this listener and the one set in onDataSetMounted end in presenter.loadData.
        loadMoreSupport?.setOnLoadMoreListener { loadMore() }
        ptr?.setOnRefreshListener { refreshData() }
    }

    override fun initPresenter() {
        // Subscribes to login events right away, before the presenter is stored on the fragment.
        val presenter = Presenter(this)
        presenter.listenLoginEvent()
        this.presenter = presenter
        rvContent?.let {
            // Counts exposures and clicks on rvContent under page P_10525 and event A_10525002728.
            // It reads the items lazily from the presenter's data set, and it is tied to the view
            // lifecycle.
            ctrPresenter = CtrRecyclerPresenter(it,
                NormalCtrCollectListener{presenter.dataSet.dataSet},
                "P_10525", "A_10525002728", viewLifecycleOwner.lifecycle)}

    }

    override fun initView() {
        ptr = rootView?.findViewById(R.id.container)
        rvContent = rootView?.findViewById(R.id.recyclerView)
        rvContent?.let {
            // The line divider asks skipDivider for each position, so a line is not drawn under
            // banner-type rows.
            BaseFeedDvPresenter.helperSetLineDivider(it){position ->
                return@helperSetLineDivider    skipDivider(position)}
        }

        // This has to run after rvContent is assigned, because initPresenter attaches the
        // click-through tracker to it.
        initPresenter()
    }

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Adds 10dp of top padding so the first row does not touch the top edge.
        rvContent?.setPadding(0, getDp(10), 0, 0)
        val bannerConfig = AdBannerConfig()
        // The four values are margins in the order passed to AdBannerConfig: 14 on the first and
        // third sides, 0 on the others.
        bannerConfig.marginList = listOf(14,0,14,0)
        bannerConfig.pagerMargin = UiUtil.dip2px( 6f)

        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(AdBannerListItemInteract.Impl(),bannerConfig,this)
        )
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, getDp(450))
        )
        dataSet.registerDVRelation(MallSelfSpikeVO2.Impl::class.java,
            MallSelfSpikeVHCreator(object : MallSelfSpikeItemInteract {
                override fun onSelfItemClick(data: MallSelfSpikeVO2) {
                    MotorLogManager.track("A_10626003754")
                    context?.let {
                        SelfMallListActivity.newInstance(it)
                    }
                }

                override fun onSecKillItemClick(data: MallSelfSpikeVO2) {
                    MotorLogManager.track("A_10626003755")
                    context?.let { SecKillListActivity.newInstance(it) }//跳转秒杀列表
                }
            })
        )
        // Tapping a recommended circle opens the all-zones page with the fixed label "热门".
        dataSet.registerDVRelation(RecommentCircleVO2.Impl::class.java, RecommentCircleVHCreator(object :
            RecommentCircleItemInteract {
            override fun itemOnclick(data: RecommentCircleVO2) {
                AllZonePageActivity.actionStart(context, "热门")
            }
        },BuryPointContextWrapper.createDefault()))

        // For the key "transfer_zone_detail", the tracking wrapper adds pageId P_10029 and tag
        // "装备" as context and reports event A_10029004285. Any other key gets no extra context and
        // the parent class's mapping.
        feedPresenter = DiscoveryFeedDvPresenter(requireContext(),0,object :BuryPointContextWrapper(){
            override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>>? {
                return when(pointKey){
                    "transfer_zone_detail"->{
                        mutableListOf(
                            Pair.create("pageId", "P_10029"),Pair.create("tag","装备"))
                    }
                    else->null

                }

            }

            override fun transferKeyInternal(original: String?): Set<BuryPoint> {

                return when(original){
                    "transfer_zone_detail"->{
                        setOf( BuryPointFactory.normal("A_10029004285"))
                    }
                    else->super.transferKeyInternal(original)
                }

            }
        },childFragmentManager)
        // The non-null assertion holds because the property was assigned on the line above.
        applyViewDecorForFeed(feedPresenter!!)
        feedPresenter?.addOnActionCallBack(object: BaseFeedDvPresenter.OnActionCallBack{
            // Logs the dislike tap. It then builds a popup anchored to the clicked view, but only
            // while both rvContent and the activity are present.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                MotorLogManager.track("A_10029001262",
                    Pair.create("id",vo.id.toString()),
                    Pair.create("type",vo.type))
                rvContent?.let {rvContent->

                val set = dataSet
                val context = activity
                context?.let{

                    // 弹窗期间压暗背景
                    val lp = context.window.attributes
                    // The window is dimmed to 60% for as long as the popup shows; the dismiss
                    // listener below sets it back to 1.
                    lp.alpha = 0.6f
                    context.window.attributes = lp
                    val disLikePopupWindow: IndexDisLikePopupWindow = IndexDisLikePopupWindow.create(context)
                    // Report is offered only when the item has author info and that author is not
                    // the current user. Without author info it stays off.
                    disLikePopupWindow.setReportEnable(vo.userInfo?.let { it.autherid != IUserInfoHolder.userInfo.uid } ?: false)
                    // A non-empty adId switches the popup to its ad layout.
                    disLikePopupWindow.setAdStyle(!vo.adId.isNullOrEmpty())
                    disLikePopupWindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener{
                        override fun onDislikeClicked() {
                            MotorLogManager.track("A_10029002251",
                                Pair.create("id",vo.id.toString()),
                                Pair.create("type",vo.type))
                            presenter?.updateUnLikeDate(vo)
                            presenter?.removeDisLikeItemData(vo.id.toString(),vo.type)
                            // After an item is removed, a data set with fewer than 8 rows is
                            // refilled through loadData2. For example, 7 rows left after removal
                            // triggers one load, while 8 does not.
                            if (set.count < 8) {
                                presenter?.loadData2()
                            }
                            disLikePopupWindow.dismiss()
                        }

                        override fun onExceptUserClicked() {
                            // If the item has no author info, nothing is logged or removed and the
                            // popup stays open.
                            vo.userInfo?.let {userInfo->

                                MotorLogManager.track("A_10029002193",
                                    Pair.create("id",vo.id.toString()),
                                    Pair.create("type",vo.type),
                                    Pair.create("userid",userInfo.autherid.toString()))
                                presenter?.updateDislikeAuthor(userInfo.autherid.toString())
                                presenter?.removeAuthor(userInfo.autherid.toString())
                                if (set.count < 8) {
                                    presenter?.loadData2()
                                }
                                disLikePopupWindow.dismiss()
                            }
                        }

                        override fun onMotorDislikeClicked() {
                        }

                        override fun onReportClicked() {
                            MotorLogManager.track("A_10029003481",Pair.create("reality_id",vo.id.toString()),
                                Pair.create("reality_type",vo.type),Pair.create("pageId","P_10525"))
                            // Opens the report screen with the item id, the fixed type
                            // "essay_detail", the author's id and name, and the value 8.
                            CommitActivity.newInstance(context, ReportParam(vo.id,
                                "essay_detail",vo.userInfo.autherid.toString(),vo.userInfo.auther,8
                            )
                            )
                            disLikePopupWindow.dismiss()
                        }

                    })
                    // Style 3 is applied first, so the popup's content view is in place before the
                    // position is calculated from it.
                    disLikePopupWindow.displayAsStyle(3)
                    val rst = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, disLikePopupWindow.contentView)
                    // The calculation returns the style to use and the x,y offsets. The popup is
                    // shown at those offsets from the top-left of rvContent.
                    disLikePopupWindow.displayAsStyle(rst.first)
                    val pts = rst.second
                    disLikePopupWindow.showAtLocation(rvContent, Gravity.START or Gravity.TOP, pts[0], pts[1])
                    //添加pop窗口关闭事件
                    disLikePopupWindow.setOnDismissListener {
                        lp.alpha = 1f
                        context.window.attributes = lp
                    }
                }
                }
            }

            override fun navigate2CarMore(type: String) {
            }

            override fun onMomentLinkClickCallBack(
                id: String,
                type: String,
                momentId: String
            ) {
                MotorLogManager
                    .track("A_10029001261",
                        Pair.create("id", id),
                        Pair.create("type", type),
                        Pair.create("rid", momentId),
                        Pair.create("rtype", "moment_detail"))

            }

            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
                // Only logs an error, because this channel is not expected to show collection
                // modules.
                L.e(this@EquipmentFragment.javaClass.simpleName + "理论上没有集合")
            }

        })
       // The feed presenter adds its own view-holder relations to the same data set, next to the
       // ones registered above.
       feedPresenter?.bindDVRelation(dataSet)
        feedPresenter?.interceptOnclickListener = object : BaseFeedDvPresenter.InterceptOnclickListener {
            override fun onDetailClick(indexDTO: IndexDTO) {
                // Every detail click from a feed card is sent to the video detail screen instead
                // of the default handling.
                DetailIntentUtil.toVideoDetail(indexDTO, context)
            }
        }

        val rvAdapter = RvAdapter2(dataSet)
        rvContent?.layoutManager = LinearLayoutManager(requireContext())
        // Item animations are turned off for this list.
        rvContent?.itemAnimator = null;
        // The adapter chain is RvAdapter2, wrapped by a header/footer adapter that LoadMoreSupport
        // attaches to rvContent. The outermost adapter is the one set on the list and bound to the
        // data set.
        val build = LoadMoreSupport
            .attachedTo(rvContent)
            .withAdapter(HeaderFooterAdapter(rvAdapter))
        rvContent?.adapter = build.adapter
        // dataset 动态添加了 datavo 后，请手动通知
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, build.getAdapter())
        build.setOnLoadMoreListener(object : LoadMoreSupport.OnLoadMoreListener {
            override fun onLoadMore() {
                loadMoreFromAdapter()
            }
        })
        loadMoreSupport = build
        rvContent?.setBackgroundResource(com.zennerel.emotofine.R.drawable.app_mall_equipment_gradient)
        // A second decoration adds a transparent 10dp drawable between items. Its skip callback
        // always returns false, so every position gets it.
        rvContent?.addItemDecoration(
            Divider.generalRvDividerPlus(
                requireContext(),
                1,
                com.zennerel.emotofine.R.drawable.divider_trans_10dp, this::neverSkipDivider)
        )
    }

    override fun onDestroy() {
      // The presenter is torn down before the fragment's own destruction runs.
      presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first load waits until the channel is first visible, not until the view is created.
        executeRefresh()
        ctrPresenter?.let {
            feedPresenter?.bindCtrPresenter(it)
        }
    }

    /**
     * 判断是否需要跳过画线
     */
    private fun skipDivider(position: Int): Boolean {
        var result = false
        presenter?.let {
            if (position < 0 || position >= it.dataSet.count) {
                return true
            }
            var item: Any? = it.dataSet.getDataByIndex(position)
            val next: Any? = it.dataSet.getDataByIndex(position+1)
            //banner下面不画线
            if (item is BannerListEntity
                || item is AdBannerListVO2.Impl
                || item is AdBannerImageVO2.Impl
                || item is MallBrandVO2.Impl
                || item is RecommentCircleVO2.Impl
                || item is MallSelfSpikeVO2.Impl) {
                result = true
            }
            if (next is FeedRcVO2){
                result = true
            }
            if ( next is AdBannerImageVO2.Impl) {
                result = true
            }
        }
        return result
    }

    /**
     * Passed to the spacing decoration so that no position is skipped.
     */
    private fun neverSkipDivider(position : Int):Boolean{
        return false
    }

    private fun loadMore() {
        this.presenter?.loadData()
    }

    private fun refreshData() {
        executeRefresh()
    }

    private fun loadMoreFromAdapter() {
        this.presenter?.loadData()
    }

}
