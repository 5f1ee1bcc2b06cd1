/*
 * Shows the rider's ranking screen: a header list with a start-ride card, plus a three-tab pager
 * for the current city, its province and the whole country. onResume saves the selected tab,
 * refreshes the start-ride button, asks the presenter for ride data and, while shouldLocate is
 * true, starts a one-shot location. A located city or one picked in ChooseProvinceActivity goes to
 * presenter.updateLocation. The view callback setSelectCityAndProvince then rebuilds the pager and
 * restores the saved tab. cityName, provinceName, shouldLocate and pendingTabIndex are the state
 * shared between these lifecycle callbacks and the asynchronous location and activity results.
 */
package com.ralrarix.motorfans.modules.ride.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.PhoneUtil
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.cityCut
import com.ralrarix.motorfans.databinding.AppActivityMineRideLayoutBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.map.RidingMemoryCache
import com.ralrarix.motorfans.map.nav.utils.NAVUtils
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardItemInteract
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVHCreator
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideCardVO2
import com.ralrarix.motorfans.modules.ride.record.TracesNewActivity
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import com.sankuai.waimai.router.annotation.RouterUri
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Reachable under two router paths, not exported, and routed through LoginWithoutTargetInterceptor
 * before opening.
 */
@TrackedPager(pagerPoint = "P_YC0405")
@RouterUri(interceptors = [LoginWithoutTargetInterceptor::class], path = ["/ride/mine", "/ride-rank"], exported = false)
class MineRideActivity : DataBindingActivity<AppActivityMineRideLayoutBinding>(), MineRideContract.View {

    /**
     * The two titles label the province and nationwide tabs; the city tab takes its title from
     * getCityDisplayName. The request codes tell results apart in onActivityResult.
     */
    companion object {
        const val TAB_TITLE_COUNTRY = "全国"
        const val TAB_TITLE_PROVINCE = "本省"

        //请求码
        const val SETTING_LOCATION_REQUEST_CODE = 1006

        /**
         * Passed to ChooseProvinceActivity by openCityChooser; onActivityResult acts on it only
         * for RESULT_OK with a parseable result.
         */
        const val CHOOSE_CITY_REQUEST_CODE = 1007
    }

    /**
     * Created in initView through initPresenter; every call site uses ?. so nothing runs before
     * that.
     */
    private var presenter: MineRideActivityPresenter? = null
    /**
     * Default city and province until a location or a chosen city replaces them; onFailed reports
     * these current values as the fallback.
     */
    private var cityName: String = "北京市"
    private var provinceName: String = "北京市"

    /**
     * Set false after a settings return or a manual city choice so the next onResume does not
     * locate again and overwrite that choice. setSelectCityAndProvince sets it back to true.
     */
    private var shouldLocate = true // 如果不是这个变量的标记，那么会跟回来的地址信息覆盖

    /**
     * -1 means nothing to restore; e.g. leaving on tab 2 stores 2 here and the next pager rebuild
     * reselects it.
     */
    private var pendingTabIndex = -1 // onResume 时记录的当前页，重建适配器后恢复选中

    override fun setContentViewId(): Int {
        return R.layout.app_activity_mine_ride_layout
    }

    override fun decorRootView(rootView: View?): View {

        val decoratedRootView = super.decorRootView(rootView)

        // The StateView overlays the coordinator view, so loading and error states cover the
        // content under the title bar.
        stateView = StateView.bind(decoratedRootView.findViewById<View>(R.id.coordinator) as ViewGroup)

        return decoratedRootView
    }

    override fun dismissStateView() {
        super.dismissStateView()
        // Undoes the hiding done in showErrorView, so the start-ride button reappears when content
        // is shown.
        binding?.rlStartRide?.visibility = View.VISIBLE
    }

    override fun initListener() {
        binding?.tvCustomBack?.setOnClickListener(this::onBackClick)
        binding?.llNoLocation?.setOnClickListener { requestLocationPermission() }
        binding?.rlStartRide?.setOnClickListener(this::onStartRideClick)
        binding?.reportBtn?.setOnClickListener(this::onReportClick)

        binding?.vpFg?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                // Reports the title of each newly selected page, read back from the current
                // adapter.
                buryPointContext.track("A_YC0405002372", Pair.create("tag", binding?.vpFg?.adapter?.getPageTitle(i).toString()))
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

        binding?.tvTitle?.setOnClickListener(this::onTitleClick)
    }

    /**
     * 标题文字点击了
     */
    private fun onTitleClick(v: View) {
        showRideTipsDialog()
    }

    /**
     * Informational dialog that closes only through its confirm button (or the dialog's own
     * dismissal).
     */
    private fun showRideTipsDialog() {
        val dialog = GuaranteeDialog(this)
        dialog.setContentView(R.layout.app_dialog_ride_tips)

        val tvConfirm: TextView? = dialog.findViewById(R.id.tv_confirm)
        if (null != tvConfirm) {
            tvConfirm.setOnClickListener { dialog.dismiss() }
        }

        dialog.show()
    }

