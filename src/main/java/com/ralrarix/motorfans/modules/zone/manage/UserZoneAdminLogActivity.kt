/*
 * Shows a zone's admin logs as tabbed pages. The zone id from the launching intent goes to
 * UserZoneAdminLogAdapter, whose fragments fill a ViewPager, and the SlidingTabLayout mirrors that
 * pager. getIntentInfo must set zoneId before initView builds the adapter. initData logs a
 * page-view event, and initListener logs the tab title each time a page is selected.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.BaseActivity
import com.flyco.tablayout.SlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.alljinremove.UserZoneAdminLogAdapter
import com.ralrarix.motorfans.view.bar.BarStyle1

class UserZoneAdminLogActivity:BaseActivity() {
    lateinit var pagerAdapter: BaseFragmentPagerAdapter
    /**
     * Set only by getIntentInfo. A missing extra leaves it as an empty string rather than null.
     * Reading it before it is assigned throws, because it is lateinit.
     */
    lateinit var zoneId:String
    private var viewPager:ViewPager? = null
    private var tabLayout:SlidingTabLayout? = null
    private var titleBar:BarStyle1? = null
    private var type:Int = TYPE_TOTAL



    companion object {
        const val EXTRA_ZONEID = "extra_zoneid"
        const val EXTRA_TYPE = "t"
        const val EXTRA_DATA = "d"

        // 1 全部管理日志
        // 2 动态管理日志
        // 3 圈友管理日志
        const val TYPE_TOTAL = 1
        const val TYPE_DTMANAG = 2
        const val TYPE_FRIENDMANAG = 3
        const val TYPE_CICLESET = 3

        /**
         * Puts only the zone id into the intent. When context is null, the safe call skips
         * startActivity.
         */
        fun newInstance(context: Context?,zoneId:String) {
            val intent = Intent(context, UserZoneAdminLogActivity::class.java)
            intent.putExtra(EXTRA_ZONEID,zoneId)
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.admintab_layout)
        titleBar = findViewById(R.id.motor_adminlog_bar)

        pagerAdapter = UserZoneAdminLogAdapter(supportFragmentManager,zoneId)

        viewPager?.adapter = pagerAdapter
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager?.offscreenPageLimit = 4
        // Called after the adapter is assigned, since the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout?.setViewPager(viewPager)

        viewPager?.currentItem = 0

        titleBar?.setTitle("管理日志")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back){
            onBackClick(it)
        }



    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun getIntentInfo() {
        intent.run {
            zoneId = getStringExtra(EXTRA_ZONEID) ?:""
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        MotorLogManager.track("P_60354")
    }

    override fun initListener() {
        viewPager?.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                // getPageTitle returns a nullable CharSequence, so a null title is sent as the
                // text "null".
                MotorLogManager.track("A_60193001804",Pair("tag",pagerAdapter.getPageTitle(position).toString()))

            }
        })

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_adminlog_vipage
    }

}
