/*
 * Hosts three calculator pages (extreme speed, endurance and gear ring) in a ViewPager linked to a
 * tab layout. initView first resets the calculator beans held in CalculatorGearRingManager, then
 * creates the presenter, builds the tabs and only then asks the presenter for the default
 * configuration. When that configuration arrives, it is passed to every attached fragment that
 * implements DefaultConfigCallback. The selected page is kept in pos and tab, which drive event
 * tracking, the right button's visibility and where that button navigates. The first page comes
 * from the intent: a title extra, which a numeric type extra overrides.
 */
package com.zennerel.emotofine.refit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.MImmersionBar
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.databinding.ActivityRefitCalculatorBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CalculatorConfigBean
import com.zennerel.emotofine.refit.bean.CalculatorExtremeBean
import com.zennerel.emotofine.refit.bean.CalculatorExtremeSpeedBean
import com.zennerel.emotofine.refit.bean.CalculatorGearRingBean
import com.zennerel.emotofine.refit.bean.CalculatorGearRingManager
import com.zennerel.emotofine.refit.calculate.DefaultCalculatorConfig
import com.zennerel.emotofine.refit.calculate.DefaultConfigCallback
import com.zennerel.emotofine.refit.calculate.fragment.RefitCalculatorEnduranceFragmentV2
import com.zennerel.emotofine.refit.calculate.fragment.RefitCalculatorExtremeSpeedFragmentV2
import com.zennerel.emotofine.refit.calculate.fragment.RefitCalculatorGearRingFragmentV2
import com.sankuai.waimai.router.annotation.RouterUri

import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers the "/calculator" route for outside callers, with RefitCalculatorInterceptor placed in
 * front of it.
 */