    /**
     * Runs listener only after the one-time city-change explanation. Stored 0 (the default) shows
     * the dialog and runs listener on confirm; any other stored value runs it at once. The flag
     * becomes 1 as soon as the dialog is shown, so closing it without confirming still skips it
     * next time.
     */
    private fun checkExchangeCityThenRun(listener: View.OnClickListener) {
        val integer = SharePrefrenceUtil.getInstance().read("key_ride_exchange_city", 0) as Int?
        if (integer == null || integer != 0) {
            listener.onClick(null)
            return
        }

        val dialog = GuaranteeDialog(this)
        dialog.setContentView(R.layout.app_dialog_ride_exchange_city)

        val tvConfirm: TextView? = dialog.findViewById(R.id.tv_confirm)
        if (null != tvConfirm) {
            tvConfirm.setOnClickListener {
                listener.onClick(null)
                dialog.dismiss()
            }
        }

        dialog.show()
        SharePrefrenceUtil.getInstance().keep("key_ride_exchange_city", 1)

    }

    override fun initView() {

        initPresenter()

        binding?.rvHead?.layoutManager = LinearLayoutManager(context)

        // With three pages, a limit of 3 keeps all tab fragments alive while switching.
        binding?.vpFg?.offscreenPageLimit = 3
    }

    override fun mountDataResource(wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Maps the card VO type to its view-holder creator; the interact callback handles the
        // card's start-ride action.
        wrapperDataSet.registerDVRelation(MineRideCardVO2.Impl::class.java,
                MineRideCardVHCreator(object : MineRideCardItemInteract {
                    override fun startRide() {
                        // Opens TracesNewActivity only if the login check passes; the tracking
                        // event below fires whether or not it does.
                        CheckableJobs.getInstance()
                                .next(HasLoginCheckJob(this@MineRideActivity.activity))
                                .onAllCheckLegal { TracesNewActivity.newInstance(this@MineRideActivity.activity) }
                                .start()

                        buryPointContext.track("A_YC0405002371")
                    }
                }, buryPointContext))

        val adapter = RvAdapter2(wrapperDataSet)
        // Binding the data set to the adapter lets changes in the data set reach the header list.
        Pandora.bind2RecyclerViewAdapter(wrapperDataSet.dataSet, adapter)
        binding?.rvHead?.adapter = adapter
    }

