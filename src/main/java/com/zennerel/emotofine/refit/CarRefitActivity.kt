/*
 * Shows a refit page for one goods item. The goods id from the launch intent is sent to the refit
 * info API, and on success the header, the tabbed pager of sub-fragments and the publish dialog
 * are built from the returned bean. Screen state is shared through pos, fragmentList and carInfo:
 * tab changes write pos, pull-to-refresh reads it to pick the fragment to reload, and the publish
 * dialog reads carInfo to choose its entries. Sub-fragments register callbacks through notifyData,
 * and the sort dialog sends the chosen sort key to all of them.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.MImmersionBar
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityRefixCarBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.compare.pool.RefitButtonTabThinAdapter
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.PublishViewManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.RefitCarInfoBean
import com.milero.log.time.TimeDataManager
import io.reactivex.disposables.Disposable
import osp.leobert.android.tracker.BuryPointContextWrapper

@Deprecated("删掉了")
class CarRefitActivity : DataBindingActivity<ActivityRefixCarBinding>(), CarRefitHost {
    /**
     * Read lazily, so the intent is available by first use; a missing extra becomes an empty
     * string, which is then sent to the API and to tracking as is.
     */
    private val goodId: String by lazy {
        intent.getStringExtra(good_id) ?: ""
    }

    /**
     * Index of the last selected tab, written by tabChange and read by refreshCurrentFragment.
     */
    var pos = 0
    private var publishViewManager: PublishViewManager? = null
    private var disposable: Disposable? = null
    /**
     * Assigned only in the success callback of getInfo; initDialogManager reads it, so it has to
     * be set before that call.
     */
    private var carInfo: RefitCarInfoBean? = null
    /**
     * Replaced by setupTabs each time info loads; while it is empty, a pull to refresh does
     * nothing.
     */
    var fragmentList: MutableList<RefitCarSubFragment> = mutableListOf()
    /**
     * Being a set, adding the same function instance twice keeps one entry; nothing here ever
     * removes a listener.
     */
    private val listeners: MutableSet<(String) -> Unit> = mutableSetOf()

    companion object {
        // Extra key written by newInstance and read back by goodId.
        var good_id = "GOOD_ID"

        fun newInstance(context: Context, goodId: String) {
            val intent = Intent(context, CarRefitActivity::class.java)
            intent.putExtra(good_id, goodId)
            context.startActivity(intent)
        }
    }

    override fun initPresenter() {
    }

    override fun initView() {
        MotorLogManager.track("P_40864", Pair("goods_id", goodId))
        this.initPresenter()
    }


    /**
     * 获取车辆信息
     */
    fun getInfo() {
        val map = HashMap<String, String>()
        map["goodsId"] = goodId
        // Kept so onDestroy can dispose a request that is still running when the activity is
        // destroyed.
        disposable = RefitApi.Factory.getApi().refitCarInfo(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RefitCarInfoBean?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }

                override fun onSuccess(details: RefitCarInfoBean?) {
                    super.onSuccess(details)
                    // Must come before initDialogManager below, which reads carInfo to decide
                    // which publish entries exist.
                    carInfo = details
                    ImageLoader.loadImgQuick(binding?.carImg, details?.imgUrl, R.drawable.transparent)
                    binding?.title?.text = (details?.brandName ?: "") + " " + (details?.goodsName ?: "")
                    binding?.subTitle?.text = details?.subTitle() ?: ""
                    // Tabs are built only for non-null details, but initDialogManager runs either
                    // way, so null details leave the publish dialog with no entries.
                    details?.let { setupTabs(it) }
                    initDialogManager()
                }
            })
    }

    override fun initListener() {
        binding?.imageBack?.setOnClickListener { goBack(it) }
        binding?.slRefresh?.setOnRefreshListener {
            refreshCurrentFragment()
        }
        // Pull to refresh is allowed only while the app bar is fully expanded: offset 0 enables
        // it, and a collapsing offset such as -120 disables it, so dragging down first expands the
        // bar.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            updateRefreshEnabled(appBarLayout, verticalOffset)
        })
        binding?.sortBtn?.setOnClickListener { showSortDialog(it) }
        binding?.carportBtn?.setOnClickListener { openCarport(it) }
        binding?.publishBtn?.setOnClickListener {
            showPublishDialog(it)
        }
    }


    private fun showPublishDialog(view: View) {
        MotorLogManager.track("A_40864004698", Pair("goods_id", goodId))
        // Users who are not logged in are sent to login and the dialog is not shown; before info
        // loads, publishViewManager is still null and the tap does nothing.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(this)
            return
        }
        publishViewManager?.dialogShow()
    }

    override fun setStatusBarColor() {
    }

    override fun onResume() {
        // The spacer above the content is sized to the status bar height on every resume.
        binding?.topViewBlack?.layoutParams?.height = MImmersionBar.getStatusBarHeight(this)
        binding?.moreBtn?.setOnClickListener { showMoreMenu(it) }
        MImmersionBar.resume(this, null, false)
        TimeDataManager.instance.setTimePointData(context, "P_40864", Pair("goods_id", goodId))
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Passing null here pairs with the call in onResume, so the time point is set only while
        // the page is in the foreground.
        TimeDataManager.instance.setTimePointData(context, null)
    }

    override fun onDestroy() {
        // Disposes only a subscription that is still active.
        disposable?.takeIf { !it.isDisposed }?.dispose()
        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_refix_car
    }

    private fun setupTabs(carInfo: RefitCarInfoBean) {
        val tabs = mutableListOf<String>()
        // Tab and fragment lists are filled in step: the featured tab is always index 0 and the
        // optional ones follow, e.g. only the posture flag true gives two tabs with posture at
        // index 1.
        fragmentList = mutableListOf()
        tabs.add("精选案例")
        fragmentList.add(RefitHighCarSubFragment.newInstance())
        if (carInfo.hasModifyGoods()) {
            tabs.add("外观改装")
            fragmentList.add(RefitRideCarSubFragment.newInstance())
        }
        if (carInfo.hasModifyPosture()) {
            tabs.add("骑姿改装")
            fragmentList.add(RefitExteriorCarSubFragment.newInstance())
        }
        binding?.vZoneIndexVP?.adapter = VPBaseFragmentPagerAdapter(supportFragmentManager, fragmentList, tabs)
        // Keeps every page in memory, so switching tabs does not recreate fragments and the
        // listeners they registered.
        binding?.vZoneIndexVP?.offscreenPageLimit = tabs.size
        binding?.vZoneIndexVP?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // The sort button is hidden on the first tab (index 0) and shown on the others.
                binding?.sortBtn?.setVisible(p0 != 0)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        })
        // The same adapter is passed to tabChange so it can find each tab's text view.
        val b = RefitButtonTabThinAdapter()
        binding?.vZoneIndexTabLayout?.setTabViewAdapter(b)
        binding?.vZoneIndexTabLayout?.setViewPager(binding?.vZoneIndexVP)
        binding?.vZoneIndexTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabChange(position, b)
            }

            override fun onTabReselect(p0: Int) {
            }
        })
        // Horizontal swipes disable refresh so they are not taken as pulls; going idle enables it
        // again, whatever the app bar offset.
        binding?.vZoneIndexVP?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (ViewPager.SCROLL_STATE_IDLE == state) {
                    binding?.slRefresh?.isEnabled = true
                } else if (ViewPager.SCROLL_STATE_DRAGGING == state || ViewPager.SCROLL_STATE_SETTLING == state) {
                    binding?.slRefresh?.isEnabled = false
                }
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Both tab clicks and page selection call tabChange, so pos stays in step
                // whichever way the page changes.
                tabChange(p0, b)
            }

        })
    }

    /**
     * Enables only the text view at p0, e.g. p0 = 1 with three tabs enables index 1 and disables 0
     * and 2; an exception on one tab is logged and the loop moves on.
     */
    fun tabChange(p0: Int, adapter: RefitButtonTabThinAdapter) {
        pos = p0
        val tabView = binding?.vZoneIndexTabLayout?.tabsContainer
        tabView?.let {
            val count = tabView.childCount
            for (i in 0 until count) {
                try {
                    val view = adapter.findTabTextView(tabView.getChildAt(i))
                    view?.isEnabled = i == p0
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getInfo()
    }

    override fun goodIdGet(): String {
        return goodId
    }

    private fun startFeedback() {
        MotorLogManager.track("A_40864004732", Pair("goods_id", goodId))
        // Feedback type "22", with its name used as the full title of the feedback screen.
        val info = FeedbackTypeDto(
            "22",
            "反馈改装问题或心愿建议",
            "遇到什么问题了？在这里描述一下吧…"
        ).apply {
            typeNameIsFullTitle = true
        }
        SettingCommitActivity.Companion.newInstance3(
            this,
            info,
            109,
            "15"
        )
    }

    private fun goBack(view: View) {
        onBackPressed()
    }

    private fun refreshCurrentFragment() {
        if (fragmentList.isNotEmpty()) {
            // Any pos outside 1 until size falls back to 0, e.g. pos 3 with two fragments reloads
            // index 0.
            val pos = pos.takeIf { it > 0 && it < fragmentList.size } ?: 0
            fragmentList[pos].notifyData()
            // The spinner stops as soon as the fragment is asked to reload, not when its data
            // arrives.
            binding?.slRefresh?.isRefreshing = false
        }
    }

    private fun updateRefreshEnabled(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding?.slRefresh?.isEnabled = 0 <= verticalOffset
    }

    private fun showSortDialog(view: View) {
        // Each entry pairs an action with its label; the action sends "1" or "2" to every
        // registered listener and then shows the label on the sort button.
        val list = CommonSortBottomDialog(this,
            mutableListOf<Pair<() -> Unit, String>>().apply {
                add(Pair({
                    listeners.forEach { it("1") }
                    binding?.sortBtn?.text = "热门排序"
                }, "热门排序"))

                add(Pair({
                    listeners.forEach { it("2") }
                    binding?.sortBtn?.text = "最新发布"
                }, "最新发布"))
            })
        list.show()
    }

    private fun openCarport(view: View) {
        MotorLogManager.track("A_40864004696", Pair("goods_id", goodId))
        // Opening the carport needs login; otherwise the login screen opens instead.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(this)
        } else {
            RefitWebActivity.RefitConfig().apply {
                refitCarport()
            }.also {
                RefitWebActivity.newInstance(this, it)
            }
        }
    }


    private fun showMoreMenu(view: View) {
        // The share config is all empty, so the only action offered is feedback.
        val shareConfig = More.ShareConfig("", "", "", "", null, 0)
        shareConfig.type = 0
        val more = More.of(shareConfig)
        more.addAction(More.ActionConfig(R.drawable.bd_feedback, "问题反馈") {
            startFeedback()
        }).show(this@CarRefitActivity)
    }

    fun initDialogManager() {
        // A new manager is made on each successful load; entries are added only for flags that are
        // true, posture first, then exterior.
        publishViewManager = PublishViewManager(this)
        publishViewManager?.apply {
            val data = mutableListOf<kotlin.Pair<() -> Unit, Int>>()
            if (carInfo?.hasModifyPosture() == true) { //是否有骑姿改装
                data.add({
                    MotorLogManager.track(
                        "A_40864004699",
                        Pair("goods_id", goodId)
                    )
                    RefitWebActivity.RefitConfig().apply {
                        refitCarExteriorPublish(carInfo?.modifyPostureId ?: "")
                    }.also { config ->
                        RefitWebActivity.newInstance(this@CarRefitActivity, config)
                    }

                    // The dialog closes after the web page is launched.
                    dialogDismiss()
                } to R.drawable.publish_item_refit_posture_btn)
            }
            if (carInfo?.hasModifyGoods() == true) { //是否有外观改装
                data.add({
                    MotorLogManager.track(
                        "A_40864004700",
                        Pair("goods_id", goodId)
                    )
                    RefitWebActivity.RefitConfig().apply {
                        refitCarExteriorPublish(
                            carInfo?.brandId ?: "",
                            carInfo?.brandName ?: "",
                            carInfo?.goodsId ?: "",
                            carInfo?.goodsName ?: ""
                        )
                    }.also {
                        RefitWebActivity.newInstance(this@CarRefitActivity, it)
                    }
                    dialogDismiss()
                } to R.drawable.publish_item_refit_exterior_btn)
            }

            binding?.publishBtn?.apply {
                // Attaches the entries to the publish button with a 15 dp value.
                registerListener(data, this, 15.dp)
            }
        }
    }

    /**
     * Sub-fragments call this to receive the sort key chosen in showSortDialog.
     */
    override fun notifyData(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
