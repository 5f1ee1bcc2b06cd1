/*
 * Hosts five order tabs in a ViewPager and coordinates the child tabs. Children register through
 * acceptChild. A shared countdown then passes each tick's elapsed time to every registered child,
 * and notifyChild forwards an order event from one child to all the others. The tabs are built on
 * the first user visit, and the reply-count badge is refreshed on every resume. countDownManager
 * follows this fragment's lifecycle from initView until onDestroyView.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.util.Pair
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.OrderPayEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.CountDownManagerInterval

class MallSelfOrderFragment:AbsViewPagerFragment(),SelfOrderFather{
    private var viewPager:ViewPager?=null
    private var tabLayout:MotorSlidingTabLayout?=null
    private var newsTextView:TextView?=null
    /**
     * acceptChild does no duplicate check, so a child registered twice gets each tick and event
     * twice.
     */
    private val children:MutableList<SelfOrderChild> = mutableListOf()
    /**
     * Every tick converts the elapsed time to Int and passes it to each registered child in turn.
     */
    private val countDownManager = CountDownManagerInterval(tickListener = { time ->
        children.forEach {
            it.timeReduce(time.toInt())
        }
    })

    override fun acceptChild(child: SelfOrderChild) {
        children.add(child)
    }

    override fun notifyStartTimer() {
        // Each start request from any child is forwarded to startOnlyOne, which may therefore be
        // called many times.
        countDownManager.startOnlyOne()
    }

    override fun notifyChild(changedChild: SelfOrderChild, orderEvent: OrderPayEvent) {
        children.forEach {
            // The sender is skipped by comparing it with != (equals), so only the other children
            // receive the event.
            if (it!=changedChild)
            it.acceptChange(orderEvent)
        }
    }

    override fun getIntentInfo() {

    }

    override fun setContentViewId(): Int {
        return R.layout.hm_mall_fragment_self_order
    }

    override fun initView() {
        // Observing starts before any tab exists, so the manager is already attached when children
        // start registering.
        lifecycle.addObserver(countDownManager)
        newsTextView = rootView.findViewById(R.id.tvNews)
        viewPager = rootView.findViewById(R.id.self_view_pager)
        tabLayout = rootView.findViewById(R.id.self_tab_layout)
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(countDownManager)
        super.onDestroyView()
    }

    override fun initPresenter() {
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        MotorLogManager.track("P_SC0437", Pair.create<String, String>("type", "自营订单"))
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
        refreshNewsBadge()
    }

    /**
     * Tab index 0 to 4 is also the index used by selectTab. The first four tabs use
     * MallSelfOrderSubFragment with "", "1", "2" and "3", and the fifth uses the evaluate fragment
     * with "4".
     */
    private fun setupTabs() {
        val titleList0 = arrayListOf<String>()
        val fragmentList = arrayListOf<Fragment>()

        titleList0.add("全部")
        fragmentList.add(MallSelfOrderSubFragment.newInstance(""))
        titleList0.add("待支付")
        fragmentList.add(MallSelfOrderSubFragment.newInstance("1"))
        titleList0.add("待发货")
        fragmentList.add(MallSelfOrderSubFragment.newInstance("2"))
        titleList0.add("待收货")
        fragmentList.add(MallSelfOrderSubFragment.newInstance("3"))
        titleList0.add("待评价")
        fragmentList.add(MallSelfOrderEvaluateSubFragment.newInstance("4"))

        viewPager?.let {
            it.adapter= GeneralFragmentPagerAdapter(childFragmentManager,fragmentList,titleList0)
            // With a limit of 5 all pages stay alive, so every child stays registered and keeps
            // receiving ticks and events.
            it.offscreenPageLimit = titleList0.size
        }
        tabLayout?.let {
            it.setTabViewAdapter(IndexTabViewAdapter2())
            it.setViewPager(viewPager)

            // Selects the first tab without animation and scrolls the tab strip back to its start.
            it.setCurrentTab(0, false)
            it.onPageSelected(0)
            it.scrollTo(0, 0)
        }
    }

    override fun selectTab(index: Int) {
        viewPager?.setCurrentItem(index)
        // Both the pager page and the tab layout's selection are updated for the same index.
        tabLayout?.onPageSelected(index)
    }

    private fun refreshNewsBadge() {
        OrderApi.Factory.getApi()
                .mallGoodsReplyCount()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int>() {
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                    }

                    override fun onSuccess(integer: Int?) {
                        // The badge only changes once the tabs exist, so a count that arrives
                        // before setupTabs is ignored. For example, a count of 3 shows "3", while
                        // 0 or null hides the badge.
                        if (tabLayout != null && tabLayout!!.tabCount > 0) {
                            if (integer != null && integer > 0) {
                                newsTextView?.visible()
                                newsTextView?.text = integer.toString()
                            } else {
                                newsTextView?.gone()
                            }
                        }
                    }
                })
    }

}
