/*
 * Hosts a car comparison screen: it reads car ids from the launching intent, gives them to a pager
 * adapter and binds a tab strip to the pager. Child pages register bridges through
 * setResultFragmentBridge, and the activity routes share clicks and activity results to them by
 * page index. A button requests portrait or landscape. onConfigurationChanged records the new
 * orientation and rearranges the button, tabs and share icon. Back in landscape returns to
 * portrait instead of closing.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.ScrollableViewPager
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.adapter.MotorCompareV3PagerAdapter
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import osp.leobert.android.magicbox.annotations.KeepSuperState
import osp.leobert.android.tracker.pager.TrackedPager

@KeepSuperState
@RouterUri(path = ["/garage/car-pk"], exported = true)
@TrackedPager(autoReport = false, pagerPoint = "P_40082")
class MotorsCompareV3Activity : CommonActivity() {

    /**
     * When true, initData parses ids from the comma-separated "carIdList" string extra. When
     * false, it reads the EXTRA_TARGET_IDS integer list.
     */
    var useCarIdList = true

    private var tabLayout:MotorSlidingTabLayout? = null
    private var viewPager:ScrollableViewPager? = null
    private var orientationOperator: LinearLayout? = null
    private var shareIcon: AppCompatImageView? = null
    private var orientationText: TextView? = null

    private var pagerAdapter: MotorCompareV3PagerAdapter? = null
    /**
     * Position i is expected to belong to pager page i, since getCurrentBridge and
     * onActivityResult both match bridges to pages by index.
     */
    var fragmentBridges = mutableListOf<MotorStyleConfigActivity.IFragmentBridge>()

    // 当前屏幕方向
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Holds a pending portrait restore; cancelDelayedRestore disposes it on every configuration
     * change.
     */
    private var delayDisposable: Disposable? = null

    companion object{
        const val KEY_BACKGROUND_FG = "key_background_fg"

        /**
         * 点击车辆对比
         */
        fun startByIdsForCompare(context: Context, targetsIds: ArrayList<Int>) {
            // Putting false under EXTRA_USE_CAR_ID_LIST makes initData take the integer-list
            // branch. When Utility.isEmpty reports the list empty, only a toast is shown and
            // nothing is started.
            val intent = Intent(context, MotorsCompareV3Activity::class.java)
            if (!Utility.isEmpty(targetsIds)) {
                intent.putIntegerArrayListExtra(EXTRA_TARGET_IDS, targetsIds)
                intent.putExtra(EXTRA_USE_CAR_ID_LIST, false)
                context.startActivity(intent)
            } else {
                CenterToast.showToast("无数据")
            }
        }

        const val EXTRA_USE_CAR_ID_LIST = "k_r"
        const val EXTRA_TARGET_IDS = "d"
    }

    override fun setContentViewId() = R.layout.activity_motors_compare_v3

    override fun initData(savedInstanceState: Bundle?) {
        useCarIdList = intent.getBooleanExtra(EXTRA_USE_CAR_ID_LIST, true)
        val ids = mutableListOf<Int>()
        val idsStr = StringBuilder()
        if (useCarIdList) {
            try {
                val idsStrFromIntent = intent.getStringExtra("carIdList")
                idsStr.append(idsStrFromIntent)
                if (!TextUtils.isEmpty(idsStrFromIntent)) {
                    // Trailing empty pieces are dropped, so "12,34," gives [12, 34]. For "12,a",
                    // 12 is added before toInt throws on "a", and the catch below keeps ids as
                    // [12].
                    for (id in idsStrFromIntent!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                        ids.add(id.toInt())
                    }
                }
            } catch (e: Exception) {

            }

            // finish() does not leave this method, so control still reaches the shared empty check
            // below.
            if (Check.isListNullOrEmpty(ids)) {
                finish()
            } else {
                intent.getIntExtra("isCompare", 0)
            }
        } else {
            // Nothing changes if the extra is absent. For [3, 7], idsStr becomes "3,7", which is
            // logged under "id" in the timing record below.
            intent.getIntegerArrayListExtra(EXTRA_TARGET_IDS)?.let {
                ids.clear()
                ids.addAll(it)
                if (!ids.isNullOrEmpty()) {
                    idsStr.append(ids.joinToString(","))
                }
            }
        }
        // Both branches meet here: with no ids the activity ends without building an adapter.
        if (ids.isNullOrEmpty()) {
            finish()
        } else {
            // 配置页面的Adapter
            pagerAdapter = MotorCompareV3PagerAdapter(supportFragmentManager, ArrayList(ids))

            viewPager?.let {
                it.adapter = pagerAdapter
                tabLayout?.setViewPager(it)
                it.setAllowUserScrollable(false)
                it.currentItem = 0
                // Tells the tab strip directly that page 0 is selected, keeping it in step with
                // currentItem 0.
                tabLayout?.onPageSelected(0)
            }

            TimeDataManager.getInstance().setTimePointData(context, "P_40082", Pair.create("id", idsStr.toString()))
        }
    }

    override fun initView() {
        orientationText = findViewById<TextView>(R.id.vOrientationTV)
        shareIcon = findViewById<AppCompatImageView>(R.id.ivShare)
        orientationOperator = findViewById<LinearLayout>(R.id.vOrientationOperatorLL)

        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The orientation button is shown only on page 0, and each selection is tracked as
            // either the config or the picture comparison.
            override fun onPageSelected(position: Int) {
                // 当前选中界面为详细参数的时候才显示横竖屏 按钮
                orientationOperator?.let {
                    if (position == 0) {
                        it.visibility = View.VISIBLE

                        MotorLogManager.track("A_40082004148", Pair("type", "配置对比"))
                    } else {
                        it.visibility = View.GONE
                        MotorLogManager.track("A_40082004148", Pair("type", "图片对比"))
                    }
                }
            }
        })

        // This is the same view held in shareIcon.
        findViewById<AppCompatImageView>(R.id.ivShare)
                .setOnClickListener { onShareClicked(it) }

        findViewById<AppCompatImageView>(R.id.ivBack)
                .setOnClickListener { onBackClicked(it) }

        // The toggle reads the orientation field, which changes only in onConfigurationChanged, so
        // a request takes effect once that callback arrives.
        orientationOperator?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                    setOrientationMode(Configuration.ORIENTATION_PORTRAIT)
                } else {
                    setOrientationMode(Configuration.ORIENTATION_LANDSCAPE)
                }
            }

        })
    }

    override fun initListener() {

    }

    override fun initPresenter() {

    }

    override fun onBackPressed() {
        // Tracked on every back press, including presses forwarded from ivBack.
        MotorLogManager.track("A_400820184")

        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {// 当前横屏
            setOrientationMode(Configuration.ORIENTATION_PORTRAIT)
        } else {
            super.onBackPressed()
        }
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onShareClicked(v: View) {
        val frag = getCurrentBridge()
        // The bridge on the current page receives empty text arguments and an empty list; nothing
        // happens if no bridge matches the page.
        frag?.startShare("", "", "", "", arrayListOf())
    }

    private fun getCurrentBridge(): MotorStyleConfigActivity.IFragmentBridge? {
        // A missing pager yields -1, which falls outside the range and returns null, as does a
        // page with no registered bridge.
        val pos = viewPager?.currentItem ?: -1
        return if (pos in 0 until fragmentBridges.size) {
            fragmentBridges[pos]
        } else {
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every bridge gets the same Intent. KEY_BACKGROUND_FG is overwritten just before each
        // call: with current item 1, bridge 0 sees true and bridge 1 sees false. With null data no
        // flag is set, but the bridges are still called.
        fragmentBridges.forEachIndexed { i, bridge ->
            data?.let {
                viewPager?.let { pager -> it.putExtra(KEY_BACKGROUND_FG, pager.currentItem != i) }
            }
            bridge.onActivityResultBridge(requestCode, resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 注册结果页面
     */
    fun setResultFragmentBridge(index: Int, bridge: MotorStyleConfigActivity.IFragmentBridge) {
        // Inserting shifts later entries. An index above the current size throws, so registering
        // index 1 into an empty list fails.
        fragmentBridges.add(index, bridge)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stores the actual new orientation, which the toggle button and onBackPressed compare
        // against.
        orientation = newConfig.orientation

        cancelDelayedRestore()
        applyOrientationLayout(newConfig.orientation)
    }

    override fun onDestroy() {
        val size = fragmentBridges.size
        if (size > 0) {
            fragmentBridges.clear()
        }
        super.onDestroy()
    }

    /**
     * 垂直布局通过按钮控制
     */
    private fun setOrientationMode(mode: Int) {
        // UNDEFINED maps to portrait, so the delayed restore below always forces portrait.
        requestedOrientation = when (mode) {
            Configuration.ORIENTATION_UNDEFINED, Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * 取消上次的回调
     */
    private fun cancelDelayedRestore() {
        delayDisposable?.dispose()
    }

    /**
     * 恢复竖屏的回调
     */
    private fun scheduleDelayedRestore() {
        // After 1000 ms, portrait is requested on the main thread. delay uses its own default
        // scheduler, so subscribeOn only affects the subscription to just.
        delayDisposable = Observable.just(this)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setOrientationMode(Configuration.ORIENTATION_UNDEFINED)
                }
    }

    private fun applyOrientationLayout(newOrientation: Int) {
        // The !! throws if vOrientationOperatorLL was not found. Landscape sets 5dp right and 10dp
        // bottom margins; portrait sets a 53dp bottom margin and no right margin.
        val layoutParams = orientationOperator!!.layoutParams as ConstraintLayout.LayoutParams
        if (Configuration.ORIENTATION_LANDSCAPE == newOrientation) {// 当前横屏, 功能键靠右显示
            layoutParams.setMargins(0, 0, Utility.dip2px(5f), Utility.dip2px(10f))
            orientationText?.text = "竖屏"
            tabLayout?.visibility = View.GONE
            shareIcon?.visibility = View.GONE
        } else {
            layoutParams.setMargins(0, 0, 0, Utility.dip2px(53f))
            orientationText?.text = "横屏"
            tabLayout?.visibility = View.VISIBLE
            shareIcon?.visibility = View.VISIBLE
        }
    }
}
