/*
 * Shows an agency's brands as a row of tabs, each of which swaps a child fragment inside one
 * shared container. When the view is set up, brand data read from the parent activity becomes a
 * pager adapter with one extra leading tab, and the tab row is filled from the adapter's titles.
 * Selecting a tab bolds its title, records a tracking event and shows that page's fragment while
 * hiding the others. The adapter's titles also serve as fragment tags, so tabs and fragments are
 * linked only by their text. If parent is null, no tabs are built.
 */
package com.ralrarix.motorfans.modules.agency.detail.index

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Pair
import com.zenderen.android.framework.NewDataBindingFragment
import com.google.android.material.tabs.TabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.adapter.AgencyBrandPagerAdapter
import com.ralrarix.motorfans.databinding.AppFragmentAgencyOnSaleBinding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.detail.Contract
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyDetailOnSaleFragment: NewDataBindingFragment<AppFragmentAgencyOnSaleBinding>(),Contract.Child {
    
    /**
     * Set in onAttach only when the host is an AgencyDetailActivity. Otherwise it stays null, and
     * setupTabs then builds nothing, not even the empty view.
     */
    private var parent: Contract.Parent? = null
    
    val agencyId: String by lazy {
        // Falls back to "" when there are no arguments or the key is missing. It is sent as
        // shop_id in the tab tracking event.
        arguments?.getString(EXTRA_AGENCY_ID, "") ?: ""
    }
    
    val goodId: String by lazy {
        arguments?.getString(EXTRA_GOOD_ID) ?: ""
    }
    
    var pagerAdapter: AgencyBrandPagerAdapter? = null
    
    /** 当前选中 tab 索引 */
    private var currentTabIndex: Int = 0

    /** 当前选中 tab 标题 */
    fun getCurrentTabName(): String {
        // Returns "" until setupTabs has built pagerAdapter, and also when the brand list was
        // empty.
        return pagerAdapter?.getPageTitle(currentTabIndex)?.toString() ?: ""
    }
    
    private fun setupTabs() = parent?.useAgency()?.let { agencyInfo ->
        
        val brandInfoList = parent?.useAgency()?.brandInfoList
        
        // A null or empty brand list shows the empty view and leaves pagerAdapter null.
        if (brandInfoList.isNullOrEmpty()) {
            showEmptyView()
            return@let
        }
        
        // 添加一个"精选"tabInfo
        val listData = mutableListOf<BrandInfo>()
        listData.addAll(brandInfoList)
        
        val tabInfo = BrandInfo()
        tabInfo.brandName = "精选"
        tabInfo.brandId = tabInfo.falseID
        
        // The extra entry goes at index 0, so page i maps to brand i-1. For example, three brands
        // give four tabs, with brand 0 on tab 1.
        listData.add(0, tabInfo)
        
        
        binding?.let {
            val adapter = AgencyBrandPagerAdapter(agencyInfo.shopId.toString(),
                childFragmentManager, listData, true)
            pagerAdapter = adapter
            
            // Tab 0 is added as selected before the listener is registered, so onTabSelected never
            // fires for it. Its fragment is shown and its title bolded here by hand instead.
            showTabFragment(adapter.getPageTitle(0).toString())
            
            it.ftablayout.apply {
                for (i in 0 until adapter.count) {
                    val tabInfo = adapter.getPageTitle(i)
                    val tab = newTab().apply {
                        text = tabInfo
                        tag = tabInfo
                    }
                    
                    if (i == 0) {
                        setTabTextStyle(tab, true);
                        addTab(tab, true);
                    } else {
                        addTab(tab, false);
                    }
                }
                
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        setTabTextStyle(tab, true);
                    }
                    
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        setTabTextStyle(tab, false);
                        
                        
                    }
                    
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        setTabTextStyle(tab, true);
                        
                        // A null tab falls back to index 0.
                        currentTabIndex = tab?.position ?: 0

                        getBuryPointContext().track("A_40071003844", Pair("tab", adapter.getPageTitle(currentTabIndex).toString()), Pair("shop_id", agencyId))

                        // After setTabTextStyle, the tab text is the trimmed title as a span.
                        // toString gives the plain string that showTabFragment compares against
                        // the page titles.
                        showTabFragment(tab?.getText().toString())

                        (activity as? AgencyDetailActivity)?.canScroll(currentTabIndex)
                    }
                })
            }

            // Reports 0 when the tab row is scrolled back to its start and 1 at any other offset.
            it.ftablayout.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                (activity as? AgencyDetailActivity)?.canScroll(if (scrollX == 0) 0 else 1)
            }
        }
        
    }
    
    /**
     * 切换 tab
     *
     */
    private fun showTabFragment(tag: String) {
        // Shows the page whose title equals tag and hides every other page that already exists,
        // all in one transaction.
        childFragmentManager.beginTransaction().apply {
            pagerAdapter?.let {
                for (i in 0 until it.count) {
                    val pageTitle = it.getPageTitle(i)
                    // Each fragment is added with its page title as tag, so this finds one added
                    // by an earlier call. Pages with equal titles would resolve to the same tag.
                    var fragment = childFragmentManager.findFragmentByTag(pageTitle.toString())
                    if (pageTitle == tag) {
                        if (null != fragment) {
                            show(fragment)
                        } else {
                            // A page's fragment is created only the first time it is selected.
                            // Later selections show the existing instance, so its state is kept.
                            val item = it.getItem(i)
                            add(R.id.fragment_container, item, pageTitle.toString()).also { fragment = item }
                        }
                        
                        // Hiding and showing does not change a fragment's lifecycle state, so menu
                        // visibility and the user-visible hint are set to tell pages whether they
                        // are on screen.
                        fragment!!.setMenuVisibility(true)
                        fragment!!.userVisibleHint = true;
                    } else {
                        if (null != fragment) {
                            hide(fragment!!)
                            fragment!!.setMenuVisibility(false)
                            fragment!!.userVisibleHint = false
                        }
                    }
                }
                
                // Does not throw if called after state was saved, but the change may then be lost
                // on restore.
                commitAllowingStateLoss()
            }
        }
    }
    
    private fun setTabTextStyle(tab: TabLayout.Tab?, isBold: Boolean) {
        // A null tab gives "", and the assignment at the end does nothing.
        val tabTitle = tab?.text?.toString()?.trim() ?: ""
        val ssb = SpannableString(tabTitle)
        
        val styleSpan = StyleSpan(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        // The span covers the whole title. The tab text is replaced by a fresh string on each
        // call, so only one style applies at a time.
        ssb.setSpan(styleSpan, 0, tabTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        
        tab?.text = ssb
    }
    
    override fun setContentViewId(): Int = R.layout.app_fragment_agency_on_sale
    
    override fun initPresenter() {
    
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? AgencyDetailActivity
    }
    
    override fun bindBuryPointContext() {
        
    }
    
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
    
    override fun initListener() {
    
    }
    
    override fun initView() {
        setupTabs()
    }
    
    override fun initData() {

    }
    
    override fun getIntentInfo() {
    
    }
    
    override fun isEmptyList(): Boolean {
        return false
    }
    
    
    companion object {
        const val EXTRA_AGENCY_ID: String = "agency_id"
        const val EXTRA_GOOD_ID: String = "good_id"

        /**
         * Both ids are stored as arguments, so they survive the fragment being recreated and are
         * read lazily by agencyId and goodId.
         */
        fun newInstance(agencyId: String, goodId: String): AgencyDetailOnSaleFragment {
            val args = Bundle()
            args.putString(EXTRA_AGENCY_ID, agencyId)
            args.putString(EXTRA_GOOD_ID, goodId)
            val fragment = AgencyDetailOnSaleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
