/*
 * Runs a bundled HTML game in a WebView for one refit id, then shows a native result screen with
 * the user's score details and a task list. loadGame opens the asset page with the id, token, uid
 * and SDK level as URL parameters, and fakes progress up to 90 until the page reports "start"
 * through refurbishmentChallenge. After that the presenter handles start and end, calling back
 * startGameSuccess and showResult. A visible progressBar is the shared "still loading" flag for
 * the 20-second timeout and for back handling. gameLoaded ensures that onResume triggers the first
 * load only once.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.MImmersionBar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.ralrarix.motorfans.common.ui.widget.CircleImageView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.withMode
import com.ralrarix.motorfans.common.utils.withUrlParams
import com.ralrarix.motorfans.h5.WebViewUtil
import com.ralrarix.motorfans.home.AndroidWebInterface
import com.ralrarix.motorfans.home.BaseWebViewClient
import com.ralrarix.motorfans.home.MFWebView
import com.ralrarix.motorfans.home.MyWebChromeClient
import com.ralrarix.motorfans.home.WebBaseInterface
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.ralrarix.motorfans.util.JsonUtils
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.RefitGameReportBean
import com.zennerel.emotofine.refit.bean.TaskDayInfo
import com.milero.log.time.TimeDataManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import osp.leobert.android.tracker.pager.ITrackedPager

/**
 * A game WebView screen that acts both as the web bridge host (WebBaseInterface) and as the view
 * its presenter drives.
 */
