/*
 * Shows the moments pages of a car detail screen, with up to two tabs and a publish button.
 * onAttach reads the arguments that newInstance stored, and initView finds the views.
 * onFirstVisible then builds the pager adapter, tab styling and page listener, so it needs the
 * views already found. Scrolls from the zone list go through dispatchZoneScroll to the listener
 * set by addZoneRVScroll. Publish clicks and zone clicks go to the host activity when it
 * implements MotorDetailContract.HostActivity. Each page change restyles the tabs, sends a
 * tracking event and posts an event that says whether publishing applies.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.listener.OnRecyclerViewScroll
import com.ralrarix.motorfans.cars.mvp.MotorDetailContract
import com.ralrarix.motorfans.modules.carbarn.compare.pool.ButtonTabAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.detail.bean.MotorDetailActivity2PublishShowStateChangedEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import youth.lee.ssp.SSPCore

/**
 * [车型详情]-[动态+车主实拍]
 */
class CarportNewMomentFragment : CommonFragment(), CarportNewMomentHostFragment {

    /**
     * These views are null until initView runs and stay null if the layout lacks the id, so every
     * use is null-safe.
     */
    private var viewPager: ViewPager? = null
    private var tabLayout: MotorSlidingTabLayout? = null
    private var publishView: ImageView? = null

    private var pagerAdapter: CarportNewMomentPagerAdapter? = null
    private var carDetailEntity: CarDetailEntity? = null
    /**
     * "1" matches FROM_MOTOR_DETAIL, the value used when no entry point is given.
     */
    private var from: String = "1"
    private var carId: String? = null
    private var recyclerViewScroll: OnRecyclerViewScroll? = null
    /**
     * Null when the activity does not implement the contract; publish clicks and zone tracking
     * then do nothing.
     */
    private var hostActivity: MotorDetailContract.HostActivity? = null

    companion object {
        private const val INTENT_GOOD_ID_KEY = "intent_goodid"
        private const val INTENT_FROM_KEY = "intent_from"
        private const val INTENT_CAR_ID_KEY = "intent_car_id"
        const val FROM_MOTOR_DETAIL = "1"
        const val FROM_STYLE_DETAIL = "2"
        /**
         * Values go into the fragment arguments so they are kept when the system rebuilds the
         * fragment, and onAttach reads them back.
         */
        fun newInstance(carDetailEntity: CarDetailEntity, from: String = FROM_MOTOR_DETAIL, carId: String? = null): CarportNewMomentFragment {
            val fragment = CarportNewMomentFragment()
            val bundle = Bundle()
            bundle.putParcelable(INTENT_GOOD_ID_KEY, carDetailEntity)
            bundle.putString(INTENT_FROM_KEY, from)
            bundle.putString(INTENT_CAR_ID_KEY, carId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_carport_new_moment
    }

    override fun initView() {
        this.viewPager = rootView?.findViewById(R.id.mViewPager)
        this.tabLayout = rootView?.findViewById(R.id.mPagerSlidingTabStrip)
        this.publishView = rootView?.findViewById(R.id.iv_publish)
    }

    override fun initData() {
    }

    override fun initPresenter() {

    }

    override fun initListener() {
        //发帖按钮
        publishView?.setOnClickListener(::onPublishClick)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity as? MotorDetailContract.HostActivity
        carDetailEntity = arguments?.getParcelable(INTENT_GOOD_ID_KEY) //车型
        // The elvis fallback covers missing arguments, and the Bundle default covers a missing
        // key.
        from = arguments?.getString(INTENT_FROM_KEY, "1") ?: "1" //入口
        // Bundle.getString returns the default for an explicit null too, so a null carId given to
        // newInstance comes back as "".
        carId = arguments?.getString(INTENT_CAR_ID_KEY, "")// 携带的车型
    }


    /**
     * The adapter is created only on first visibility and uses childFragmentManager, so its pages
     * belong to this fragment.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        //ViewPager
        pagerAdapter = CarportNewMomentPagerAdapter(
                childFragmentManager,
                carDetailEntity,
                from, carId, onZoneRecyclerViewScroll = OnRecyclerViewScroll { dispatchZoneScroll(it) }
        )
        viewPager?.adapter = pagerAdapter
        //TabLayout
        val tabAdapter = ButtonTabAdapter()
        tabLayout?.setTabViewAdapter(tabAdapter)
        tabLayout?.setViewPager(viewPager) // 这一步会, 设置viewpager的listener
        tabLayout?.let { layout ->
            val tabListener = object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // If the container is missing yet, the method returns without restyling.
                    val tabsContainer = layout.tabsContainer ?: return
                    for (i in 0 until tabsContainer.childCount) {
                        // Only the selected tab's text is enabled; for position 1 of two tabs, tab
                        // 0 is disabled and tab 1 enabled.
                        tabAdapter.findTabTextView(tabsContainer.getChildAt(i))?.isEnabled = i == position
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            }
            // Called once by hand before it is registered, so the first tab is styled before any
            // user action.
            tabListener.onTabSelect(0)
            layout.setOnTabSelectListener(tabListener)
        }
        // Brings the tab layout's own selection in line with page 0.
        tabLayout?.onPageSelected(0)
        viewPager?.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                //改变Tab选中样式
                val tabsContainer = tabLayout?.tabsContainer as ViewGroup
                for (i in 0 until tabsContainer.childCount) {
                    // Each tab is handled in its own try, so one failing tab is logged and the
                    // others are still styled.
                    try {
                        val tabView = tabsContainer.getChildAt(i)
                        val textView = tabAdapter.findTabTextView(tabView)
                        textView?.let {
                            it.isEnabled = i == position
                        }
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }

                }
                //打埋点
                trackPageSelect(position)

                // Posts 1 for the first page and -1 for any other; selecting page 1 posts -1.
                EventBus.getDefault()
                        .post(MotorDetailActivity2PublishShowStateChangedEvent(if (position == 0) 1 else -1))
            }
        })
    }

    /**
     * 各个Tab的发帖类型相同
     */
    fun obtainPublishTypeCode(): Int {
        // The result is 1 whenever the pager exists, whatever page is showing, and -1 only before
        // initView found it.
        if (viewPager != null) {
            viewPager!!.currentItem
            return 1
        } else {
            return -1
        }
    }

    /**
     * 点击发帖Button
     */
    private fun onPublishClick(view: View) {
        // The publish view is passed along with the type code.
        hostActivity?.clickPublish(obtainPublishTypeCode(), publishView)
    }

    override fun onResume() {
        super.onResume()
        // Reports the tab name to SSPCore on every resume, not only the first.
        SSPCore.getInstance().fragmentReplaceSub(requireActivity(), listOf(
                Pair.create("tab", "动态")
        ))
    }

    /**
     * 圈子区的滚动传递
     */
    private fun dispatchZoneScroll(dy: Int) {
        // Does nothing until addZoneRVScroll has set a listener.
        recyclerViewScroll?.onScroll(dy)
    }

    /**
     * 将详情页的滚定方法传递给圈子页
     */
    fun addZoneRVScroll(onRecyclerViewScroll: OnRecyclerViewScroll) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.recyclerViewScroll = onRecyclerViewScroll
    }

    override fun trackZoneKingClick(hoopId: String) {
        hostActivity?.trackZoneKingClick(hoopId)
    }

    fun trackPageSelect(position: Int) {
        // Positions 0 and 1 map to the two tab names, and any other position sends an empty tag.
        MotorLogManager.track("A_40072004218",
                Pair.create("tag",
                        when(position) {
                            0 -> "圈子动态"
                            1 -> "车主实拍"
                            else -> ""
                        })
        )
    }

}
