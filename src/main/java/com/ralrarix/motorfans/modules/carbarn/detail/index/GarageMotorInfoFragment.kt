/*
 * Shows the information tabs of a vehicle detail page. The fragment reads a CarDetailEntity from
 * its arguments in onAttach and finds the tab strip and ViewPager in initView. On first visibility
 * it builds a GarageMotorInfoPagerAdapter from that entity and from any scroll listener registered
 * earlier. The tab strip and the pager each keep the selected tab's text view enabled and the
 * others disabled, and a pager selection also sends a tracking event. A publish icon forwards
 * clicks to the host activity when that activity implements MotorDetailContract.HostActivity.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager
import youth.lee.ssp.SSPCore

class GarageMotorInfoFragment : CommonFragment() {
    var mPagerSlidingTabStrip: MotorSlidingTabLayout? = null
    var mViewPager: ViewPager? = null
    private var pagerAdapter: GarageMotorInfoPagerAdapter? = null
    private var carDetailEntity: CarDetailEntity? = null

    private var hostActivity: MotorDetailContract.HostActivity? = null

    private var recyclerViewScroll: OnRecyclerViewScroll? = null

    companion object {
        /**
         * Argument key under which newInstance stores the entity and from which onAttach reads it
         * back.
         */
        const val EXTRA_CAR_DETAIL = "intent_goodid"

        fun newInstance(carDetailEntity: CarDetailEntity): GarageMotorInfoFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_CAR_DETAIL, carDetailEntity)
            val fragment = GarageMotorInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The listener is only stored here and reaches the child list fragments when onFirstVisible
     * builds the adapter, so it has to be set before then; a later call does not change pages the
     * adapter already received it for.
     */
    fun addOnRecyclerViewScroll(recyclerViewScroll: OnRecyclerViewScroll?) {
        this.recyclerViewScroll = recyclerViewScroll
    }

    override fun initData() {}

    override fun initListener() {
        view?.apply {
            this.findViewById<ImageView>(R.id.iv_publish)?.apply {
                this.setOnClickListener {
                    // hostActivity is null when the activity does not implement the contract, and
                    // the click then does nothing; otherwise the clicked image is passed along
                    // with the constant 1.
                    hostActivity?.clickPublish(1, this)
                }
            }
        }
    }

    override fun initPresenter() {}

    override fun initView() {
        mPagerSlidingTabStrip = view?.findViewById<MotorSlidingTabLayout>(R.id.tablayout)

        mViewPager = view?.findViewById<ViewPager>(R.id.view_pager)

        view?.findViewById<ImageView>(R.id.iv_publish)?.apply {
            this.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves hostActivity null for an activity of another type instead of
        // throwing.
        hostActivity = activity as? MotorDetailContract.HostActivity
        carDetailEntity = arguments?.getParcelable<CarDetailEntity>(EXTRA_CAR_DETAIL)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The adapter is built on first visibility, so it gets the entity read in onAttach and
        // whatever scroll listener was registered up to this point.
        pagerAdapter = GarageMotorInfoPagerAdapter(
                fm = childFragmentManager,
                carDetailEntity = carDetailEntity,
                onRecyclerViewScroll = recyclerViewScroll
        )
        mViewPager?.adapter = pagerAdapter

        val buttonTabAdapter = ButtonTabAdapter()
        mPagerSlidingTabStrip?.apply {
            this.setTabViewAdapter(buttonTabAdapter)
            this.setViewPager(mViewPager)
            this.setOnTabSelectListener(
                    object : OnTabSelectListener {
                        override fun onTabSelect(position: Int) {
                            // 只点亮选中的标签
                            val tabsContainer = this@apply.tabsContainer
                            // Enables only the tab at position; e.g. selecting position 1 of 3
                            // tabs leaves tabs 0 and 2 disabled.
                            for (i in 0 until tabsContainer.childCount) {
                                buttonTabAdapter.findTabTextView(tabsContainer.getChildAt(i))?.isEnabled = i == position
                            }
                        }

                        override fun onTabReselect(position: Int) {
                        }
                    }.apply {
                        // Called once right away so tab 0 starts highlighted before any user
                        // selection.
                        onTabSelect(0)
                    }
            )
            // Notifies the tab strip as if page 0 had been selected, matching the pager's initial
            // page.
            this.onPageSelected(0)
        }

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Repeats the highlighting for every page change, including swipes, then records the
            // selection; a failure on one tab is logged and the loop goes on with the next tab.
            override fun onPageSelected(position: Int) {
                val tabContainer = mPagerSlidingTabStrip?.tabsContainer as ViewGroup
                var textView: TextView?
                for (i in 0 until tabContainer.childCount) {
                    try {
                        textView = buttonTabAdapter.findTabTextView(tabContainer.getChildAt(i))
                        textView?.isEnabled = i == position
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }
                trackPageSelect(position)
            }
        })

        // Each MotorLabelListFragment the adapter holds gets initCtrFromParent; an exception is
        // logged and the fragments after it are skipped.
        try {
            pagerAdapter?.fragments?.forEach {
                if (it is MotorLabelListFragment) {
                    it.initCtrFromParent()
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 上报选中的标签：综合、测评、视频
     */
    fun trackPageSelect(position: Int) {
        // The labels follow the same rules as GarageMotorInfoPagerAdapter.getPageTitle, so the
        // tracked name matches the visible tab; e.g. essayNum 0 and videoNum 3 give two tabs, and
        // position 1 is tracked as the video label.
        var tab: String
        when (position) {
            0 -> {
                tab = "综合"
            }
            1 -> {
                if ((carDetailEntity?.essayNum ?: 0) > 0) {
                    tab = "测评"
                } else if ((carDetailEntity?.videoNum ?: 0) > 0) {
                    tab = "视频"
                } else {
                    tab = ""
                }
            }
            2 -> {
                if ((carDetailEntity?.videoNum ?: 0) > 0) {
                    tab = "视频"
                } else {
                    tab = ""
                }
            }
            else -> {
                tab = ""
            }
        }
        MotorLogManager.track(
                "A_40072003613",
                Pair.create("tag", tab)
        )
    }

    override fun onResume() {
        super.onResume()
        // Every time the fragment resumes, it hands SSPCore the host activity and a tab key-value
        // pair; requireActivity throws if the fragment is not attached.
        SSPCore.getInstance().fragmentReplaceSubKeyValue(
                this.requireActivity(),
                Pair.create("tab", "资讯")
        )
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_garage_motor_info
    }
}
