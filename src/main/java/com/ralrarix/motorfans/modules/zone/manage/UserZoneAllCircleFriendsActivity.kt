/*
 * Lists a zone's banned members in tabbed pages. The zone id from the launching intent goes to
 * UserZoneAllJinAdapter, whose fragments fill a ViewPager that a SlidingTabLayout mirrors.
 * onCreate clears the MTMainActivity.FRAGMENTS_TAG entry of the saved bundle before the base class
 * sees it. getIntentInfo must supply zoneId before initView builds the adapter. initView logs a
 * page-view event, and selecting a page logs that page's title.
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
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.index.SelectCircleType
import com.ralrarix.motorfans.modules.zone.manage.alljinremove.UserZoneAllJinAdapter
import com.ralrarix.motorfans.view.bar.BarStyle1

class UserZoneAllCircleFriendsActivity:BaseActivity() {
    lateinit var pagerAdapter: BaseFragmentPagerAdapter
    /**
     * Assigned only in getIntentInfo, where a missing extra gives an empty string. Reading it
     * before it is assigned throws, because it is lateinit.
     */
    lateinit var zoneId:String
    private var viewPager:ViewPager? = null
    private var tabLayout:SlidingTabLayout? = null
    private var titleBar:BarStyle1? = null
    /**
     * Read from EXTRA_TYPE in initView. It falls back to TYPE_SELECT when the extra is absent.
     */
    @SelectCircleType
    private var type:Int = TYPE_SELECT



    companion object {
        const val EXTRA_ZONEID = "extra_zoneid"
        const val EXTRA_TYPE = "t"
        const val EXTRA_DATA = "d"
        const val TYPE_SELECT = 1
        const val TYPE_VIEW = 2

        /**
         * Puts only the zone id into the intent, so EXTRA_TYPE is absent and initView uses
         * TYPE_SELECT. When context is null, startActivity is skipped.
         */
        fun newInstance(context: Context?,zoneId:String) {
            val intent = Intent(context, UserZoneAllCircleFriendsActivity::class.java)
            intent.putExtra(EXTRA_ZONEID,zoneId)
            context?.startActivity(intent)
        }
    }

    override fun initView() {
        viewPager = findViewById(R.id.viewl_pager)
        tabLayout = findViewById(R.id.tabl_layout)
        titleBar = findViewById(R.id.motorl_friends_bar)

        type = intent.getIntExtra(EXTRA_TYPE,TYPE_SELECT)
        if (type == TYPE_SELECT){
            pagerAdapter = UserZoneAllJinAdapter(supportFragmentManager,zoneId)
        }else{
            pagerAdapter = UserZoneAllJinAdapter(supportFragmentManager,zoneId)
        }
        viewPager?.adapter = pagerAdapter
        // Runs after the adapter is assigned, because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout?.setViewPager(viewPager)


        titleBar?.setTitle("已被封禁的圈友")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back){
            onBackClick(it)
        }

        // Sent once for each initView call.
        MotorLogManager.track("P_60352")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so that the base class reads the bundle with this entry
        // set to null. On a first launch the bundle is null and the safe call skips this step.
        savedInstanceState?.putParcelable(MTMainActivity.FRAGMENTS_TAG,null)
        super.onCreate(savedInstanceState)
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
    }

    override fun initListener() {
        viewPager?.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                // The nullable title goes through toString, so a missing title is logged as
                // "null".
                MotorLogManager.track("A_60193001804",Pair("tag",pagerAdapter.getPageTitle(position).toString()))

            }
        })

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_userzonecircle
    }

}
