/*
 * Shows a two-tab screen, opened through its router path, where a ViewPager backed by
 * BlacklistPagerAdapter holds one page per tabTitles entry and a sliding tab strip follows it.
 * initView sets up the title bar, logs a tracking event with the current user id, then attaches
 * the adapter and links the tab strip; the other lifecycle hooks do nothing.
 */
package com.ralrarix.motorfans.mine.autoreply

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.CommonActivity
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle1
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = ["/user/blacklist"])
class BlacklistManagerActivity : CommonActivity() {

    /**
     * The order and count of these titles set the adapter's pages and the offscreen limit below.
     */
    var tabTitles: ArrayList<String> = arrayListOf("用户", "商家")

    var titleBar: BarStyle1?=null
    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    /**
     * Built once on first use from initView and reused after that.
     */
    private val vpAdapter by lazy { BlacklistPagerAdapter(supportFragmentManager, tabTitles) }

    override fun initView() {
        titleBar = findViewById(R.id.blacklist_bar)
        titleBar?.setTitle("黑名单管理")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener { onBackClick(it) })
        MotorLogManager.track("P_50291", Pair.create("userid", IUserInfoHolder.userInfo.uid.toString() ))
        tabLayout = findViewById(R.id.mstl)
        viewPager = findViewById(R.id.vpContent)
        viewPager?.let{
            it.adapter = getPagerAdapter()
            // With two titles the limit is 2, so neither page is destroyed while the other is
            // shown.
            it.offscreenPageLimit = tabTitles.size
            // Linked only after the adapter is assigned, so the tab strip can read the pages from
            // it.
            tabLayout?.setViewPager(it)
        }
    }

    override fun initPresenter() {

    }

    override fun initListener() {

    }


    private fun getPagerAdapter(): BlacklistPagerAdapter {
        return vpAdapter
    }

    fun onBackClick(view: View) = finish()
    override fun setContentViewId(): Int {
        return R.layout.activity_blacklist
    }
    override fun initData(savedInstanceState: Bundle?) {
    }
}
