/*
 * Lets the user pick a motor model type, with a presenter doing the work through the View
 * callbacks. initView registers the activity on the default EventBus and wires the back and search
 * buttons, and onDestroy unregisters it, so the two must stay paired. initData starts the
 * presenter, derives sourceType from its config and logs the page view. bindMotorTypeTabListData
 * builds an "all" tab plus one tab per tag in a ViewPager, and item clicks come back as EventBus
 * events that go to the presenter. Search opens BrandSearchActivity with request code 1001, and
 * its OK result with a style model entity is passed back unchanged as this activity's result.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMotorTypeSelectBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.BrandTabAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.search.BrandSearchActivity
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.all.MotorTypeAllCarListFragment
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub.MotorTypeSubCarListFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 选车型页面
 * @see MotorTypeSelectActivityResultContracts
 */
@RouterUri(path = ["/usedMotor/motorTypeSelect"])
class MotorTypeSelectActivity :
        DataBindingActivity<ActivityMotorTypeSelectBinding>(),
        MotorTypeSelectContract.View {

    /**
     * Created on first access with this activity as its view, which may happen in initData or in
     * the search click handler.
     */
    private val presenter: MotorTypeSelectContract.Presenter by lazy { MotorTypeSelectPresenter(this) }

    /**
     * Stays empty until initData sets it, and is then passed to every tab fragment and every track
     * event.
     */
    var sourceType = ""
    var tag = ""

    /**
     * Builds titles and fragments side by side, then wires the pager, the tab strip and both
     * listeners that keep only the selected tab's text view enabled.
     */
    override fun bindMotorTypeTabListData(
        tabList: List<BrandTabEntity>,
        brandId: String,
        energyType: String,
        sortedModelConfig: MotorChooseConfig.PatternChooseConfig?,
        chooseConfig: MotorChooseConfig.BrandChooseConfig?
    ) {
        binding?.apply {

            // Leaves bindMotorTypeTabListData entirely, because the inline apply lets return exit
            // the whole function, so nothing is built without a tab layout.
            vBrandTabLayout ?: return

            val fragmentList = arrayListOf<Fragment>()
            val titleList = arrayListOf<String>()

            // Index 0 is always the "all" tab, so tab i > 0 maps to tabList[i - 1]. For two tags
            // there are 3 titles and 3 fragments, and both lists must keep the same length and
            // order.
            val title = "全部"
            titleList.add(title)
            fragmentList.add(MotorTypeAllCarListFragment.newInstance(brandId, energyType, sortedModelConfig, sourceType))
            tabList.forEach {
                titleList.add(it.tagName)
                fragmentList.add(MotorTypeSubCarListFragment.newInstance(brandId, energyType, it, sortedModelConfig, sourceType))
            }

            val adapter = MotorTypeSubTabAdapter(brandId, supportFragmentManager, titleList, fragmentList)

            binding?.viewPager?.let {
                it.adapter = adapter

                // The tab views are built from the same titleList, so their positions match the
                // pager's pages.
                val vTabAdapter = BrandTabAdapter(titleList)
                vBrandTabLayout.tabViewAdapter = vTabAdapter

                vBrandTabLayout.setViewPager(it)
                // Selects page 0 and runs the layout's own page-selected handling by hand, since
                // the page-change listener below is not attached yet.
                vBrandTabLayout.currentTab = 0
                vBrandTabLayout.onPageSelected(0)
                // A limit equal to the page count keeps every fragment alive, so with 3 tabs none
                // are destroyed when switching.
                it.offscreenPageLimit = adapter.count

                // Fires when the pager's page changes, whether by swipe or tab tap, and is the
                // only place the tag-switch event is tracked.
                it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        val tabContainer = vBrandTabLayout.tabsContainer
                        val count = tabContainer.childCount
                        for (i in 0 until count) {
                            // Each tab is wrapped on its own, so one failing tab is logged and the
                            // loop goes on to the rest.
                            try {
                                val tab = tabContainer.getChildAt(i)
                                vTabAdapter.findTabTextView(tab)?.apply {
                                    isEnabled = (i == position)
                                    // Here it is the ViewPager, so this sets the pager's view tag
                                    // to the selected tab's text, which the event below reads
                                    // back.
                                    if (i == position) it.tag = this.text.toString()
                                }
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                        MotorLogManager.track(
                            "A_40547004354",
                            Pair("brand_id", brandId),
                            Pair("source_type", sourceType),
                            Pair("tag", it.tag.toString())
                        )
                    }
                })

                // A one-off listener called at once with 0 that applies the same enabled pass to
                // the first tab. It is never registered.
                object :OnTabSelectListener{
                    override fun onTabReselect(position: Int) {

                    }

                    override fun onTabSelect(position: Int) {
                        val tabContainer = vBrandTabLayout.tabsContainer
                        val count = tabContainer.childCount
                        for (i in 0 until count) {
                            try {
                                val tab = tabContainer.getChildAt(i)
                                vTabAdapter.findTabTextView(tab)?.apply {
                                    isEnabled = (i == position)
                                }
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                    }

                }.onTabSelect(0)

                // The registered listener only updates enabled states and does not track. Tracking
                // is left to the page-change listener.
                vBrandTabLayout.setOnTabSelectListener(object : OnTabSelectListener{
                    override fun onTabReselect(position: Int) {

                    }

                    override fun onTabSelect(position: Int) {
                        val tabContainer = vBrandTabLayout.tabsContainer
                        val count = tabContainer.childCount
                        for (i in 0 until count) {
                            try {
                                val tab = tabContainer.getChildAt(i)
                                vTabAdapter.findTabTextView(tab)?.apply {
                                    isEnabled = (i == position)
                                }
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                    }
                })
            }
        }
    }

    override fun bindBuryPointContext() {
        // empty
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Only delivered while registered on the default EventBus (initView to onDestroy), and an
     * event with a null motoTypeInfo is ignored.
     */
    @Subscribe
    fun handleMotorTypeItemClickAction(event: MotorTypeItemClickEvent) {
        event.motoTypeInfo?.apply {
            presenter.processMotorTypeItemClickAction(this)
        }
    }

    /**
     * Shows the toast before finishing, so the message still appears as the page closes.
     */
    override fun hintSelectConfigErrorAndFinish() {
        CenterToast.showToast("参数异常，请重试")
        finish()
    }

    override fun initData(mBundle: Bundle?) {
        // Runs before the config is read on the next line.
        presenter.onCreate()

        val motorTypeSelectConfig = presenter.getMotorTypeSelectConfig()
        // If the config or its motorChooseConfig is null, the safe-call chain gives null and
        // toString turns it into the text "null".
        sourceType = motorTypeSelectConfig?.motorChooseConfig?.getSourceTypeString(presenter.getMotorTypeSelectConfig()?.motorChooseConfig).toString()

        MotorLogManager.track("P_40547", Pair("brand_id", presenter.getMotorTypeSelectConfig()?.brandId),
            Pair("source_type", sourceType))
    }

    override fun initListener() {

    }

    override fun initPresenter() {
    }

    /**
     * The register here must be matched by the unregister in onDestroy.
     */
    override fun initView() {
        EventBus.getDefault().register(this)

        binding?.apply {
            ivBack.setOnClickListener { handleBackClick(this@MotorTypeSelectActivity, it) }

            viewSearchBg.setOnClickListener { handleSearchBgClick(this@MotorTypeSelectActivity, it) }

            // Binds the state view to the root layout.
            stateView = StateView.bind(clRoot)
        }
    }

    /**
     * Handles the result of the search started with code 1001. A style model entity in the data
     * makes the whole data intent this activity's result; without one, the presenter handles the
     * no-pattern case. On RESULT_OK the data intent must not be null because of the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (1001 == requestCode && resultCode == Activity.RESULT_OK) {
            if (data!!.getSerializableExtra("key_seri_style_model_entity") as MotorStyleModelEntity? != null) {
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                // handle no patten
                presenter.processNoPattenPublishAction()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Returns an empty string when the extra is missing, never null.
     */
    override fun obtainMotorTypeSelectConfigJsonStr(): String {
        return intent.getStringExtra(MotorTypeSelectActivityResultContracts.FLAG_MOTOR_TYPE_SELECT_CONFIG_JSON_STR) ?: ""
    }

    override fun setContentViewId() = R.layout.activity_motor_type_select

    /**
     * Hands the presenter's intent back unchanged as the OK result and closes.
     */
    override fun setNoPattenResult(data: Intent) {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun showTitle(isSaleType: Boolean) {
        binding?.tvTitle?.text = if (isSaleType) {
            "选择出售车辆的车型"
        } else {
            "选择车型"
        }
    }

    /**
     * The requestCode argument is only a fallback for the "extra_int_req_code" extra. The search
     * is always started with 1001, which onActivityResult checks for.
     */
    override fun startSearchBranchActivity(
        requestCode: Int,
        selectConfig: MotorTypeSelectConfig,
        motorChooseConfig: MotorChooseConfig
    ) {
        BrandSearchActivity.newInstanceJustModel(
            this,
            1001,
            intent.getIntExtra("extra_int_req_code", requestCode),
            motorChooseConfig,
            selectConfig.brandId,
            selectConfig.brandName,
            selectConfig.brandLogo
        )
    }

    companion object {
        /**
         * The click handlers take the activity as a parameter rather than capturing it, and the
         * lambdas in initView pass it in.
         */
        private fun handleBackClick(activity: MotorTypeSelectActivity, view: View) {
            activity.finish()
        }

        private fun handleSearchBgClick(activity: MotorTypeSelectActivity, view: View) {

            // Logs the search click with brand id and sourceType before the presenter acts on it.
            MotorLogManager.track("A_40547004342",
                Pair("brand_id", activity.presenter.getMotorTypeSelectConfig()?.brandId),
                Pair("source_type", activity.sourceType))

            activity.presenter.processSearchMotorTypeAction()
        }
    }
}
