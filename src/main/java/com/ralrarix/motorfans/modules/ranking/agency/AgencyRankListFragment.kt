/*
 * Hosts the agency ranking pager with its tabs and a city filter. initView builds the
 * AgencyRankAdapter, seeds the filter label from its cityName, styles the selected tab bold,
 * tracks tab picks and opens the sub-tab parsed from the arguments. Tapping the filter starts
 * ChooseProvinceActivity with cityRequestCode. onActivityResult then reports the switch, stores
 * the new city in the adapter, relabels the filter and notifies every child fragment that
 * registered itself through onAttachFragment.
 */
package com.ralrarix.motorfans.modules.ranking.agency

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Pair
import android.view.View
import androidx.fragment.app.Fragment
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.util.OnSingleClickListener
import com.google.android.material.tabs.TabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.databinding.RankingFgAgencyBinding
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.hot.RankingListPagerAdapter
import com.ralrarix.motorfans.modules.carbarn.hot.adapter.AgencyRankAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.point.SwitchCityPointReport
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyRankListFragment : DataBindingFragment<RankingFgAgencyBinding>() {

    /**
     * Kept so scroll2Top can reach the pages; the same instance becomes the pager's adapter.
     */
    private var adapter: AgencyRankAdapter? = null

    companion object {
        fun newInstance(): Fragment {
            return AgencyRankListFragment()
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.ranking_fg_agency
    }

    override fun initData() {

    }

    /**
     * Replaces the tab text with its trimmed copy spanned bold or normal over its whole length, so
     * the styling is applied per tab on every selection change.
     */
    private fun updateTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.apply {
            val content = text.toString().trim()
            val ssb = SpannableString(content)
            ssb.setSpan(
                if (isSelected) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL),
                0,
                content.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = ssb
        }
    }

    /**
     * Jumps to the first page; does nothing while the binding is null.
     */
    fun changeTabAll() {
        binding?.apply {
            viewPager.currentItem = 0
        }
    }

    override fun initView() {
        binding?.apply {
            adapter = AgencyRankAdapter(childFragmentManager)
            adapter?.let {
                // The label is shortened through cityShow with a limit of 6; a null cityName
                // leaves the text null.
                ivFilter.text = it.cityName?.let { name -> cityShow(name, 6) }
                ivFilter.visibility = View.VISIBLE
            }
            // Keeps up to three pages on each side of the current one alive instead of destroying
            // them.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter
            viewPager.setAllowUserScrollable(false)
            hotMotorsTabs.setupWithViewPager(viewPager)
            // The listener is added afterwards and does not fire for the tab that is already
            // selected, so that tab is made bold by hand here.
            updateTabTextStyle(hotMotorsTabs.getTabAt(hotMotorsTabs.selectedTabPosition), true)
            hotMotorsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabTextStyle(tab, false)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        // Logs the chosen tab's text under "tag", or an empty string when the tab
                        // has no text.
                        MotorLogManager.track(
                            "A_40154002762",
                            Pair("tag", text?.toString() ?: "")
                        )
                    }
                    updateTabTextStyle(tab, true)
                }
            })

            // Set after the listener is attached, so a starting page other than the current one
            // goes through onTabSelected and onTabUnselected and gets styled and tracked.
            viewPager.currentItem = RankingListPagerAdapter.parseSubTabPosition(arguments, 3)
        }
    }

    override fun initListener() {
        binding?.apply {
            ivFilter.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    ChooseProvinceActivity.newInstance(this@AgencyRankListFragment, cityRequestCode)
                }
            })
        }
    }

    override fun initPresenter() {
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getIntentInfo() {
    }

    /**
     * Filled by onAttachFragment; each entry receives the new names after a city is picked.
     */
    private val cityChangeListeners = mutableListOf<AgencyRankAdapter.NotifyCityChange>()
    private val cityRequestCode = 101

    @Deprecated("被系统api废弃了")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code go to the default handling.
        if (requestCode == cityRequestCode) {
            if (resultCode == Activity.RESULT_OK) {

                val result = ChooseProvincePresenter.ResultAnalysis.analysis(data)
                // An unreadable result returns quietly and leaves the label and adapter unchanged.
                if (result == null) {
                    return
                }

                // Both casts throw if analysis returns another implementation.
                val second = result.second as ChooseAddressVO2Impl
                val first = result.first as ChooseAddressVO2Impl

                binding?.apply {
                    (viewPager.adapter as? AgencyRankAdapter)?.let {
                        // Reported before the assignment, so the previous cityName and the new
                        // name are both sent.
                        SwitchCityPointReport(
                            "P_40154",
                            it.cityName,
                            second.name,
                            second.topSelectType
                        ).report()

                        it.cityName = second.name
                    }
                }


                // The label and listeners are updated even when the pager's adapter is not an
                // AgencyRankAdapter.
                binding?.ivFilter?.text = cityShow(second.name, 6)
                for (change in cityChangeListeners) {
                    // The second element's name goes first and the first element's name second.
                    change.onCityChange(second.name, first.name)
                }

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Only children implementing NotifyCityChange are kept; the list does not check for
        // duplicates, so a child attached twice is notified twice.
        if (childFragment is AgencyRankAdapter.NotifyCityChange) {
            cityChangeListeners.add(childFragment)
        }
    }

    fun scroll2Top() {
        // Only AgencySubRankListFragment pages are scrolled; other pages are skipped.
        if (!adapter?.fragments.isNullOrEmpty()) {
            adapter?.fragments?.forEach {
                if (it is AgencySubRankListFragment) {
                    it.scroll2Top()
                }
            }
        }
    }
}
