/*
 * Order screen routed at /mall/order. It reads the selected index from the launching intent and
 * builds a single tab in a ViewPager. Index 0 shows the self-operated order fragment with a "more"
 * button. Any other index shows the third-party order fragment and hides that button. Tapping
 * "more" opens a popup at the top of the window, shows the shadow and tints the status bar.
 * Dismissing the popup reverses both.
 */
package com.ralrarix.motorfans.modules.mall.order

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.StatusBarUtil
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.MTMainActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.order.self.MallSelfOrderFragment
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * Requests to this route pass through LoginWithoutTargetInterceptor first.
 */
@RouterUri(
    path = ["/mall/order"],
    exported = true,
    interceptors = [LoginWithoutTargetInterceptor::class]
)
class MallOrderActivity : CommonActivity() {

    /**
     * The index is read once, on first use. If the extra is missing it is 0, which selects the
     * self-operated tab.
     */
    private val extraSelectIndex by lazy {
        intent.getIntExtra(EXTRA_INDEX, 0)
    }

    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null

    private var titleView: TextView? = null
    private var morePopup: OrderMoreViewPopup? = null
    private var shadowView: View? = null

    companion object {
        const val EXTRA_INDEX = "selectedIdx"//选择的tab页

        /**
         * Nothing is returned here. The screen is started through the router, with the index
         * stored as an extra, and the index defaults to 0.
         */
        fun newInstance(context: Context, selectedIndex: Int = 0) {
            val request = DefaultUriRequest(context, "/mall/order")
            request.putExtra(EXTRA_INDEX, selectedIndex)
            request.start()
        }
    }

    override fun setContentViewId(): Int = R.layout.hm_mall_activity_order

    override fun initView() {
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        // These views come from rootView and may be null, so every later use is null-safe.
        shadowView = rootView?.findViewById<View>(R.id.vShadowView)
        titleView = rootView?.findViewById(R.id.title)

        // setupTabs must run after the lookups above, because it uses viewPager, tabLayout and
        // titleView.
        setupTabs()
        setThemeModeByActivity(false)
    }

    private fun setupTabs() {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()

        // Any value other than 0, such as 1 or -1, takes the third-party branch.
        if (getSelectedIndex() == 0) {
            titles.add("自营订单")
            fragments.add(MallSelfOrderFragment())
            findViewById<View>(R.id.more_btn).visible()
            titleView?.text = "我的订单"
        } else {
            titles.add("京东淘宝订单")
            fragments.add(ThirdMallOrderFragment())
            findViewById<View>(R.id.more_btn).gone()
            titleView?.text = "京东淘宝订单"
        }

        viewPager?.adapter = GeneralFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        // There is always one title, so the limit is 1.
        viewPager?.offscreenPageLimit = titles.size
        tabLayout?.setTabViewAdapter(DefaultTabAdapter())
        tabLayout?.setViewPager(viewPager)
        tabLayout?.updateTabStyles()
        tabLayout?.scrollTo(0, 0)
    }

    /** 下拉弹窗消失回调处理 */
    private fun onMorePopupDismiss() {
        // Puts back the status bar colour that onMoreBtnClick changed.
        StatusBarUtil.setActionBarColorInActivity(context as? Activity, com.zennerel.emotofine.R.color.cffffff, false)
        setShadowVisible(false)
    }

    private fun setShadowVisible(visible: Boolean) {
        shadowView?.visibility = if (visible) View.VISIBLE else View.GONE
        // The bottom shadow changes only when activity is an MTMainActivity. Otherwise the safe
        // cast yields null and nothing happens.
        setBottomShadowVisible(visible)
    }

    override fun initListener() {
        // Method references taking a View fit OnClickListener directly.
        findViewById<View>(R.id.image_back)?.setOnClickListener(::onBackClick)
        findViewById<View>(R.id.more_btn)?.setOnClickListener(::onMoreBtnClick)
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initPresenter() {
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMoreBtnClick(view: View) {
        // 显示更多弹窗
        morePopup = OrderMoreViewPopup(context, null, lifecycle).apply {
            setOnDismissListener(this@MallOrderActivity::onMorePopupDismiss)
        }
        MotorLogManager.track("A_SC0204003557")
        setShadowVisible(true)
        morePopup?.run {
            // The popup is anchored to the window's decor view at the top, with no offset.
            showAtLocation((this@MallOrderActivity.context as? Activity)?.window?.decorView, android.view.Gravity.TOP, 0, 0)
        }
        // This tint stays while the popup is open and is reset in onMorePopupDismiss.
        StatusBarUtil.setActionBarColorInActivity(context as? Activity, com.zennerel.emotofine.R.color.bg_ce6e6e6, false)
    }

    private fun getSelectedIndex(): Int {
        return extraSelectIndex
    }

    /** 设置底部Shadow的visible状态 */
    private fun setBottomShadowVisible(bool: Boolean) {
        (activity as? MTMainActivity)?.visibleBottomShadow(bool)
    }
}
