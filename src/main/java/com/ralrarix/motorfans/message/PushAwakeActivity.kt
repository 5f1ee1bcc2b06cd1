/*
 * Acts as a no-layout landing screen for push-notification taps and decides where the user goes
 * next. On the first onResume it picks a splash-ad path (new install, cold launch, minimum
 * interval, maximum interval). It then either opens SplashActivity or routes straight from the
 * Intent, and later resumes only route. Routing sends customer-service notifications to the chat
 * screen. Otherwise it pulls the "ext={...}" segment out of the Intent's data URI and hands it to
 * doPushLogic. Every routing branch finishes the activity; only the splash-ad branch leaves it
 * open. newInstance builds the URI in the same ext= form that routing parses.
 */
package com.ralrarix.motorfans.message

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.log.L
import com.fenrovio.libcustomerservice.CusServiceManager
import com.fenrovio.motorpush.PushRedNum
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.ad.SplashAdManager
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.modules.base.InitializeLog
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.splash.SplashActivity
import com.zennerel.emotofine.R
import osp.leobert.android.tracker.pager.ITrackedPager
import osp.leobert.android.tracker.pager.TrackedPager
import java.util.regex.Pattern

/**
 * 推送中转页, 解析推送数据后跳转到落地页
 */
@TrackedPager(pagerPoint = "推送", autoReport = false)
class PushAwakeActivity : BaseActivity(), ITrackedPager {
    private val tag = "PushAwakeActivity"

    /**
     * 是否已经处理跳转，仅第一次生效
     */
    private var hasHandledLaunch: Boolean = false

    /**
     * Backing value for pagerToken; it stays empty until the tracker sets it.
     */
    private var currentPagerToken: String = ""

