/*
 * Shows motor friend circles in a pager with a sliding tab bar, and logs page views, tab switches
 * and back presses. The launch extra picks which set of tracking codes is used; both modes share
 * the same pager adapter. A circle chosen directly through selected(), or returned by a request
 * using selectRequestCode, is moved to the front of a locally stored history capped at 20 entries.
 * It is then sent back as the activity result before the screen closes.
 */
package com.ralrarix.motorfans.modules.zone.index

import android.app.Activity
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
import com.ralrarix.motorfans.burylog.shorttopic.BP_AllTopic
import com.ralrarix.motorfans.burylog.shorttopic.BP_SelectTopic
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.view.bar.BarStyle1
import com.milero.log.time.TimeDataManager

import org.litepal.LitePal

@Deprecated("摩友圈首页改版重构")
@BP_AllTopic
@BP_SelectTopic
class AllMotorFriendActivity : BaseActivity(), ISelectCircleBridge {

    companion object {

        @SelectCircleType
        const val TYPE_SELECT: Int = 1

        @SelectCircleType
        const val TYPE_VIEW: Int = 2

        const val EXTRA_TYPE = "t"
        const val EXTRA_CIRCLE = "d"

        fun newInstance(context: Context?) {
            // Returns without starting anything when context is null.
            val intent = Intent(context ?: return, AllMotorFriendActivity::class.java)
            context?.startActivity(intent)
        }

    }

    lateinit var pagerAdapter: BaseFragmentPagerAdapter
    lateinit var buryPointer: AllCirclePoint
    var viewPager: ViewPager? = null
    var tabLayout: SlidingTabLayout? = null
    var titleBar: BarStyle1? = null
    val selectRequestCode = 200
    /**
     * Loaded from LitePal on first use, which happens only inside selected().
     */
    private val localGroupList: MutableList<GroupEntity> by lazy { LitePal.findAll(GroupEntity::class.java) }

    @SelectCircleType
    var tabType = 1

    override fun setContentViewId() = R.layout.activity_motormoild_frends

    override fun initView() {
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        titleBar = findViewById(R.id.motor_friends_bar)

        // Defaults to TYPE_SELECT when the caller passes no type. The two branches differ only in
        // their tracking codes, and select mode has no page view code.
        tabType = intent.getIntExtra(EXTRA_TYPE, TYPE_SELECT)
        if (tabType == TYPE_SELECT) {
            pagerAdapter = MotorFriendAdapter(supportFragmentManager)
            buryPointer = AllCirclePoint(
                    null,
                    "A_FB0178001528",
                    "A_FB0178001530",
                    "A_FB0178001529")
        } else {
            pagerAdapter = MotorFriendAdapter(supportFragmentManager)
            buryPointer = AllCirclePoint(
                    "P_60193",
                    "A_60193001508",
                    "A_60193001509",
                    "A_60193001510")
        }

        viewPager?.adapter = pagerAdapter
        tabLayout?.setViewPager(viewPager)

        titleBar?.setTitle("全部摩友圈")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackClick)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                MotorLogManager.track("A_60193001804",
                        Pair("tag", pagerAdapter.getPageTitle(position).toString()))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == selectRequestCode) {
            var resultData = data
            // Any result other than RESULT_OK, or missing data, is ignored.
            if (resultCode != Activity.RESULT_OK) {
                resultData = null
            }

            if (null != resultData) {
                // The picked circle is read from the extra keyed "r" and, when present, takes the
                // same save-and-finish path as a direct selection.
                val deserialized = resultData.getParcelableExtra<GroupEntity>("r")
                if (null != deserialized)
                    selected(deserialized)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onBackPressed() {
        // buryPointer is lateinit and assigned in initView, so this depends on initView having run
        // before any back press.
        MotorLogManager.track(buryPointer.cancel)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the entry under MTMainActivity.FRAGMENTS_TAG in the saved state before the base
        // class reads the bundle.
        savedInstanceState?.putParcelable(MTMainActivity.FRAGMENTS_TAG, null)
        super.onCreate(savedInstanceState)
        MotorLogManager.track("P_10284")
        TimeDataManager.instance.setTimePointData(this, "P_10284")
    }

    override fun selected(circle: GroupEntity) {
        if (!Check.isListNullOrEmpty(localGroupList)) {
            // Wipes the stored table, then rebuilds it from the in-memory list. At most one
            // existing entry matching isRepeatForPublish is removed, so the new circle is not
            // stored twice.
            LitePal.deleteAll(GroupEntity::class.java)
            for (entity in localGroupList) {
                if (entity.isRepeatForPublish(circle)) {
                    localGroupList.remove(entity)
                    break
                }
            }
            localGroupList.add(0, circle)
            // markAsDeleted resets the saved state of the listed objects so saveAll stores them
            // again after deleteAll. Example: 20 stored circles plus a new distinct one gives 21
            // entries, and only the first 20 are saved, dropping the oldest at the end.
            LitePal.markAsDeleted(localGroupList)
            if (localGroupList.size > 20) {
                LitePal.saveAll(localGroupList.subList(0, 20))
            } else {
                LitePal.saveAll(localGroupList)
            }
        } else {
            localGroupList.add(circle)
            LitePal.saveAll(localGroupList)
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CIRCLE, circle as java.io.Serializable))
        finish()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }
}
