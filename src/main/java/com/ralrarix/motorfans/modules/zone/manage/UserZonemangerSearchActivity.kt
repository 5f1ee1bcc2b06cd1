/*
 * Shows the members of one zone, with a search box, and lets the viewer open a member's profile,
 * mute or unmute them, remove them, or promote and demote them through a popup menu and
 * confirmation dialogs. The first-page presenter fetches member pages and calls back into this
 * activity through FistContact.View; mountFollowDataResource receives the list data set and
 * displayUserZoneMoreDetailInfo appends each page to it. The search presenter owns the search box
 * and the auto-complete list, and reports typing and clearing so the activity can swap which list
 * is visible. EventBus handlers on the main thread keep the manager count, the title, speak status
 * and the list in step. Once any apply event arrives, finish hands RESULT_OK back to the caller.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.index.widget.ZoneDisLikePopWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneItemEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerTitleEvent
import com.ralrarix.motorfans.modules.zone.manage.presnt.FistContact
import com.ralrarix.motorfans.modules.zone.manage.presnt.ManagerCompleteListener
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneManaFistPagePresent
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneMangerSearchPresent
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberItemInteract
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVHCreator
import com.ralrarix.motorfans.modules.zone.member.widget.ZoneMemberVO2
import com.ralrarix.motorfans.view.bar.BarStyle1

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Serves as the FistContact.View of the first-page presenter, which drives loading through the
 * mount, display and load callbacks below.
 */
class UserZonemangerSearchActivity : CommonActivity(), FistContact.View {