@RouterUri(
        path = ["/calculator"],
        exported = true,
        interceptors = [RefitCalculatorInterceptor::class]
)
class RefitCalculatorActivity : DataBindingActivity<ActivityRefitCalculatorBinding>(), RefitCalculatorParent,
        RefitCalculatorContract.View {
    /**
     * Attaches a StateView to vpContainer when the binding exists and returns the root view
     * unchanged.
     */
    override fun decorRootView(rootView: View): View {
        getBinding()?.vpContainer?.let {
            stateView = StateView.bind(it)
        }
        return rootView
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Returns null until initPresenter has created the presenter.
     */
    override fun calculatorConfigBean(): CalculatorConfigBean? {
        return refitCalculatorPresenter?.calculatorConfigBean
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    companion object {
        /**
         * These are mutable vars, so the intent keys and tab titles can be reassigned at runtime.
         * tab_type carries a numeric page index and tab_str carries a page title.
         */
        var tab_type = "type"
        var tab_str = "TAB_STR"
        var tabStr = "齿圈计算"
        var tabFastTab = "极速计算"
        var tabEndTab = "续航计算"
        /**
         * Passes only the title extra, so the page is chosen by matching the title against the tab
         * titles.
         */
        fun newInstance(context: Context, tabStr: String) {
            val intent = Intent(context, RefitCalculatorActivity::class.java)
            intent.putExtra(tab_str, tabStr)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Fresh beans replace the shared ones each time the screen opens, so values left from an
        // earlier visit are not reused.
        CalculatorGearRingManager.gearRingBean = CalculatorGearRingBean()
        CalculatorGearRingManager.calculatorExtremeSpeedBean = CalculatorExtremeSpeedBean()
        CalculatorGearRingManager.calculatorExtremeBean = CalculatorExtremeBean()

        initPresenter()
        bindTabInfo()
        refitCalculatorPresenter?.queryDefaultCalculatorConfig()
        // tab already holds the initial page title here, because bindTabInfo sets it.
        MotorLogManager.track("P_40884", Pair("type", tab))
    }

    private fun bindTabInfo() {
        val tabTitles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()

        tabTitles.add(tabFastTab)
        fragments.add(RefitCalculatorExtremeSpeedFragmentV2.newInstance())
        tabTitles.add(tabEndTab)
        fragments.add(RefitCalculatorEnduranceFragmentV2.newInstance())
        tabTitles.add(tabStr)
        fragments.add(RefitCalculatorGearRingFragmentV2.newInstance())

        getBinding()?.vZoneIndexVP?.adapter = GeneralFragmentPagerAdapter(supportFragmentManager, fragments,
                tabTitles)
        // A limit of 3 keeps all three fragments alive, so they remain in supportFragmentManager
        // when the config is passed out.
        getBinding()?.vZoneIndexVP?.offscreenPageLimit = tabTitles.size
        getBinding()?.vZoneIndexTabLayout?.setTabViewAdapter(DefaultTabAdapter())
        getBinding()?.vZoneIndexTabLayout?.setViewPager(getBinding()?.vZoneIndexVP)
        getBinding()?.vZoneIndexTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }

        })
        getBinding()?.vZoneIndexVP?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Pages 0 and 2 show the right button because initListener gives it a target only for
            // those positions.
            override fun onPageSelected(position: Int) {
                pos = position
                tab = tabTitles[position]
                MotorLogManager.track("A_40884004842", Pair("type", tab))
                when (position) {
                    0 -> getBinding()?.rightBtn?.visible()
                    1 -> getBinding()?.rightBtn?.invisible()
                    2 -> getBinding()?.rightBtn?.visible()
                }
            }
        })

        // indexOf returns -1 when the title extra is missing or matches no tab; for example,
        // tabEndTab gives 1, while an empty string gives -1 and falls back to 0.
        pos = tabTitles.indexOf(getTabStrExtra())
        pos = if (pos <= 0) {
            0
        } else {
            pos
        }

        // An explicit tab index overrides the tab title
        if (getTabTypeExtra().isNotEmpty()) {
            // For example, a type of "2" selects the gear ring page, while "5" or "abc" falls back
            // to 0.
            pos = getTabTypeExtra().toIntOrNull()?.takeIf { it in tabTitles.indices } ?: 0
        }

        tab = tabTitles[pos]
        // Moves to the chosen page without animation, then runs the tab layout's own page-selected
        // handling for it.
        getBinding()?.vZoneIndexTabLayout?.setCurrentTab(pos, false)
        getBinding()?.vZoneIndexTabLayout?.onPageSelected(pos)
    }

    /**
     * Index of the current page, from 0 to 2.
     */
    var pos = 0
    var tab = tabStr

    /**
     * The intent is read once; a missing extra becomes an empty string.
     */
    private val tabStrLazy by lazy { intent.getStringExtra(tab_str) ?: "" }

    private val tabTypeLazy by lazy { intent.getStringExtra(tab_type) ?: "" }
    private fun getTabTypeExtra(): String = tabTypeLazy

    private fun getTabStrExtra(): String = tabStrLazy


    /**
     * initView depends on this running before queryDefaultCalculatorConfig, which is called on the
     * presenter created here.
     */
    override fun initPresenter() {
        refitCalculatorPresenter = RefitCalculatorPresenter(this)
        refitCalculatorPresenter!!.calculatorConfig()
    }

    var refitCalculatorPresenter: RefitCalculatorPresenter? = null

    override fun initListener() {
        getBinding()?.vBackIV?.setOnClickListener { onBackPressed() }
        // Position 1 has no target, which matches the button being hidden on that page.
        getBinding()?.rightBtn?.setOnClickListener {
            when (pos) {
                0 -> WebActivityStarter.startExtremeSpeed(this)
                2 -> WebActivityStarter.startGearRingCalculate(this)
            }
        }
    }

    /**
     * Only fragments attached at this moment receive the config; any that attach later do not get
     * it.
     */
    override fun onDefaultCalculatorConfigSuccess(config: DefaultCalculatorConfig) {
        supportFragmentManager.fragments.forEach {
            if (it is DefaultConfigCallback) {
                it.onDefaultCalculatorConfigSuccess(config)
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_refit_calculator
    }

    override fun setStatusBarColor() {
    }

    override fun onResume() {
        // Reapplies the immersive status bar to topLayout on every resume.
        MImmersionBar.resume(this, getBinding()?.topLayout, true)
        super.onResume()
    }

}
