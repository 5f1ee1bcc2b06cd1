/*
 * Shows used-motorcycle detail pages one after another in a ViewPager, for a list of ids that
 * either comes in the intent or is fetched page by page by UsedMotorPresenter2, which hands each
 * page back through setUsedMotorList. Each page's fragment registers through setChildFragment as
 * usedMotorFragmentContract. The toolbar, share menu, collect, report and blacklist actions read
 * that contract and detailCache, which the presenter fills through addUsedMotorDetailEntity. The
 * open-page tracking point is deferred with needPostPointOpen until the fragment for the newly
 * selected id attaches. The EventBus subscription made in initView feeds appeal updates into the
 * cache and is removed in onDestroy.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.BaseGestureFrameLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.ui.widget.MViewPager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.UsedMotorComplaintSubmitSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.login.interceptor.RouterJumpInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenHelper
import com.ralrarix.motorfans.modules.global.hint.HintNotificationOpenType
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.adapter.UsedMotorDetailAdapter
import com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.UMComplaintFromImageActivity
import com.ralrarix.motorfans.util.Transformation
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.annotation.RouterUri

import java.util.WeakHashMap

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 二手车详情页，联动上一页，下一页切换
 */

@RouterRegex(interceptors = [UsedMotorRouterInterceptor::class], regex = "/used-car/detail/.*")
@RouterUri(path = ["/used-car-detail"], interceptors = [RouterJumpInterceptor::class], exported = true)
class UsedMotorDetailActivity2 : CommonActivity(), UsedMotorContract2.View {
    private var appealDescText : AppCompatTextView? = null
    private var viewPager  : MViewPager? = null
    private var backLayout2  : RelativeLayout? = null
    private var backLayout  : RelativeLayout? = null
    var stateViewContainer  : ViewGroup? = null
    private var shareIcon2    : ImageView? = null
    private var shareIcon    : ImageView? = null
    private var backIcon    : ImageView? = null
    private var titleText    : TextView? = null
    private var titleText2    : TextView? = null
    private var toolbarLayout : ConstraintLayout? = null
    private var toolbarLayout2 : ConstraintLayout? = null
    private var titleImage : ImageView? = null
    private var titleImage2 : ImageView? = null
    private var verifyFailedDescText : AppCompatTextView? = null
    private var verifyFailedVideoDescText : AppCompatTextView? = null
    /**
     * Created in initPresenter; it loads id pages and detail data and runs the blacklist add and
     * remove requests.
     */
    private var presenter      : UsedMotorPresenter2? = null
    /**
     * Next list page expected from the presenter. It starts at 1, can be replaced by the page in
     * urlParam, and setUsedMotorList advances it for every non-empty list it receives.
     */
    private var pageNumber : Int = 1
    /**
     * True until the first setUsedMotorList call, which then moves the pager to usedMotorId. It is
     * also passed to the presenter's first list request.
     */
    private var firstLoad = true
    //页面切换后新数据仍在获取中
    private var needPostPointOpen = false
    /**
     * Starts as the intent id and is refreshed from the attached fragment's detail in
     * onPageScrolled. The tracking data and appeal clicks use this value, not usedMotorId.
     */
    private var currentUsedMotorId = ""
    /**
     * Id at the selected pager position. It stays "" until a page is selected, and onScroll only
     * reacts to the fragment whose umId matches it.
     */
    private var currentItemId = ""
    private var sourceTag : String? = null
    //用于存放数据
    private var detailCache : WeakHashMap<Int, UsedMotorDetailEntity> = WeakHashMap()
    /**
     * Fragment of the page currently attached, assigned in setChildFragment. It is null until the
     * first fragment reports in.
     */
    var usedMotorFragmentContract : UsedMotorFragmentContract.View? = null

    private var gestureLayout : BaseGestureFrameLayout ?= null