    companion object {
        const val EXTRA_ZONEID = "extra_zoneid"
        const val EXTRA_AUTHID = "extra_autherid"
        const val EXTRA_USERTYPE = "extra_usertype"
        /**
         * Values for EXTRA_SOURCE: SOURCE_PAGE_MANAGER shows the title bar with a back arrow and
         * the count title, and any other value hides the bar.
         */
        const val SOURCE_PAGE_MANAGER = "1"
        const val SOURCE_NORMAL = "2"
        /**
         * 获取页面的来源
         */
        const val EXTRA_SOURCE = "extra_source"

        /**
         * Starts the screen without a request code, so the RESULT_OK that finish sets reaches no
         * caller; use newInstanceForResult when the caller must learn of changes.
         */
        fun newInstance(context: Context, zoneId: String, autherid: String, usertype: String, source: String) {
            context.startActivity(Intent(context, UserZonemangerSearchActivity::class.java).apply {
                putExtra(EXTRA_ZONEID, zoneId)
                putExtra(EXTRA_AUTHID, autherid)
                putExtra(EXTRA_USERTYPE, usertype)
                putExtra(EXTRA_SOURCE, source)
            })
        }

        fun newInstanceForResult(activity: Activity, zoneId: String, autherid: String, usertype: String,
                                 source: String, requestCode: Int) {
            val intent = Intent(activity, UserZonemangerSearchActivity::class.java).apply {
                putExtra(EXTRA_ZONEID, zoneId)
                putExtra(EXTRA_AUTHID, autherid)
                putExtra(EXTRA_USERTYPE, usertype)
                putExtra(EXTRA_SOURCE, source)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Created in mountFollowDataResource; being lateinit, it throws if read before the presenter
     * mounts the data set.
     */
    private lateinit var rvAdapter2: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>

    /**
     * Assigned in mountFollowDataResource and used by initListener, the load callbacks and
     * ZoneApplyEvent, so the data set must be mounted before any of them run.
     */
    private lateinit var loadMore: LoadMoreSupport
    /**
     * Filled from the extras in getIntentInfo, or the empty string when an extra is missing;
     * zoneId is parsed with toInt on every fetch, so it must hold digits.
     */
    private lateinit var autherid:String
    private lateinit var zoneId:String
    private lateinit var usertype:String
    var userListView: RecyclerView? = null
    var searchEditText: com.ralrarix.motorfans.common.ui.widget.ClearableEditText? = null
    var titleBar: BarStyle1? = null
    var autoCompleteList: RecyclerView? = null
    var cancelButton: TextView? = null
    var searchPresent: UserZoneMangerSearchPresent? = null
    var firstPagePresent: UserZoneManaFistPagePresent? = null
    /**
     * Read once on first use; a missing extra counts as SOURCE_NORMAL.
     */
    private val sourceType: String by lazy { intent.getStringExtra(EXTRA_SOURCE) ?: SOURCE_NORMAL }
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    /**
     * Members of type 4 collected across loaded pages; created in initPresenter, cleared on
     * reload, and its size becomes managerCount.
     */
    var managers: ArrayList<UserZoneItemEntity>? = null
    var resultChanged = false          // 本页面是否产生了数据变动
    /**
     * Holds "0" or "1"; "0" selects the title with the count, "1" selects the other title.
     */
    var addMode: String = "0"
    /**
     * Next page to request: onLoadSuccess sets it to the loaded page plus one, the retry
     * listener's setPage may overwrite it, and a reload resets it to 1.
     */
    var mPage = 1
    /**
     * Kept as decimal text and changed through toInt, so it must always stay numeric.
     */
    var managerCount: String = "0"


    /**
     * Binds stateView from the stub inside the decorated root; the search presenter and
     * onAllTextCleared use stateView, so this binding must happen first.
     */
    override fun decorRootView(contentView: View?): View {
        val contentViewParent=super.decorRootView(contentView)
        stateView=StateView.bind(contentViewParent.findViewById(R.id.state_view_stub))
        return contentViewParent
    }


    /**
     * Appends one page between startTransaction and endTransaction, so the adapter sees the page's
     * additions as one change.
     */
    override fun displayUserZoneMoreDetailInfo(userzoneEntity: UserZoneEntity) {
        dataSet.startTransaction()
        for (userInfo in userzoneEntity.list.orEmpty()) {
            // Falls back to type when userType is unset, e.g. type 4 with userType 0 becomes
            // userType 4.
            if (userInfo.type > 0 && userInfo.userType == 0) userInfo.userType = userInfo.type
            // The viewer's own type from the extra; any non-numeric value, including the empty
            // default, becomes 6.
            val userType = usertype.toIntOrNull() ?: 6
            dataSet.add(ZoneMemberVO2.Impl(userInfo, userType))
            if (userInfo.type == 4) {
                managers?.add(userInfo)
            }
        }
        // Only the manager source updates the title: with 3 members of type 4 collected and
        // addMode "0", the count suffix reads (3/10).
        if (sourceType == SOURCE_PAGE_MANAGER) {
            managerCount = "${managers?.size}"
            if (addMode == "0") {
                titleBar?.setTitle("\u5c0f\u5708\u4e3b  ($managerCount/10)")
            } else {
                titleBar?.setTitle("\u6dfb\u52a0\u5c0f\u5708\u4e3b")
            }
        }
        dataSet.endTransaction()
    }

    /**
     * resultChanged is checked before super.finish so the result is set while the activity is
     * still finishing; with no changes the caller gets the default result.
     */
    override fun finish() {
        if (resultChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        zoneId = intent.getStringExtra(EXTRA_ZONEID)?: ""
        autherid = intent.getStringExtra(EXTRA_AUTHID)?: ""
        usertype = intent.getStringExtra(EXTRA_USERTYPE)?: ""

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requests page mPage, which is 1 here unless a retry or load callback has already moved
        // it.
        firstPagePresent?.userZoneDetailInfo(zoneId.toInt(), mPage, retryClickListener, 1)

    }

    /**
     * Wires the cancel button to onBackPressed, load-more to loadMoreData, and the search
     * presenter's callbacks to switch between the member list and the auto-complete list.
     */
    override fun initListener() {
        cancelButton?.setOnClickListener { this.onCancelClick(it) }
        loadMore.setOnLoadMoreListener(this::loadMoreData)
        searchPresent?.setListener(object : ManagerCompleteListener {
            override fun onItemClick(searchKey: String) {

            }

            override fun onMotorClick(goodId: String) {

            }

            // Cleared text returns to the full member list; for sources other than the manager
            // page the title bar is hidden again.
            override fun onAllTextCleared() {
                stateView.showContent()
                userListView?.visible()
                autoCompleteList?.gone()
                if (sourceType != SOURCE_PAGE_MANAGER) {
                    titleBar?.gone()
                }
            }

            // While typing, the member list is hidden behind the auto-complete list; the manager
            // source also shows the bar with the adding title.
            override fun onEditText() {
                userListView?.gone()
                autoCompleteList?.visible()
                if (sourceType == SOURCE_PAGE_MANAGER) {
                    titleBar?.visible()
                    titleBar?.setTitle("\u6dfb\u52a0\u5c0f\u5708\u4e3b")
                }
            }

            override fun getContext(): Context {
                return this@UserZonemangerSearchActivity.context
            }
        })
    }

    /**
     * The search presenter exists only when both the edit text and the auto-complete list were
     * found; registering the member holders on its data set lets search results use the same item
     * views.
     */
    override fun initPresenter() {
        searchPresent = if (searchEditText != null && autoCompleteList != null) UserZoneMangerSearchPresent(
                searchEditText!!, autoCompleteList!!, stateView,
                sourceType, zoneId, usertype, autherid).apply { registerItemHolders(mDataSet) }
        else null
        firstPagePresent = UserZoneManaFistPagePresent(this).apply {
            // Gives the first-page presenter the search data set, or null when there is no search
            // presenter.
            searchDataSetHolder = searchPresent?.mDataSet
        }
        managers = ArrayList()

    }


    override fun initView() {
        userListView = this.findViewById(R.id.user_list_RV)
        cancelButton = this.findViewById(R.id.id_cancel)
        searchEditText = this.findViewById(R.id.id_et_search)
        titleBar = this.findViewById(R.id.mangersearch_bar)
        autoCompleteList = this.findViewById(R.id.recycler_auto_complete)
        // Called here because the search presenter needs the views just found and the stateView
        // bound in decorRootView.
        initPresenter()
        searchEditText?.hint = "\u641c\u7d22\u6210\u5458"
        if (sourceType == SOURCE_PAGE_MANAGER) {
            titleBar?.setTitle("\u6dfb\u52a0\u5c0f\u5708\u4e3b")
            // The back arrow calls onBackClick, which finishes directly without going through
            // onBackPressed.
            titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackClick(it) }
        } else {
            titleBar?.gone()
        }
    }

    /**
     * Builds the adapter chain: dataSet feeds RvAdapter2, which is wrapped in a
     * HeaderFooterAdapter owned by LoadMoreSupport, and the load-more adapter is the one set on
     * the RecyclerView.
     */
    override fun mountFollowDataResource(dataSource2: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet = dataSource2
        rvAdapter2 = RvAdapter2(dataSet)
        registerItemHolders(dataSet)
        // The state-view item is registered with a height of 400 dp converted to pixels, and only
        // when the member list view exists.
        userListView?.let {
            dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1,
                    400.toPx(it)))
        }
        userListView?.layoutManager = LinearLayoutManager(context)
        loadMore = LoadMoreSupport.attachedTo(userListView)
                .withAdapter(HeaderFooterAdapter(rvAdapter2))
        // Binding the real data set to rvAdapter2 is what pushes data set changes to the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet,
                rvAdapter2)
        userListView?.adapter = loadMore.adapter
        userListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
    }

