/*
 * Shows the member list of one zone in a RecyclerView and lets the viewer open profiles, search,
 * invite, and act on single members through a popup. The presenter is built in initPresenter from
 * the zone id and zoneInfo.userType. It builds a Pandora data set and hands it back through
 * onDataSetMounted, where row creators are registered, the list is wrapped for load-more, and a
 * sticky group header is wired up. Paging goes through loadMoreSupport and the presenter's page
 * counter, and onLoadSuccess or onLoadingFailure closes each request. EventBus events for removed
 * or muted users edit the presenter's data set in place. The activity registers for those events
 * in onCreate and unregisters in onDestroy before destroying the presenter.
 */
package com.ralrarix.motorfans.modules.zone.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppActivityZoneMembersBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.index.widget.ZoneDisLikePopWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.manage.UserZonemangerSearchActivity
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserRemoveEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListActivity
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVHCreator
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberGroupVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteItemInteract
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVHCreator
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberInviteVO2
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVHCreator
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.pandora.visitor.TypeVisitor
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Implements Contract.View so the presenter can push the data set, paging results and member count
 * back into this screen.
 */
class ZoneMembersActivity : DataBindingActivity<AppActivityZoneMembersBinding>(), Contract.View {


    companion object {

        /**
         * Request code for the search screen; onActivityResult reacts only to this code together
         * with RESULT_OK.
         */
        const val REQUEST_SEARCH = 1

        const val EXTRA_STR_ZONE_ID = "extra_zone_id"
        const val EXT_SERI_ZONE_INFO = "ext_seri_zone_info"

        /**
         * Both extras are expected; if either is missing, the lazy properties below call finish
         * the first time they are read.
         */
        fun newInstance(context: Context, zoneId: String, info: ZoneInfo) {
            val intent = Intent(context, ZoneMembersActivity::class.java)
            intent.putExtra(EXTRA_STR_ZONE_ID, zoneId)
            intent.putExtra(EXT_SERI_ZONE_INFO, info)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only in initPresenter, so every call made through it with ?. does nothing before
     * then.
     */
    var presenter: Contract.Presenter? = null

    /**
     * Read lazily on first use. When the extra is absent, the activity finishes and the property
     * still yields a non-null String, so later presenter calls compile and run.
     */
    val zoneId by lazy {
        val id = intent.getStringExtra(EXTRA_STR_ZONE_ID)
        id ?: run {
            finish()
            ""
        }
    }

    /**
     * Same fallback as zoneId: a new ZoneInfo is returned after finish is requested, so later
     * userType reads work and default to 0 where null.
     */
    val zoneInfo by lazy {
        intent.getSerializableExtra(EXT_SERI_ZONE_INFO) as ZoneInfo? ?: run {
            ZoneInfo().also { finish() }
        }
    }

    /**
     * Set only when onDataSetMounted attaches the RecyclerView; until then, calls made through it
     * do nothing.
     */
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Passed to the presenter with each fetch so a failed page can be retried from the footer;
     * setPage lets the retry path move the presenter's page counter.
     */
    private val retryClickListener: OnRetryClickListener = object : OnRetryClickListener {
        override fun onRetryClick() {
            // Passes itself again, so a repeated failure offers the same retry.
            presenter?.fetchNormalMembersInZone(zoneId, this)
        }

        override fun setPage(page: Int) {
            presenter?.mPage = page
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {
        binding?.bp = buryPointContext
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_zone_members
    }

    /**
     * The state view is bound to a stub inside the root that super builds, so this must run after
     * the parent has created that root.
     */
    override fun decorRootView(contentView: View?): View {
        val superRootView = super.decorRootView(contentView)
        stateView = StateView.bind(superRootView.findViewById<ViewGroup>(R.id.state_view_stub))
        return superRootView
    }

    override fun getPageLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport;
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Each load-more request asks the presenter for the next page of normal members, with the
        // shared retry listener for failures.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.fetchNormalMembersInZone(zoneId, retryClickListener)
        }

        // 搜索按钮
        binding?.membersSearch?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Hands over the current user's uid, the viewer's userType as text (0 when null),
                // a fixed "2" and REQUEST_SEARCH, so the result returns to onActivityResult.
                UserZonemangerSearchActivity.newInstanceForResult(
                        this@ZoneMembersActivity,
                        zoneId,
                        "${IUserInfoHolder.userInfo.uid}",
                        "${zoneInfo.userType ?: 0}",
                        "2",
                        REQUEST_SEARCH)
            }
        })
    }

    override fun initPresenter() {
        // The presenter is built from the viewer's userType (0 when absent) and is asked for the
        // owner groups at once; the data set it fills arrives later through onDataSetMounted.
        presenter = ZoneMembersPresenter(this, zoneInfo.userType ?: 0, zoneId)
        presenter?.fetchAllTypeOwners(zoneId)
    }

    override fun initView() {

        binding?.toolBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            onBackClicked(it)
        }

        // Because counts of zero or less drop the bracketed number, the title starts without a
        // count.
        displayMemberCount(0)
        initPresenter()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a search result, the owner refetch (called with true) and the load-more reset are
        // posted 300 ms later on the root view, so paging restarts together with the new owner
        // list.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK) {
            rootView?.postDelayed({
                presenter?.fetchAllTypeOwners(zoneId, true)
                loadMoreSupport?.reset()
            }, 300)
        }
    }

    override fun rootView(): View {
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard stops a second registration of the same instance, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called by the presenter with its data set; each registerDVRelation maps a VO class to the
     * creator that builds its rows.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        val adapter = RvAdapter2(dataSet)

        dataSet.registerDVRelation(ZoneMemberGroupVO2.Impl::class.java, ZoneMemberGroupVHCreator(null, buryPointContext))
        dataSet.registerDVRelation(ZoneMemberVO2.Impl::class.java, ZoneMemberVHCreator(object : ZoneMemberItemInteract {
            override fun getP_ITEM_CLICKED(): String = ""
            override fun getP_ITEM_MORE_CLICKED(): String = ""

            override fun onItemClicked(vo: ZoneMemberVO2) {
                UserBio2Activity.startActivity(this@ZoneMembersActivity, vo.uid)
            }

            // Picks a popup style from the row's userType and the viewer's currentUserType. For
            // example, userType 6 with speakStatus 1 gives type 6 when currentUserType is 2 and
            // type 7 otherwise; userType 4 gives type 3 only when currentUserType is 2. Any other
            // pair keeps -1, and no popup opens.
            override fun onItemMoreClicked(vo: ZoneMemberVO2, anchor: View) {

                val currentUserType = vo.currentUserType
                val itemData = vo.userType
                var type = -1
                when (itemData) {
                    4 -> if (currentUserType == 2) {
                        type = 3
                    }

                    6 -> if (currentUserType == 2) {
                        type = if (vo.speakStatus == 1) 6 else 4
                    } else {
                        type = if (vo.speakStatus == 1) 7 else 5
                    }
                }
                if (type > 0) {
                    showMemberActionPopup(anchor, type, vo)
                }
            }
        }, buryPointContext))

        dataSet.registerDVRelation(ZoneMemberInviteVO2.Impl::class.java, ZoneMemberInviteVHCreator(object : ZoneMemberInviteItemInteract {
            override fun getP_ON_INVITE_CLICKED(): String = ""

            override fun onInviteClicked(vo: ZoneMemberInviteVO2) {
                InvitationListActivity.newInstance(
                        this@ZoneMembersActivity,
                        zoneId,
                        zoneInfo
                )
            }
        }, buryPointContext))
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())

        // The RvAdapter2 is wrapped in a HeaderFooterAdapter so load-more can add its footer; the
        // outer adapter is the one set on the RecyclerView and bound to the data set.
        binding?.zoneMembersRv?.let { rv ->
            val map = LoadMoreSupport.attachedTo(rv)
                    .withAdapter(HeaderFooterAdapter(adapter))

            loadMoreSupport = map
            rv.adapter = map.adapter
            rv.layoutManager = LinearLayoutManager(context)
            // With no item animator, notifyChanged redraws rows without change animations.
            rv.itemAnimator = null

            binding?.stickyHeaderContainer?.also { headerContainer ->
                rv.addItemDecoration(object : StickyDecorationV2(headerContainer) {
                    // A row sticks only when the data at that position is a group VO, so only
                    // group headers are pinned.
                    override fun needStickyForPosition(rcvPos: Int): Boolean {
                        return dataSet.dataSet.getDataByIndex(rcvPos) is ZoneMemberGroupVO2
                    }
                })
                // The pinned header's content depends on the alias of the sub data set that holds
                // the position. A match with the presenter's member alias shows memberGroupVo; any
                // other alias, including null, shows ownerGroupVo.
                headerContainer.setOnStickyListener { headerPos ->
                    val alias = dataSet.retrieveAdapterByDataIndex(headerPos)?.alias
                    binding?.headerGroup?.let { headerGroup ->
                        headerGroup.vo = if (presenter?.alias_member == alias) {
                            presenter?.memberGroupVo
                        } else {
                            presenter?.ownerGroupVo
                        }
                        // The pinned header shows its group at once, not a frame later.
                        headerGroup.executePendingBindings()
                    }
                }
            }
            // Links the data set to the outer adapter, so changes the presenter makes to the data
            // set appear in the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, map.adapter)
        }
    }

    override fun onDestroy() {

        // Unregistering first keeps event handlers from editing the presenter's data set while it
        // is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onLoadingFailure(onRetryClickListener: OnRetryClickListener?) {
        loadMoreSupport?.showError(onRetryClickListener)
    }

    override fun onLoadSuccess(page: Int, pageSizeFromServer: Int, dataSizeFromServer: Int) {
        // Only dataSizeFromServer is passed on; page and pageSizeFromServer are not used here.
        loadMoreSupport?.let { LoadMoreSupport.loadFinish(it, dataSizeFromServer, true) }
    }

    override fun displayMemberCount(count: Int) {
        // For example, count 12 adds "(12)" to the title, while 0 or a negative count shows the
        // bare title.
        binding?.toolBar?.tvTitle?.text = if (count <= 0) "成员列表" else "成员列表($count)"

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneRemoveUserEvent(event: ZoneUserRemoveEvent) {
        // Both ids are compared as strings, so numeric and text forms of the same id match; events
        // for other zones are ignored.
        if (("" + event.hoopId) == (("" + zoneId))) {
            // The visitor only hits ZoneMemberVO2.Impl rows. It removes the row whose uid equals
            // targetUser and calls notifyChanged after each removal.
            val typeVisitor = object : TypeVisitor<ZoneMemberVO2.Impl?>(ZoneMemberVO2.Impl::class.java) {
                override fun onHit(data: ZoneMemberVO2.Impl?) {
                    if (data != null && data.uid == event.targetUser) {
                        presenter?.dataSet?.remove(data)
                        presenter?.dataSet?.notifyChanged()
                    }
                }
            }
            presenter?.dataSet?.dataSet?.runForeach { data: DataSet.Data? -> typeVisitor.visit(data) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneUserSpeakStatusChangedEvent(event: ZoneUserSpeakStatusChangedEvent) {
        if (("" + event.hoopId) == (("" + zoneId))) {
            val typeVisitor = object : TypeVisitor<ZoneMemberVO2.Impl>(ZoneMemberVO2.Impl::class.java) {
                override fun onHit(data: ZoneMemberVO2.Impl?) {
                    if (data != null && data.uid == event.targetUser) {

                        // Status 1 also sets talkForbiddenAuthStatus to 1. Other statuses only
                        // overwrite speakStatus and keep talkForbiddenAuthStatus as it was.
                        if (event.status == 1){
                            data.bean.talkForbiddenAuthStatus = 1
                            data.bean.speakStatus = event.status
                        }else{
                            data.bean.speakStatus = event.status
                        }

                    }
                }
            }
            presenter?.dataSet?.dataSet?.runForeach { data: DataSet.Data? -> typeVisitor.visit(data) }
            // notifyChanged runs once after the whole pass, even when no row matched.
            presenter?.dataSet?.notifyChanged()
        }
    }

    private fun showMemberActionPopup(anchor: View, type: Int, vo: ZoneMemberVO2) {
        val popWindow = ZoneDisLikePopWindow(context, type)
        popWindow.setOnDisLikeClickListener(object : ZoneDisLikePopWindow.OnDisLikeClickListener {
            // Each popup action logs the same event id with the zone id, the member uid and an
            // action label before acting.
            override fun disForeverRemove() {
                MotorLogManager.track("A_60293002003",
                        Pair.create("id", zoneId),
                        Pair.create("userid", vo.uid.toString()),
                        Pair.create("type", "永久移出圈子"))
                removeMember(vo)
            }

            override fun inviteAsManager() {
                showRoleChangeDialog(vo)
            }

            override fun disAllowjoin() {
            }

            override fun disRemoveJin() {
            }

            // This one popup entry toggles: speakStatus 1 leads to unmute, any other value to
            // mute, and the logged label follows the chosen branch.
            override fun disJinYanFriends() {
                var type = ""
                if (vo.speakStatus == 1) {
                    type = "解除禁言"
                    unmuteMember(vo)
                } else {
                    type = "禁言该圈友"
                    muteMember(vo)
                }

                MotorLogManager.track("A_60293002003",
                        Pair.create("id", zoneId),
                        Pair.create("userid", vo.uid.toString()),
                        Pair.create("type", type))
            }

            override fun asNormalMember() {
                showRoleChangeDialog(vo)
            }
        })
        // The helper returns a pair: first selects the popup style and second holds the anchor's
        // on-screen location. Styles 2 and 3 shift the popup by toPx(15) across and toPx(16) down;
        // any other style uses toPx(5) across and toPx(8) up.
        val g = StringUtil.calculateItemDisLikePopWindowPosition(anchor, popWindow.contentView)
        popWindow.displayAsStyle(g.first)
        val location = g.second
        val px = toPx(if (g.first == 2) 15 else (if (g.first == 3) 15 else 5), this)
        val x = location[0] + px
        val y = location[1] + if (g.first == 2) toPx(16, this) else (if (g.first == 3) toPx(16, this) else -toPx(8, this))
        popWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP, x, y)
    }

    private fun muteMember(vo: ZoneMemberVO2) {
        // A logged-out viewer is sent to login, and nothing else happens.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // Members with userType 2 or 4 are refused with a toast before any dialog opens.
        when (vo.userType) {
            2 -> {
                CenterToast.showToast("管理权限的用户不可被禁言")
                return
            }
            4 -> {
                CenterToast.showToast("管理权限的用户不可被禁言")
                return
            }
            else -> {
            }
        }
        // onMuteChecking blocks a repeat while an earlier mute is still pending.
        if (vo.onMuteChecking) {
            CenterToast.showToast("操作审核中，无需重复操作")
            return
        }
        CommonDialog.newBuilder(context)
                .content("您是否确认当前操作？")
                .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                    override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {}
                })
                .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                        // ZoneJurisdiction.muteUser runs only after confirmation; the uid is
                        // turned into a string by concatenation.
                        ZoneJurisdiction.muteUser(this@ZoneMembersActivity, zoneId, "" + vo.uid, vo.name.toString())
                    }
                })
                .build().showDialog()
    }

    private fun unmuteMember(vo: ZoneMemberVO2) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // Unlike muting, unmuting has no userType check, pending check or confirmation dialog; it
        // goes straight to the presenter with 0.
        presenter?.unMuteUser(zoneId, vo, 0)
    }

    private fun removeMember(vo: ZoneMemberVO2) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // onRemoveChecking blocks a repeat while an earlier removal is still pending.
        if (vo.onRemoveChecking) {
            CenterToast.showToast("操作审核中，无需重复操作")
            return
        }
        // The cancel listener does nothing; only the confirm button starts the removal.
        CommonDialog(context, "", "您是否确认当前操作？", "取消", "确认", View.OnClickListener {
        }, View.OnClickListener {
            ZoneJurisdiction.removeZoneUser(context, zoneId, vo.uid.toString(), vo.name.toString())
        }).showDialog()
    }

    private fun showRoleChangeDialog(vo: ZoneMemberVO2) {
        //成为普通圈友或圈主
        var type = ""
        // Only userType 6 and 4 get a label; any other type is logged with an empty type.
        when (vo.userType) {
            6 -> type = "被邀请成为小圈主"
            4 -> type = "降为普通圈友"
        }
        MotorLogManager.track("A_60293002003",
                Pair.create("id", zoneId),
                Pair.create("userid", vo.uid.toString()),
                Pair.create("type", type))
        CommonDialog(context, "", "您是否确认当前操作？", "取消", "确认", View.OnClickListener {
        }, View.OnClickListener {
            // userType is read again when confirm is pressed: 4 calls toggleManager with 0, 6
            // calls it with 1, and any other value only shows a toast.
            when (vo.userType) {
                4 -> presenter?.toggleManager(zoneId, vo, 0)
                6 -> presenter?.toggleManager(zoneId, vo, 1)
                else -> CenterToast.showToast("不支持当前操作")
            }
        }).showDialog()
    }

}
