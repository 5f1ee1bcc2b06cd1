/*
 * Shows a zone's member screen: it reads the zone id, author id, user type and a serialized
 * ZoneInfo from the launching intent, sets up the views, and asks UserZonebackPresent for the
 * member list. The presenter answers through the BackContact.View methods. backResource hands over
 * the wrapper data set, which gets two item bindings, a 5-column grid and two sub data sets
 * (avatars, then an add entry). displayUserZoneMoreDetailInfo later fills those subs. The userType
 * string and zoneInfo are shared state: refreshZoneViews reads userType, and syncSignerStatus and
 * recheckZoneInfo overwrite both when the server reports a different role or speak status.
 * EventBus events re-query or patch zoneInfo, and backResource must run before anything touches
 * the lateinit dataSet.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.UserRole
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneItemEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneChangeIntroduceEvent
import com.ralrarix.motorfans.modules.zone.manage.invitation.InvitationListActivity
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.presnt.BackContact
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZonebackPresent
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserMoreAddZoneManagerVO2
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerWidetVO2
import com.ralrarix.motorfans.modules.zone.profile.ZoneIntroduceActivity
import com.ralrarix.motorfans.view.bar.BarStyle7
import com.milero.log.time.TimeDataManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Activity that also serves as the presenter's view; initView creates the presenter, so the calls
 * in initData and the listeners find it there, and each of them tolerates null through the safe
 * call.
 */
class UserZoneMoreActivity : CommonActivity(), BackContact.View {
    private lateinit var zoneId: String
    private lateinit var authorId: String
    private lateinit var number: String
    /**
     * String code compared against "0", "2", "4" and "6"; it is replaced whenever the server
     * reports a different type, so checks made at different times can see different values.
     */
    private lateinit var userType: String
    /**
     * Mutated in place by syncSignerStatus, recheckZoneInfo and onZoneChangeIntroduceEvent, and
     * the same object is passed on to other screens and inside events.
     */
    private lateinit var zoneInfo: ZoneInfo

    override fun setContentViewId(): Int = R.layout.activity_userzonemore
    private var titleBar: BarStyle7? = null
    private var exitButton: Button? = null
    private var introduceLayout: LinearLayout? = null
    private var sayMoreLayout: LinearLayout? = null
    private var membersLayout: LinearLayout? = null
    private var managerText: TextView? = null
    private var reportOwnerLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var brandLayout: View? = null
    private var presenter: UserZonebackPresent? = null
    /**
     * Set from the response total in displayUserZoneMoreDetailInfo; being lateinit, reading it
     * before that call throws.
     */
    private lateinit var memberCount: String
    /**
     * Assigned only in backResource, so ZoneApplyEvent and displayUserZoneMoreDetailInfo depend on
     * that callback having come first.
     */
    lateinit var dataSet: PandoraWrapperRvDataSet<DataSet.Data>
    /**
     * 存储成员头像数据
     */
    private val memberDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    /**
     * Holds the add-manager entry; it is added as the second sub of dataSet, so its cell renders
     * after every avatar.
     */
    private val addDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    override fun getIntentInfo() {
        super.getIntentInfo()
        // Missing string extras fall back to empty strings rather than null.
        zoneId = intent.getStringExtra(EXTRA_ZONEID) ?: ""
        authorId = intent.getStringExtra(EXTRA_AUTHID) ?: ""
        number = intent.getStringExtra(EXTRA_NUMBER) ?: ""
        userType = intent.getStringExtra(EXTRA_USERTYPE) ?: ""
        // If the ZoneInfo extra is absent, finish() is requested and the error logged, but an
        // empty ZoneInfo is still assigned so the lateinit field is initialized for the code that
        // runs afterwards.
        zoneInfo = intent.getSerializableExtra(EXTRA_ZONE_INFO)?.let {
            it as ZoneInfo
        } ?: run {
            finish()
            L.e(TAG, "${EXTRA_ZONE_INFO} 必须传递有效的zoneInfo信息")
            ZoneInfo()
        }
    }

