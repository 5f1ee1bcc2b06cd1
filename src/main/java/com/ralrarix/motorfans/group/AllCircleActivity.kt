/*
 * Shows all topic circles in tabbed pages, either to pick one and return it to the caller or only
 * to browse. EXTRA_TYPE sets the mode. initView uses it to choose the pager adapter, the title and
 * the tracking event ids, and the listeners and tracking calls read these later. In select mode, a
 * circle picked on a page or through the search screen reaches selected(). That method rewrites
 * the locally stored list of recent circles and finishes with the circle under EXTRA_CIRCLE.
 */
package com.ralrarix.motorfans.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.shorttopic.BP_AllTopic
import com.ralrarix.motorfans.burylog.shorttopic.BP_SelectTopic
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.group.adapter.CircleSelectPagerAdapter
import com.ralrarix.motorfans.group.adapter.CircleViewPagerAdapter
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import org.litepal.LitePal

@BP_SelectTopic
@BP_AllTopic
class AllCircleActivity : BaseActivity(), ISelectCircleBridge {

    companion object {

        const val EXTRA_TYPE = "t"
        const val EXTRA_CIRCLE = "d"
        const val EXTRA_SELECTED_NAME = "t2"

        const val TYPE_SELECT = 1
        const val TYPE_VIEW = 2

        /**
         * Opens select mode for a result. With RESULT_OK the caller gets the chosen circle as a
         * Serializable under EXTRA_CIRCLE. preSelectedName is passed on to the select pager
         * adapter.
         */
        fun newInstanceForSelectForResult(activity: Activity,
                                          requestCode: Int,
                                          preSelectedName: String? = null
        ) {
            val intent: Intent = Intent(activity, AllCircleActivity::class.java)
                    .putExtra(EXTRA_SELECTED_NAME, preSelectedName)
                    .putExtra(EXTRA_TYPE, TYPE_SELECT)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens browse mode without waiting for a result.
         */
        fun newInstanceForView(activity: Context) {
            activity.startActivity(Intent(activity, AllCircleActivity::class.java)
                    .putExtra(EXTRA_TYPE, TYPE_VIEW)
            )
        }
    }

    //<editor-fold defaultstate="collapsed" desc="View">
    private var tabLayout: MotorSlidingTabLayout? = null
    private var titleView: TextView? = null
    private var viewPager: ViewPager? = null
    private var cancelView: TextView? = null
    private var searchView: ImageView? = null
    //</editor-fold>

    private var preSelected: String? = null // 选中输入的圈子名称
    private lateinit var pagerAdapter: BaseFragmentPagerAdapter
    private lateinit var buryPointer: AllCirclePoint

    private val selectRequestCode: Int = 200
    /**
     * Loaded from LitePal on first use, then kept in memory as the recent-circle list that
     * selected() edits and writes back.
     */
    private val localGroupList: MutableList<GroupEntity> by lazy { LitePal.findAll(GroupEntity::class.java) }

    override fun initData(bundle: Bundle?) {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_circle_select
    }

    override fun initView() {
        titleView = findViewById(R.id.tv_title)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tabContent)
        cancelView = findViewById(R.id.tv_cancel)
        searchView = findViewById(R.id.iv_search)
        // A missing extra falls back to select mode, and any value other than TYPE_SELECT gives
        // browse mode.
        viewType = intent.getIntExtra(EXTRA_TYPE, TYPE_SELECT)
        preSelected = intent.getStringExtra(EXTRA_SELECTED_NAME)
        if (viewType == TYPE_SELECT) {
            pagerAdapter = CircleSelectPagerAdapter(supportFragmentManager, preSelected)
            titleView?.text = "\u9009\u62e9\u8bdd\u9898"
            // Select mode has no page-open event id, so pageOpen is null here.
            buryPointer = AllCirclePoint(null, "A_FB0178001528", "A_FB0178001530", "A_FB0178001529")
        } else {
            pagerAdapter = CircleViewPagerAdapter(supportFragmentManager)
            titleView?.text = "\u5168\u90e8\u8bdd\u9898"
            buryPointer = AllCirclePoint("P_60193", "A_60193001508", "A_60193001509", "A_60193001510")
        }
        viewPager?.adapter = pagerAdapter
        tabLayout?.setViewPager(viewPager)
    }

    @SelectCircleType
    private var viewType = TYPE_SELECT

    override fun initListener() {
        cancelView?.setOnClickListener { onBackPressed() }
        searchView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                MotorLogManager.track(buryPointer.searchClick)
                if (viewType == TYPE_SELECT) {
                    // Uses selectRequestCode so that onActivityResult can pass the search result
                    // on to selected().
                    SearchCircleActivity.newInstanceForSelect(this@AllCircleActivity, selectRequestCode)
                } else {
                    SearchCircleActivity.newInstanceForView(this@AllCircleActivity)
                }
            }
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                MotorLogManager.track(buryPointer.tabChange,
                        Pair("tag", pagerAdapter.getPageTitle(position).toString()))
            }
        })
    }

    override fun onBackPressed() {
        MotorLogManager.track(buryPointer.cancel)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Replaces the saved entry under MTMainActivity.FRAGMENTS_TAG with null before the base
        // class reads the bundle.
        savedInstanceState?.putParcelable(MTMainActivity.FRAGMENTS_TAG, null)
        super.onCreate(savedInstanceState)
        // buryPointer is lateinit and only assigned in initView, so initView must have run during
        // super.onCreate, or this read throws.
        MotorLogManager.track(buryPointer.pageOpen)
    }

    override fun selected(circle: GroupEntity) {

        var localGroupEntity: GroupEntity?

        // 本地保存
        if (!Check.isListNullOrEmpty(localGroupList)) {
            val iterator = localGroupList.iterator()
            // The whole table is cleared and rewritten below, so the stored order matches the
            // in-memory order.
            LitePal.deleteAll(GroupEntity::class.java) // 清空缓存
            while (iterator.hasNext()) {
                localGroupEntity = iterator.next()
                // Only the first entry that matches the new circle is removed. The break right
                // after remove stops the loop from going on with an iterator over a changed list.
                if (localGroupEntity.isRepeatForPublish(circle)) {
                    localGroupList.remove(localGroupEntity)
                    break
                }
            }
            localGroupList.add(0, circle)
            // Marks the in-memory entries as unsaved so that saveAll inserts them again into the
            // cleared table.
            LitePal.markAsDeleted(localGroupList)
            localGroupList.run {
                // At most the 20 newest entries are stored. For example, 20 stored entries plus a
                // new distinct circle make 21, and the oldest one is not saved.
                if (size > 20) LitePal.saveAll(subList(0, 20))
                else LitePal.saveAll(localGroupList)
            }
        } else {
            localGroupList.add(circle)
            LitePal.saveAll(localGroupList)
        }

        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CIRCLE, circle as java.io.Serializable))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == selectRequestCode) {
            // A cancelled result or missing data stops here, and a result with no GroupEntity
            // under "r" also does nothing.
            val realData = if (resultCode == Activity.RESULT_OK) data else null
            realData ?: return
            realData.getParcelableExtra<GroupEntity>("r")?.apply { selected(this) }
        } else super.onActivityResult(requestCode, resultCode, data)
    }


}
