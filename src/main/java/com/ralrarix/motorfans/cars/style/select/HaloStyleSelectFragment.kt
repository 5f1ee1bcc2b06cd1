/*
 * Shows grouped style lists as tabs in a ViewPager, with an extra first tab that merges every
 * group's styles. newInstance packs the groups, the selected id as an Int and the starting tab
 * into arguments, and lazy properties read them back. initData depends on the views found by
 * initView: if tabLayout, viewPager or containerView are still null, height and pager setup are
 * skipped. Selections from child pages arrive through onStyleItemSelectCallBack and are passed to
 * callBack, as are taps on the close and shadow views.
 */
package com.ralrarix.motorfans.cars.style.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.MotorSlidingTabLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectAdapter
import com.ralrarix.motorfans.modules.carbarn.pick.style.MPhotoStyleSelectFragment

class HaloStyleSelectFragment : CommonFragment(), MPhotoStyleSelectFragment.OnStyleSelectParent {

    private var callBack: OnStyleSelectCallBack? = null
    /**
     * Both this property and setOnStyleSelectCallBack write the same callBack field, so whichever
     * is called last takes effect.
     */
    var mOnStyleItemSelectCallBack: OnStyleSelectCallBack?
        get() = callBack
        set(value) { callBack = value }

    companion object {
        fun newInstance(
            styleList: List<SimpleMotorStyleModelListEntity>,
            selectedStyleId: String?,
            initialTab: Int = 0
        ): HaloStyleSelectFragment = HaloStyleSelectFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_STYLE_LIST, ArrayList(styleList))
                // A null or non-numeric id is stored as 0, for example "12a" becomes 0.
                putInt(EXTRA_SELECTED_STYLE_ID, selectedStyleId?.toIntOrNull() ?: 0)
                putInt(EXTRA_INITIAL_TAB, initialTab)
            }
        }

        const val EXTRA_STYLE_LIST = "extra_style_list"
        const val EXTRA_SELECTED_STYLE_ID = "extra_selected_style_id"
        const val EXTRA_INITIAL_TAB = "extra_initial_tab"
    }

    private var tabLayout: MotorSlidingTabLayout? = null
    private var viewPager: ViewPager? = null
    private var containerView: View? = null

    /**
     * Missing arguments, or a value of another type, give an empty list instead of failing.
     */
    val styleList by lazy {
        (arguments?.getSerializable(EXTRA_STYLE_LIST) as? ArrayList<SimpleMotorStyleModelListEntity>) ?: arrayListOf()
    }

    private val selectedStyleId by lazy {
        // Bundle.getInt returns 0 for a missing key, so both absent arguments and an absent key
        // give 0.
        arguments?.getInt(EXTRA_SELECTED_STYLE_ID) ?: 0
    }

    val initialTab by lazy {
        arguments?.getInt(EXTRA_INITIAL_TAB) ?: 0
    }

    /**
     * Pairs a tab title with that tab's styles; initData fills it, and index 0 is the merged tab.
     */
    val carInfoPair = arrayListOf<Pair<String, List<MotorStyleModelEntity>>>()

    override fun initData() {
        val allStyles = arrayListOf<MotorStyleModelEntity>()
        styleList.forEach { entity ->
            carInfoPair.add(Pair(entity.name, entity.carInfoList))
            allStyles.addAll(entity.carInfoList)
        }
        // Inserted at the front only after the loop, so the merged tab holds every group's styles
        // in group order.
        carInfoPair.add(0, Pair("全部款型", allStyles))

        // The height is based on the total style count across all groups, not on any single tab.
        adjustHeight(allStyles.size)
        setupViewPager()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun initView() {
        tabLayout = rootView?.findViewById(R.id.ftablayout)
        viewPager = rootView?.findViewById(R.id.view_pager)
        containerView = rootView?.findViewById(R.id.vContainerLL)
        rootView?.findViewById<View>(R.id.vCloseIV)?.setOnClickListener {
            callBack?.onStyleSelectDismiss()
        }
        rootView?.findViewById<View>(R.id.vShadowView)?.setOnClickListener {
            callBack?.onStyleSelectDismiss()
        }
    }

    /**
     * Child pages call this through the OnStyleSelectParent interface, and the selection is
     * forwarded unchanged, null included.
     */
    override fun onStyleItemSelectCallBack(itemInfo: MotorStyleModelEntity?) {
        callBack?.onStyleItemSelect(itemInfo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting rootView here is what lets initView look up its child views.
        rootView = inflater.inflate(R.layout.fragment_halo_style_select, container, false)
        return rootView
    }

    override fun setContentViewId(): Int = R.layout.fragment_halo_style_select

    private fun setupViewPager() {
        val adapter = MPhotoStyleSelectAdapter(childFragmentManager, carInfoPair, selectedStyleId, false)
        viewPager?.let { pager ->
            pager.adapter = adapter
            // The page limit is set to the full page count so that no page is destroyed while the
            // user switches tabs.
            pager.offscreenPageLimit = adapter.count
            tabLayout?.let { tab ->
                tab.setViewPager(pager)
                // Clamps the requested tab into range, so with 4 pages a value of 9 becomes 3 and
                // a value of -2 becomes 0.
                val targetTab = initialTab.coerceIn(0, adapter.count - 1)
                pager.currentItem = targetTab
                tab.currentTab = targetTab
                // The pager, the tab index and the selection callback are all set to the same tab,
                // so the tab strip and the shown page agree from the start.
                tab.onPageSelected(targetTab)
            }
        }
    }

    fun adjustHeight(allStyleCnt: Int) {
        containerView?.layoutParams?.let { lp ->
            lp.height = Utility.dip2px(
                (if (allStyleCnt >= 6) 416 else (allStyleCnt * 40 + (allStyleCnt - 1) * 10 + 126)).toFloat()
            )
            // Assigning the params back to the view makes the new height take effect through a
            // layout request.
            containerView?.layoutParams = lp
        }
    }

    /**
     * Returns 0 until the pager has been found.
     */
    fun getCurrentTabIndex(): Int = viewPager?.currentItem ?: 0

    fun setOnStyleSelectCallBack(callBack: OnStyleSelectCallBack) {
        this.callBack = callBack
    }

    /**
     * Implemented by the host to receive selections and dismiss requests, either of which can come
     * from this fragment.
     */
    interface OnStyleSelectCallBack {
        fun onStyleItemSelect(itemInfo: MotorStyleModelEntity?)
        fun onStyleSelectDismiss()
    }
}
