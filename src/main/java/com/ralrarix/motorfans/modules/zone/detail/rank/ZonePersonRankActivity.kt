/*
 * Hosts a two-tab ViewPager of zone ranking fragments under two overlapping title bars, one white
 * and one black, which setAlphas crossfades. The ZoneInfo from the launch intent is read once and
 * shared with the fragments through ZonePersonRankHost. Its join fields are updated in place when
 * a join succeeds or a ZoneJoinOrLeaveChangedEvent arrives. Joining is handed to
 * ZonePersonRankPresenter, which reports back through joinRequestSuccess, and the start tab comes
 * from the pos extra.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.databinding.ActivityZonePersonRankBinding
import com.ralrarix.motorfans.modules.zone.manage.UserZoneMoreActivity
import com.ralrarix.motorfans.modules.zone.manage.UserZoneNewMoreActivity
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    autoReport = true,
    pagerPoint = "P_60718"
)
class ZonePersonRankActivity : DataBindingActivity<ActivityZonePersonRankBinding>(),
    ZonePersonRankContract.View, ZonePersonRankHost {

    /**
     * Fade level restored when the first page is selected again; 0 shows only the white title and
     * 1 only the black one.
     */
    var alpha:Float = 0f
    /**
     * Zero-based index of the current page, seeded from the pos extra and updated on each page
     * change.
     */
    var posi:Int = 0
    private var presenter:ZonePersonRankPresenter ?= null
    /**
     * One-based index of the selected page, compared with the pos argument of setAlphas; it starts
     * at 1 for the first page.
     */
    var selectPage:Int = 1
    /**
     * Read from the intent on first access and then cached, so every caller gets the same ZoneInfo
     * and field changes persist; a missing or non-ZoneInfo extra yields null.
     */
    private val zoneInfoLazy: Lazy<ZoneInfo?> = lazy { intent.getSerializableExtra(ZONE_ID) as? ZoneInfo }

    override fun initListener() {
        binding?.imageBack?.setOnClickListener { onBackPressed() }
        binding?.topViewBlack?.setOnClickListener { onBackPressed() }
        // Each title variant has its own buttons, so both get the same handlers whichever one is
        // visible.
        binding?.zoneManagerWhite?.setOnClickListener { openZoneManage() }
        binding?.zoneManagerBlack?.setOnClickListener { openZoneManage() }
    }

    override fun setContentViewId(): Int = R.layout.activity_zone_person_rank

    override fun initView() {
        // The pos extra is a string; "1" gives page 1, while null or non-numeric values such as
        // "x" fall back to page 0.
        posi = intent.getStringExtra(pos)?.toIntOrNull()?:0
        initPresenter()
        setupTabsAndPager()
    }

    private fun setupTabsAndPager() {
        val titles = arrayListOf("全员", "我的")
        val fragments = arrayListOf<Fragment>(
            ZoneRankPeopleFragment(),
            ZoneRankMineFragment()
        )
        binding?.viewPager?.run {
            adapter = GeneralFragmentPagerAdapter(
                supportFragmentManager,
                fragments,
                titles
            )
            // With two pages, this keeps both fragments alive when switching tabs.
            offscreenPageLimit = titles.size
        }
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Page 0 restores the stored fade level. Page 1 shows the black title fully unless the
            // user has joined the zone, in which case the white title is shown. posi is updated
            // after the switch.
            override fun onPageSelected(p0: Int) {
                selectPage = p0 + 1
                when (p0) {
                    0 -> {
                        setAlphas(alpha)
                    }
                    1 -> {
                        if (getZoneInfo()?.isJoinZone != true){
                            setAlphas(1f)
                        }else{
                            setAlphas(0f)
                        }
                    }
                }
                posi = p0
            }
        })
        binding?.tabLayout?.apply {
            setTabViewAdapter(DefaultTabAdapter())
            setViewPager(binding?.viewPager)
            updateTabStyles()
            scrollTo(0, 0)
        }
        // Both tab strips follow the same ViewPager, so they stay in sync under either title
        // variant.
        binding?.tabLayoutBlack?.apply {
            setTabViewAdapter(DefaultTabAdapter())
            setViewPager(binding?.viewPager)
            updateTabStyles()
            scrollTo(0, 0)
        }
        // Jumps to the start page from the pos extra; the page listener above is already
        // registered when this happens.
        binding?.tabLayout?.currentTab = posi
    }

    override fun getZoneInfo(): ZoneInfo? {
        return zoneInfoLazy.value
    }

    override fun addZone(function: (() -> Unit)?) {
        // The cached ZoneInfo is passed, so the presenter sees any in-place updates such as a
        // blacklisted state.
        presenter?.zoneAdd(zoneInfoLazy.value, function)
    }

    override fun bindBuryPointContext() {}

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Hides the black title only while the second page is showing, then marks the zone as joined
     * on the shared ZoneInfo.
     */
    override fun joinRequestSuccess() {
        if (posi == 1){
            setAlphas(0f)
        }
        getZoneInfo()?.joinStatus = 1
    }

    override fun initPresenter() {
        presenter = ZonePersonRankPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistered before the presenter is torn down, so no event reaches a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setStatusBarColor() {}

    override fun onResume() {
        // Sizes both top spacer views to the status bar height before the immersion bar is
        // applied.
        binding?.topView?.layoutParams?.height = MImmersionBar.getStatusBarHeight(this)
        binding?.topViewBlack?.layoutParams?.height = MImmersionBar.getStatusBarHeight(this)
        MImmersionBar.resume(this, null, false)
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        getZoneInfo()?.userType =
                when (event.state) {
                    -1 -> 0
                    1 -> 6
                    else -> 0
                }

        getZoneInfo()?.joinStatus = event.state
    }

    private  fun openZoneManage() {
        getZoneInfo()?.apply {
            // Without an owner id, the management screen is not opened at all.
            val toulongId: Int = circleOwnerId?.toInt() ?: return
            // userType 2 or 4 opens the newer management screen; other values, including null,
            // open the older one. A null applicationNum or userType is passed as "0".
            if (userType == 2 || userType == 4) {
                UserZoneNewMoreActivity.newInstance(
                    this@ZonePersonRankActivity,
                    id.toString(),
                    toulongId.toString(),
                    applicationNum?.toString() ?: "0",
                    this,
                    userType?.toString() ?: "0"
                )
            } else {
                UserZoneMoreActivity.newInstance(
                    this@ZonePersonRankActivity,
                    id.toString(),
                    toulongId.toString(),
                    applicationNum?.toString() ?: "0",
                    this,
                    userType?.toString() ?: "0"
                )
            }
        }
    }

    /**
     * Crossfades the title bars: white gets 1 - alpha clamped at 0 and black gets alpha. For
     * example, 0.3 gives white 0.7 and black 0.3 with light status bar text, and 0.8 gives 0.2 and
     * 0.8 with dark text. A null pos counts as 0.
     */
    fun setAlphas(alpha:Float,pos:Int ?= 0) {
        // A positive page index only applies when it is the selected page
        if ((pos ?: 0) > 0) {
            if (selectPage != pos) {
                return
            }
        }
        binding?.titleLayoutWhite?.alpha = (1 - alpha).coerceAtLeast(0f)
        binding?.titleLayoutBlack?.alpha = alpha
        MImmersionBar.statusBarDarkFont(this, alpha > 0.5)
    }

    companion object {
        const val ZONE_ID = "zone_id"

        const val pos = "pos"
        /**
         * pos is the start tab as a string and is parsed in initView; zoneId carries the whole
         * ZoneInfo.
         */
        fun newInstance(context: Context, zoneId: ZoneInfo, pos: String? = "0") {
            context.startActivity(
                Intent(context, ZonePersonRankActivity::class.java)
                    .putExtra(ZONE_ID, zoneId)
                .putExtra(ZonePersonRankActivity.pos, pos)
            )
        }
    }

}
