/*
 * Shows a zone management menu whose rows, dividers and exit button depend on the caller's role
 * and the zone's type, and sends each row's tap to another screen. Intent extras fill the lateinit
 * fields in getIntentInfo, initView binds the views and creates the presenter, and initData then
 * applies the role layout and asks the presenter for data. Presenter callbacks fill in the member
 * count, the guide red dot and the phone number, or post a ZoneApplyEvent and close the screen
 * after the user leaves the zone. While the activity lives, between onCreate and onDestroy, it is
 * subscribed to EventBus: it reloads on ZoneApplyEvent and keeps the cached zone description
 * current on ZoneChangeIntroduceEvent.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.growth.ZoneGrowthTipsActivity
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneChangeIntroduceEvent
import com.ralrarix.motorfans.modules.zone.manage.presnt.NewMoreContact
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneNewMorePresent
import com.ralrarix.motorfans.modules.zone.member.ZoneMembersActivity
import com.ralrarix.motorfans.modules.zone.profile.ZoneIntroduceActivity
import com.ralrarix.motorfans.modules.zone.recommend.RecommendHistoryActivity
import com.ralrarix.motorfans.modules.zone.topic.ZoneTopicManagerActivity
import com.ralrarix.motorfans.view.bar.BarStyle7
import com.milero.log.time.TimeDataManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserZoneNewMoreActivity:CommonActivity(),NewMoreContact.View {

    /**
     * A missing extra becomes an empty string, so these lateinit fields are set in every case;
     * totalNumber and time are not set here.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        zoneId= intent.getStringExtra(EXTRA_ZONEID) ?: ""
        autherid=intent.getStringExtra(EXTRA_AUTHID) ?: ""
        number=intent.getStringExtra(EXTRA_NUMBER) ?: ""
        this.userType=intent.getStringExtra(EXTRA_USERTYPE) ?: ""
        // A missing extra, or one that is not a ZoneInfo, falls back to a new default ZoneInfo.
        zoneInfo= intent.getSerializableExtra(ZONE_INFO_EXTRA) as? ZoneInfo ?: ZoneInfo()
    }

    /**
     * Runs at the end of initView, so present exists before initData and before any click listener
     * can use it.
     */
    override fun initPresenter() {
        present= UserZoneNewMorePresent(this);
    }

    /**
     * Depends on getIntentInfo and initView having run first, because it reads the role, the zone
     * info and the bound views, and uses present.
     */
    override fun initData(bundle: Bundle?) {
        applyRoleVisibility()
        // The presenter takes the zone id as an Int, so the string is parsed here.
        present?.userZoneApplynewNumber(zoneId.toInt())
    }

    /**
     * userType "2" shows the owner-only rows and hides the report, brand and exit entries.
     * userType "4" hides the owner-only rows and shows exit. Any other value keeps the layout
     * defaults. For "4" and other values, the brand row and its divider stay only when the zone is
     * a brand zone.
     */
    fun applyRoleVisibility(){
        TimeDataManager.instance.setTimePointData(this,"P_10287", Pair.create("id", zoneId))
        // The report-owner row is made visible first, so every role except "2" ends up seeing it.
        hoopOwnerLayout?.visible()
        if (userType=="2"){//圈主
            MotorLogManager.track("P_10287", Pair.create("id", zoneId),Pair.create("tag","圈主"))
            topicManagerLayout?.visibility=View.VISIBLE
            redPacketManagerLayout?.visibility=View.VISIBLE
            topManagerDivider?.visibility=View.VISIBLE
            redManagerdivider?.visibility=View.VISIBLE
            btnExit?.visibility=View.GONE
            hoopOwnerLayout?.gone()
            brandLayout?.gone()
            findViewById<View>(R.id.brandDivider)?.gone()

            // Owners get the business-firm row only in car-module zones, and
            // displayUserAuditZonerDetailInfo may hide it again when no phone number exists.
            if (zoneInfo.isCarModule){
                businessFirmLayout?.visible()
            }
            findViewById<View>(R.id.businessFirmDivider)?.visible()
        }else if (userType=="4"){//管理员
            MotorLogManager.track("P_10287", Pair.create("id", zoneId),Pair.create("tag","管理员"))

            topicManagerLayout?.visibility=View.GONE
            redPacketManagerLayout?.visibility=View.GONE
            topManagerDivider?.visibility=View.GONE
            redManagerdivider?.visibility=View.GONE
            btnExit?.visibility=View.VISIBLE
            findViewById<View>(R.id.businessFirmDivider)?.gone()
            if (!zoneInfo.isBrandZone){
                brandLayout?.gone()
                findViewById<View>(R.id.brandDivider)?.gone()
            }
        }else{
            if (!zoneInfo.isBrandZone){
                brandLayout?.gone()
                findViewById<View>(R.id.brandDivider)?.gone()
            }
        }
    }

    override fun initListener() {

        hoopOwnerLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // A logged-out user is sent to login and no report screen opens.
                if (!IUserInfoHolder.userInfo.hasLogin()){
                    Utility.startLogin(this@UserZoneNewMoreActivity)
                    return
                }
                // A zone id that does not parse becomes 0, and a null owner id is passed as null.
                CommitActivity.newInstance(this@UserZoneNewMoreActivity,
                    ReportParam(
                        zoneId.toIntOrNull() ?: 0,
                    "person_detail",
                    zoneInfo.circleOwnerId?.toString(),
                    zoneInfo.hoopOwnerName ?:"",
                    11))
            }
        })

        brandLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10287003701",
                    Pair.create("id",zoneId),
                    Pair.create("userid", autherid)
                )
                // Opens a chat with autherid, or with 0 when that value is not numeric.
                ChatDetailActivity.actionStart(this@UserZoneNewMoreActivity,autherid.toIntOrNull() ?: 0)
            }
        })

        introduceLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                ZoneIntroduceActivity.newInstance(this@UserZoneNewMoreActivity, zoneId, autherid, zoneInfo)
            }
        })
        managerLogLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {


                UserZoneAdminLogActivity.newInstance(context,zoneId)
            }
        })
        membersLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                ZoneMembersActivity.newInstance(this@UserZoneNewMoreActivity, zoneId, zoneInfo)
            }
        })

        circleFriendsLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                UserZoneAllCircleFriendsActivity.newInstance(context,zoneId)

            }
        })
        recommendHistoryLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                RecommendHistoryActivity.newInstance(context,zoneId)

            }
        })

        topManagerLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                UserZoneTopManagerMentActivity.newInstance(context,zoneId)

            }
        })

        topicManagerLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {

                ZoneTopicManagerActivity.newInstance(context,zoneId)
            }
        })

        redPacketManagerLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // totalNumber is assigned only when member data arrives, so taps before that
                // return early instead of reading an uninitialized lateinit.
                if (!this@UserZoneNewMoreActivity::totalNumber.isInitialized) return
                UserZoneEnergyRedActivity.newInstence(context,totalNumber,zoneId)

            }
        })
        zoneBookLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Hides the guide dot and stores the current time in millis under "r_t_r". The
                // next data load compares this value with guideLastCreateTime.
                zonestartRed?.gone()
                SharePrefrenceUtil.getInstance().keep("r_t_r", System.currentTimeMillis().toString())
                ZoneGrowthTipsActivity.newInstance(this@UserZoneNewMoreActivity, zoneId)
            }
        })
        btnExit?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10287001609", Pair.create("id",zoneId))
                // The left button calls onStayClick and the right one calls onExitConfirm, each
                // passed as a function reference.
                CommonDialog(context,"",
                    "是否退出当前圈子？",
                    "我再想想","退出",this@UserZoneNewMoreActivity::onStayClick,
                    this@UserZoneNewMoreActivity::onExitConfirm
                ).apply {
                    showDialog()
                    this.setContentGravity(1)
                }

            }
        })

        // The phone number dialed is whatever mobileNo holds at tap time, which is empty until
        // data arrives.
        businessFirmLayout?.setOnClickListener(this::callOwner)
    }

    private fun onStayClick(v: View?){
        MotorLogManager.track("A_10287001611", Pair.create("id",zoneId))
    }

    private fun onExitConfirm(v: View?){
        // Sends the zone id and the current user's uid, as a string, to the presenter; a success
        // comes back through displayUserApplyZonerDetailInfo.
        present?.userZoneApplyDetailInfo(zoneId,"" + IUserInfoHolder.userInfo.uid)
        MotorLogManager.track("A_10287001610", Pair.create("id",zoneId))
    }

    /**
     * Filled from the member data in displayUserAuditZonerDetailInfo and read by callOwner.
     */
    var mobileNo = ""

    private fun callOwner(v: View?){
        Utility.makePhoneCall(this,mobileNo)
    }

    /**
     * backString is ignored. The event tells subscribers that the membership changed, and then the
     * screen closes.
     */
    override fun displayUserApplyZonerDetailInfo(backString: String) {
        EventBus.getDefault().post(
            ZoneApplyEvent("back_type")
        )
        finish()

    }

    override fun displayUserAuditZonerDetailInfo(userzoneEntity: UserZoneEntity) {
        // This is the only place totalNumber gets a value, which unlocks the red-packet row.
        totalNumber = userzoneEntity.memberCount.toString()
        memberNumtext?.text = "查看${totalNumber}名群成员"

        // Reads the stored "r_t_r" value, with "" as the default when nothing has been saved yet.
        time = SharePrefrenceUtil.getInstance().read("r_t_r","")as String

        // On first visit the dot shows and guideLastCreateTime is stored. Later loads hide the dot
        // when TimeUtil.isTime accepts the stored value against guideLastCreateTime, and show it
        // otherwise.
        if (time.isEmpty()){
            zonestartRed?.visible()
            SharePrefrenceUtil.getInstance().keep("r_t_r", userzoneEntity.guideLastCreateTime.toString())
        }else{
            // The stored value is either a millis timestamp from the guide tap or a stored
            // guideLastCreateTime, so it is parsed as a Long.
            if (TimeUtil.isTime(time.toLong(),userzoneEntity.guideLastCreateTime)){
                zonestartRed?.gone()
            }else{
                zonestartRed?.visible()
            }
        }

        // This only hides the row, so it stays visible only when the owner and car-module rule
        // showed it and a number exists.
        if (!userzoneEntity.existMobileNo){
            businessFirmLayout?.gone()
        }
        // A null number becomes "", so callOwner never receives null.
        this.mobileNo = userzoneEntity.mobileNo.orEmpty()
    }

    var bar: BarStyle7? = null
    var hoopOwnerLayout: LinearLayout? = null
    var topicManagerLayout: LinearLayout? = null
    var redPacketManagerLayout: LinearLayout? = null
    var zoneBookLayout: LinearLayout? = null

    var btnExit: Button? = null
    var introduceLayout: LinearLayout? = null

    var topManagerDivider: View? = null
    var redManagerdivider: View? = null

    var managerLogLayout: LinearLayout? = null
    var membersLayout: LinearLayout? = null
    var circleFriendsLayout: LinearLayout? = null
    var recommendHistoryLayout: LinearLayout? = null

    var topManagerLayout: LinearLayout? = null

    var zonestartRed: ImageView? = null//指南小红点

    var memberNumtext: TextView? = null

    var businessFirmLayout:LinearLayout? = null
    /**
     * Held as a plain View because only its visibility and clicks are used.
     */
    var brandLayout:View? = null

    var present: UserZoneNewMorePresent? = null

    override fun setContentViewId(): Int {
        return R.layout.activity_newmore
    }

    /**
     * Binds every view before the presenter is created, so the field order here does not matter
     * but initPresenter must stay last.
     */
    override fun initView() {
        bar = findViewById(R.id.userzonenewmore_bar)
        hoopOwnerLayout = findViewById(R.id.ll_report_owner)
        topicManagerLayout = findViewById(R.id.topicmanager_number)
        redPacketManagerLayout = findViewById(R.id.redbao_manager)
        zoneBookLayout = findViewById(R.id.zoneyou_book)
        btnExit = findViewById(R.id.btn_exit)
        introduceLayout = findViewById(R.id.linnew_Introduce)
        topManagerDivider = findViewById(R.id.topmanager_divid)
        redManagerdivider = findViewById(R.id.red_divid)
        managerLogLayout = findViewById(R.id.manager_rizi)
        membersLayout = findViewById(R.id.all_peoplelist)
        circleFriendsLayout = findViewById(R.id.banner_friends)
        recommendHistoryLayout = findViewById(R.id.recommend_tai)
        topManagerLayout = findViewById(R.id.topmanager_number)
        zonestartRed = findViewById(R.id.zonestart_red)
        memberNumtext = findViewById(R.id.new_zone_num)
        brandLayout = findViewById(R.id.layoutBrand)
        businessFirmLayout = findViewById(R.id.layoutBusinessFirm)
        // The back icon finishes the activity.
        bar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { finish() }
        bar?.setTitle("圈子管理")

        initPresenter()
    }
    /**
     * Set from the intent in getIntentInfo. initData and the ZoneApplyEvent handler parse it with
     * toInt, so it must hold a decimal integer.
     */
    lateinit var zoneId: String //圈子id

    /**
     * Stays uninitialized until member data arrives, which is why the red-packet listener checks
     * isInitialized.
     */
    lateinit var totalNumber: String//总圈成员数目
    lateinit var autherid: String
    lateinit var number: String
    /**
     * Compared as the strings "2" and "4" in applyRoleVisibility.
     */
    lateinit var userType :String //（2：圈主，4：管理员）

    lateinit var zoneInfo : ZoneInfo

    /**
     * Holds the last stored "r_t_r" value read in displayUserAuditZonerDetailInfo.
     */
    lateinit var time: String

    /**
     * newInstance writes the extras under these keys and getIntentInfo reads them back.
     */
    companion object {
        const val ZONE_INFO_EXTRA = "EXT_SERI_ZONE_INFO"
        const val EXTRA_AUTHID = "extra_autherid"
        const val EXTRA_NUMBER = "extra_number"
        const val EXTRA_USERTYPE = "extra_usertype"
        const val EXTRA_ZONEID = "extra_zoneid"

        /**
         * @param userType 会员身份
         *
         */

        fun newInstance(context: Context, zoneId: String, autherid: String,
                        number: String, zoneInfo: ZoneInfo,userType: String){
            // Each argument goes into an extra, and the ZoneInfo travels as a Serializable.
            val  intent = Intent(context,UserZoneNewMoreActivity::class.java)
            intent.putExtra(EXTRA_ZONEID,zoneId)
            intent.putExtra(EXTRA_AUTHID,autherid)
            intent.putExtra(EXTRA_NUMBER,number)
            intent.putExtra(ZONE_INFO_EXTRA,zoneInfo)
            intent.putExtra(EXTRA_USERTYPE,userType)
            context.startActivity(intent)
        }

        @Deprecated(message = "2022.1.19这个功能没了，隐藏")
        fun hiddenFeature(){

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second register call from happening on the same instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregisters before the presenter is destroyed, so no event handler runs against a
        // torn-down presenter.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        present?.onDestroy()
        super.onDestroy()
    }
    /**
     * Any ZoneApplyEvent, on the main thread, triggers a new data request for this zone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun ZoneApplyEvent(zonenapply : ZoneApplyEvent) {
        present?.userZoneApplynewNumber(zoneId.toInt())
    }

    /**
     * Left empty, so load results show no retry or status on this screen.
     */
    override fun onLoadingFailure(listener: OnRetryClickListener?) {

    }

    override fun onLoadSuccess(layout: Int, methodResId: Int, refreshControl: Int) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneChangeIntroduceEvent(zoneChangeIntroduceEvent: ZoneChangeIntroduceEvent){
        // Only the in-memory zoneInfo changes, so the next ZoneIntroduceActivity launch gets the
        // new description.
        zoneInfo.description = zoneChangeIntroduceEvent.introduce
    }
}