    /**
     * Lets the presenter store the page to retry through setPage; onRetryClick then fetches that
     * page and passes itself along again.
     */
    private val retryClickListener = object : OnRetryClickListener {
        override fun setPage(page: Int) {
            this@UserZonemangerSearchActivity.mPage = page
        }


        override fun onRetryClick() {
            firstPagePresent?.userZoneDetailInfo(zoneId.toInt(), mPage, this,
                    1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregisters before the presenters are destroyed, so no event reaches a destroyed
        // presenter.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        firstPagePresent?.onDestroy()
        searchPresent?.onDestroy()
        super.onDestroy()
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        loadMore.showError(listener)
    }

    override fun onLoadSuccess(page: Int, loadTyp: Int, startIndex: Int) {
        // Advances to the next page, e.g. after page 2 loads, mPage becomes 3.
        this.mPage = page + 1
        LoadMoreSupport.loadFinish(loadMore, startIndex, loadTyp, false)
    }

    /**
     * Registers one creator for both member item classes, so both render and handle clicks the
     * same way.
     */
    private fun registerItemHolders(holder: PandoraRealRvDataSet<DataSet.Data>) {
        val itemInteract = object : ZoneMemberItemInteract {
            override fun getP_ITEM_CLICKED(): String {
                return ""
            }

            override fun getP_ITEM_MORE_CLICKED(): String {
                return ""
            }

            override fun onItemClicked(vo: ZoneMemberVO2) {
                UserBio2Activity.startActivity(this@UserZonemangerSearchActivity, vo.uid)
            }


            // Picks the popup type from the member's type, the viewer's type and the speak status:
            // a type 6 member with speakStatus 1 seen by a viewer of type 3 gives 7, while a type
            // 4 member seen by a non-2 viewer gives -1 and no popup.
            override fun onItemMoreClicked(vo: ZoneMemberVO2, view: View) {
                val type = when (vo.userType) {
                    4 -> {//小圈主
                        when (vo.currentUserType) {
                            2 -> 3
                            else -> -1
                        }
                    }
                    6 -> {//普通圈友
                        when (vo.currentUserType) {
                            2 -> {
                                if (vo.speakStatus == 1) 6 else 4
                            }
                            else -> {
                                if (vo.speakStatus == 1) 7 else 5
                            }
                        }
                    }
                    else -> -1
                }
                if (type > 0) {
                    showDisLikePopup(view, type, vo)
                }
            }

        }
        val creator = ZoneMemberVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
        holder.registerDVRelation(ZoneMemberVO2.Impl::class.java, creator)
        holder.registerDVRelation(ZoneMemberVO2.Impl2::class.java, creator)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneManagerSearchEvent(event: ZoneManagerChangedEvent) {
        // Handles only events for this zone, matched as text; both presenters sync, state 1 adds
        // one, e.g. "3" to "4", state 0 subtracts one, and other states keep the count.
        if ("${event.zoneId}" == zoneId) {
            firstPagePresent?.syncManagerState(event)
            searchPresent?.syncManagerState(event)
            if (event.state == 1) {
                managerCount = (managerCount.toInt() + 1).toString()
            } else if (event.state == 0) {
                managerCount = (managerCount.toInt() - 1).toString()
            }
            // Sets the title whatever the source, so the title bar text changes even when the bar
            // is hidden.
            if (addMode == "0") {
                titleBar?.setTitle("\u5c0f\u5708\u4e3b  ($managerCount/10)")
            } else {
                titleBar?.setTitle("\u6dfb\u52a0\u5c0f\u5708\u4e3b")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneUserSpeakStatusChangedEvent(event: ZoneUserSpeakStatusChangedEvent) {
        // Runs the visitor over every item of the first-page presenter's data set and then
        // notifies a change; the search data set is not visited here.
        if (event.hoopId.toString() == zoneId) {
            val typeVisitor: TypeVisitor<ZoneUserSpeakStatusChangedEvent, ZoneMemberVO2.Impl> = TypeVisitor(event, ZoneMemberVO2.Impl::class.java)
            firstPagePresent?.dataSet?.realDataSet?.runForeach(typeVisitor::visit)
            firstPagePresent?.dataSet?.notifyChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneTitleSearchEvent(event: ZoneManagerTitleEvent) {
        // State 0 gives "0" and any other state gives "1"; the new mode only shows at the next
        // title update.
        addMode = if (event.state == 0) {
            "0"
        } else {
            "1"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun ZoneApplyEvent(event: ZoneApplyEvent) {
        // Any apply event marks the result as changed, including type "3", which skips the reload.
        resultChanged = true
        if (firstPagePresent != null && event.type != "3") {
            // Reloads from page 1: resets load-more, clears the list and the collected managers so
            // the count is rebuilt rather than doubled, and selects addMode "1" only for type "4".
            mPage = 1
            loadMore.reset()
            dataSet.clearAllData()
            addMode = "0"
            if (event.type == "4") {
                addMode = "1"
            }
            managers?.clear()
            firstPagePresent?.userZoneDetailInfo(zoneId.toInt(), mPage, retryClickListener, 1)
        }
    }

    private fun showDisLikePopup(view: View, bottomPopType: Int, itemVO: ZoneMemberVO2) {
        val disLikePopWindow = ZoneDisLikePopWindow(context, bottomPopType)
        disLikePopWindow.setOnDisLikeClickListener(object : ZoneDisLikePopWindow.OnDisLikeClickListener {
            override fun disJinYanFriends() {
                // Speak status 1 leads to unmuting and anything else to muting; the chosen label
                // goes into the tracking event.
                val type = when (itemVO.speakStatus) {
                    1 -> {
                        unmuteMember(itemVO)
                        "\u89e3\u9664\u7981\u8a00"
                    }
                    else -> {
                        muteMember(itemVO)
                        "\u7981\u8a00\u8be5\u5708\u53cb"
                    }
                }

                MotorLogManager.track("A_60293002003", *arrayOf(Pair.create("id", zoneId),
                        Pair.create("userid", itemVO.uid.toString()),
                        Pair.create("type", type)))
            }

            override fun disAllowjoin() {

            }

            override fun disRemoveJin() {

            }

            override fun disForeverRemove() {
                removeForever(itemVO)
            }

            override fun inviteAsManager() {
                showToggleManagerDialog(itemVO)
            }

            override fun asNormalMember() {
                showToggleManagerDialog(itemVO)
            }

        })
        // The helper returns a display style and a base offset; the style picks the popup layout
        // and the extra offsets below.
        val resultPair = StringUtil.calculateItemDisLikePopWindowPosition(view, disLikePopWindow.contentView)
        disLikePopWindow.displayAsStyle(resultPair.first!!)
        // Styles 2 and 3 add 15 dp to x and 16 dp to y, and others add 5 dp and subtract 8 dp,
        // e.g. style 3 with base (100, 200) gives 100 plus 15 dp and 200 plus 16 dp.
        val offsetX = resultPair.second[0] + when (resultPair.first) {
            3 -> 15
            2 -> 15
            else -> {
                5
            }
        }.toPx(context)
        val offsetY = resultPair.second[1] + when (resultPair.first) {
            3 -> 16.toPx(this)
            2 -> 16.toPx(this)
            else -> {
                -(8.toPx(this))
            }
        }
        disLikePopWindow.showAtLocation(view, Gravity.TOP or Gravity.START, offsetX, offsetY)
    }

    private fun showToggleManagerDialog(vo: ZoneMemberVO2) {
        val typeValue = when (vo.userType) {
            6 -> {
                "\u88ab\u9080\u8bf7\u6210\u4e3a\u5c0f\u5708\u4e3b"
            }
            4 -> {
                "\u964d\u4e3a\u666e\u901a\u5708\u53cb"
            }
            else -> {
                ""
            }
        }
        // Tracks before the dialog appears, so the event is logged even when the user cancels.
        MotorLogManager.track("A_60293002003", *arrayOf(Pair.create("id", zoneId),
                Pair.create("userid", vo.uid.toString()),
                Pair.create("type", typeValue)))
        CommonDialog(context, "", "\u60a8\u662f\u5426\u786e\u8ba4\u5f53\u524d\u64cd\u4f5c\uff1f", "\u53d6\u6d88",
                "\u786e\u8ba4",
                this::onToggleDialogCancel,
                { toggleManagerClicked(vo, this, it) }).showDialog()
    }

    /**
     * Tracks first, then requires login; a member whose removal is already under review gets a
     * toast instead of a dialog.
     */
    private fun removeForever(itemVO: ZoneMemberVO2) {
        MotorLogManager.track("A_60293002003", *arrayOf(Pair.create("id", zoneId),
                Pair.create("userid", itemVO.uid.toString()),
                Pair.create("type", "\u6c38\u4e45\u79fb\u51fa\u5708\u5b50")))
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
        } else {
            if (itemVO.onRemoveChecking) CenterToast.showToast("\u64cd\u4f5c\u5ba1\u6838\u4e2d\uff0c\u65e0\u9700\u91cd\u590d\u64cd\u4f5c")
            else CommonDialog(context, "", "\u60a8\u662f\u5426\u786e\u8ba4\u5f53\u524d\u64cd\u4f5c\uff1f", "\u53d6\u6d88",
                    "\u786e\u8ba4",
                    this::onRemoveDialogCancel,
                    { confirmRemoveUser(this, itemVO, it) }).showDialog()
        }
    }

    private fun confirmRemoveUser(it: UserZonemangerSearchActivity, itemVO: ZoneMemberVO2, v: View?) {
        // Removal goes through ZoneJurisdiction with the member's uid and name as text.
        ZoneJurisdiction.removeZoneUser(it.context, zoneId, itemVO.uid.toString(), itemVO.name.toString())
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onCancelClick(v: View) {
        // Unlike the bar's back arrow, the cancel button goes through onBackPressed.
        onBackPressed()
    }


    private fun loadMoreData() {
        // Uses mPage as advanced by onLoadSuccess, so each scroll fetches the following page.
        firstPagePresent?.userZoneDetailInfo(zoneId.toInt(), mPage, retryClickListener, 1)
    }

    private fun muteMember(c: ZoneMemberVO2) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
        } else {
            // Members of type 2 or 4 are refused with a toast, as is a member whose mute is
            // already under review; otherwise a confirmation dialog calls
            // ZoneJurisdiction.muteUser.
            when (c.userType) {
                2 -> {
                    CenterToast.showToast("管理权限的用户不可被禁言")
                }
                4 -> {
                    CenterToast.showToast("管理权限的用户不可被禁言")
                }
                else -> {
                    if (c.onMuteChecking) CenterToast.showToast("操作审核中，无需重复操作")
                    else CommonDialog.newBuilder(context).content("您是否确认当前操作？")
                            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {

                                }
                            }).positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                    ZoneJurisdiction.muteUser(this@UserZonemangerSearchActivity, zoneId,
                                            c.uid.toString(), c.name.toString())
                                }
                            }).build().showDialog()
                }
            }
        }
    }


    /**
     * Unmuting needs login but no confirmation; the presenter is called with 0 directly.
     */
    private fun unmuteMember(vo: ZoneMemberVO2) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
        } else {
            firstPagePresent?.unMuteUser(zoneId, vo, 0)

        }
    }

    /**
     * Type 6 members are toggled with 1 and type 4 members with 0; any other type only shows a
     * toast.
     */
    private fun toggleManagerClicked(itemVO: ZoneMemberVO2, it: UserZonemangerSearchActivity, v: View?) {
        when (itemVO.userType) {
            6 -> {
                it.firstPagePresent?.toggleManager(it.zoneId, itemVO, 1)
            }
            4 -> {
                it.firstPagePresent?.toggleManager(it.zoneId, itemVO, 0)
            }
            else -> {
                CenterToast.showToast("不支持当前操作")
            }
        }
    }

    /**
     * Passed as a dialog cancel callback; it does nothing more.
     */
    private fun onRemoveDialogCancel(v: View?) {

    }

    private fun onToggleDialogCancel(v: View?) {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_mamger_search
    }
}