    override fun initPresenter() {
        this.presenter = MineRideActivityPresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun requestLocationPermission() {
        // Granted: if GPS is off, location settings open with SETTING_LOCATION_REQUEST_CODE, else
        // location starts. Permanently denied: app settings open with the same code. Both paths
        // return to onActivityResult, which then locates. A plain denial does nothing.
        AndPermission.with(this).runtime()
                .permission(*Permission.Group.LOCATION)
                .onGranted {
                    if (!PhoneUtil.isGpsOpen(this@MineRideActivity)) {
                        PhoneUtil.openLocationSettingActivity(this@MineRideActivity,
                                SETTING_LOCATION_REQUEST_CODE)
                    } else {
                        startLocation()
                    }

                }
                .onDenied { list ->
                    if (AndPermission.hasAlwaysDeniedPermission(this@MineRideActivity, list)) {
                        // 这些权限被用户总是拒绝。
                        AndPermission.with(this@MineRideActivity)
                                .runtime()
                                .setting()
                                .start(SETTING_LOCATION_REQUEST_CODE)
                    }
                }
                .start()
    }

    /**
     * 开始定位
     */
    override fun startLocation() {
        // One-shot request that may answer from the cached location; success replaces both names
        // before notifying the presenter.
        LocationManager.getInstance().getLocationOnceUseCache(object : MotorFanLocationListener() {
            override fun onLocationResult(mapLocation: LocationCache) {
                cityName = mapLocation.cityName
                provinceName = mapLocation.province

                // false marks an automatic location; a manual city choice passes true.
                presenter?.updateLocation(cityName, provinceName, false)
            }

            override fun onFailed(i: Int) {
                // On failure the presenter still gets the current names, so the page loads for the
                // default or last city.
                super.onFailed(i)
                presenter?.updateLocation(cityName, provinceName, false)
                binding?.tvSelectCity?.text = cityName.cityCut()
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SETTING_LOCATION_REQUEST_CODE) {
            // Any return from a settings screen retries location, whatever the resultCode, and
            // keeps onResume from locating again.
            shouldLocate = false
            startLocation()
        } else if (requestCode == CHOOSE_CITY_REQUEST_CODE) {

            if (resultCode != Activity.RESULT_OK) {
                return
            }

            if (null != data) {
                val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                if (null != pair) {
                    // Reported before cityName is overwritten, so the event carries both the old
                    // city and the new one.
                    SwitchCityPointReport("P_YC0405", cityName, (pair.second as ChooseAddressVO2Impl).name, (pair.second as ChooseAddressVO2Impl).topSelectType).report()
                    // The result pair holds the province first and the city second.
                    provinceName = (pair.first as ChooseAddressVO2Impl).name
                    cityName = (pair.second as ChooseAddressVO2Impl).name
                    shouldLocate = false
                    presenter?.updateLocation(cityName, provinceName, true)
                    binding?.tvSelectCity?.text = cityName.cityCut()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (null != binding && null != binding?.vpFg) {
            // Captured before anything can rebuild the adapter, because replacing it returns the
            // pager to the first tab.
            pendingTabIndex = binding?.vpFg?.currentItem!!
        }

        refreshRideStartView()

        presenter?.getMineRide()

        // Skipped once the user picked a city or came back from settings, until
        // setSelectCityAndProvince re-arms it.
        if (shouldLocate) {
            startLocation()
        }
    }

    override fun setMineRide(status: Boolean) {
        // Only reports the status for tracking; no view changes here.
        buryPointContext.track("A_YC0252002374", Pair.create("status", if (status) "1" else "0"))
    }

    override fun setSelectCityAndProvince(city: String, province: String) {

        // Re-arms automatic location for later resumes after each successful update.
        shouldLocate = true

        cityName = city
        provinceName = province

        // Switches from the no-location prompt to the pager, tabs and start button.
        binding?.vpFg?.visibility = View.VISIBLE
        binding?.tbLayout?.visibility = View.VISIBLE
        binding?.rlStartRide?.visibility = View.VISIBLE
        binding?.llNoLocation?.visibility = View.GONE

        // The adapter is rebuilt on every call; the nationwide tab passes an empty name.
        binding?.vpFg?.adapter = MineRidePageAdapter(supportFragmentManager,
                MineRidePageAdapter.CityEntity(city, getCityDisplayName(city)),
                MineRidePageAdapter.CityEntity(province, TAB_TITLE_PROVINCE),
                MineRidePageAdapter.CityEntity("", TAB_TITLE_COUNTRY)
        )

        binding?.tbLayout?.setViewPager(binding?.vpFg)

        binding?.tbLayout?.getTitleView(0)?.apply {
            // The arrow on the city tab marks it as the tab that changes city when tapped again.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.zennerel.emotofine.R.drawable.white_down_btn, 0)
            compoundDrawablePadding = 3.dp
        }

        // Restores the saved tab without animation and clears the index, so rebuilds outside a
        // resume start at tab 0.
        if (pendingTabIndex != -1) {
            binding?.tbLayout?.setCurrentTab(pendingTabIndex, false)
            binding?.tbLayout?.onPageSelected(pendingTabIndex)
            pendingTabIndex = -1
        }

        binding?.tvSelectCity?.text = city.cityCut()

        binding?.tbLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {
                // Only the city tab reacts to a repeat tap, opening the city chooser after the
                // one-time dialog.
                if (position == 0) {// 城市标签再次点击时切换城市
                    checkExchangeCityThenRun(View.OnClickListener { openCityChooser() })
                }
            }
        })
    }

    override fun showErrorView(onRetryListener: StateView.OnRetryClickListener?) {
        super<DataBindingActivity>.showErrorView(onRetryListener)

        // Hidden while the error view shows; dismissStateView makes it visible again.
        binding?.rlStartRide?.visibility = View.GONE
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onReportClick(view: View) {
        SettingCommitActivity.newInstance2(this@MineRideActivity, FeedbackTypeDto.rideNewInstance(), 109)
    }

    private fun onStartRideClick(view: View) {
        // Passes 1 when a ride is in progress and 0 otherwise.
        NAVUtils.startRidingOrNAV(this, if (RidingMemoryCache.getInstance().isRiding) 1 else 0)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    fun openCityChooser() {
        ChooseProvinceActivity.newInstance(this,
                CHOOSE_CITY_REQUEST_CODE,
                ChoosePCIntentConfig().showNormalCityConfig())
    }

    private fun refreshRideStartView() {
        // While riding, the button shows the "riding" text and an animated GIF; otherwise it shows
        // the default view and clears the image.
        if (RidingMemoryCache.getInstance().isRiding) {
            binding?.tvStart?.text = "正在骑行中"
            binding?.ivStartView?.visibility = View.VISIBLE
            binding?.tvStartDefaultView?.visibility = View.GONE
            if (null != binding && null != binding?.ivStartView) {
                // Memory and disk caches are skipped for this GIF on every load.
                Glide.with(this).asGif().load(R.drawable.bg_ride_rank_start).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).
                        into(binding?.ivStartView!!)
            }
        } else {
            binding?.tvStart?.text = "开始骑行"
            binding?.ivStartView?.visibility = View.GONE
            binding?.tvStartDefaultView?.visibility = View.VISIBLE
            binding?.ivStartView?.setImageResource(com.ralrarix.mtvideo.R.color.transparent)
        }
    }

    fun getCityDisplayName(city: String): String {
        // Transforms the city name with Transformation, then passes it to StringUtil.ellipsizeStr2
        // with a limit of 4 for the tab title.
        return StringUtil.ellipsizeStr2(4, Transformation.replaceCityProvinceLocationStr(city))
    }
}