    /**
     * When the intent or its "id" extra is missing, this shows a toast, finishes the activity and
     * yields "", so later reads get an empty id instead of throwing.
     */
    val usedMotorId: String by lazy(LazyThreadSafetyMode.NONE) {
        val intent = intent ?: run {
            CenterToast.showToast("该二手车不存在")
            finish()
            return@lazy ""
        }

        intent.getStringExtra("id") ?: run {
            CenterToast.showToast("该二手车不存在")
            finish()
            return@lazy ""
        }
    }
    /**
     * Read from the extra key exactly as spelled, defaulting to false, and handed to the pager
     * adapter.
     */
    private val needUpdateFlag: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getBooleanExtra("needUpdateFLag", false) ?: false
    }
    /**
     * Handed unchanged to the pager adapter; it is "" when the extra is absent.
     */
    private val ctrContext: String  by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra("ctrContext") ?: ""
    }

    /**
     * Kept only if the extra parses as a positive Int, and then re-stringified. For example "12"
     * stays "12", "007" becomes "7", and "0" or "abc" become null.
     */
    val noticeId by lazy(LazyThreadSafetyMode.NONE){
        intent?.getStringExtra(EXT_NOTICE_ID)
            ?.toIntOrNull()
            ?.takeIf { it>0 }
            ?.toString()
    }

    /**
     * 0 when the extra is missing or not numeric. A value of 1 turns on the patrol-only mode used
     * by initData and isPatrolOnly.
     */
    val umPatrolExt by lazy {
        intent?.getStringExtra(EXT_UM_PATROL)
            ?.toIntOrNull()
            ?:0
    }

    /**
     * Filter used for the presenter's list query. The start overloads only put it in the intent
     * when it has both post data and a page.
     */
    private val urlParam : UrlParamBean ? by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getSerializableExtra(EXT_FILTER) as UrlParamBean?
    }

    /**
     * When this list is present and non-empty, initPresenter uses it as the full pager list and
     * skips the presenter fetch.
     */
    private val ids : ArrayList<String> ? by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringArrayListExtra(EXT_IDS)
    }

    //数据埋点上下文
    val buryPointContext : BuryPointContextWrapper by lazy(LazyThreadSafetyMode.NONE) {
        // Maps two logical point keys to concrete points, and attaches id-based data to each point
        // that is tracked.
        object : BuryPointContextWrapper(){
            /**
             * "BP_T_VIEW_USER" and "MoreDialog_transfer_share" each expand to one fixed point;
             * every other key falls through to the base mapping.
             */
            override fun transferKeyInternal(original: String?): Set<BuryPoint> {
                return when(original){
                    "BP_T_VIEW_USER"-> mutableSetOf(BuryPointFactory.normal("A_10312001732"))
                    "MoreDialog_transfer_share"-> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    else -> super.transferKeyInternal(original)
                }
            }

            /**
             * The share point gets share info built from currentUsedMotorId. Every other point
             * gets an "id" pair, and "BP_T_VIEW_USER" also gets the owner's user id from the
             * attached fragment's detail, or 0 when there is none.
             */
            override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> {
                return when(pointKey){
                    "S_00000000000116"-> ShareUtil.shareInfo(currentUsedMotorId,"second_hand_car",null, null,"P_10312")
                    else -> arrayListOf(Pair("id",currentUsedMotorId)).apply {
                        if(pointKey == "BP_T_VIEW_USER"){
                            val ownerId = usedMotorFragmentContract?.getUsedMotorDetail()?.userId?:0
                            add(Pair("ownerid",ownerId.toString()))
                        }
                    }
                }
            }
        }
    }

    /**
     * True only while the pager is idle. The back buttons and the more menu do nothing while this
     * is false.
     */
    private var canGoBack = true

    /**
     * Pixel offset from the previous onPageScrolled call. It starts at -1, so the first non-zero
     * offset counts as scrolling right.
     */
    private var lastOffsetPx = -1

    private var scrollingRight:Boolean = true

    //是否需要展示请求
    private var pendingInit : Boolean = true


    /**
     * Puts the alpha, clamped to 0..255, into the top byte of the base colour's RGB. For example,
     * alpha 0.5 gives 127 (0x7F), so a base of 0xFFFFFFFF becomes 0x7FFFFFFF; 1.3 clamps to 255
     * and -0.2 clamps to 0.
     */
    private fun withAlpha(alpha: Float,baseColor:Int):Int{
        return ((min(0xFF,max(0x0,(alpha * 255).toInt()))) shl 24) + (baseColor and 0x00ffffff)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_used_motor_detail2
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Copies the intent id so bury-point data has an id before any fragment reports its
        // detail.
        currentUsedMotorId = usedMotorId
        // In patrol mode, this sets the shared ad-skip type that AdDialogLifecycleCallbacks reads.
        if (umPatrolExt == 1){
            AdDialogLifecycleCallbacks.TYPE_SKIP_AD = AdDialogLifecycleCallbacks.TYPE_SKIP_AD_UM_DETAIL
        }
    }

    override fun initListener() {
        // Both back areas behave the same way and are ignored while a page swipe is still moving.
        backLayout2?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                if(canGoBack){
                    onBackPressed()
                }
            }
        })
        backLayout?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                if(canGoBack){
                    onBackPressed()
                }
            }
        })
        shareIcon2?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) = showMoreMenu()
        })
        shareIcon?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) = showMoreMenu()
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // If the attached fragment already shows the selected id, the open point is posted
            // now. Otherwise the flag makes setChildFragment post it once the right fragment
            // arrives, so the previous page's point is not sent.
            override fun onPageSelected(position: Int) {
                // Without an intent id list this becomes "-1" for every position.
                currentItemId = ids?.get(position) ?: "-1"
                if(usedMotorFragmentContract?.getFragmentUsedMotorId() == (ids?.get(position) ?: "-1")){
                    //保证不是上个页面的埋点
                    usedMotorFragmentContract?.postPointOpen()
                }else{
                    needPostPointOpen = true
                }

                // The direction comes from the last onPageScrolled calls, which picks between the
                // two swipe points.
                if (scrollingRight){
                    buryPointContext.track("A_ERSC0312001961")
                }else{
                    buryPointContext.track("A_ERSC0312001960")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                //没滑动
                canGoBack = state == 0
                usedMotorFragmentContract?.enableOperation(canGoBack)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Keeps currentUsedMotorId in step with whichever fragment is attached while the
                // pager moves.
                if (usedMotorFragmentContract?.getUsedMotorDetail()?.id != null){
                    currentUsedMotorId = (usedMotorFragmentContract?.getUsedMotorDetail()?.id).toString()
                }
                // Frames with a zero offset are skipped so that settling does not flip the
                // direction. For example, going from 100 px to 180 px means scrolling right.
                if (0f!=positionOffset){
                    scrollingRight = lastOffsetPx < positionOffsetPixels
                }
                lastOffsetPx = positionOffsetPixels
            }
        })
    }

    override fun initPresenter() {
        //如果有筛选条件，按照筛选条件获取
        presenter = UsedMotorPresenter2(usedMotorId,this@UsedMotorDetailActivity2)
        // A page in urlParam that does not parse is logged, and pageNumber keeps its earlier
        // value.
        if (urlParam != null){
            if(urlParam?.getPage() != null){
                try {
                    pageNumber = urlParam?.getPage()!!.toInt()
                }catch (e: Exception){
                    L.e(e)
                }
            }
        }
        // Passing page 1 matches pageNumber on this path, because the ids start overloads never
        // put a filter in the intent.
        if (!ids.isNullOrEmpty()){
            setUsedMotorList(1,ids!!)
        }else{
            presenter?.getUsedMotorList(firstLoad,urlParam,pageNumber,"")
        }
    }

    override fun initView() {
        appealDescText = findViewById(R.id.tv_appeal_desc)
        verifyFailedDescText = findViewById(R.id.tv_used_motor_publish_verify_failed_desc)
        verifyFailedVideoDescText = findViewById(R.id.tv_used_motor_publish_verify_failed_desc_video)
        viewPager = findViewById(R.id.vp_fragment)
        backLayout2 = findViewById(R.id.rl_back2)
        backLayout = findViewById(R.id.rl_back)
        shareIcon2 = findViewById(R.id.img_share2)
        shareIcon = findViewById(R.id.img_share)
        backIcon = findViewById(R.id.id_back)
        titleText = findViewById(R.id.id_title)
        titleText2 = findViewById(R.id.id_title2)
        toolbarLayout = findViewById(R.id.layout_toolbar_transparent)
        toolbarLayout2 = findViewById(R.id.layout_toolbar_transparent2)
        titleImage = findViewById(R.id.iv_title_img)
        titleImage2 = findViewById(R.id.iv_title2_img)

        stateViewContainer = findViewById(R.id.state_view_stub)
        gestureLayout = findViewById(R.id.base_gesture_layout)

        viewPager?.run{
            this.setScrollable(false)
            // Keeps one neighbour page on each side alive. The adapter starts with an empty list
            // that setUsedMotorList fills later.
            this.offscreenPageLimit = 1
            this.adapter = UsedMotorDetailAdapter(
                supportFragmentManager,
                this@UsedMotorDetailActivity2,
                {},
                arrayListOf(),
                needUpdateFlag,
                ctrContext
            )
        }

        // Swipe-back through gestureLayout is allowed only on the first page.
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(pos: Int) {
                super.onPageSelected(pos)
                //当前页面非首位时，滑动返回不可用
                gestureLayout?.setCanSwipeBack(pos==0)
            }
        })
        // Registers before initPresenter starts loading, so appeal events for entities cached by
        // the first responses are received.
        EventBus.getDefault().register(this)

        initPresenter()
    }

    /**
     * Lets a fragment check whether it is the one currently attached before it drives shared UI.
     */
    override fun isCurrentPager(contract: UsedMotorFragmentContract.View?): Boolean {
        return usedMotorFragmentContract == contract
    }

    override fun motorShareConfig(): More.ShareConfig? {
        // Returns null when no fragment is attached or its detail is not loaded yet, and that null
        // is passed on to More.of.
        usedMotorFragmentContract?.let {
            it.getUsedMotorDetail()?.let {b->
                return More.ShareConfig(
                    "二手"+(if (b.goodsId != 0) (if (b.carportName == null) "" else b.carportName) + "  " + if (b.carportGoodsName == null) "" else b.carportGoodsName
                    else (if (b.brandName == null) "" else b.brandName) + "  " + if (b.goodsName == null) "" else b.goodsName)+" "
                            +Transformation.getThousandCount(b.price.toString()),
                    "上牌时间、里程、过户次数...更多车况信息上示例应用查看详情",b.firstImage,"https://m.usedcar.example/used-car/detail/"+b.id,
                    null, 0)
            }
        }
        return null
    }

    override fun onBackPressed() {
        // The real back navigation runs only from the second callback given to the hint helper.
        HintNotificationOpenHelper.showNotificationHintDialog(
            this,
            HintNotificationOpenType.HINT_TYPE_USED_MOTOR_DETAIL,
            {},
            { super@UsedMotorDetailActivity2.onBackPressed() }
        )
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

    }

    override fun onDestroy() {
        super.onDestroy()
        //页面销毁时注销事件订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onGetDetails() {
        changeTop()
    }

    /**
     * r is the fragment's scroll progress for a video header. trueValue is the raw scroll distance
     * in pixels, compared against 60dp for an image header.
     */
    override fun onScroll(
        r: Float,
        trueValue: Int,
        title: String,
        img: String,
        isShop: Boolean,
        umId: String,
        isShowVerifyFailedDesc: Boolean
    ) {
        // Ignores callbacks from neighbour fragments kept alive by the pager, unless no page has
        // been selected yet.
        if(currentItemId == "" || currentItemId == umId){
            if (usedMotorFragmentContract?.isShowVideoHead() == true){
                //视频展示
                if (verifyFailedShown && isShowVerifyFailedDesc){
                    verifyFailedVideoDescText?.visibility = View.VISIBLE
                }else{
                    verifyFailedVideoDescText?.visibility = View.GONE
                }
                toolbarLayout?.visibility = View.VISIBLE
                //滑动改变视图的透明度
                toolbarLayout?.setBackgroundColor(withAlpha(
                    r, resources.getColor(
                        com.zennerel.emotofine.R.color.cFFFFFF_1E1F24
                    )
                ))
                // Icons fade out as r rises to 0.5 and then fade back in as the solid-bar
                // versions. At r=0.25 the alpha is 1-0.5=0.5 on the overlay icons, and at r=0.75
                // it is 1.5-1=0.5 on the plain icons.
                when(r){
                    //还没有滑动
                    0f ->{
                        backIcon?.setPadding(0,0,0,0)
                        shareIcon?.setPadding(0,0,0,0)
                        //设置图标
                        backIcon?.setImageResource(R.drawable.icon_used_motor_details_back_change)
                        shareIcon?.setImageResource(R.drawable.icon_used_motor_details_more_change)
                    }
                    else -> if(r > 0.5f) {
                        backIcon?.alpha = abs(2*r -1)
                        //设置图标
                        backIcon?.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
                        shareIcon?.alpha = abs(2*r-1)
                        shareIcon?.setImageResource(com.zennerel.emotofine.R.drawable.icon_used_motor_detail_right)
                    }else{
                        backIcon?.alpha = abs(1-2*r)
                        backIcon?.setImageResource(R.drawable.icon_used_motor_details_back_change)
                        shareIcon?.alpha = abs(1-2*r)
                        shareIcon?.setImageResource(R.drawable.icon_used_motor_details_more_change)

                    }
                }

                //滑动改变标题的值
                if(r < 1){
                    titleText?.visibility = View.GONE
                    titleImage?.visibility = View.GONE
                }else{
                    // The title and image are set only when they first turn visible, so repeated
                    // scroll frames at r>=1 do not reload the image.
                    val flag = titleText!!.visibility == View.VISIBLE
                    if (!flag){
                        titleText?.visibility  = View.VISIBLE
                        titleImage?.visibility = View.VISIBLE
                        //标题
                        titleText?.text = title
                        //图片
                        if(isShop){
                            ImageLoader.adapterLoadImg2(titleImage, img, 6)
                        } else {
                            ImageLoader.adapterLoadCircleImg(titleImage, img)
                        }
                    }
                }
            }else{
                //图片展示
                if(trueValue<= Utility.dip2px(60F)){
                    titleText2?.visibility = View.GONE
                    titleImage2?.visibility = View.GONE
                }else{
                    titleText2?.visibility = View.VISIBLE
                    titleImage2?.visibility = View.VISIBLE
                    //标题
                    titleText2?.text = title
                    //图片
                    if(isShop){
                        ImageLoader.adapterLoadImg2(titleImage2, img, 6)
                    } else {
                        ImageLoader.adapterLoadCircleImg(titleImage2, img)
                    }
                }
            }
        }

    }

    //收到支付成功的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event : UsedMotorOrderOpSuccessEvent){
        val status = event.toStatus
        if (status == OrderStatusEnum.WAIT_ORDERED){ }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsedMotorComplaintSubmitSuccessEvent(event: UsedMotorComplaintSubmitSuccessEvent){
        detailCache[event.id]?.similarAppealFlag = "1"
        detailCache[event.id]?.let {
            updateAppealStatus(it)
        }
    }

    override fun setChildFragment(contract: UsedMotorFragmentContract.View?) {
        usedMotorFragmentContract = contract
        // Consumes a deferred open point exactly once, for the fragment that has just attached.
        if(needPostPointOpen){
            contract?.postPointOpen()
            needPostPointOpen = false
        }
        changeTop()
    }

    /**
     * Returns null for ids never added or already dropped from the weak cache.
     */
    override fun getUsedMotorDetail(id: Int): UsedMotorDetailEntity? {
        return detailCache[id]
    }

    fun isPatrolOnly():Boolean{
        // Shows a toast as a side effect, so callers only need to return when this is true.
        return if (umPatrolExt==1){
            CenterToast.showToast("该页面仅支持微信操作")
            true
        } else false
    }

    fun complainUser() {
        // Unlogged users are sent to login and the complaint page is not opened.
        if (!IUserInfoHolder.userInfo.hasLogin()){
            Utility.startLogin(activity)
            return
        }

        context?.let {
            WebActivityStarter.complain(it,usedMotorId)
        }
    }

    fun openAppealPage() {
        // Passes the attached fragment's detail, which can be null before loading finishes.
        UMComplaintFromImageActivity.actionStart(this,usedMotorFragmentContract?.getUsedMotorDetail())
    }

    fun showMoreMenu() {
        // No menu appears in patrol mode, while the pager is moving, when no fragment is attached,
        // or while its collect status is null.
        if (isPatrolOnly())return
        if (canGoBack){

            usedMotorFragmentContract?.getCollectStatus()?.let{ isCollect ->

                val moreDialog = More.of(motorShareConfig(),buryPointContext)
                moreDialog.addCollectAction(isCollect, ::toggleCollect)


                usedMotorFragmentContract?.let {
                    // Report and blacklist actions are added only for viewers who are not the car
                    // owner.
                    if (!it.isCarOwner()){
                        //非车主时可举报、拉黑
                        moreDialog.addReportAction(::reportUser)
                        // Reads the first entry that detailCache yields. When there is none,
                        // detail is null and the blacklist action shows its not-blacklisted icon,
                        // label and colour.
                        val detail = detailCache.toList().firstOrNull()?.second
                        //不是商家才加黑名单
                        if(detail?.isShopMan != true) {
                            // The icon, label and colour all switch together on whether the detail
                            // is already blacklisted.
                            moreDialog.addAction(
                                More.ActionConfig(if (detail?.inBlacklist() == true) com.zennerel.emotofine.R.drawable.bd_icon_lahei_pre else com.zennerel.emotofine.R.drawable.bd_icon_lahei,
                                    if (detail?.inBlacklist() == true) "移出黑名单" else "加入黑名单",
                                    if (detail?.inBlacklist() == true) ContextCompat.getColor(context, com.zennerel.emotofine.R.color.cff5924) else ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c666666),
                                    ::showBlacklistDialog)
                            )
                        }
                    }

                }

                moreDialog.show(activity)
            }

        }

    }

    private fun toggleCollect(){
        usedMotorFragmentContract?.toggleCollect()
    }

    private fun reportUser(){
        complainUser()
    }

    private fun showBlacklistDialog(){

        //点击加入或移除黑名单

        if(!Utility.checkHasLogin()){
            Utility.startLogin(this)
            return
        }

        // Returns silently when the cache is empty.
        val detail = detailCache.toList().firstOrNull()?.second ?: return

        var targetUserId:String = detail.userId?.toString()?:""
        var userType = 0
        val dialogMsg:String
        val dialogTitle:String

        // Shop listings target the shop id with userType 1. Others target the publishing user with
        // userType 0. A missing id becomes "".
        if (detail.isShopPublish){
            targetUserId = detail.shopId?.toString()?:""
            userType = 1
            dialogMsg = "加入黑名单后，你将无法看到该商家发布的所有二手车，如需移除黑名单，可在“我的-设置-隐私设置-黑名单管理”中进行移除。"
            dialogTitle = "确定将此商家移除黑名单"
        }else{
            dialogMsg = "加入黑名单后\n" +
                    "1、该用户将不能对你关注和私信，也不能给你评论、点赞及@你；\n" +
                    "2、你将无法看到该用户发布的二手车；\n" +
                    "\n" +
                    "如需移除黑名单，可在“我的-设置-隐私设置-黑名单管理”中进行移除。"
            dialogTitle = "确定将此人移除黑名单"
        }

        // Declared before construction so that the click lambdas can dismiss the dialog; they read
        // the variable at click time, after it has been assigned.
        var commonDialog:CommonDialog? = null

        // An already-blacklisted target gets the remove confirmation, and any other target gets
        // the add confirmation with the longer explanation. Each confirm click tracks and then
        // calls the presenter.
        if (detail.inBlacklist()){
            //移除黑名单
            val firstTitle = "提示"
            commonDialog = CommonDialog(this.context,
                firstTitle,dialogTitle,"取消", "移除",
                View.OnClickListener { commonDialog?.dismiss() },
                View.OnClickListener {
                    commonDialog?.dismiss()
                    MotorLogManager.track("A_50130001623", Pair.create("id", targetUserId),Pair.create("type",userType.toString()),Pair.create("pageId", "P_10312"))
                    presenter?.processRemoveBlacklistAction(userType,targetUserId)
                })
            commonDialog?.showDialog()
            commonDialog?.setContentGravity( Gravity.CENTER)
        }else{
            commonDialog = CommonDialog(this.context,
                "提示",dialogMsg,"取消", "拉黑",
                View.OnClickListener { commonDialog?.dismiss() },
                View.OnClickListener {

                    commonDialog?.dismiss()
                    MotorLogManager.track("A_50126001622", Pair.create("id", targetUserId),Pair.create("type",userType.toString()),Pair.create("pageId", "P_10312"))
                    presenter?.processAddBlacklistAction(userType,targetUserId)
                })
            commonDialog?.showDialog()
        }
    }


    override fun addUsedMotorDetailEntity(entity: UsedMotorDetailEntity) {
        //缓存全部
        detailCache[entity.id] = entity
        updateAppealStatus(entity)

    }

    fun updateAppealStatus(detail:UsedMotorDetailEntity){
        val flag = detail.similarAppealFlag

        var spannable = SpannableStringBuilder("")
        var visible = View.VISIBLE

        // "0" adds a clickable link that opens the appeal page, "1" is plain text, "3" adds a link
        // that shows the rejection reason, and any other value hides the view.
        when(flag){
            "0"->{
                spannable = SpannableStringBuilder("对审核结果有异议，我要申诉")
                // The span covers the last four characters of the text, so only that tail is
                // clickable and coloured.
                spannable.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        buryPointContext.track(
                            "A_ERSC0312004345",
                            Pair.create("id",currentUsedMotorId)
                        )
                        openAppealPage()
                    }
                },spannable.length-4,spannable.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#5288F6")),spannable.length-4,spannable.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            "1"->{
                spannable = SpannableStringBuilder("内容申诉中")
            }
            "3"->{
                spannable = SpannableStringBuilder("内容申诉失败，查看原因")
                spannable.setSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        buryPointContext.track(
                            "A_ERSC0312004346",
                            Pair.create("id",currentUsedMotorId)
                        )
                        showAppealFailedInfoDialog(detail.appealAuditReason.toString())
                    }
                },spannable.length-4,spannable.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#FF3C08")),spannable.length-4,spannable.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            else->{
                visible = View.GONE
            }
        }

        appealDescText?.let {
            // Highlight colour 0 removes the tap highlight. LinkMovementMethod is what lets a
            // ClickableSpan receive clicks.
            it.highlightColor = 0
            it.movementMethod = LinkMovementMethod.getInstance()
            it.visibility = visible
            it.text  = spannable
        }


    }

    private val appealFailedCloseListener = object : CommonDialog.OnNegativeClickedListener() {
        // Handles the dialog's close button by dismissing the dialog.
        override fun onNegativeClicked(dialog: CommonDialog?, target: View?) {
            dialog?.dismiss()
        }
    }

    private val appealFailedConfirmListener : (View) -> Unit = {
    }

    /**
     * Shows the rejection reason in a dialog with a close button and a single confirm button.
     */
    fun showAppealFailedInfoDialog(reason: String) {

        // 显示信息
        CommonDialog.Builder(activity)
            .setEnableClose(true,appealFailedCloseListener)
            .title("驳回原因")
            .content(reason)
            .buttonTextSize(15)
            .singlePositive()
            .positive("知道了",appealFailedConfirmListener)
            .build().showDialog()
    }

    /**
     * 展示已检测失败描述
     * @param reason String 已检测失败描述
     * @param hasVideo Boolean 是否有视频，为视频则展示视频检测失败描述
     */
    override fun showVerifyFailedDesc(reason: String,hasVideo : Boolean) {
        verifyFailedShown = true
        // For video, only the text is set here; onScroll decides visibility, using
        // verifyFailedShown, once the video header is showing.
        if (hasVideo){
            verifyFailedVideoDescText?.text = reason
        }else{
            verifyFailedDescText?.let {
                it.visibility = View.VISIBLE
                it.text = reason
            }
        }

    }

    /**
     * Set to true by showVerifyFailedDesc and never reset in this class.
     */
    private var verifyFailedShown = false

    override fun updateBlacklistStatus(blacklistStatus: Int) {
        // Writes the presenter's result into the first cached entity and stores it again under its
        // own id, so the next more menu reads the new status.
        detailCache.toList().firstOrNull()?.second?.let {
            it.isBlocked = blacklistStatus
            detailCache[it.id] = it
        }
    }

    /**
     * 变更标题栏
     */
    fun changeTop() {
        // A video header uses the first toolbar and an image header uses the second. This runs
        // when details arrive and whenever a fragment attaches.
        if (usedMotorFragmentContract?.isShowVideoHead() == true){
            toolbarLayout?.visibility = View.VISIBLE
            toolbarLayout2?.visibility = View.GONE
        }else{
            toolbarLayout?.visibility = View.GONE
            toolbarLayout2?.visibility = View.VISIBLE
        }
    }

    override fun hideToolBar() {
        toolbarLayout?.visibility = View.GONE
    }

    override fun setUsedMotorList(page : Int, list : ArrayList<String>) {
        // A list is applied only when its page equals the expected pageNumber, and any other page
        // is dropped. Page 1 replaces the pager list, while later pages are passed with the append
        // flag set.
        synchronized(this@UsedMotorDetailActivity2){
            //page为1是重新加载
            //page不为1，判断page和nextPage是否相等，过滤掉重复的id
            if(viewPager?.adapter is UsedMotorDetailAdapter
                && page == pageNumber){
                (viewPager?.adapter as UsedMotorDetailAdapter).setFragmentsList(page != 1,list)

            }
            //更新page
            if(list.isNotEmpty()){
                // Advanced for every non-empty list. For example, page 1 with 10 ids sets the
                // pager list and moves pageNumber to 2, while an empty list leaves the next
                // request at the same page.
                pageNumber++
            }
        }
        //初始链接必须处理初始情况
        if(firstLoad){
            // On the first list the pager jumps without animation to the intent id. If the id is
            // absent, indexOf gives -1, the check below fails, and no open point is scheduled.
            val index = list.indexOf(usedMotorId)
            viewPager?.setCurrentItem(index,false)
            if(viewPager?.currentItem == index){
                //当前展示的不需要等待刷新
                if(index == 0){
                    if (usedMotorFragmentContract == null){
                        usedMotorFragmentContract?.postPointOpen()
                        needPostPointOpen = true
                    }
                }else{
                    //等待新的fragment
                    needPostPointOpen = true
                }
            }
        }

        // Later lists, such as next pages, no longer move the pager.
        if (firstLoad) firstLoad = false

    }

    companion object {
        const val EXT_UM_PATROL = "isUmPatrol"
        const val EXT_NOTICE_ID = "ext_str_notice_id"
        const val EXT_FILTER = "ext_str_filter"
        const val EXT_IDS = "ext_str_ids"

        /**
         * The filter is sent only when both its post data and its page are non-null; otherwise
         * null is sent and initPresenter fetches without one.
         */
        fun start(context: Context, usedMotorId: String, noticeId: String? = null, filter: UrlParamBean?) {
            context.startActivity(
                Intent(context, UsedMotorDetailActivity2::class.java)
                    .putExtra("id", usedMotorId)
                    .putExtra(EXT_NOTICE_ID, noticeId)
                    .putExtra(EXT_FILTER, if (filter == null || filter.getPostData() == null || filter.getPage() == null) null else filter)
            )
        }

        /**
         * The given id list becomes the whole pager list, and the presenter fetch is skipped.
         */
        fun start(context: Context, usedMotorId: String, noticeId: String? = null, ids: ArrayList<String>) {
            context.startActivity(
                Intent(context, UsedMotorDetailActivity2::class.java)
                    .putExtra("id", usedMotorId)
                    .putExtra(EXT_NOTICE_ID, noticeId)
                    .putStringArrayListExtra(EXT_IDS, ids)
            )
        }

        /**
         * Same as the filter overload, but it also passes ctrContext on to the page adapter.
         */
        fun start(context: Context, usedMotorId: String, noticeId: String? = null, filter: UrlParamBean?, ctrContext: String) {
            context.startActivity(
                Intent(context, UsedMotorDetailActivity2::class.java)
                    .putExtra("id", usedMotorId)
                    .putExtra(EXT_NOTICE_ID, noticeId)
                    .putExtra(EXT_FILTER, if (filter == null || filter.getPostData() == null || filter.getPage() == null) null else filter)
                    .putExtra("ctrContext", ctrContext)
            )
        }

        /**
         * Same as the id list overload, but it also passes ctrContext on to the page adapter.
         */
        fun start(context: Context, usedMotorId: String, noticeId: String? = null, ids: ArrayList<String>, ctrContext: String) {
            context.startActivity(
                Intent(context, UsedMotorDetailActivity2::class.java)
                    .putExtra("id", usedMotorId)
                    .putExtra("ctrContext", ctrContext)
                    .putExtra(EXT_NOTICE_ID, noticeId)
                    .putStringArrayListExtra(EXT_IDS, ids)
            )
        }
    }
}