class RefitGameWebActivity : CommonActivity(), WebBaseInterface,
    ITrackedPager,
    RefitGameWebContract.View {

    lateinit var webView: MFWebView
    lateinit var progressBar: ProgressBar
    lateinit var taskRv: RecyclerView

    lateinit var imgHead: CircleImageView
    lateinit var userNameView: TextView
    lateinit var horizontalImageList: HorizontalImageList
    lateinit var titleView: TextView
    lateinit var distanceView: TextView
    lateinit var content2View: TextView
    lateinit var newTagView: ImageView
    lateinit var newTag1View: ImageView
    lateinit var carImgView: ImageView
    lateinit var backBtn: ImageView
    lateinit var iconBackView: ImageView
    lateinit var iconShareView:TextView
    lateinit var againBtn : ImageView
    //结果页
    lateinit var resultLayout: ConstraintLayout

    /**
     * Kept in a field so the same chrome client instance assigned to the WebView stays reachable
     * from this activity.
     */
    lateinit var webChromeClient :MyWebChromeClient

    /**
     * Returns layout resource id
     *
     * @return resource id
     */
    override fun setContentViewId(): Int {
        return R.layout.em_activity_web_game
    }

    /**
     * Left empty because the bars are hidden with ImmersionBar in onCreate and again in onResume.
     */
    override fun setStatusBarColor() {
    }

    override val ownerContext: Context
        get() = this

    // The interface's property stands over LifecycleOwner.lifecycleScope here, so the scope is
    // taken from the lifecycle itself.
    override val lifecycleScope: LifecycleCoroutineScope
        get() = lifecycle.coroutineScope

    override fun getAppCompatActivity(): AppCompatActivity? {
        return this
    }

    override fun supportFragmentManagerStr(): FragmentManager {
        return supportFragmentManager
    }

    /**
     * Every lateinit view must be bound here before initData attaches click listeners to them.
     */
    override fun initView() {
        webView = findViewById(R.id.webView)
        iconShareView = findViewById(R.id.iconShare)
        progressBar = findViewById(R.id.progressBar)
        taskRv = findViewById(R.id.taskRv)
        imgHead = findViewById(R.id.imgHead)
        userNameView = findViewById(R.id.name)
        horizontalImageList = findViewById(R.id.horizontalImageList)
        titleView = findViewById(R.id.title)
        newTagView = findViewById(R.id.newTag)
        newTag1View = findViewById(R.id.newTag1)
        carImgView = findViewById(R.id.carImg)
        backBtn = findViewById(R.id.backBtn)
        iconBackView = findViewById(R.id.iconBack)
        distanceView = findViewById(R.id.distance)
        content2View = findViewById(R.id.content2)
        againBtn = findViewById(R.id.againBtn)
        resultLayout = findViewById(R.id.resultLayout)
        // initWebView runs right after, so the clients it assigns are the ones left in effect on
        // the WebView.
        WebViewUtil.initLocalWebView(this, webView, AndroidWebInterface(this, this))
        initWebView()

    }

    private fun initWebView() {
        // The page callbacks are overridden with empty bodies and never call super. Loading state
        // therefore follows the game's "start" message, not page load events.
        webView.webViewClient = object : BaseWebViewClient(this) {
            override fun onPageFinished(webView: WebView, url: String) {

            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

            }


        }
        webChromeClient = MyWebChromeClient(this)
        webView.webChromeClient = webChromeClient

    }


    override fun initData(savedInstanceState: Bundle?) {
        backBtn.setOnClickListener { onBackBtnClick(this, it) }
        iconBackView.setOnClickListener { onIconBackClick(this, it) }
        againBtn.setOnClickListener { onAgainClick(this, it) }
        iconShareView.setOnClickListener { onShareClick(this, it) }
        // Creates the presenter only after the listeners are attached; until then
        // refitGameWebPresenter is null and the ?. calls do nothing.
        initPresenter()

    }

    override fun initListener() {

    }

    /**
     * Null until initPresenter runs.
     */
    var refitGameWebPresenter: RefitGameWebPresenter? = null

    companion object {
         var refitIdKey = "REFIT_ID"
        val indexUrl: String = ("file:///android_asset/game/index.html")
        /**
         * Only starts the activity with the id as an extra; it returns nothing.
         */
        fun newInstance(context: Context, modifyId: String) {
            val intent: Intent = Intent(context, RefitGameWebActivity::class.java)
            intent.putExtra(refitIdKey, modifyId)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra yields an empty id rather than null, so the URL parameters and tracking
     * calls always get a string.
     */
    private val refitIdLazy = lazy { intent.getStringExtra(refitIdKey) ?: "" }
    val refitId: String by refitIdLazy

    /**
     * Set by showResult. onTaskEvent and the again button read it, and both do nothing while it is
     * null.
     */
    var resultBean: RefitGameReportBean? = null
    /**
     * Set true on the first loadGame, which stops onResume from loading again after every pause.
     */
    var gameLoaded = false

    override fun initPresenter() {
        refitGameWebPresenter = RefitGameWebPresenter(this)
        refitGameWebPresenter?.initTaskRv(taskRv)
    }

    /**
     * Hides the result and the WebView, shows the progress bar and starts the fake progress before
     * loading the page.
     */
    fun loadGame() {
        gone(resultLayout)
        gone(webView)
        visible(progressBar)
        setProgress()
        // Only the query part is built here; it is appended to indexUrl at load time.
        var finalUrl = ""
        finalUrl = finalUrl.withUrlParams("id", refitId)
        val userInfo = IUserInfoHolder.userInfo
        finalUrl = finalUrl.withUrlParams("token", userInfo.token)
            .withUrlParams("uid", userInfo.uid.toString())
            .withUrlParams("systemVersion", Build.VERSION.SDK_INT.toString())
        L.d("RefitGameWebActivity", "finalUrl: " + indexUrl)
        // Leave the page if the game has not started within 20 seconds
        lifecycleScope.launch {
            delay(20000)
            if (progressBar.visibility == View.VISIBLE) {
                MotorLogManager.track(
                    "S_00000000000082",
                    Pair.create("apptype", "9106"),
                    Pair.create("msg", "游戏webview加载超时")
                )
                finish()
            }
        }
        // When a load already happened, the current page is reloaded with cache cleared. The
        // parameters just built are then not applied, because the URL from the first load is kept.
        if (gameLoaded) {
            webView.clearCache(true);
            webView.reload();
        } else {
            webView.loadUrl((indexUrl + finalUrl).withMode())
        }
        gameLoaded = true
    }

    /**
     * Back first goes back in WebView history. Otherwise it leaves only while still loading;
     * during play and on the result screen it is ignored, and the result screen has its own close
     * buttons.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            if (progressBar.visibility == View.VISIBLE) {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with unregister in onDestroy; without the pair, a destroyed
        // activity would keep receiving GameTaskEvent.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clears the timed page point so time is not counted while paused; onResume sets it again
        // if the game is showing.
        TimeDataManager.instance.setTimePointData(context, null)
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        if (!gameLoaded) {
            loadGame()
        }
        MImmersionBar.resume(this, null, false)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Restarts the timed point only when the game itself is visible, not while loading or on
        // the result screen.
        if (webView.visibility == View.VISIBLE) {
            TimeDataManager.instance.setTimePointData(context, "D_GZ0003", Pair.create("id", refitId))
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: GameTaskEvent) {
        L.d("eventBus", "onTaskEvent" + JsonUtils.toJson(event))
        if (event.isSuccess) {
            refitGameWebPresenter?.taskUpdate(event.recordType)
            resultBean?.let {
                ++it.remainChallengeCnt
                content2View.text = "${it.remainChallengeCnt}次"
            }

        }


    }


    /**
     * Handles a JSON message whose type field picks the branch: "start", "over", or anything else,
     * which is treated as a load failure.
     */
    fun refurbishmentChallenge(data: String) {
        L.d("AndroidWebInterface", "refurbishmentChallenge: " + data)
        try {
            val gameDetail = GsonUtil.fromJson(data, GameDetailChallengeBean::class.java)
            when (gameDetail.type) {
                "start" -> {
                    MotorLogManager.track("S_00000000000003", Pair.create("id", refitId))
                    // Jumps the bar from the fake maximum of 90 to 100.
                    progressBar.progress = 100
                    /**
                     * 开始游戏
                     */
                    refitGameWebPresenter?.starGame()

                }
                "over" -> {
                    /**
                     * 结束游戏
                     */
                    refitGameWebPresenter?.endGame(gameDetail.data)
                }
                else -> {
                    MotorLogManager.track("S_00000000000263", Pair.create("id", refitId))
                    // If the presenter has already loaded a game, the result screen is shown
                    // instead of closing. The toast appears in both cases.
                    if (refitGameWebPresenter?.isLoadGame == true) {
                        gone(progressBar)
                        gone(webView)
                        visible(resultLayout)
                    } else {
                        finish()
                    }
                    SkipFinishToast.toast("加载失败，请重新开始挑战。")
                }
            }

        } catch (e: JSONException) {
            L.e(e)
            e.printStackTrace()
        }
    }


    //游戏加载进度
    fun setProgress() {
        // Runs i from 0 to 90 inclusive, which is 91 steps of 20 ms, about 1.8 s. The last 10
        // percent is left for the "start" message.
        lifecycleScope.launch {
            var i = 0
            while (i <= 90) {
                delay(20)
                progressBar.progress = i
                i++
            }

        }
    }

    /**
     * Ends timing, keeps the bean for later attempt counting, swaps the loading and game views for
     * the result layout, then fills it.
     */
    override fun showResult(resultBean: RefitGameReportBean) {
        TimeDataManager.instance.setTimePointData(context, null)
        this.resultBean = resultBean

        gone(progressBar)
        gone(webView)
        visible(resultLayout)
        MotorLogManager.track("P_40002", Pair.create("id", refitId))

        refitGameWebPresenter?.setTaskData(resultBean.dayInfo)
        ImageLoader.adapterLoadImg(imgHead, resultBean.avatar)
        ImageLoader.adapterLoadImgNoBg(carImgView, resultBean.modifyImages)
        userNameView.text = resultBean.userName
        horizontalImageList.setImageUrls(resultBean.medalList?.toMutableList())
        distanceView.text = resultBean.distance ?: ""
        titleView.text =
            if (resultBean.lastRank?.isNotEmpty() == true) resultBean.lastRank else "暂未获得称号"
        // A history best shows only newTag; otherwise newTag1 shows only for a month best, so at
        // most one tag is visible.
        if (resultBean.isHistoryBest()) {
            newTagView.setVisible(true)
            newTag1View.setVisible(false)
        } else {
            newTagView.setVisible(false)
            newTag1View.setVisible(resultBean.isMonthBest())
        }
        content2View.text = "${resultBean.remainChallengeCnt}次"

    }

    /**
     * Called once the game starts, making the WebView visible and starting the timed page point.
     */
    override fun startGameSuccess(details: String) {
        MotorLogManager.track("P_GZ0003", Pair.create("id", refitId))
        gone(progressBar)
        visible(webView)
        TimeDataManager.instance.setTimePointData(context, "D_GZ0003", Pair.create("id", refitId))
    }

    /**
     * Tells the user they are out of attempts and offers a share that grants taskDayInfo.earn
     * more.
     */
    fun showShareDialog(taskDayInfo: TaskDayInfo) {
        val dialog = GuaranteeDialog(context)
        dialog.setContentView(R.layout.app_dialog_game_exchange_share)
        dialog.findViewById<TextView>(R.id.goShareBtn)?.setOnClickListener {
            onGuaranteeShareClick(this, dialog, it)
        }
        dialog.findViewById<TextView>(R.id.cancelBtn)?.setOnClickListener {
            onCancelClick(dialog, it)
        }
        dialog.findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener {
            onCloseClick(dialog, it)
        }
        dialog.findViewById<TextView>(R.id.content)?.let {
            val number = "${taskDayInfo.earn}次"
            val spannableStringBuilder = SpannableStringBuilder()
            val builder = SpannableString("当前挑战次数不足，分享即可获得${number}挑战机会")
            // Index 15 is the length of the fixed prefix before the number, so the colour covers
            // just the count. For example, earn 2 gives "2次", coloured from 15 to 17.
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#BBFE01")),
                15,
                15 + number.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(builder)
            it.text = spannableStringBuilder
        }


        dialog.show()
        MotorLogManager.track("A_40002000016")
    }


    /**
     * Both back icons simply close the screen.
     */
    private fun onBackBtnClick(activity: RefitGameWebActivity, view: View) {
        activity.finish()
    }

    private fun onIconBackClick(activity: RefitGameWebActivity, view: View) {
        activity.finish()
    }

    /**
     * Asks the presenter to refresh the task home data first, and decides inside its callback.
     * Nothing happens if no result has been stored.
     */
    private fun onAgainClick(activity: RefitGameWebActivity, view: View) {
        MotorLogManager.track("A_40002000015", Pair.create("id", activity.refitId))
        activity.refitGameWebPresenter?.taskHome(activity.refitId){
            activity.run {
                val resultBean = resultBean
                resultBean?.let {
                    if (it.remainChallengeCnt > 0) {
                        // With attempts left, a fresh activity is started for the same id and this
                        // one closes, so the new game starts from a clean WebView.
                        RefitGameWebActivity.newInstance(activity, refitId)
                        finish()
                    } else {

                        // The first share-type task that is not compare-flagged opens the share
                        // dialog. return@run then skips the "no attempts today" toast, which is
                        // shown in every other case.
                        it.dayInfo?.firstOrNull { it.isShareType() }?.let {
                            if (!it.isCompareFlag()) {
                                showShareDialog(it)
                                return@run
                            }
                        }
                        CenterToast.showToast("今日挑战次数已用完，请明日再来")
                    }
                }
            }

        }

    }

    /**
     * The share button opens the share detail dialog directly, with no attempt check.
     */
    private fun onShareClick(activity: RefitGameWebActivity, view: View) {
        MotorLogManager.track("A_40002000033")
        RefitGameShareDetailDialog.newInstance()
            .show(activity.supportFragmentManager,"RefitGameShareDetailDialog")
    }


    /**
     * Opens the share detail dialog, then dismisses the out-of-attempts dialog.
     */
    private fun onGuaranteeShareClick(
        activity: RefitGameWebActivity,
        dialog: GuaranteeDialog,
        view: View
    ) {
        RefitGameShareDetailDialog.newInstance()
            .show(activity.supportFragmentManager,"RefitGameShareDetailDialog")
        dialog.dismiss()
        MotorLogManager.track("A_40002000018")
    }

    /**
     * Cancel and close dismiss the dialog in the same way and track the same event.
     */
    private fun onCancelClick(dialog: GuaranteeDialog, view: View) {
        dialog.dismiss()
        MotorLogManager.track("A_40002000017")
    }

    private fun onCloseClick(dialog: GuaranteeDialog, view: View) {
        dialog.dismiss()
        MotorLogManager.track("A_40002000017")
    }


}
