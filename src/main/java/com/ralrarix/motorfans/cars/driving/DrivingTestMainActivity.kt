/*
 * Hosts a four-tab driving-test screen in a ViewPager and keeps its header bar in step with
 * whichever tab is selected. Every tab switch refreshes the coupon bar, runs the first-run city
 * check and updates the exam-bank hint, reading the coupon entity and update flags held by
 * DrivingTestMainPresenter. A city choice starts in openChooseCity and returns through
 * onActivityResult. It is then saved in DrivingLocationManager and posted as
 * DrivingLocationChangedEvent, which this class also receives to relabel the address. A stored
 * counter limits the exam-city dialog to one showing, and pendingExamDbFetch carries that dialog's
 * choice across the city picker round trip.
 */
package com.ralrarix.motorfans.cars.driving

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.school.DrivingSchoolFragment
import com.ralrarix.motorfans.cars.driving.subject.FirstSubjectFragment
import com.ralrarix.motorfans.cars.driving.subject.SecondSubjectFragment
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.KEY_DRIVING_SHOW_SELECT_LOCATION_DIA
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.databinding.ActivityMainDrivingTestBinding
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.h5.ui.LocalWebInterceptor
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.home.adapter.ContentPagerAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import ss.ListHelper
import youth.lee.ssp.SSPCore

/**
 * 骑士驾考头部入口
 *
 */
@RouterUri(
    path = ["/test-home", "/driving-test"],
    interceptors = [LocalWebInterceptor::class],
    exported = true
)
/**
 * Acts as both the View and the Host of DrivingTestMainContract. The presenter is only created in
 * initView, and every presenter call goes through ?., so calls made before then do nothing.
 */
