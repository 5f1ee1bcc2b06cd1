/*
 * Builds the home screen's top bar by inflating homefragment_top_view into itself and keeping
 * references to its child views. Click handlers for search, no-ad, messages, sign-in and scan are
 * attached when the view is built. The host then drives the view through setters: black or white
 * color schemes, the message badge, the search hint and text, and the sliding tab layout through
 * an IndexTabViewAdapter2. setTabLayoutViewAdapter must run before the tabLayoutAdapter* methods,
 * which do nothing while the adapter is null. The publish button stays inert until
 * publishClickListener is given a Fragment.
 */
package com.ralrarix.motorfans.modules.home.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.CheckExemptAdvertManager
import com.ralrarix.motorfans.business.ad.bean.FreeAdEvent
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.message.notify.GroupChatMsgManager
import com.ralrarix.motorfans.mine.ScanActivity
import com.ralrarix.motorfans.mine.sign.EnergyExchangeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.home.HomePublishDialogHelper
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.view.HomeNumBadge
import org.greenrobot.eventbus.EventBus

/**
 * Open so that a subclass can override scanPoint and click2Search.
 */
open class HomeFragmentTopView : RelativeLayout {
    /**
     * 搜索框的布局和内容
     */
    private var searchLayout: LinearLayout? = null

    /**
     * 顶部背景的布局
     */
    var rlTopBg: RelativeLayout? = null
    /**
     * Holds both the hint and the typed text; its current text becomes the search key.
     */
    private var searchText: TextView? = null

    /**
     * 免广告功能
     */
    var vNoAd: LinearLayout? = null
    private var noAdIcon: ImageView? = null
    private var noAdText: TextView? = null

    /**
     * 消息功能
     */
    var imgMsg: ImageView? = null
    private var msgText: TextView? = null
    /**
     * Shown or hidden only by setMsgBudge.
     */
    private var msgBadge: HomeNumBadge? = null

    /**
     * 签到功能
     */
    private var signLayout: View? = null
    /**
     * Hidden when the sign area is tapped; setSignDotIVVisible can set it again.
     */
    private var signDot: View? = null
    private var signIcon: ImageView? = null
    private var signText: TextView? = null

    /**
     * 发布
     */
    private var publishLayout: View? = null
    private var publishIcon: ImageView? = null
    private var publishText: TextView? = null

    /**
     * tab布局和内容
     */
    var vTabLayout: MotorSlidingTabLayout? = null
    /**
     * Stays null until setTabLayoutViewAdapter runs, so the adapter-based tab methods are skipped
     * before then.
     */
    private var tabAdapter: IndexTabViewAdapter2? = null

    /**
     * Passed unchanged to HomeSearchActivity on every search click; assigned through
     * getSearchKeyList.
     */
    var searchKeyList: ArrayList<RecommendEntity>? = null
    private var identifyIcon: ImageView? = null