    override fun initView() {
        titleBar = findViewById(R.id.userzonemore_bar)
        exitButton = findViewById(R.id.btn_exit)
        introduceLayout = findViewById(R.id.lin_Introduce)
        sayMoreLayout = findViewById(R.id.saymore)
        membersLayout = findViewById(R.id.zone_more_ll_members)
        managerText = findViewById(R.id.manager_text)
        reportOwnerLayout = findViewById(R.id.ll_report_owner)
        recyclerView = findViewById(R.id.zone_more_rv)
        brandLayout = findViewById(R.id.layoutBrand)
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener { finish() })
        titleBar?.setTitle("成员")
        // Creating the presenter here makes it available before initData issues the first query.
        initPresenter()
    }

    override fun initPresenter() {
        presenter = UserZonebackPresent(this)
    }

    override fun initData(bundle: Bundle?) {
        refreshZoneViews()
        // 游客 查询可见 的人
        if (userType == "0") {
            presenter?.queryZoneMembers(zoneId.toInt(), 15)
        } else {
            presenter?.queryZoneMembers(zoneId.toInt(), 14)
        }

    }

    override fun initListener() {
        introduceLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                ZoneIntroduceActivity.newInstance(this@UserZoneMoreActivity, zoneId, authorId, zoneInfo)
            }
        })

        //点击成员列表
        sayMoreLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Opens the full member list with the current userType, which may have been
                // updated since launch.
                UserZoneMemberListActivity.newInstence(context, zoneId, authorId, userType)
            }
        })

        brandLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10287003701",
                        Pair.create("id", zoneId),
                        Pair.create("userid", authorId)
                )
                // Chatting requires login; an authorId that does not parse as an Int is sent as 0.
                if (Utility.checkHasLogin()) {
                    ChatDetailActivity.actionStart(this@UserZoneMoreActivity, authorId.toIntOrNull() ?: 0)
                } else {
                    Utility.startLogin(this@UserZoneMoreActivity)
                }
            }
        })
        //退出圈子
        exitButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10287001609",
                        Pair.create("id", zoneId)
                )
                // The first listener (cancel) only tracks; the second asks the presenter to leave
                // the zone for the current uid and then tracks.
                val dlg = CommonDialog(this@UserZoneMoreActivity.context,
                        "", "是否退出当前圈子？",
                        "我再想想", "退出",
                        View.OnClickListener {
                            MotorLogManager.track("A_10287001611",
                                    Pair.create("id", zoneId))
                        },
                        View.OnClickListener {
                            presenter?.leaveZone(zoneId, IUserInfoHolder.userInfo.uid.toString())
                            MotorLogManager.track("A_10287001610",
                                    Pair.create("id", zoneId))
                        })
                dlg.showDialog()
                dlg.setContentGravity(Gravity.CENTER_HORIZONTAL)

            }
        })

        reportOwnerLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {

                // Reporting the owner requires login; otherwise the login screen opens and nothing
                // is sent.
                if (!IUserInfoHolder.userInfo.hasLogin()) {
                    Utility.startLogin(this@UserZoneMoreActivity)
                    return
                }

                // Non-numeric zone ids become 0, a missing owner id stays null and a missing owner
                // name becomes an empty string.
                CommitActivity.newInstance(
                        this@UserZoneMoreActivity,
                        ReportParam(
                                zoneId.toIntOrNull() ?: 0,
                                "person_detail",
                                zoneInfo.circleOwnerId?.toString(),
                                zoneInfo.hoopOwnerName ?: "",
                                11
                        )
                )
            }
        })

    }

    @SuppressLint("SetTextI18n")
    override fun displayManagerInfo(number: Int) {
        // For example, number 2 and managerLimit 5 give "小圈主  (2/5)".
        this.managerText?.text = "小圈主  (${number}/${zoneInfo.managerLimit})"
    }

    private fun refreshZoneViews() {
        // Runs at start and again whenever the user type changes, so this time point and the
        // P_10287 track call fire on each run.
        TimeDataManager.instance.setTimePointData(
                this, "P_10287", Pair.create("id", zoneId))
        titleBar?.imgRight?.gone()

        // The brand entry and its divider are hidden unless the user is logged in, the zone is a
        // brand zone and authorId differs from that one id; nothing here shows them again, so once
        // hidden they stay hidden.
        if (!(IUserInfoHolder.userInfo.hasLogin()
                        && zoneInfo.isBrandZone
                        && authorId != "1334476")) {
            brandLayout?.gone()
            findViewById<View>(R.id.brandDivider)?.gone()
        }
        // Only "6" shows the exit button and tags the page "成员"; every other value hides the
        // button and tags it "游客".
        val tag = if ("6" == userType) {
            exitButton?.visibility = View.VISIBLE
            "成员"
        } else {
            exitButton?.visibility = View.GONE
            "游客"
        }
        MotorLogManager.track("P_10287",
                Pair.create("id", zoneId),
                Pair.create("tag", tag)
        )
    }

    /** 部分数据由ZoneInfo提供， 一些需要更新的地方进行更新*/
    private fun syncSignerStatus(entity: UserZoneItemEntity, info: ZoneInfo): Boolean {
        //是否为 自己
        if (entity.userId == IUserInfoHolder.userInfo.uid) {
            // Only the current user's own row is compared; on a difference, zoneInfo, userType and
            // the views are updated and the change is broadcast. It returns true for the own row
            // even when nothing changed, which tells the caller the row was found.
            if (info.speakStatus != entity.speakStatus || info.userType != entity.type) {
                info.speakStatus = entity.speakStatus
                info.userType = entity.type
                userType = entity.type.toString()
                refreshZoneViews()
                EventBus.getDefault().post(ZoneSignerStatusChangedEvent(zoneId, info))
            }
            return true
        }
        return false
    }

    /**
     * Registers one view-holder creator per item type: member avatars open the user's profile, and
     * the add entry opens the invitation list.
     */
    override fun backResource(realData: PandoraWrapperRvDataSet<DataSet.Data>) {
        this.dataSet = realData
        val adapter = RvAdapter2(realData)
        this.dataSet.registerDVRelation(
                UserZoneMangerWidetVO2.Impl::class.java
                , UserZoneMangerWidetVHCreator(object : UserZoneMangerWidetItemInteract {
            override fun delegateItemClick(data: UserZoneMangerWidetVO2, position: Int) {
                UserBio2Activity.startActivity(this@UserZoneMoreActivity.context, data.Userid())
            }
        })
        )
        this.dataSet.registerDVRelation(UserMoreAddZoneManagerVO2.Impl::class.java,
                UserMoreAddZoneManagerVHCreator(object : UserMoreAddZoneManagerItemInteract {
                    override fun onUserAddClicked(vo: UserMoreAddZoneManagerVO2) {
                        // 跳转到列表页面
                        InvitationListActivity.newInstance(context, zoneId, zoneInfo)
                    }
                }))
        val layoutManager = GridLayoutManager(context, 5)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // Binds the underlying data set to the adapter so changes to the subs reach the grid.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        //设置grid item边距
        recyclerView?.addItemDecoration(Divider.generalGridSpace(5, Utility.dip2px(15f), Utility.dip2px(15f), false))
        // Sub order decides display order: members first, then the add entry.
        dataSet.addSub(memberDataSet)
        dataSet.addSub(addDataSet)
    }

    @SuppressLint("SetTextI18n")
    override fun displayUserZoneMoreDetailInfo(userzoneEntity: UserZoneEntity) {
        membersLayout?.visible()

        //如果是成员，这需要显示全部成员入口
        if ((userType == "2" || userType == "4") && userzoneEntity.list.orEmpty().size > 14 && Utility.checkHasLogin()) {
            sayMoreLayout?.visibility = View.VISIBLE
        } else {
            sayMoreLayout?.visibility = View.GONE
        }
        titleBar?.setTitle("成员(${userzoneEntity.total})")
        memberCount = userzoneEntity.total.toString()

        // All adds to the subs happen between startTransaction and endTransaction.
        dataSet.startTransaction()
        // Becomes true once the current user's row is found; short-circuiting then skips
        // syncSignerStatus for every later row.
        var boo: Boolean = false
        for (rows: UserZoneItemEntity in userzoneEntity.list.orEmpty()) {
            // Null avatar or user name become empty strings.
            var impl = UserZoneMangerWidetVO2.Impl(
                    rows.avatar ?: "", rows.userName ?: "", rows.type, rows.userId, rows.speakStatus)
            //添加 带小笺头像
            memberDataSet.add(impl)

            if ((!boo) && syncSignerStatus(rows, zoneInfo)) {
                boo = true
            }
        }

        // When the current user is not in the returned list and userType is not "6", their info is
        // queried separately instead.
        if (!boo && userType != "6") {
            presenter?.queryZoneUserInfo(zoneId, IUserInfoHolder.userInfo.uid.toString())
        }

        // The add entry is appended for any userType except "0".
        if (userType != "0") {
            addDataSet.add(UserMoreAddZoneManagerVO2.Impl())
        }

        dataSet.endTransaction()
    }


    override fun onLoadingFailure(listener: OnRetryClickListener?) {

    }

    override fun onLoadSuccess(from: Int, size: Int, total: Int) {

    }

    override fun displayApplyNumber(number: Int) {

    }

    /**
     * The delay is posted on recyclerView, so with no recyclerView nothing runs; after 800 ms the
     * screen finishes and posts a leave event (-1) plus ZoneApplyEvent("back_type").
     */
    override fun displayUserApplyZonerDetailInfo(backString: String) {
        recyclerView?.postDelayed({
            finish()
            EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(zoneId, -1, null))
            EventBus.getDefault().post(ZoneApplyEvent("back_type"))
        }, 800)
    }

    override fun hideZoneMembersArea() {
        membersLayout?.gone()
    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects with an exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before super.onDestroy so no further events reach a destroyed activity, and lets
     * the presenter clean up.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Logouts are ignored; only a fresh login re-fetches the zone info for the new uid.
        if (!loginEvent.hasLogin) return
        val subscriber = ZoneJurisdiction.requestZoneInfo(zoneId, IUserInfoHolder.userInfo.uid.toString(),
                object : CommonRetrofitSubscriber<ZoneInfo>() {
                    override fun invokeOnStart() {
                        super.invokeOnStart()
                        // The loading view shown here is dismissed on both success and failure.
                        showLoadingView()
                    }

                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                        dismissStateView()
                    }

                    override fun onSuccess(info: ZoneInfo?) {
                        super.onSuccess(info)
                        dismissStateView()
                        // If the user's role is at least UserRole.Normal, this screen stays;
                        // otherwise, once the activity is resumed, UserZoneNewMoreActivity opens
                        // and this one finishes.
                        if (ZoneJurisdiction.roleOf(IUserInfoHolder.userInfo.uid, info?.userType ?: 0) >= UserRole.Normal) return
                        lifecycleScope.launchWhenResumed {
                            info?.let {
                                UserZoneNewMoreActivity.newInstance(
                                    context,
                                    zoneId,
                                    IUserInfoHolder.userInfo.uid.toString(),
                                    info.applicationNum?.toString() ?: "0",
                                    it,
                                    it.userType?.toString() ?: "0"
                                )
                                finish()
                            }
                        }
                    }
                })
        // The subscription is handed to the presenter's disposable collection rather than kept
        // here.
        presenter?.addDisposable(subscriber)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneChangeIntroduceEvent(event: ZoneChangeIntroduceEvent) {
        // Keeps the introduction current, so a later launch of ZoneIntroduceActivity receives the
        // edited text.
        zoneInfo.description = event.introduce
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneManagerChangedEvent(event: ZoneManagerChangedEvent) {
        // Events for other zones are ignored; the id is compared in string form.
        if (event.zoneId.toString() != zoneId) return
        presenter?.queryZoneNotifyInfo(zoneId)
    }

    //查询圈主通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun ZoneApplyEvent(event: ZoneApplyEvent) {
        // Type "0" only refreshes notify info, "1" to "4" reload the members, and every other type
        // is ignored, including the "back_type" event this activity posts itself.
        if (event.type == "0") {
            presenter?.queryZoneNotifyInfo(zoneId)
        } else if (event.type == "1" || event.type == "2" || event.type == "3" || event.type == "4") {
            // The display callback only appends, so everything is cleared first to keep members
            // from appearing twice.
            dataSet.clearAllData()
            if (userType == "0") {
                presenter?.queryZoneMembers(zoneId.toInt(), 15)
            } else {
                presenter?.queryZoneMembers(zoneId.toInt(), 14)
            }
        }
    }

    override fun recheckZoneInfo(now: ZoneInfo) {
        // Same update as syncSignerStatus, but driven by a freshly fetched ZoneInfo; a null
        // userType becomes "0".
        if (now.speakStatus != zoneInfo.speakStatus || now.userType != zoneInfo.userType) {
            zoneInfo.speakStatus = now.speakStatus
            zoneInfo.userType = now.userType
            userType = (now.userType ?: 0).toString()
            refreshZoneViews()
            EventBus.getDefault().post(ZoneSignerStatusChangedEvent(zoneId, zoneInfo))
        }
    }

    companion object {
        const val EXTRA_ZONEID = "extra_zoneid"
        const val EXTRA_AUTHID = "extra_autherid"
        const val EXTRA_NUMBER = "extra_number"
        const val EXTRA_USERTYPE = "extra_usertype"
        const val EXTRA_ZONE_INFO = "EXT_SERI_ZONE_INFO"

        /**
         * Every value is passed as a string extra except zoneInfo, which goes in as the
         * Serializable that getIntentInfo requires.
         */
        fun newInstance(
                context: Context,
                zoneId: String,
                autherid: String,
                number: String,
                zoneInfo: ZoneInfo,
                userType: String
        ) {
            val intent = Intent(context, UserZoneMoreActivity::class.java)
            intent.putExtra(EXTRA_ZONEID, zoneId)
            intent.putExtra(EXTRA_AUTHID, autherid)
            intent.putExtra(EXTRA_NUMBER, number)
            intent.putExtra(EXTRA_ZONE_INFO, zoneInfo)
            intent.putExtra(EXTRA_USERTYPE, userType)
            context.startActivity(intent)
        }
    }
}
