/*
 * Shows a tabbed pager of new-motor lists for one search period, built from tags that the
 * presenter loads. initView styles the empty state and creates the presenter. initData then shows
 * loading and asks for the tags; if it ran first, the null-safe call would fetch nothing. The
 * presenter answers with displayTabInfo or with the empty or error view, and displayTabInfo builds
 * the pages, the tab layout and the selection highlighting. onDestroyView tells the presenter to
 * clean up before the view is torn down.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.sub

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zenderen.android.log.L
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.VPBaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.brand.detail.BrandTabAdapter
import com.ralrarix.motorfans.modules.carbarn.neo.NeoMotorListFragment
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean
import com.ralrarix.motorfans.databinding.FragmentNeoSubPagerBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class NeoMotorSubPagerFragment : BaseDataBindingFragment<FragmentNeoSubPagerBinding>(), NeoMotorSubPagerContract.View {
    var mPresenter: NeoMotorSubPagerPresenter? = null

    /**
     * Read lazily from the bundle that newInstance fills; a missing or wrongly typed value gives
     * null, and the presenter then sends null months.
     */
    val extraSearchDto by lazy {
        arguments?.getSerializable(EXTRA_KEY_SEARCH) as? NeoMotorsSearchDto
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_neo_sub_pager
    }

    override fun initView() {
        stateView?.setEmptyViewText("本月暂无新车上市~")
        stateView?.getEmptyNormalText()?.run {
            setTextColor(Color.parseColor("#1C2430"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            compoundDrawablePadding = 0
            // The margin is changed only when the params support margins, and setLayoutParams is
            // called again so the change takes effect.
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = Utility.dip2px(99f)
                setLayoutParams(layoutParams)
            }
        }
        initPresenter()
    }

    override fun initListener() {

    }

    override fun initData() {
        showLoadingView()
        mPresenter?.fetchNeoTagList()
    }

    override fun initPresenter() {
        mPresenter = NeoMotorSubPagerPresenter(this, extraSearchDto)
    }

    override fun onDestroyView() {
        mPresenter?.onDestroy()
        super.onDestroyView()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun displayTabInfo(data: List<NeoTagBean>) {
        binding?.vBrandTabLayout?.let { vBrandTabLayout ->
            val fragmentList = arrayListOf<Fragment>()
            val titleList = arrayListOf<String>()
            titleList.add("全部")
            // Position 0 is the all-tab, backed by an empty NeoTagBean. Titles and fragments are
            // appended in step, so tag i in data sits at page i + 1, and a tag with a null name
            // gets an empty title.
            fragmentList.add(NeoMotorListFragment.newInstance(extraSearchDto?.copy(), NeoTagBean()))
            data.forEach {
                titleList.add(it.tagName ?: "")
                fragmentList.add(NeoMotorListFragment.newInstance(extraSearchDto?.copy(), it))
            }
            val pagerAdapter = NeoSubPagerAdapter(childFragmentManager, titleList, fragmentList)
            binding?.neoSubViewpager?.let { viewpager ->
                viewpager.adapter = pagerAdapter
                var adapter = BrandTabAdapter(titleList)
                vBrandTabLayout.tabViewAdapter = adapter
                vBrandTabLayout.setViewPager(viewpager)
                vBrandTabLayout.onPageSelected(0)
                // Equal to the page count, so every page stays within the limit from any position.
                // For example, three tags give four pages and a limit of 4.
                viewpager.offscreenPageLimit = pagerAdapter.count
                // Highlights a tab by enabling only its text view. With index 2 selected, tabs 0,
                // 1 and 3 are disabled. A failure on one child is logged, and the loop goes on to
                // the next.
                val listener = object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        val tabsContainer = vBrandTabLayout.tabsContainer
                        val childCount = tabsContainer.childCount
                        for (index in 0 until childCount) {
                            try {
                                val child = tabsContainer.getChildAt(index)
                                adapter.findTabTextView(child)?.run {
                                    isEnabled = index == position
                                }
                            } catch (ex: Exception) {
                                L.e(ex)
                                ex.printStackTrace()
                            }
                        }
                    }

                    override fun onTabReselect(position: Int) {

                    }

                }
                // Called once by hand so the first tab is highlighted before any tap, in line with
                // onPageSelected(0) above.
                listener.onTabSelect(0)
                vBrandTabLayout.setOnTabSelectListener(listener)

            }
        }
    }

    /**
     * Hands the fragments and titles to the base adapter in the reverse of this constructor's
     * parameter order.
     */
    class NeoSubPagerAdapter(
        fm: FragmentManager, mTitleList: List<String>,
        mFragmentList: ArrayList<Fragment>
    ) : VPBaseFragmentPagerAdapter(fm, mFragmentList, mTitleList) {
        val fm = fm
    }

    companion object {
        const val EXTRA_KEY_SEARCH = "extra_key_search"
        /**
         * Stores the dto as a Serializable under EXTRA_KEY_SEARCH, where extraSearchDto reads it
         * back.
         */
        fun newInstance(extraDto: NeoMotorsSearchDto): NeoMotorSubPagerFragment {
            val fragment = NeoMotorSubPagerFragment()
            val argument = Bundle().also {
                it.putSerializable(EXTRA_KEY_SEARCH, extraDto)
            }
            fragment.arguments = argument
            return fragment
        }
    }
}