    /**
     * Open so that a subclass can report its own event id when the scan icon is tapped.
     */
    open val scanPoint: String = "A_10065004261" //扫描的埋点

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Must run before bindListeners, because the listeners are attached to fields that
        // initViews fills; in the other order every safe call would find null and attach nothing.
        initViews(context, attrs, defStyleAttr)
        bindListeners()
    }

    /**
     * The publish area is not bound here; publishClickListener does that once a Fragment is
     * available.
     */
    fun bindListeners() {
        searchLayout?.setOnClickListener(::onSearchClicked)
        vNoAd?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {

                claimFreeAdDay()
            }
        })
        imgMsg?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View) {
                MotorLogManager.track("A_10029001684")
                // Logged-in users open the notification screen; everyone else is sent to login.
                if (Utility.checkHasLogin()) {
                    FragmentContainerActivity.startNotify(context)
                } else {
                    Utility.startLogin(v.context)
                }
            }

        })
        signLayout?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View) {
                MotorLogManager.track("A_10029001557", Pair("color", DayNightDao.getTagString()))
                // The dot is hidden before the exchange screen opens, so it stays hidden when the
                // user returns.
                signDot?.visibility = View.INVISIBLE
                context?.run {
                    EnergyExchangeActivity.newInstance(this)
                }
            }

        })
        identifyIcon?.setOnClickListener(::onScanClicked)
    }

    private fun onSearchClicked(view: View) {
        // The current text is passed as the key; an empty box gives "", and a missing searchText
        // gives null.
        click2Search(searchText?.text?.toString())
    }

    /**
     * Always opens the search screen with 0 as its last argument and the cached searchKeyList.
     */
    open fun click2Search(key: String?) {
        MotorLogManager.track("A_100650013")
        HomeSearchActivity.actionStart(
            context, key, searchKeyList, 0
        )
    }

    private fun onScanClicked(view: View) {
        MotorLogManager.track(scanPoint)
        ScanActivity.startActivityIdentify(context)
    }

    /**
     * The timestamp under "sk_ad_tt_" is written on every claim. "sk_ad_tt" and the exempt-advert
     * update happen only for logged-in users. The event and the toast follow in both cases.
     */
    fun claimFreeAdDay(){
        MotorLogManager.track("A_10029002735", Pair.create("from_locat", "顶部"))
        SharePrefrenceUtil.getInstance().keep("sk_ad_tt_", System.currentTimeMillis())
        if (IUserInfoHolder.userInfo.hasLogin()) {
            SharePrefrenceUtil.getInstance().keep("sk_ad_tt", System.currentTimeMillis())
            CheckExemptAdvertManager.updateExemptAdvert()
        }

        EventBus.getDefault().post(FreeAdEvent())
        SkipFinishToast.hookToast("今日已成功免广告")
    }

    fun initViews(context: Context,
                  attrs: AttributeSet?,
                  defStyleAttr: Int) {
        // attachToRoot is true, so the layout's children become children of this RelativeLayout,
        // and the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.homefragment_top_view, this, true)


        // A missing id leaves its field null; every later use goes through ?. and is skipped.
        searchLayout = findViewById(R.id.ll_search)
        rlTopBg = findViewById(R.id.rlTopBg)
        searchText = findViewById(R.id.id_et_search)
        vNoAd = findViewById(R.id.vIndexTopNoAd)
        noAdIcon = findViewById(R.id.ivNoAd)
        noAdText = findViewById(R.id.tvNoAd)
        imgMsg = findViewById(R.id.fg_index_msg)
        msgText = findViewById(R.id.tvMsg)
        msgBadge = findViewById(R.id.index_msg_budge)
        signLayout = findViewById(R.id.vIndexTopSignFL)
        signDot = findViewById(R.id.vSignDotIV)
        signIcon = findViewById(R.id.fg_index_sign)
        signText = findViewById(R.id.tvSign)
        publishLayout = findViewById(R.id.vIndexTopPubLL)
        publishIcon = findViewById(R.id.fg_index_publish)
        publishText = findViewById(R.id.tvPublish)
        vTabLayout = findViewById(R.id.ftablayouts)
        identifyIcon = findViewById(R.id.ivIdentifyCar)
    }


    fun getSearchKeyList(searchKey: ArrayList<RecommendEntity>) {
        searchKeyList = searchKey
    }

    /**
     * The hint shows only while the box has no text.
     */
    fun vSearchTVSetHint(hint: String) {
        searchText?.hint = hint
    }

    /**
     * Text set here becomes the key for the next search click.
     */
    fun vSearchTVSetText(key: String) {
        searchText?.text = key
    }

    /**
     * 设置消息标志
     * @param type 为0时总是显示,其他则仅在有群聊未读消息时显示
     * @param num 未读数,与群聊未读数相加后显示
     */
    fun setMsgBudge(type: Int, num: Int) {
        // Type 0 always shows the badge; any other type shows it only when group chat has unread
        // messages. For example, type 0, num 5 and sumAll 3 pass 8 to the badge, while type 1 with
        // sumAll 0 hides it even if num is 7.
        if (type == 0 || GroupChatMsgManager.getInstance().sumAll > 0) {
            msgBadge?.visibility = View.VISIBLE
            msgBadge?.updateWithFriendlyMode(num + GroupChatMsgManager.getInstance().sumAll, 99)
        } else {
            msgBadge?.visibility = View.GONE
        }

    }

    fun changeActivityStatus(activity: Activity, isNight: Boolean,
                             topBack: String,
                             columnBack: String,
                             titleConfig: String,
                             noStylePic: String,
                             titleConfigType: String,
                             isNormalColorLight: Boolean,
                             isPressColorLight: Boolean) {
        // Whatever the arguments, this only makes the top background transparent.
        rlTopBg?.setBackgroundColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.transparent))
    }

    /**
     * changeAllColorWhite touches the same four icons, four labels and two tab colors, so
     * whichever of the two runs last fully decides the look.
     */
    fun changeAllColorBlack() {
        noAdIcon?.setImageResource(R.drawable.hm_feed_no_ad)
        imgMsg?.setImageResource(com.zennerel.emotofine.R.drawable.nav_index_xiaoxi)
        signIcon?.setImageResource(com.zennerel.emotofine.R.drawable.nav_index_qiandao)
        publishIcon?.setImageResource(com.zennerel.emotofine.R.drawable.nav_index_fabu)

        noAdText?.textColor(com.ralrarix.mtvideo.R.color.c333333)
        msgText?.textColor(com.ralrarix.mtvideo.R.color.c333333)
        signText?.textColor(com.ralrarix.mtvideo.R.color.c333333)
        publishText?.textColor(com.ralrarix.mtvideo.R.color.c333333)

        vTabLayout?.setTextSelectColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333))
        // Unselected tabs get c444444 and selected tabs get c333333.
        vTabLayout?.setTextUnselectColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c444444))

    }

    fun changeAllColorWhite() {
        noAdIcon?.setImageResource(R.drawable.hm_feed_no_ad_white)
        imgMsg?.setImageResource(com.zennerel.emotofine.R.drawable.nav_index_xiaoxi_white)
        signIcon?.setImageResource(com.zennerel.emotofine.R.drawable.nav_index_qiandao_white)
        publishIcon?.setImageResource(com.zennerel.emotofine.R.drawable.nav_index_fabu_white)

        noAdText?.textColor(com.ralrarix.mtvideo.R.color.white)
        msgText?.textColor(com.ralrarix.mtvideo.R.color.white)
        signText?.textColor(com.ralrarix.mtvideo.R.color.white)
        publishText?.textColor(com.ralrarix.mtvideo.R.color.white)

        vTabLayout?.setTextSelectColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.white))
        // Selected and unselected tabs get the same white here.
        vTabLayout?.setTextUnselectColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.white))

    }

    /**
     * Each call creates a fresh adapter and installs it, replacing any state held by the previous
     * one.
     */
    fun setTabLayoutViewAdapter() {
        tabAdapter = IndexTabViewAdapter2()
        vTabLayout?.setTabViewAdapter(tabAdapter!!)
    }

    fun tabLayoutAdapterShowImage(titleConfig: String,
                                  noStylePic: String,
                                  titleConfigType: String,
                                  isNormalColorLight: Boolean) {
        // Does nothing until setTabLayoutViewAdapter has run.
        tabAdapter?.showImage(vTabLayout,
            titleConfig,
            noStylePic,
            titleConfigType,
            isNormalColorLight)
    }

    fun tabLayoutAdapterShowLiveIcon() {
        tabAdapter?.showLiveIcon(vTabLayout)
    }

    fun tabLayoutAdapterChangeLiveIcon(isLiving: Boolean, isAlert: Boolean, isNotice: Boolean) {
        tabAdapter?.changeLiveIcon(vTabLayout, isLiving, isAlert, isNotice)
    }

    /**
     * hideMsg and showDot call IndexTabViewAdapter2 directly, so they work without
     * setTabLayoutViewAdapter; they still need vTabLayout.
     */
    fun hideMsg(position: Int){
        IndexTabViewAdapter2.hideMsg(vTabLayout, position)
    }

    fun showDot(position: Int){
        IndexTabViewAdapter2.showDot(vTabLayout, position)
    }

    /**
     * Call after the tab titles or the pager's pages change so that the tab layout rebuilds.
     */
    fun tabLayoutNotifyDataSetChanged() {
        vTabLayout?.notifyDataSetChanged()
    }

    fun tabLayoutSetViewPager(viewPager: ViewPager) {
        // Links tab selection to the pager's pages.
        vTabLayout?.setViewPager(viewPager)
    }

    fun applyStatusBarColor(activity: Activity) {
        // Night mode uses c1E1F24 and day mode uses colorPrimary; the boolean passed to
        // MImmersionBar also differs between the two branches.
        if (DayNightDao.isNight()) {
            MImmersionBar.statusBarColorInt(activity, ContextCompat.getColor(activity, com.zennerel.emotofine.R.color.c1E1F24), false)
        } else {
            MImmersionBar.statusBarColorInt(activity, ContextCompat.getColor(activity, com.zennerel.emotofine.R.color.colorPrimary), true)
        }
    }

    /**
     * Each call replaces the previous publish listener. The checks run in order: login first, then
     * the missing-mobile job. When no activity context is found, next receives null in place of
     * the second job.
     */
    fun publishClickListener(fragment: Fragment) {
        publishLayout?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View) {
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(this@HomeFragmentTopView.context, true))
                    .next(ApplicationContext.getActivityContext(context)?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    })
                    .onAllCheckLegal {
                        //弹出发布框
                        HomePublishDialogHelper.showPublishDialog(fragment)
                    }.start()
                // Tracked on every tap right after start(), whether or not the checks pass.
                MotorLogManager.track("A_10065000765", Pair("color", DayNightDao.getTagString()))
            }
        })
     }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setSignDotIVVisible(dotVisible: Int) {
        signDot?.visibility = dotVisible
    }

}
