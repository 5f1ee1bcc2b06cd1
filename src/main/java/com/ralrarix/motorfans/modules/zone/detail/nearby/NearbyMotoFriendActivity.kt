/*
 * Shows riders near the user, split into all, male and female tabs, once a location fix is
 * available. initView creates the LocationChecker and the presenter, then checkPermission. A
 * successful fix is cached and its coordinates go to the presenter; the counts come back through
 * the contract callback onSetTab, which builds the pager and the tab strip. The clear button asks
 * for confirmation before calling presenter.clearLocation, whose outcome arrives through
 * onClearLocation or onTokenInvalid. Users whose gender is neither "1" nor "2" are prompted with a
 * CheckGenderDialog.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.travel.LogMapPeople
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.dialog.CommonRadiusDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityNearbyMotoFriendBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.login.interceptor.MapSearchPeopleInterceptor
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.ride.DateRideActivity
import com.ralrarix.motorfans.util.LocationChecker
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@RouterUri(path = ["/near-people"],interceptors = [MapSearchPeopleInterceptor::class])
@TrackedPager(pagerPoint = "P_60724", autoReport = true)
@LogMapPeople
class NearbyMotoFriendActivity : DataBindingActivity<ActivityNearbyMotoFriendBinding>(),
        NearbyMotoFriendContract.View, NearbyHost {

    /**
     * Assigned in initPresenter, so it stays null until initView runs; every use goes through ?.
     * for that reason.
     */
    private var presenter: NearbyMotoFriendPresenter? = null;

    var locationChecker:LocationChecker?=null;
    private var clearLocationDialog: CommonRadiusDialog? = null
    private var lbsNoticeDialog: CommonRadiusDialog? = null

    /**
     * The presenter is torn down before the activity's own onDestroy runs.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Written only by the onSuccess branch of checkPermission, so getCacheLocation returns null
     * until the first successful fix.
     */
    private var locationCache: LocationCache? = null
    override fun getCacheLocation(): LocationCache? {
        return locationCache
    }

    /**
     * Order matters: the checker must exist before checkPermission uses it, and the presenter must
     * exist before a fix arrives, because onSuccess calls the presenter.
     */
    override fun initView() {
        locationChecker = LocationChecker(this,this,"用于推荐附近你可能感兴趣的摩友。你还可以完整使用其他与位置相关的功能。")
        initPresenter()

        // The location prompt is shown up front whenever GPS or the permission is missing;
        // checkPermission then hides it on success or shows it on failure.
        if (LocationChecker.hasGPSAndLocationPermission(this)) {
            binding?.locationLayout?.gone()
        } else {
            binding?.locationLayout?.visible()
        }
        checkPermission()
    }

    fun checkPermission() {
        // On success the fix is cached, auto mode is closed and the callback removed, then the
        // longitude and latitude are sent as strings. Here cache is non-null, so the strings hold
        // real numbers.
        locationChecker?.startCheckThenAuto(object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                locationCache = cache
                locationChecker?.closeAutoCheckAndRemoveCallback()
                binding?.locationLayout?.gone()
                presenter?.nearbyCountNew(locationCache?.longitude.toString(), locationCache?.latitude.toString())
            }

            override fun onFailed(code: Int) {
                binding?.locationLayout?.visible()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The clear button only shows for a uid above 0; a uid of 0 or below hides it.
        binding?.clear?.visibility = if (IUserInfoHolder.userInfo.getUid() > 0) View.VISIBLE else View.GONE
    }

    override fun initPresenter() {
        presenter = NearbyMotoFriendPresenter(this)
    }

    override fun initListener() {

        binding?.imageBlack?.setOnClickListener { onBackPressed() }
        // Confirming only calls presenter.clearLocation and leaves the dialog open. onTokenInvalid
        // dismisses it, and onClearLocation leaves the page. The checkbox is hidden after
        // showDialog.
        binding?.clear?.setOnClickListener {
            clearLocationDialog = CommonRadiusDialog(this@NearbyMotoFriendActivity, "",
                    "清除位置信息并退出，清除信息后，别人将看不见您的位置信息",
                    object : CommonRadiusDialog.MyClickListener {
                        override fun onCancel(dialog: CommonRadiusDialog) {
                            dialog.cancel()
                        }

                        override fun onClick(view: View, isCheck: Boolean) {
                            presenter?.clearLocation()
                        }
                    })
            clearLocationDialog?.showDialog()
            clearLocationDialog?.setCheckBoxVisibility(View.GONE)
        }

        // The preference key holds the uid, so each account keeps its own "do not show again"
        // flag; a stored true skips the notice and goes straight to errorJump.
        binding?.tvOpen?.setOnClickListener {
            val checked = SharePrefrenceUtil.getInstance().read("never_display_lbs_notify_" + IUserInfoHolder.userInfo.getUid(),
                    java.lang.Boolean.FALSE) as Boolean
            if (checked) {
                locationChecker?.errorJump("")
            } else {
                lbsNoticeDialog = CommonRadiusDialog(this@NearbyMotoFriendActivity, "",
                        "查看附近圈友功能将获取您的位置信息，您的位置信息会被保留一段时间。您可以通过页面右上角清除功能随时手动清除位置信息",
                        object : CommonRadiusDialog.MyClickListener {
                            override fun onCancel(dialog: CommonRadiusDialog) {
                                dialog.cancel()
                            }

                            // isCheck is stored as the flag, so confirming with the box ticked
                            // skips this notice on later taps for the same uid.
                            override fun onClick(view: View?, isCheck: Boolean) {
                                SharePrefrenceUtil.getInstance().keep("never_display_lbs_notify_" + IUserInfoHolder.userInfo.getUid(),
                                        isCheck)
                                locationChecker?.errorJump("")
                                lbsNoticeDialog?.cancel()
                            }
                        })
                lbsNoticeDialog?.showDialog()
            }
        }

        // Tracks the event, then opens DateRideActivity.
        binding?.dateRideLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_60724004490")
                DateRideActivity.newInstance(this@NearbyMotoFriendActivity)
            }
        })


        binding?.zoneLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_60724004483")
                val info = IUserInfoHolder.userInfo
                // Only "1" and "2" count as a set gender. Otherwise one dialog is created lazily
                // and reused, its text is refreshed, and closing it opens the detail page anyway.
                if (info.gender == "1" || info.gender == "2") {
                    NearByMotoFriendDetailActivity.newInstance(this@NearbyMotoFriendActivity)
                } else {
                    if (zoneGenderDialog == null) {
                        zoneGenderDialog = CheckGenderDialog(this@NearbyMotoFriendActivity, "为了更精准的匹配摩友")
                    }
                    zoneGenderDialog?.putContent("为了更精准的匹配摩友")
                    zoneGenderDialog?.closeListener = { NearByMotoFriendDetailActivity.newInstance(this@NearbyMotoFriendActivity) }
                    zoneGenderDialog?.show()
                }
            }
        })
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_nearby_moto_friend
    }

    /**
     * Builds the tabs first, then prompts for gender with a dialog separate from the one on the
     * zone button.
     */
    override fun onSetTab(nearby: NearbyNewCountBean) {
        setupTabs(nearby)
        val info = IUserInfoHolder.userInfo

        if (info.gender != "1" && info.gender != "2") {
            if (tabGenderDialog == null) {
                tabGenderDialog = CheckGenderDialog(this@NearbyMotoFriendActivity, "为了更加方便摩友之间的沟通")
            }
            tabGenderDialog?.putContent("为了更加方便摩友之间的沟通")
            tabGenderDialog?.show()
        }
    }

    private var tabGenderDialog: CheckGenderDialog? = null
    private var zoneGenderDialog: CheckGenderDialog? = null

    /**
     * Returns early if either the tab layout or the view pager binding is missing. Titles and
     * fragments are added in the same order: index 0 passes "" (all), 1 passes "1", 2 passes "2",
     * matching the gender codes. Null counts become "" before getCountStr.
     */
    fun setupTabs(nearby: NearbyNewCountBean) {

        val tables = binding?.vBrandTabLayout

        val vpAuto = tables ?: return

        val list = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        titles.add(nearby.getCountStr(nearby.totalNums ?: "", "全部"))
        titles.add(nearby.getCountStr(nearby.maleNums ?: "", "男生"))
        titles.add(nearby.getCountStr(nearby.femaleNUms?:"", "女生"))

        list.add(NearbyMotoFriendFragment.newInstance(""))
        list.add(NearbyMotoFriendFragment.newInstance("1"))
        list.add(NearbyMotoFriendFragment.newInstance("2"))

        val adapter = NearbyTabAdapter(supportFragmentManager, titles, list)

        val viewPager = binding?.viewPager ?: return

        viewPager.adapter = adapter
        // the package-level tab view adapter, not the nested pager adapter
        val tabAdapter = com.ralrarix.motorfans.modules.zone.detail.nearby.NearbyTabAdapter(titles)
        vpAuto.setTabViewAdapter(tabAdapter)
        vpAuto.setViewPager(viewPager)

        // Selects the first tab on the strip and syncs it as if page 0 had been selected.
        vpAuto.currentTab = 0
        vpAuto.onPageSelected(0)
        // The limit equals the page count, 3, so all three fragments stay alive and switching tabs
        // does not rebuild them.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Enables only the text view of the tab at position and disables the rest. An
            // exception on one tab is logged and the loop goes on to the next.
            override fun onPageSelected(position: Int) {
                for (i in 0 until vpAuto.tabsContainer.childCount) {
                    try {
                        (tabAdapter.findTabTextView(vpAuto.tabsContainer.getChildAt(i)))?.isEnabled =
                                (position == i)
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }
                // Maps the page to a tracking tag. A position outside 0..2 keeps the default, the
                // same tag as position 0.
                var loc = "全部"
                when(position){
                    0->loc = "全部"
                    1->loc = "只看男生"
                    2->loc = "只看女生"

                }
                MotorLogManager.track("A_60724004086", Pair<String, String>("tag", loc))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        (object : OnTabSelectListener {
            // Same enable-only-the-selected-tab rule as onPageSelected, but without the try/catch.
            override fun onTabSelect(position: Int) {
                for (i in 0 until vpAuto.tabsContainer.childCount) {
                    tabAdapter.findTabTextView(vpAuto.tabsContainer.getChildAt(i))?.isEnabled = (position == i)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        }).run {
            // Applied once for tab 0 so the initial state matches before the listener is
            // registered.
            onTabSelect(0)
            vpAuto.setOnTabSelectListener(this)
        }
    }

    /**
     * Serves prebuilt fragments in list order. titleList must have at least as many entries as
     * fragmentList, or getPageTitle goes out of bounds for the extra pages.
     */
    class NearbyTabAdapter(val fm: FragmentManager, val titleList: List<String>, val fragmentList: ArrayList<Fragment>) : BaseFragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titleList[position]
        }
    }

    /**
     * Dismisses the clear dialog before sending the user to login, so it does not stay over this
     * page.
     */
    override fun onTokenInvalid() {
        clearLocationDialog?.dismiss()
        Utility.startLogin(this)
    }

    /**
     * Confirms the clear with a toast and leaves the page, matching the dialog's "clear and exit"
     * wording.
     */
    override fun onClearLocation() {
        CenterToast.showToast("已移除位置信息")
        onBackPressed()
    }

    companion object {
        /**
         * Opens login instead of this page when no user is logged in.
         */
        fun newInstance(context: Context) {
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
            } else {
                val intent = Intent(context, NearbyMotoFriendActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this page's id as the current time point while visible; onPause resets it to "".
        TimeDataManager.instance.setTimePointData(context, "P_60724")
    }

    override fun onPause() {
        super.onPause()
        TimeDataManager.instance.setTimePointData(context, "")
    }
}
