/*
 * Shows one tab of a zone's post feed as a paged RecyclerView. Each nested subclass supplies only
 * a list action code and a tab name, and everything else is shared. The PagerHost is found lazily,
 * either as the activity or as the grandparent fragment, and its zone info gates the red-packet,
 * pin and more-menu actions. Loading goes through ContentListContract.Presenter: the first page is
 * requested when the tab first becomes visible, and later pages use the id of the last moment in
 * the list as a cursor. The presenter hands back a data set through onDataSetMounted, which builds
 * the adapter chain, view holder bindings, list ads and click tracking. The fragment is registered
 * on EventBus until onDestroyView, and most zone-scoped events are dropped unless their zone id
 * matches this fragment's zone.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.zone.BP_ZoneDetail
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.CommentSuccessEvent
import com.ralrarix.motorfans.event.DeletePostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.detail.video.SmallVideoDetailActivity
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.ZoneDetailDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.BaseCtrData
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2
import com.ralrarix.motorfans.modules.home.bean.ItemDto
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.zone.EssenceChangedEvent
import com.ralrarix.motorfans.modules.zone.MomentReqRecEvent
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.ZoneListCommentEvent
import com.ralrarix.motorfans.modules.zone.ZonePublishSuccessEvent
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneFeedMoreActionHelper
import com.ralrarix.motorfans.modules.zone.detail.real.widget.MuteDurationSelectDialog
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingItemInteract
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVHCreator
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentRemovedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneSignerStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.MuteZoneUserParam
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneEnergyChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDialog
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * Base of all tab fragments. The private constructor means only the nested subclasses below can be
 * created, each through its own newInstance, which puts the zone id into the arguments under
 * ZONE_ID_KEY. The first read of pagerHost wraps buryPointContext in the host's tracking context.
 */