class DrivingTestMainActivity : DataBindingActivity<ActivityMainDrivingTestBinding>(),
    DrivingTestMainContract.View, DrivingTestMainContract.Host {
    companion object {
        /**
         * onActivityResult matches this code to recognise the city picker's result.
         */
        const val REQUEST_CODE_CHOOSE_CITY = 502
        /**
         * Intent key for the tab to open first; extraIndex reads it once.
         */
        const val EXTRA_INDEX = "e_i"

        fun actionStart(context: Context?, index: Int = 0) {
            // A null context starts nothing; an omitted index opens tab 0, the school sign-up
            // page.
            context?.run {
                val intent = Intent(this, DrivingTestMainActivity::class.java).apply {
                    putExtra(EXTRA_INDEX, index)
                }
                startActivity(intent)
            }
        }
    }

    private var adapter: ContentPagerAdapter? = null

    private var presenter: DrivingTestMainPresenter? = null
        private set

    /**
     * Read once per instance and 0 when the extra is absent; a value of 1 takes the subject-one
     * branch in initData.
     */
    val extraIndex: Int by lazy {
        intent.getIntExtra(EXTRA_INDEX, 0)
    }

    /**
     * Lets trackPageShowOnce report at most once per activity instance.
     */
    private var hasTrackedPageShow: Boolean = false
    /**
     * Set by openChooseCity. When true, the next accepted city result fetches the exam-bank
     * version instead of opening the fragment's city exam dialog.
     */
    private var pendingExamDbFetch: Boolean = false


    fun cutTab(position: Int) {
        binding?.run {
            // Positions outside the pager's current child view count are ignored without any
            // feedback.
            if (position in 0 until viewpager.childCount) {
                viewpager.currentItem = position
            }
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_main_driving_test

    override fun bindBuryPointContext() {

    }

    override fun initData(bundle: Bundle?) {
        displayCityInfo()
        // Opening straight on subject one runs the first-run city check and the page-show report;
        // any other start tab reports a different page event.
        if (extraIndex == 1) {
            checkAndDisplayUpdateDialog()
            trackPageShowOnce()
        } else {
            MotorLogManager.track("P_JKBD0535")
        }
        presenter?.fetchUserCacheExam()
    }

    override fun initView() {
        // Init and prepare data
        EventBus.getDefault().register(this)
        this.initPresenter()
        val titleList = arrayListOf(
            "驾校报名",
            "科目一",
            "科目二/三",
            "科目四"
        )
        // The order must match titleList. Indices 1 and 3 are the exam tabs checked by the update
        // hint, the city dialog and the version fetch; 0 is the coupon tab and 2 hides the coupon
        // bar.
        val mContentList = arrayListOf<Fragment>().apply {
            add(DrivingSchoolFragment.newInstance())
            add(FirstSubjectFragment.newInstance(1))
            add(SecondSubjectFragment.newInstance())
            add(FirstSubjectFragment.newInstance(4))
        }
        this.adapter = ContentPagerAdapter(
            this@DrivingTestMainActivity.supportFragmentManager,
            mContentList,
            titleList
        )
        binding?.run {
            vCouponCntLL.setOnClickListener {
                val selectIndex = viewpager.getCurrentItem()
                // On the school tab the bar opens the coupon list; on any other tab the same bar
                // triggers a user-initiated exam-bank version fetch.
                if (selectIndex == 0) {
                    DefaultUriRequest(context, "/driving/userCouponList").start()
                } else {
                    presenter?.fetchExamDbVersion(true)
                }
                MotorLogManager.track("A_JKBD0535004087", Pair.create("tab", titleList[selectIndex]))
            }
            vUpdateExamLL.setOnClickListener { presenter?.fetchExamDbVersion(true) }
            viewpager.removeAllViews()
            viewpager.removeAllViewsInLayout()
            viewpager.adapter = adapter
            // Keeps all four pages retained off screen, in place of ViewPager's default limit of
            // one.
            viewpager.offscreenPageLimit = mContentList.size

            ftablayout.setViewPager(viewpager)
            // Selects the tab requested by extraIndex, then runs the tab layout's selection
            // handling for it.
            ftablayout.setCurrentTab(extraIndex)
            ftablayout.onPageSelected(extraIndex)
            vUpdateIV.setOnClickListener { presenter?.fetchExamDbVersion(true) }
        }
    }

    override fun initListener() {
        binding?.viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The coupon bar is refreshed first, then the city check and fetch, then the update
            // hint, so the hint's visibility is the last one set for the new tab.
            override fun onPageSelected(position: Int) {
                displayCouponCntUI()
                checkAndDisplayUpdateDialog()
                displayUpdateHintUI()
                var title: String? = ""
                val pagerAdapter = binding?.viewpager?.adapter as? ContentPagerAdapter
                if (pagerAdapter != null) {
                    title = pagerAdapter.getPageTitle(position)?.toString()
                    MotorLogManager.track("A_JKBD0411002406", Pair.create("tab", title ?: ""))
                }
                // The first move off tab 0 sends the page-show report; later moves send nothing
                // further.
                if (position > 0) {
                    trackPageShowOnce()
                }
            }
        })
        binding?.run {
            idBack.setOnClickListener {
                finish()
            }
            vAgencyApply.setOnClickListener {
                MotorLogManager.track("A_JKBD0535003204", Pair.create("locat", "右上角"))
                presenter?.getContractInfo()
            }
            tvAddr.setOnClickListener {
                // A manual city change passes false, so the result opens the fragment's city exam
                // dialog instead of fetching.
                openChooseCity(false)
            }
        }
    }

    override fun displayCityInfo() {
        val locationManager = DrivingLocationManager.SingleHolder.instance
        val location = locationManager.getLocation()
        binding?.tvAddr?.run {
            this.text = shortenCityName(location.cityName)
        }
    }

    /**
     * 首页城市名称太长显示处理
     * "昆明市" 长度为3
     * "昆明市盘龙区" 长度为6
     */
    fun shortenCityName(name: String): String {
        // The name is measured after Transformation.cityShow, not as passed in; an empty result
        // gives "".
        val showName = Transformation.cityShow(name)
        if (TextUtils.isEmpty(showName)) {
            return ""
        }
        // A 4-character display name stays whole, while a 5-character one becomes its first 3
        // characters plus "...", 6 characters in total.
        return if (showName.length > 4) {
            var shortenCityShortName = showName.substring(0, 3)
            shortenCityShortName += "..."
            shortenCityShortName
        } else {
            showName
        }
    }

    /**
     * Returns null, not false, when no presenter exists.
     */
    override fun isUpdateExamDb(): Boolean? {
        return presenter?.needDisplayUpdateHintView
    }

    /** The tab in front (1 科目一, 3 科目四 are the exam pages). */
    fun obtainCurrentFG(): Int = binding?.viewpager?.currentItem ?: 0

    override fun displayUpdateHintUI() {
        val selectIndex = binding?.viewpager?.currentItem ?: 0
        // Only the exam tabs can show the hint bar. When a hint is needed only vUpdateExamLL is
        // made visible and vUpdateIV keeps its current state; with no presenter nothing changes.
        if (selectIndex == 1 || selectIndex == 3) {
            presenter?.let {
                if (it.needDisplayUpdateHintView) {
                    binding?.vUpdateExamLL?.visibility = View.VISIBLE
                } else {
                    binding?.vUpdateIV?.visibility = View.GONE
                    binding?.vUpdateExamLL?.visibility = View.GONE
                }
            }
        } else {
            binding?.vUpdateIV?.visibility = View.GONE
            binding?.vUpdateExamLL?.visibility = View.GONE
        }
        // Tab 2 also hides the coupon bar, which displayCouponCntUI hides as well on every tab
        // except 0.
        if (selectIndex == 2) {
            binding?.vCouponCntLL?.visibility = View.GONE
        }
    }

    override fun displayUpdateDialog() {
        presenter?.fetchExamDbVersion(true)
    }

    override fun displayCityExamDialog() {
        val selectIndex = binding?.viewpager?.currentItem ?: 0
        if (selectIndex == 1 || selectIndex == 3) {
            // Returns when the adapter is missing. A page that is not a FirstSubjectFragment is
            // skipped by the safe cast.
            val itemPage =
                (getBinding()?.viewpager?.adapter as? ContentPagerAdapter)?.getItem(selectIndex)
                    ?: return
            (itemPage as? FirstSubjectFragment)?.displayCityExamDialog()
        }
    }

    override fun checkAndDisplayUpdateDialog() {
        // The update-dialog check is carried out by the stored first-run city flow.
        handleDefaultSelectLocationEvent()
    }

    /**
     * 驾校报名页显示优惠券数量
     */
    override fun displayCouponCntUI() {
        // Any exception is swallowed, including parseInt on a non-numeric effectiveCnt, leaving
        // whatever visibility and text were set before the failure.
        try {
            val selectIndex = binding?.viewpager?.currentItem ?: 0

            if (selectIndex == 0) {
                presenter?.run {
                    // A missing entity or a total of zero hides the bar. return@run leaves only
                    // the presenter block, so vUpdateExamLL below is still hidden.
                    if (this.mDrivingCouponCntEntity == null || this.mDrivingCouponCntEntity?.totalEffectCnt() == 0) {
                        binding?.vCouponCntLL?.visibility = View.GONE
                        return@run
                    }
                    binding?.vCouponCntLL?.visibility = View.VISIBLE
                    this.mDrivingCouponCntEntity?.effectiveCnt
                        ?.let { effectiveCnt ->
                            val availableCnt = if (Integer.parseInt(effectiveCnt) > 0) {
                                SpannableStringBuilder("你有 $effectiveCnt 张优惠券未使用 | ")
                            } else {
                                SpannableStringBuilder("我已领取的驾校优惠券 | ")
                            }
                            this@DrivingTestMainActivity.context?.let {
                                if (Integer.parseInt(effectiveCnt) > 0) {
                                    // "你有 " is 3 characters, so with effectiveCnt "12" the span
                                    // covers indices 3 to 5, colouring exactly the digits.
                                    availableCnt.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FA6400")),
                                        3,
                                        effectiveCnt.length + 3,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                                binding?.tvUserCoupon?.text = availableCnt
                            }
                        }

                    binding?.vHintBtnTV?.text = "去使用>>"
                }
                binding?.vUpdateExamLL?.visibility = View.GONE
            } else {
                binding?.vCouponCntLL?.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initPresenter() {
        presenter = DrivingTestMainPresenter(this@DrivingTestMainActivity)
    }

    override fun onDestroy() {
        // The presenter is torn down before EventBus unregistering, and super runs last.
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Logging in refetches the coupon count and cached exam. Logging out clears the entity so
        // the refresh below hides the coupon bar.
        if (loginEvent.hasLogin) {
            presenter?.fetchCouponCnt()
            presenter?.fetchUserCacheExam()
        } else {
            presenter?.mDrivingCouponCntEntity = null
            displayCouponCntUI()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        // Registers page data with SSPCore on every resume, not only the first.
        SSPCore.getInstance()
            .injectMainData(this, ListHelper.listOf(Pair.create("page_id", "P_JKBD0411")))
    }

    fun fetchExamDbVersionIfNeeded(fromUser: Boolean) {
        val selectIndex = binding?.viewpager?.currentItem ?: 0
        // Only the exam tabs fetch, and no fetch runs while the presenter's isDisplayUpdateDialog
        // is true.
        if (selectIndex == 1 || selectIndex == 3) {
            presenter?.run {
                if (!this.isDisplayUpdateDialog) {
                    this.fetchExamDbVersion(fromUser)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored; a null analysis result also returns
        // before anything is saved.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_CITY) {
            //选择城市操作
            val addressPair =
                ChooseProvincePresenter.ResultAnalysis.analysis(data) ?: return
            //对上报从当前定位城市切为另一个城市的情况上报
            val localCityName: String =
                DrivingLocationManager.SingleHolder.instance.getLocation().cityName ?: ""
            val targetCityName: String = addressPair.second?.name ?: ""

            // The current city was read before saveLocation below, so the report carries the old
            // and the new city along with the new one's topSelectType.
            SwitchCityPointReport(
                "P_JKBD0535",
                localCityName,
                targetCityName,
                addressPair.second?.topSelectType ?: ""
            )
                .report()

            DrivingLocationManager.SingleHolder.instance
                .saveLocation(addressPair.first, addressPair.second)
            // This activity receives the event too, through handleDrivingLocationChangedEvent,
            // which relabels tvAddr.
            EventBus.getDefault()
                .post(DrivingLocationChangedEvent(addressPair.first, addressPair.second))
            // The flag is cleared before fetching so that a later manual pick falls back to the
            // city exam dialog.
            if (pendingExamDbFetch) {
                pendingExamDbFetch = false
                fetchExamDbVersionIfNeeded(true)
            } else {
                this@DrivingTestMainActivity.displayCityExamDialog()
            }
        }

    }

    /**
     * Uses EventBus's default delivery on the posting thread, unlike onLoginEvent, which is pinned
     * to MAIN.
     */
    @Subscribe
    fun handleDrivingLocationChangedEvent(event: DrivingLocationChangedEvent) {
        val cityName = event.city.name
        binding?.tvAddr?.text = shortenCityName(cityName)
    }

    fun openChooseCity(fetchAfterChoose: Boolean) {
        // The flag is stored before the picker launches, because onActivityResult reads it when
        // the result arrives.
        pendingExamDbFetch = fetchAfterChoose
        ChooseProvinceActivity.newInstance(
            this@DrivingTestMainActivity,
            REQUEST_CODE_CHOOSE_CITY,
            ChoosePCIntentConfig().showNormalCityConfig()
        )
    }

    fun trackPageShowOnce() {
        // Each instance sends the report at most once, whether it is reached from initData or from
        // a tab change.
        if (hasTrackedPageShow) return
        MotorLogManager.track("P_JKBD0411")
        hasTrackedPageShow = true
    }

    /**
     * The first run on an exam tab shows the city dialog once and stores 1 so it never shows again. It still
     * fetches with fromUser false; closing fetches with true, and "去选择" waits for the chosen city.
     */
    fun handleDefaultSelectLocationEvent() {
        // The stored value defaults to 0 when absent and is handed to the callback as it.
        dataStoreGet(KEY_DRIVING_SHOW_SELECT_LOCATION_DIA, 0) {
            L.d(TAG, "科一、科四提示一次选择考试城市showCount: $it")
            val selectIndex = binding?.viewpager?.currentItem ?: 0
            // Once the dialog has been shown, each call just runs the user-initiated fetch, which
            // still applies only on exam tabs.
            if (it > 0) {
                fetchExamDbVersionIfNeeded(true)
            } else if (selectIndex == 1 || selectIndex == 3) {
                // Tabs 0 and 2 with a stored 0 do nothing and leave the key unset, so the dialog
                // can still appear later on an exam tab.
                fetchExamDbVersionIfNeeded(false)
                // The value 1 is stored before the dialog is built, so the dialog stays suppressed
                // even if it is never answered.
                dataStoreEdit(KEY_DRIVING_SHOW_SELECT_LOCATION_DIA, 1)
                MotorLogManager.track("A_JKBD0411004546")
                // Touching outside does not cancel it; the user must close it or choose a city.
                CommonDialog.newBuilder(this)
                    .title("选择考试城市")
                    .content("因各城市考试题库数不同，选择你的考试城市，能提高考试通过率！")
                    .contentGravity(3)
                    .singlePositive()
                    .cancelOnTouchOuter(false)
                    .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                            MotorLogManager.track("A_JKBD0411004547", Pair("tag", "关闭"))
                            dialog?.dismiss()
                            // Closing the dialog falls back to a user-initiated fetch without a
                            // city change.
                            fetchExamDbVersionIfNeeded(true)
                        }
                    })
                    .positive("去选择", object : CommonDialog.OnPositiveClickedListener() {
                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                            MotorLogManager.track("A_JKBD0411004547", Pair("tag", "去选择"))
                            // Passing true defers the fetch until the chosen city is saved in
                            // onActivityResult.
                            openChooseCity(true)
                        }
                    })
                    .build()
                    .showDialog()
            }
        }
    }
}