    override fun setContentViewId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * With setContentViewId returning 0 and no layout requested, the screen never shows its own
     * view.
     */
    override fun needLayout(): Boolean {
        return false;
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override var pagerToken: String
        get() = currentPagerToken
        set(value) {
            currentPagerToken = value
        }

    /**
     * 启动客服页
     */
    private fun openCustomerService() {
        CusServiceManager.openChatActivity(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        L.d(tag, "onCreate")
        // The badge is reset as soon as the screen is created, before any routing decision.
        PushRedNum.cleanBadgeNum(this)
    }

    override fun onResume() {
        super.onResume()

        InitializeLog.finish()

        // The ad decision runs once per instance. A later resume, such as returning from
        // SplashActivity, which does not finish this screen, goes straight to routing.
        if (!hasHandledLaunch) {
            hasHandledLaunch = true
            // 广告判断流程
            if (SplashAdManager.INSTANCE.isNewInstall()) {//新安装
                AdTrack.trackDesc = AdTrack.DESC_5
                AdTrack.handlerEvent("")
                routeFromIntent()
                SplashAdManager.INSTANCE.updateAdShowTime()
                return
            }
            // A cold launch always consults the ad config. On a warm launch the code checks the
            // minimum interval first, then the maximum interval, and routes directly in the
            // remaining case. Each branch records its own trackDesc, but handlerEvent is only
            // called here on the direct-route branches.
            if (MainApplication.isColdLaunch) {//冷启动

                AdTrack.trackDesc = AdTrack.DESC_1
                loadAdAndRoute();
            } else {
                //开屏广告时间、最小间隔时间  过滤逻辑
                if (AdClient.getInstance().isAdMinTime) {//开屏广告最小间隔时间
                    routeFromIntent()

                    AdTrack.trackDesc = AdTrack.DESC_3
                    AdTrack.handlerEvent("")
                } else if (SplashAdManager.INSTANCE.isDisplayTimeOverIntervalMaxTime()) {//开屏广告时间
                    AdTrack.trackDesc = AdTrack.DESC_2
                    loadAdAndRoute()
                } else {//时间没有过最大时间
                    routeFromIntent()
                    AdTrack.trackDesc = AdTrack.DESC_4
                    AdTrack.handlerEvent("")
                }
            }
        } else {
            routeFromIntent()
        }
        L.d(tag, "onCreate")
        // This runs after every resume except the first resume of a new install.
        AdClient.getInstance().initConfigInfo()
    }

    /**
     * 根据Intent进行路由处理
     */
    private fun routeFromIntent() {
        InitializeLog.finish()
        // The presence of this extra marks a customer-service notification; it is checked before
        // the data URI is looked at.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            // 客服消息通知
            openCustomerService()
        } else {
            // 外部推送
            val data = intent.data
            L.d(tag, "uri = " + data)
            // With no data URI, only a click with blank fields is tracked.
            if (data == null) {
                trackAndFinish()
                return
            }
            L.d(tag, "org data = " + data)
            // The non-greedy match runs from the first "ext={" to the first "}" after it. For
            // example, "...push_jump?ext={abc}&x=1" yields "ext={abc}", which becomes "{abc}" with
            // the braces kept. A payload without braces does not match and falls to
            // trackAndFinish.
            val m = Pattern.compile("ext=\\{.*?\\}").matcher(data.toString())
            if (m.find()) {
                val result = m.group().replace("ext=", "")
                L.d(tag, "final data = " + result)
                if (result.isBlank()) {
                    trackAndFinish()
                } else {
                    // The top-level doPushLogic decodes the payload and navigates; this screen
                    // closes right after.
                    doPushLogic(this, result)
                    finish()
                }
            } else {
                trackAndFinish()
            }
        }
    }

    /**
     * 读取开屏广告配置，决定进入启屏页展示广告或直接跳转到推送落地页
     */
    private fun loadAdAndRoute() {
        // Any exception while reading the config or starting the splash falls back to routing and
        // logs the exception message.
        try {
            val map = AdClient.getAdConfigListFromFile("2")
            // With no config at all it routes first and then logs the empty-config event; no
            // AdTrack event is sent on this path.
            if (map.isNullOrEmpty()) {

                routeFromIntent()
                MotorLogManager.track("S_00000000000082", *arrayOf(
                        Pair.create("apptype", "-2"),
                        Pair.create("code", ""),
                        Pair.create("msg", "推送-启屏广告配置接口数据为空")))
                return
            }
            val gdtlist = map["1"]
            if (gdtlist.isNullOrEmpty()) {
                AdTrack.trackDesc = AdTrack.DESC_6
                AdTrack.handlerEvent("")
                routeFromIntent()
                MotorLogManager.track("S_00000000000082", *arrayOf(
                        Pair.create("apptype", "-2"),
                        Pair.create("code", ""),
                        Pair.create("msg", "推送-启屏广告第1刷，没广告")))
                return
            }

            // Only the first entry of the list is checked. The ad is skipped only when that entry
            // is third-party and skipping is enabled; internal ads still show.
            if (gdtlist[0].isThirdAD && AdClient.getInstance().isSkipThirdAd) {//跳过三方广告，内部广告不跳过
                L.d(tag, ">> Push: 免第三方广告，内部广告不免")
                AdTrack.trackDesc = AdTrack.DESC_7
                AdTrack.handlerEvent("")
                routeFromIntent()
                return
            }
            // This screen stays open, so routing happens on the next onResume once the splash
            // returns.
            SplashActivity.start(this@PushAwakeActivity, false)
            overridePendingTransition(R.anim.activity_fake, R.anim.activity_out_alpha_100)
        } catch (e: Exception) {
            L.e(e)
            routeFromIntent()
            MotorLogManager.track("S_00000000000082",
                    Pair.create("apptype", "-2"),
                    Pair.create("code", ""),
                    Pair.create("msg", e.message))
        }

    }


    /**
     * Used whenever no usable payload exists: it records a click with all fields blank, then
     * closes.
     */
    private fun trackAndFinish() {
        PushLogicManager.trackClickEvent()
        finish()
    }


    /**
     * 进入该Activity
     */
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. ext is placed
         * verbatim after "ext=", and routing only reads it back when it is wrapped in braces.
         */
        fun newInstance(context: Context, ext: String) {
            val intent = Intent(context, PushAwakeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse("motor://com.zennerel.emotopush/push_jump?ext=$ext"))
            context.startActivity(intent)
        }
    }

}
