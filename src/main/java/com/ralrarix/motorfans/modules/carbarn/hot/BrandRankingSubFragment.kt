/*
 * Shows a brand ranking as four tabbed pages in a ViewPager fed by BrandRankingPageAdapter.
 * initView builds the pages, and initListener wires tab styling, tracking and the filter icon.
 * Child pages that implement NotifyCityChange register in cityChangeListeners as they attach, and
 * onActivityResult passes the picked city and province to them. Parents drive the hint line, the
 * current page and the lists' scroll position through rankingHintStr, changeTabAll and scroll2Top.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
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
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityListMotorHotBinding
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.hot.adapter.AgencyRankAdapter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 车型一级排行(品牌排行)
 */
class BrandRankingSubFragment : DataBindingFragment<ActivityListMotorHotBinding>() {

    companion object {
        /**
         * Only pageTypes goes into the arguments, under EXTRA_MOTOR_TYPE.
         */
        fun newInstance(pageTypes: Int, title: String): Fragment {
            return BrandRankingSubFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_MOTOR_TYPE, pageTypes)
                }
            }
        }

        const val EXTRA_MOTOR_TYPE = "extra_str_motor_type"
    }

    /**
     * onActivityResult handles only results with this code and passes any other code to super.
     */
    private val provinceRequestCode = 101

    private var pagerAdapter: BrandRankingPageAdapter? = null

    /**
     * One pager per tab, in tab order: the tab title and a type code, which is empty for the
     * first, overall tab.
     */
    private val motorTypePagers: List<BrandRankingPageAdapter.HotMotorPager> =
        listOf(
            BrandRankingPageAdapter.HotMotorPager("总榜", ""),
            BrandRankingPageAdapter.HotMotorPager("国产", "1"),
            BrandRankingPageAdapter.HotMotorPager("合资", "2"),
            BrandRankingPageAdapter.HotMotorPager("进口", "3")
        )

    /**
     * Filled by onAttachFragment; every listener gets onCityChange after a city is picked.
     */
    private val cityChangeListeners: MutableList<AgencyRankAdapter.NotifyCityChange> = mutableListOf()

    /**
     * Wraps the trimmed tab text in one span covering its whole length, bold when selected and
     * normal otherwise; a null tab is ignored.
     */
    private fun setTabSelectedStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.run {
            val tag = text.toString().trim()
            val ss = SpannableString(tag)
            if (isSelected) {
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, tag.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            } else {
                ss.setSpan(StyleSpan(Typeface.NORMAL), 0, tag.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            text = ss
        }
    }

    override fun initPresenter() {

    }

    override fun bindBuryPointContext() {

    }

    override fun initData() {

    }

    override fun initListener() {
        // Selecting a tab logs its text and bolds it, losing selection restores normal weight, and
        // reselecting does nothing.
        binding?.hotMotorsTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    MotorLogManager.track("A_40154001482", Pair.create("tag", text.toString()))
                }
                setTabSelectedStyle(tab, true)
            }

            override fun onTabReselected(p: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabSelectedStyle(tab, false)
            }
        })
        binding?.ivFilter?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                ChooseProvinceActivity.newInstance(this@BrandRankingSubFragment,provinceRequestCode)
            }
        })
    }

    override fun initView() {
        binding?.hotMotorsViewpager?.setAllowUserScrollable(false)
        initPages(motorTypePagers, "近7天品牌车型浏览量，每日零点更新")

    }

    private fun initPages(motorTypePagers: List<BrandRankingPageAdapter.HotMotorPager>, hint: String) {
        // childFragmentManager makes the pages children of this fragment, which is why
        // onAttachFragment sees them and registers city listeners.
        pagerAdapter = BrandRankingPageAdapter(childFragmentManager, motorTypePagers)
        // A limit equal to the page count (4) keeps every page alive, so scroll2Top and city
        // changes reach all of them.
        binding?.hotMotorsViewpager?.offscreenPageLimit = motorTypePagers.size
        binding?.hotMotorsViewpager?.adapter = pagerAdapter
        binding?.hotMotorsTabs?.setupWithViewPager(binding?.hotMotorsViewpager)
        // Styles the first selected tab directly. The ?: 0 only covers a null binding, and if
        // selectedTabPosition is -1, getTabAt returns null and nothing is styled.
        setTabSelectedStyle(binding?.hotMotorsTabs?.getTabAt(binding?.hotMotorsTabs?.selectedTabPosition ?: 0), true)
        binding?.tvInstructions?.text = hint
        // The opening page is read from the arguments, with 4 matching the number of pagers.
        binding?.hotMotorsViewpager?.currentItem = RankingListPagerAdapter.parseSubTabPosition(arguments, 4)
    }

    override fun getIntentInfo() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_list_motor_hot
    }

    fun changeTabAll() {
        binding?.hotMotorsViewpager?.currentItem = 0
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * For this request code, a result other than RESULT_OK is dropped without calling super, and a
     * null from analysis returns before any UI change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == provinceRequestCode){
            if(resultCode == Activity.RESULT_OK){
                val pair = ChooseProvincePresenter.ResultAnalysis.analysis(data)?:return
                // The pair holds the province first and the city second; both are cast, so any
                // other type throws ClassCastException.
                val city = pair.second as ChooseAddressVO2Impl
                val province = pair.first as ChooseAddressVO2Impl
                val adapter = binding?.hotMotorsViewpager?.adapter
                if(adapter is AgencyRankAdapter){
                    adapter.cityName = city.name
                }
                // The first tab's title is replaced by the shortened city name.
                binding?.hotMotorsTabs?.getTabAt(0)?.text = StringUtil.cityNameEllipsizeStr(6,city.name)
                cityChangeListeners.forEach {
                    it.onCityChange(city.name, province.name)
                }
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if(childFragment is AgencyRankAdapter.NotifyCityChange){
            cityChangeListeners.add(childFragment)
        }
    }

    /**
     * 排行榜提示
     *
     * @param str 提示语
     */
    fun rankingHintStr(str: String) {
        // An empty hint hides the line instead of showing blank text.
        if (str.isNotEmpty()) {
            binding?.tvInstructions?.text = str
            binding?.tvInstructions?.visible()
        } else {
            binding?.tvInstructions?.gone()
        }
    }

    /**
     * Does nothing when the adapter or its fragment list is null or empty, and skips pages that
     * are not BrandRankListFragment.
     */
    fun scroll2Top() {
        pagerAdapter?.let {
            it.fragments?.let { fragments ->
                if (fragments.isNotEmpty()) {
                    pagerAdapter?.fragments?.forEach {fragment ->
                        if(fragment is BrandRankListFragment){
                            fragment.scroll2Top()
                        }
                    }
                }
            }
        }
    }
}
