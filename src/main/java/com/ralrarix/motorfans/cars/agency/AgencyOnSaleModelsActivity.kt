/*
 * Shows the brands sold by one agency, with one ViewPager page per brand. The agency and an
 * optional brand name come from the intent extras set by launch. The matching brand's tab is
 * selected first. Page views are reported once manually with the shop id. Each later page change
 * sends a tracking event tagged with the brand name.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.adapter.AgencyBrandPagerAdapter
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.databinding.AppActivityAgencyOnSaleModelsBinding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetail2RouterInterceptor
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Automatic reporting is off, so the page view is reported only by the manualReport call in
 * initView, after the shop id has been pressed in.
 */
@TrackedPager(
        pagerPoint = "P_40407",
        autoReport = false
)
@RouterUri(
        path = ["/system-list"],
        exported = true
)
@RouterRegex(
        regex = "/garage/dealer/dealer-salecar/.*",
        interceptors = [AgencyDetail2RouterInterceptor::class],
        exported = true,
        priority = 2
)
class AgencyOnSaleModelsActivity : DataBindingActivity<AppActivityAgencyOnSaleModelsBinding>() {

    /**
     * Reads the extras on first use. If the extra is missing or is not an Agency, the result is
     * null, and refreshBrands then finishes the activity.
     */
    private val agencyLazy = lazy { intent.getSerializableExtra(EXT_PARC_AGENCY) as? Agency }
    private val extraBrandNameLazy = lazy { intent.getStringExtra(EXT_POSITION) ?: "" }

    val agency: Agency? get() = agencyLazy.value
    val extraBrandName: String get() = extraBrandNameLazy.value

    override fun setContentViewId(): Int = R.layout.app_activity_agency_on_sale_models

    /**
     * The state view is bound to the stub inside the decorated root, and refreshBrands uses it
     * through showEmptyView when the agency has no brands.
     */
    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView).also {
            stateView = StateView.bind(it.findViewById<ViewGroup>(R.id.state_view_stub))
        }
    }

    override fun initView() {
        binding?.apply {
            toolBar?.let {
                it.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
                it.setTitle("在售车型")
            }
        }

        refreshBrands()

        PagerChainTracker.pressData(
                this,
                arrayListOf<Pair<String, String>>().also {
                    it.add(Pair("shop_id", agency?.shopId.toString()))
                })
        PagerChainTracker.manualReport()
    }

    /**
     * Checks in order: no agency finishes the activity, and an agency with a null or empty brand
     * list shows the empty view. Only after both checks pass does it build the pager.
     */
    private fun refreshBrands() {
        agency
                ?: run {
                    finish()
                    return
                }
        val brandInfoList = agency?.brandInfoList
        if (brandInfoList.isNullOrEmpty()) {
            showEmptyView()
            return
        }
        val brandList: ArrayList<BrandInfo> = arrayListOf()
        brandList.addAll(brandInfoList)
        binding?.apply {
            val pagerAdapter = AgencyBrandPagerAdapter(agency?.shopId.toString(), supportFragmentManager, brandList, false)
            viewpager.adapter = pagerAdapter
            // The page limit equals the page count, so every brand page stays alive instead of
            // being rebuilt on swipe.
            viewpager.offscreenPageLimit = pagerAdapter.count
            tabLayout.setViewPager(viewpager)

            // Picks the tab whose brandName equals the extra. For brands [A, B, C] and extra "B"
            // the index is 1. An unmatched or empty name falls back to 0.
            val initIndex = brandList.find { extraBrandName == it.brandName }
                    ?.let { brandList.indexOf(it) }
                    ?: 0
            tabLayout.setCurrentTab(initIndex, false)
            // This runs before the listener below is added, so the first selection sends no
            // tracking event.
            tabLayout.onPageSelected(initIndex)

            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    try {
                        // Reads the unfiltered brandInfoList, which holds the same items as the
                        // adapter's brandList. An out-of-range position gives an empty tag.
                        val tag: String? = brandInfoList.getOrNull(position)?.brandName ?: ""

                        buryPointContext.track("A_40071001102", Pair("tag", tag ?: ""))
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            })
        }
    }

    /**
     * Every tracked event carries shop_id. If the agency is null, the value is the string "null".
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return object : BuryPointContextWrapper() {
            override fun createContextDataInternal(page: String?): MutableList<Pair<String, String>> {
                return arrayListOf<Pair<String, String>>().also {
                    it.add(Pair("shop_id", agency?.shopId.toString()))
                }
            }
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

    companion object {

        const val EXT_PARC_AGENCY = "extra_agency"
        const val EXT_POSITION = "extra_position"

        /**
         * Agency is read back with getSerializableExtra. A null position makes extraBrandName "",
         * so the first tab is selected.
         */
        fun launch(context: Context, agency: Agency, position: String? = "") {
            val intent = Intent(context, AgencyOnSaleModelsActivity::class.java)
                    .putExtra(EXT_PARC_AGENCY, agency)
                    .putExtra(EXT_POSITION, position)
            context.startActivity(intent)
        }
    }
}