@BP_ZoneDetail
abstract class ZoneGroupedListFragment private constructor() : CommonFragment(), ContentListContract.View,
        ContentListContract.ChildInteract {

    companion object {
        /**
         * Argument key read once by zoneIdLazy; every newInstance factory writes the zone id under
         * it.
         */
        const val ZONE_ID_KEY = "EXT_STR_ZONE_ID"
    }

        var zonedetailRecyclerView: RecyclerView? = null
        var vContainerFL: FrameLayout? = null
        /**
         * Set in onAttach only when the parent fragment implements ParentFgInteract. Otherwise it
         * stays null and the refresh and child-registration notifications are skipped.
         */
        var parentFgInteract: ContentListContract.ParentFgInteract? = null
        /**
         * Created in onDataSetMounted once both the recycler view and the data set exist; ctrClick
         * does nothing until then.
         */
        var ctrPresenter: CtrRecyclerPresenter? = null
        /**
         * Handed over by the presenter in onDataSetMounted. While it is null, getCtrLocation
         * returns -1 and load-more sends an empty lastId.
         */
        var pandoraDataSet: PandoraWrapperRvDataSet<Data>? = null
        /**
         * Attached to the recycler view in initView before initPresenter runs, so it can wrap the
         * adapter when a data set is mounted.
         */
        var loadMoreSupport: LoadMoreSupport? = null
        var presenter: ContentListContract.Presenter? = null
        /**
         * Non-null only when groupAction is "22103" (Recommend); it is attached to the list in
         * onDataSetMounted.
         */
        private var listAdLoader: ListAdLoader? = null
        /**
         * Built in initIndexDv, which initPresenter runs before creating the presenter, so it
         * already exists when its view relations and ctr presenter are bound.
         */
        var dvPresenter: ZoneDetailDvPresenter? = null
        /**
         * Resolved on first read with no locking (NONE mode), so it must only be read from one
         * thread. The activity is tried first, then the parent of the parent fragment; if neither
         * is a PagerHost, check throws IllegalStateException. On the first read, the resolved
         * host's tracking context also wraps buryPointContext. buryPointContext is declared later,
         * but it is already initialized by the time this lambda runs.
         */
        private val pagerHostLazy = lazy(LazyThreadSafetyMode.NONE) {
            if (context is ZoneDetailContract.PagerHost) {
                (context as ZoneDetailContract.PagerHost).also {
                    buryPointContext.wrapBy(it.buryPointContext())
                }
            } else {
                // Only the grandparent fragment is checked; a host that is the direct parent
                // fragment is not found.
                val parentFg = parentFragment?.parentFragment
                check(parentFg is ZoneDetailContract.PagerHost) {
                    "the host activity must implement ${ZoneDetailContract.PagerHost::class.java.name}"
                }
                parentFg.also {
                    buryPointContext.wrapBy(it.buryPointContext())
                }
            }
        }
    val pagerHost: ZoneDetailContract.PagerHost by pagerHostLazy
    /**
     * Supplies extra parameters and remaps generic tracking keys for this tab. The context data
     * reads zoneId or groupName() at the moment of each event, so the values follow this
     * fragment's arguments and subclass.
     */
    private val buryPointContext = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(key: String?): List<Pair<String, String>> {
            return when (key) {
                "A_60345001927", "A_60168001934" -> {
                    listOf(
                        Pair("hoopid", zoneId)
                    )
                }
                "A_10286001601" -> {
                    listOf(Pair("tag", groupName()))
                }
                "transfer_bottom_share" -> {
                    // Only this key yields three pairs, linking the share to this page and zone.
                    // Any key not listed yields an empty list.
                    mutableListOf(
                        Pair.create("pageId", "P_10286"),
                        Pair.create("relation_type", "hoop_detail"),
                        Pair.create("relation_id", zoneId)
                    )
                }
                else -> emptyList()
            }
        }

        // Maps UI action keys to tracking points; a non-null key not listed here goes to the
        // superclass mapping.
        override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
            return if (key == null) {
                super.transferByKey(key)
            } else {
                when (key) {
                    "transfer_circle_item" -> mutableSetOf(BuryPointFactory.normal("A_10286002001"))
                    "transfer_bottom_share" -> {
                        mutableSetOf(BuryPoint.normal("S_00000000000116"))
                    }
                    "MoreDialog_transfer_share" -> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    "t_publish_reply" -> mutableSetOf(BuryPoint.normal("A_60168001641"))
                    "transfer_bottom_praise" -> mutableSetOf(BuryPointFactory.normal("A_10286001598"))
                    "transfer_img", "index_feed_item_key" -> mutableSetOf(
                        BuryPointFactory.normal("A_10286001601")
                    )
                    "transfer_topic_add_comments" -> mutableSetOf(BuryPointFactory.normal("A_10286001599"))
                    "transfer_bottom_reply" -> mutableSetOf(BuryPointFactory.normal("A_10286001597"))
                    else -> {
                        super.transferKeyInternal(key)
                    }
                }
            }
        }
    }

    /**
     * Tracking context handed to the more-menu helper. Every key carries the zone id as "id", and
     * only the share key is remapped here.
     */
    private val momentMoreBuryPointContext = object : BuryPointContextWrapper() {
        override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
            return if (key == null) {
                super.transferKeyInternal(key)
            } else {
                when (key) {
                    "MoreDialog_transfer_share" -> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    else -> super.transferKeyInternal(key)
                }
            }
        }

        override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>> {
            return arrayListOf(Pair.create("id", zoneId))
        }
    }
    
    /**
     * Built on first use: when a moment's more menu is opened, or when a signer-status event for
     * this zone arrives. Missing zone info falls back to -1 for the owner id and 6 for the user
     * type. The role is derived from the current user's uid and that type. Each menu callback goes
     * either to a small action class holding this fragment or straight to the presenter.
     */
    private val moreActionHelperLazy = lazy(LazyThreadSafetyMode.NONE) {
        ZoneFeedMoreActionHelper(
            context,
            pagerHost.zoneInfo()?.circleOwnerId ?: -1,
            momentMoreBuryPointContext,
            true,
            pagerHost.zoneInfo()?.userType ?: 6,
            ZoneJurisdiction.roleOf(IUserInfoHolder.userInfo.uid, pagerHost.zoneInfo()?.userType?: 6),
            pagerHost.zoneId()
        ).apply {
            onToggleCollectPost = ZoneFeedCollectAction(this@ZoneGroupedListFragment)
            onTogglePinPost = ZoneFeedPinAction(this@ZoneGroupedListFragment)
            // Flips the essence flag. A post with essenceStatus 0 is sent as 1, any other status
            // is sent as 0, and a null hoopId becomes an empty string.
            onToggleEssencePost = { vo ->
                presenter?.toggleWonderfulOfPost(IUserInfoHolder.userInfo.uid,
                    if (vo.dto.essenceStatus == 0) 1 else 0, vo.dto.hoopId ?: "", vo.dto.id, vo)
            }
            onRecommendPost2Index = { vo -> presenter?.recommendMoment2Index(vo.dto.id) }
            onToggleFollowAuthor = ZoneFeedFollowAction(this@ZoneGroupedListFragment)
            onToggleUserMute = ZoneFeedMuteAction(this@ZoneGroupedListFragment)
            // Removes the post from this page's zone, not from vo.dto.hoopId; a null author name
            // is sent as an empty string.
            onRemovePost = { vo ->
                presenter?.removePost(vo.id, pagerHost.zoneId(), vo.dto.userInfo.autherid, vo.dto.userInfo.auther ?: "")
            }
            onBlockMomentPost = { vo -> presenter?.blockMoment(vo.id) }
        }
    }

    private val moreActionHelper: ZoneFeedMoreActionHelper by moreActionHelperLazy
    /**
     * Read once from the arguments. With no id, a toast is shown and the host activity is finished
     * if the fragment is attached to one. The value then becomes an empty string, which stays
     * cached for every later read.
     */
    private val zoneIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ZONE_ID_KEY) ?: run {
            CenterToast.showToast("该圈子不存在")
            attachedContext?.let {
                if (it is Activity) {
                    it.finish()
                }
            }
            ""
        }
    }
    val zoneId: String by zoneIdLazy

    /**
     * Passed with every page request so a failed page can be asked for again with the same page
     * index, page size 10 and cursor. Every caller here sets lastId before fetching, which keeps
     * the retry in step with the last request.
     */
    private val retryClickListener = object : OnRetryClickListener {
        // Cursor of the most recent request; empty for any first-page load.
        var lastId = ""

        override fun onRetryClick() {
            presenter?.let {
                it.fetchContentList(
                    groupAction(),
                    zoneId,
                    it.pageIndex,
                    10,
                    this,
                    lastId
                )
            }
        }

        // Lets the presenter move its page index through this listener.
        override fun setPage(i: Int) {
            presenter?.pageIndex = i
        }
    }

    /**
     * Holds the hasMore flag most recently reported by onFirstPageHandled.
     */
    private var firstPageHandled = true

    /**
     * An object with no members of its own, relying on PGCVideoItemInteract's defaults; it is
     * created on first read in initIndexDv.
     */
    private val videoPlayCallbackLazy = lazy {
        object : PGCVideoItemInteract {
        }
    }
    private val videoItemInteract: PGCVideoItemInteract by videoPlayCallbackLazy

    /**
     * Forwards only non-null items. Before onDataSetMounted, ctrPresenter is null and the click is
     * dropped.
     */
    override fun ctrClick(data: Data?) {
        data?.let {
            ctrPresenter?.onCtrClick(data)
        }
    }

    /**
     * Deletions with a null or empty id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletePostEvent(event: DeletePostEvent) {
        if (!event.id.isNullOrEmpty()) {
            presenter?.handleDelete(event)
        }
    }

    /**
     * Always closes the loading footer first. On success the footer is reset for the next page;
     * otherwise hasMore is passed to setNoMore.
     */
    override fun finishLoadMore(loadSuccess: Boolean, hasMore: Boolean) {
        loadMoreSupport?.endLoadMore()
        if (loadSuccess) {
            loadMoreSupport?.reset()
        } else {
            loadMoreSupport?.setNoMore(hasMore)
        }
    }

    /**
     * Only the tab currently in front tells the parent that its list refreshed, so a background
     * tab finishing a load sends nothing.
     */
    override fun finishLoading() {
        if (isFrontState) {
            parentFgInteract?.onGroupListFreshed()
        }
    }

    override fun displayZoneInfo(zoneInfo: ZoneInfo) {
        presenter?.handleDisplayZoneInfo(zoneInfo)
    }

    /**
     * Returns the position of the first item whose ctr DTO id equals indexDTO's id. Returns -1 if
     * the data set is absent, indexDTO is null, or nothing matches. Because forEachIndexed is
     * inline, the return inside it leaves the whole method: for item ids [5, 9, 9] and an id of 9,
     * the result is 1.
     */
    fun getCtrLocation(indexDTO: IndexDTO?): Int {
        var index = -1
        pandoraDataSet?.dataSet?.forEachIndexed { loc, data ->
            val ctrData = data as? BaseCtrData
            if (ctrData != null && indexDTO != null && ctrData.indexDto.id == indexDTO.id) {
                index = loc
                return index
            }
        }

        return index
    }

    override fun getListAdLoader(): ListAdLoader? {
        return listAdLoader
    }

    @Deprecated("用不着了")
    override fun helpSetMaxHeight(maxHeight: Int) {
        //这里填满
        rootView?.let {
            // Root view and recycler view get the same height; nothing happens before the root
            // view exists.
            setViewHeight(it, maxHeight)
            zonedetailRecyclerView?.let {
                setViewHeight(it, maxHeight)
            }
        }
    }

    /**
     * Skips the change when the measured height already equals the target. Assigning layoutParams
     * back makes the view request a new layout. The view must already have layout params.
     */
    fun setViewHeight(view: View, height: Int) {
        if (view.measuredHeight == height) {
            return
        }
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    override fun initData() {

    }

    /**
     * Each load-more request is tracked, then the next page is requested with the current page
     * index and size 10. The cursor is the id of the last BaseFeedMomentVO2.Impl in the list:
     * scanning from the start, each moment overwrites lastItem. For items [state view, moment 11,
     * ad, moment 17], the cursor is "17"; with no moment item it is empty.
     * retryClickListener.lastId gets the same value so a retry repeats this exact request.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            buryPointContext.track("S_00000000000083")
            presenter?.let {
                // the last moment item in the list decides the lastId of the next page
                var lastItem: ItemDto? = null
                val count = pandoraDataSet?.count ?: 0
                for (i in 0..count) {
                    val data = pandoraDataSet?.getDataByIndex(i)
                    if (data is BaseFeedMomentVO2.Impl) {
                        lastItem = data.dto
                    }
                }

                if (lastItem != null) {
                    retryClickListener.lastId = lastItem.id.toString()
                    it.fetchContentList(
                        groupAction(),
                        zoneId,
                        it.pageIndex,
                        10,
                        retryClickListener,
                        lastItem.id.toString()
                    )
                } else {
                    retryClickListener.lastId = ""
                    it.fetchContentList(
                        groupAction(),
                        zoneId,
                        it.pageIndex,
                        10,
                        retryClickListener,
                        ""
                    )

                }
            }
        }
    }

    /**
     * Creates the feed view presenter that draws moments and handles their clicks. tabKey and
     * tabSource are filled only for the actions "1", "2", "3", "" and "4", the same set
     * isComplainGroup tests. For example, AfterSale ("2") gets its tab name and "1", while Hot
     * ("22088") gets two empty strings. Reading zoneId and pagerHost here means this throws if no
     * PagerHost can be found.
     */
    fun initIndexDv() {
        val tabKey = if (groupAction() == "1"
                || groupAction() == "2"
                || groupAction() == "3"
                || groupAction() == ""
                || groupAction() == "4") {
            groupName()
        } else {
            ""
        }

        val tabSource = if (groupAction() == "1"
                || groupAction() == "2"
                || groupAction() == "3"
                || groupAction() == ""
                || groupAction() == "4") {
            "1"
        } else {
            ""
        }
        dvPresenter = ZoneDetailDvPresenter(
            requireContext(),
            8,
            buryPointContext,
            childFragmentManager,
            zoneId,
            pagerHost.zoneInfo()?.isCarModule?:false,
            tabKey,
            tabSource,
            true
        ).also { p ->
            p.mPgcVideoItemInteract = videoItemInteract
            // Red-packet flow. A user who is not logged in is sent to login. A logged-in user
            // whose joinStatus is not 1 gets a join prompt. A user whose gainState is 1 sees the
            // packet details, and anyone else gets the claim dialog.
            p.setOnZoneMomentActionCallback(object : ZoneDetailDvPresenter.OnZoneMomentActionCallback{
                override fun onRedPacketClicked(vo: FeedRedPacketVO2) {
                    p.buryPointContext.track("A_60168001934", Pair("id", vo.redPacketId), Pair("uid", IUserInfoHolder.userInfo.uid.toString()))
                    context?.let { con ->
                        val userInfo = IUserInfoHolder.userInfo
                        if(userInfo.hasLogin()){
                            if(pagerHost.zoneInfo()?.joinStatus == 1){
                                if(vo.gainState == 1){
                                    //已领取
                                    RedPacketDetailActivity.launch(con, vo.momentId, vo.redPacketId, RedPacketDetailActivity.RedPacketInfo(vo.redPacketId, vo.packetName, vo.publisherAvatar, vo.gainState, vo.msg, vo.totalNumber.toString(), vo.gainAmount.toString(), vo.hasBroughtNumber.toString(), vo.authorId), zoneId = this@ZoneGroupedListFragment.zoneId)
                                }else{
                                    //没领取过
                                    RedPacketDialog(con, p.buryPointContext).apply {
                                        // The dialog callback keeps this fragment, the packet and
                                        // the dialog itself, so the claim result can reach all
                                        // three.
                                        callback = RedPacketDialogCallback(this@ZoneGroupedListFragment, vo, this, con)
                                        buryPointContextWrapper.track("P_60345")
                                        showDialog(vo)
                                    }
                                }
                            }else{
                                CommonDialog.newBuilder(this@ZoneGroupedListFragment.context).apply {
                                    content("未加入${this@ZoneGroupedListFragment.pagerHost.zoneInfo()?.name}摩友圈，不能执行此操作，是否加入该摩友圈？")
                                    negative("取消") { }
                                    // The positive button goes through
                                    // RedPacketPositiveClickListener, which holds this fragment.
                                    positive("加入", RedPacketPositiveClickListener(this@ZoneGroupedListFragment))
                                }.build().showDialog()
                            }
                        }else{
                            Utility.startLogin(con)
                        }
                    }
                }

                // Complaint tabs add a tracking event with the complaint id and tab name before
                // every open. The DTO is then marked read locally, and the detail page opens with
                // the zone flags set. config.scrollComment decides whether the page opens at the
                // comments.
                override fun onZoneMomentClick(dto: IndexDTO, complainId: String, config: DetailJumpConfig, videoClick: Int) {
                    if(isComplainGroup()){
                        p.buryPointContext.track("A_60293003125",
                            Pair.create("id", zoneId),
                            Pair.create("type", "complaint"),
                            Pair.create("complaintid", complainId),
                            Pair.create("tag", groupName())
                            )
                    }
                    dto.recordLocalRead()
                    DetailIntentUtil.toVideoDetail(dto, context, DetailIntentUtil.DetailConfig().also {
                        it.inZone = true
                        it.isCarModule = pagerHost.zoneInfo()?.isCarModule ?: false
                        it.isShowHoopList = true
                        it.isComment = config.scrollComment
                    })
                }

                // A null moment opens nothing. Otherwise the more menu is shown, which builds
                // moreActionHelper on its first use.
                override fun onZoneMomentMoreClicked(vo: BaseFeedMomentVO2?) {
                    vo?.let { moreActionHelper.showMoreForMoment(it) }
                }

            })
        }
    }

    /**
     * Order matters: dvPresenter is created before the presenter, so it is already set when the
     * presenter mounts a data set. The ad loader exists only for the Recommend action "22103".
     */
    override fun initPresenter() {
        initIndexDv()

        listAdLoader = if ("22103"==groupAction()) {
            ListAdLoader(
                "233",
                this,
                ListAdExt("P_10286")
            )
        } else {
            null
        }

        presenter = ZoneContentsPresenter(this)
    }

    /**
     * EventBus registration is checked first because onCreate may already have registered, and
     * EventBus rejects a second registration of the same subscriber. The state view is bound to
     * the container. The item animator is removed until a data set is mounted. Load-more support
     * is attached before initPresenter, and only the Recommend tab fetches its pinned briefs here.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        zonedetailRecyclerView = view?.findViewById(R.id.zonedetailRecyclerView)
        vContainerFL = view?.findViewById(R.id.fragment_container)
        vContainerFL?.let {
            stateView = StateView.bind(it)
        }

        zonedetailRecyclerView?.let {
            // The predicate is true only for the last position or beyond: with 5 items, position 4
            // gives 5 <= 5.
            BaseFeedDvPresenter.helperSetLineDivider(it) { pos -> (pandoraDataSet?.count ?: 0) <= pos + 1 }
        }

        zonedetailRecyclerView?.itemAnimator = null

        loadMoreSupport = LoadMoreSupport.attachedTo(this.zonedetailRecyclerView)
        initPresenter()

        if ("22103" == groupAction()) {
            presenter?.fetchPinedBriefs(zoneId)
        }
    }

    /**
     * True for the actions of PreSale, AfterSale, Quality, ProcessedComplain and LatestComplain.
     * Question ("5") and the non-complaint tabs return false.
     */
    fun isComplainGroup(): Boolean {
        return groupAction() == "1"
                || groupAction() == "2"
                || groupAction() == "3"
                || groupAction() == ""
                || groupAction() == "4"
    }

    /**
     * A day value of 1 opens a duration picker and then a commit screen with the chosen duration
     * and reason; null texts are sent as empty strings. Any other day value goes straight to the
     * presenter, which requires actionChunk to be non-null because !! throws otherwise.
     */
    fun handleUserMute(vo: ZoneFeedMomentVoImpl, day: Int) {
        if (day == 1) {
            context?.let { con ->
                MuteDurationSelectDialog(con) { duration, reason ->
                    val param = MuteZoneUserParam(
                        pagerHost.zoneId(),
                        vo.dto.userInfo.autherid.toString(),
                        vo.dto.userInfo.auther ?: "",
                        duration,
                        reason ?: ""
                    )
                    CommitActivity.newInstance(con, param)
                }.show()
            }
        } else {
            presenter?.toggleUserMute(
                zoneId,
                vo.actionChunk!!.authorEntity.autherid,
                day
            )
        }
    }

    /**
     * Returns true, and starts a load, only when more data exists, load-more is enabled and
     * nothing is loading. Because && short-circuits, the apply block runs only after the first two
     * checks pass. Returns false when there is no load-more support.
     */
    override fun manualLoadMore(): Boolean {
        val supported = loadMoreSupport?.let {
            !it.isNoMore2Load && it.isEnable && !it.isLoadingData.apply {
                if (!this) {
                    it.manualLoadMore()
                }
            }
        }
        return supported ?: false
    }

    /**
     * Resets the presenter's page before requesting, so the request starts over from the reset
     * page with an empty cursor. onRefreshRequest does the same.
     */
    override fun manualRefresh() {
        presenter?.let {
            it.processResetPage()
            //每次求第一页数据的时候lastId传空
            retryClickListener.lastId = ""
            it.fetchContentList(
                groupAction(),
                zoneId,
                it.pageIndex,
                10,
                retryClickListener,
                ""
            )
        }
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun obtainRV(): RecyclerView? {
        return zonedetailRecyclerView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEssayPraiseStateChangedEvent(event: PraisePostEvent) {
        presenter?.syncEssayPraise(event.detailId, event.praiseState)
    }

    override fun onFirstPageHandled(hasMore: Boolean) {
        firstPageHandled = hasMore
    }

    /**
     * needAddIfNotExistWhenEssenced is false for every tab except Essenced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEssenceChangedEvent(event: EssenceChangedEvent) {
        if (event.zoneId == zoneId) {
            presenter?.handleEssenceChanged(event, needAddIfNotExistWhenEssenced())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onFollowUserStateChangedEvent(event: FollowPeopleEvent) {
        presenter?.syncUserFollowState(event.authorId, event.followType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMomentCollectChangedEvent(event: CollectChangedEvent) {
        presenter?.syncMomentCollectState(event.detailId, event.collectState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMomentReqRecEvent(event: MomentReqRecEvent) {
        presenter?.handleMomentReqRecEvent(event)
    }

    /**
     * Events without data are ignored; the article id is passed as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtherPageCommentSuccessEvent(event: CommentSuccessEvent) {
        val vo = event.data

        vo?.let {
            presenter?.handleCommentSuccess(event.articleId.toString(), it)
        }
    }

    /**
     * Captures the parent as ParentFgInteract only when it implements it, before any visibility
     * callback uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is ContentListContract.ParentFgInteract) {
            parentFgInteract = parentFragment as ContentListContract.ParentFgInteract?
        }
    }

    /**
     * Registers early so events arrive even before the view is built. Both this call and initView
     * check registration first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Builds the adapter chain: RvAdapter2 over the data set, wrapped in HeaderFooterAdapter and
     * handed to load-more support. Pandora.bind2RecyclerViewAdapter links data-set changes to that
     * adapter. Then the view relations are registered: feed items from dvPresenter, a state-view
     * creator given -1 and 300dp, and pinned-topping rows. Finally the ad loader attaches, and a
     * ctr presenter tied to the view lifecycle is created.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<Data>) {
        this.pandoraDataSet = dataSet
        val footerAdapter = HeaderFooterAdapter(
            RvAdapter2(dataSet)
        )
            .also {
                loadMoreSupport?.withAdapter(it)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
            }
        // The adapter is read back from load-more support after withAdapter; with no load-more
        // support, the recycler view gets a null adapter.
        zonedetailRecyclerView?.adapter = loadMoreSupport?.adapter
        zonedetailRecyclerView?.layoutManager = LinearLayoutManager(attachedContext)
        // The animator removed in initView is restored only now that a data set is bound.
        zonedetailRecyclerView?.itemAnimator = DefaultItemAnimator()
        dvPresenter?.bindDVRelation(dataSet)
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, 300.dp))

        dataSet.registerDVRelation(ZoneToppingVO2.Impl::class.java,
                ZoneToppingVHCreator(object : ZoneToppingItemInteract {
                    // For a pinned item, a viewer whose zone user type is 2 or 4 passes their own
                    // uid as the user id; anyone else passes the zone owner's id. Null values
                    // become an empty string or -1. A "video_detail" pin opens the small-video
                    // page, and any other type opens the regular detail page.
                    override fun onPinedClicked(pined: ZonePinedBrief?) {
                        context?.run {
                            pined?.let {
                                buryPointContext.track("A_60168001664", Pair("reality_id", it.id.toString()))
                                val userType = pagerHost.zoneInfo()?.userType
                                var userId: String? = when (userType) {
                                    2, 4 -> {
                                        IUserInfoHolder.userInfo.uid.toString()

                                    }
                                    else -> {
                                            pagerHost.zoneInfo()?.circleOwnerId?.toString()
                                    }
                                }
                                when (pined.type) {
                                    "video_detail" -> {
                                        SmallVideoDetailActivity.newInstance(this@ZoneGroupedListFragment.context!!, SmallVideoDetailBean().also { bean ->
                                            bean.id = pined.id.toString()
                                        },"1")
                                    }
                                    else -> {
                                        DetailActivity2.newInstanceFromZoneWithOut(
                                                this@ZoneGroupedListFragment.context,
                                                pined.id,
                                                userId ?: "",
                                                zoneId(),
                                                userType ?: -1, 1
                                        )
                                    }
                                }

                            }
                        }
                    }

                }))

        // Only the Recommend tab has an ad loader, and attaching it needs both the recycler view
        // and the data set.
        listAdLoader?.let {
            zonedetailRecyclerView?.let { rv ->
                it.attachView(rv, dataSet)
            }
        }

        // Tracking for IndexDTO items fills the reality id, zone id, tab name and list position.
        // The position comes from getCtrLocation, so an item no longer in the data set reports -1.
        // eventUniqueTag is set to the tab name, and dvPresenter receives the same ctr presenter.
        zonedetailRecyclerView?.let { rv ->
            ctrPresenter =
                CtrRecyclerPresenter(rv, NormalCtrCollectListener { dataSet.dataSet }, "P_10286", "A_10286003357", viewLifecycleOwner.lifecycle)
                    .also {
                        it.appendCtrDataHandler(
                                ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                                    this[IndexDTO::class.java] =
                                            object : CtrDataHandler<IndexDTO>() {
                                                override fun handle(builder: CtrBuilder, data: IndexDTO) {
                                                    builder.apply {
                                                        setRealityId(data?.id.toString())
                                                        setRelatedId(data?.hoopId)
                                                        setTag(groupName())
                                                        setLocation(getCtrLocation(data))
                                                    }
                                                }
                                            }
                                }
                        )
                        it.eventUniqueTag = groupName()
                        dvPresenter?.bindCtrPresenter(it)
                    }
        }
    }

    /**
     * Unregisters before the presenters are destroyed, so no later event reaches a destroyed
     * presenter. A recreated view registers again in initView.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        dvPresenter?.onDestroy()
        presenter?.onDestroy()
        super.onDestroyView()
    }


    /**
     * The first time the tab becomes visible, it registers with the parent and shows the zone info
     * if the host already has it. It then requests the presenter's current page with an empty
     * cursor.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        onVisible()
        pagerHost.zoneInfo()?.let { displayZoneInfo(it) }
        presenter?.let {
            retryClickListener.lastId = ""
            it.fetchContentList(groupAction(), zoneId, it.pageIndex, 10, retryClickListener, "")
        }
    }

    /**
     * Shows the load-more error footer, whose action runs the retry supplied by the presenter.
     */
    override fun onLoadMoreError(function: () -> Unit) {
        loadMoreSupport?.showError { function() }
    }

    override fun onNormalVisible() {
        super.onNormalVisible()
        onVisible()
    }

    /**
     * Same request as manualRefresh; onZoneEnergyChangedEvent also calls it after a delay.
     */
    override fun onRefreshRequest() {
        presenter?.let {
            it.processResetPage()
            //每次求第一页数据的时候lastId传空
            retryClickListener.lastId = ""
            it.fetchContentList(
                groupAction(),
                zoneId,
                it.pageIndex,
                10,
                retryClickListener,
                ""
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this tab's name under "tab" to SSPCore for the host activity each time the
        // fragment resumes.
        SSPCore.getInstance().fragmentReplaceSubKeyValue(requireActivity(), Pair.create("tab", groupName()))
    }

    fun onVisible() {
        // Makes this list the parent's active child before telling the parent the list refreshed.
        parentFgInteract?.setChildInteract(this)
        parentFgInteract?.onGroupListFreshed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneEnergyChangedEvent(event: ZoneEnergyChangedEvent) {
        // For this zone, the list is refreshed one second later through the root view's message
        // queue; with no root view, nothing happens. Essenced overrides this to do nothing.
        if (event.zoneId == zoneId) {
            rootView?.let {
                it.postDelayed(
                    { this.onRefreshRequest() },
                    1000
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneManagerChangedEvent(event: ZoneManagerChangedEvent) {
        // The event's zone id is compared by its string form.
        if (event.zoneId.toString() == zoneId) {
            presenter?.syncManagerState(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneMomentRemovedEvent(event: ZoneMomentRemovedEvent) {
        if (event.zoneId == zoneId) {
            CenterToast.showToast("移除成功")
            presenter?.handleRemove(event.momentId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZonePinnedItemChangedEvent(event: ZonePinnedItemChangedEvent) {
        // needRemoveWhenPinned is true for every tab here. The pinned briefs are then fetched
        // again on every tab, not only Recommend.
        if (event.zoneId == zoneId) {
            presenter?.syncPinnedState(event, needRemoveWhenPinned())
            presenter?.fetchPinedBriefs(zoneId)
        }
    }

    /**
     * Overridden to true only by Essenced.
     */
    open fun needAddIfNotExistWhenEssenced() = false

    /**
     * No subclass here overrides it, so every tab passes true.
     */
    open fun needRemoveWhenPinned() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneSignerStatusChangedEvent(event: ZoneSignerStatusChangedEvent) {
        // Updates the shared zone info in place and keeps the more-menu helper's user type and
        // role in step, using 6 when the new type is null. Reading moreActionHelper here builds it
        // if needed, from zone info that already holds the new type.
        if (zoneId == event.hoopId) {
            pagerHost.zoneInfo()?.apply {
                userType = event.zoneUser.userType
                speakStatus = event.zoneUser.speakStatus
                moreActionHelper.userType = event.zoneUser.userType ?: 6
                moreActionHelper.role = ZoneJurisdiction.roleOf(IUserInfoHolder.userInfo.uid, event.zoneUser.userType ?: 6)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneUserEssenceStatusChangedEvent(event: ZoneUserEssenceStatusChangedEvent) {
        if (event.zoneId == zoneId) {
            presenter?.syncEssenceStatus(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneUserSpeakStatusChangedEvent(event: ZoneUserSpeakStatusChangedEvent) {
        // The hoop id is compared by its string form.
        if (event.hoopId.toString() == zoneId) {
            presenter?.syncSpeakStatus(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneListCommentEvent(event: ZoneListCommentEvent) {
        // Passed on without a zone check.
        presenter?.handleZoneListCommentEvent(event)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fragment_zone_contents
    }

    override fun zoneId(): String {
        return zoneId
    }

    /**
     * Action code sent with every page request and used to pick tab-specific behaviour. "22103"
     * enables ads and pinned briefs, and the complaint-type codes enable complaint tracking and
     * the dv tab key.
     */
    @ZoneApi.ZoneListAction
    abstract fun groupAction(): String
    abstract fun groupName(): String

    /**
     * Hot tab; it changes nothing but the action code and the name.
     */
    class Hot : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return Hot().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "22088"
        }

        override fun groupName(): String {
            return "热门"
        }
    }

    /**
     * Latest tab, which also reacts to publishing.
     */
    class Latest : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return Latest().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onZonePublishSuccessEvent(event: ZonePublishSuccessEvent) {
            // A post published to this zone is inserted at the top only when the event's task id
            // is null or empty.
            if (event.hoopId == zoneId && event.taskId.isNullOrEmpty()) {
                presenter?.insertHeader(event.indexDto)
            }
        }

        override fun groupAction(): String {
            return "22087"
        }

        override fun groupName(): String {
            return "最新"
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onPublishResultEvent(event: PublishResultEvent) {
            // Any publish result, for any zone, scrolls this list back to the top.
            zonedetailRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Essenced tab: it adds newly essenced posts and skips the energy-change refresh.
     */
    class Essenced : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return Essenced().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "22089"
        }

        override fun groupName(): String {
            return "精华"
        }

        override fun needAddIfNotExistWhenEssenced() = true

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onZoneEnergyChangedEvent(event: ZoneEnergyChangedEvent) {
            //精华贴不需要刷新
        }
    }

    /**
     * Recommend tab; its action "22103" is the only one that gets list ads and the pinned briefs
     * fetch in initView.
     */
    class Recommend : ZoneGroupedListFragment() {

        companion object {
            fun newInstance(zoneId: String): Fragment {
                return Recommend().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "22103"
        }

        override fun groupName(): String {
            return "推荐"
        }

    }

    /**
     * Quality tab, one of the complaint-type tabs checked by isComplainGroup.
     */
    class Quality : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return Quality().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "3"
        }

        override fun groupName(): String {
            return "质量问题"
        }

    }

    /**
     * Question tab. Its action "5" is outside the complaint set, so it gets no complaint tracking
     * and empty dv tab keys.
     */
    class Question : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return Question().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "5"
        }

        override fun groupName(): String {
            return "问答"
        }

    }

    /**
     * PreSale tab, a complaint-type tab with action "1".
     */
    class PreSale : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return PreSale().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "1"
        }

        override fun groupName(): String {
            return "售前问题"
        }

    }

    /**
     * AfterSale tab, a complaint-type tab with action "2".
     */
    class AfterSale : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return AfterSale().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "2"
        }

        override fun groupName(): String {
            return "售后问题"
        }
    }

    /**
     * LatestComplain tab. Its action is the empty string, which the complaint checks include.
     */
    class LatestComplain : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return LatestComplain().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return ""
        }

        override fun groupName(): String {
            return "处理中"
        }

    }

    /**
     * ProcessedComplain tab, a complaint-type tab with action "4".
     */
    class ProcessedComplain : ZoneGroupedListFragment() {
        companion object {
            fun newInstance(zoneId: String): Fragment {
                return ProcessedComplain().apply {
                    arguments = Bundle().apply {
                        putString(ZONE_ID_KEY, zoneId)
                    }
                }
            }
        }

        override fun groupAction(): String {
            return "4"
        }

        override fun groupName(): String {
            return "已处理"
        }
    }
}
