/*
 * Shows the user's coupons in two tabs, each backed by a fragment in a ViewPager, plus a banner
 * giving how many coupons are waiting to be claimed. initView builds one fragment per tab title,
 * passing the tab index as a string, and links the sliding tab strip to the pager. Each onResume
 * starts a count request whose subscription is kept so onPause can cancel it, and setTabName
 * rewrites a tab title to include a given name.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.flyco.tablayout.MotorSlidingTabLayout
import com.flyco.tablayout.adapter.DefaultTabAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.MallCenterCountEntity
import com.ralrarix.motorfans.common.ui.adapter.GeneralFragmentPagerAdapter
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityCouponListBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import org.reactivestreams.Subscription
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@RouterUri(path = ["/mall/myCoupon"], exported = true)
@TrackedPager(pagerPoint = "P_SC0644", autoReport = true)
class CouponListActivity : DataBindingActivity<ActivityCouponListBinding>() {

    /**
     * Tab order fixes each fragment's index: position 0 gets "0" and position 1 gets "1", the same
     * values setTabName matches on.
     */
    val tabTitles = listOf("可使用", "已使用")

    /**
     * Set from doOnSubscribe so onPause can cancel a request still in flight; null when no request
     * is held.
     */
    private var countSubscription: Subscription? = null

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, CouponListActivity::class.java))
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_coupon_list

    override fun initData(bundle: Bundle?) {
    }

    override fun initView() {
        setThemeModeByActivity(false)
        val fragments = ArrayList<androidx.fragment.app.Fragment>()

        binding?.run {
            for (index in tabTitles.indices) {
                fragments.add(CouponListSubFragment.newInstance(index.toString()))
            }

            val adapter = GeneralFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
            viewPager.adapter = adapter
            // With the limit equal to the tab count, both pages stay retained, so switching tabs
            // does not recreate either fragment.
            viewPager.offscreenPageLimit = tabTitles.size
            tab.tabViewAdapter = DefaultTabAdapter()
            tab.setViewPager(viewPager)
            tab.setCurrentTab(0, false)
            tab.onPageSelected(0)
            tab.updateTabStyles()
        }

        initPresenter()
    }

    override fun initListener() {
        binding?.run {
            vBackIV.setOnClickListener {
                finish()
            }
            getCouponBtn.setOnClickListener {
                MotorLogManager.track("A_SC0644003734")
                GetCouponCenterActivity.newInstance(this@CouponListActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the banner each time the page comes back to the front, such as after returning
        // from the coupon center opened by getCouponBtn.
        getCouponCount()
    }

    override fun onPause() {
        // Cancelled before super.onPause so a late response cannot update the banner while paused;
        // the next onResume starts a fresh request.
        countSubscription?.cancel()
        countSubscription = null
        super.onPause()
    }

    fun getCouponCount() {
        MallApi.Factory
                .getApi()
                .couponCenterCount()
                .compose(RxSchedulers.applyFlowableIo())
                .doOnSubscribe { countSubscription = it }
                .subscribeWith(object : CommonRetrofitSubscriber<MallCenterCountEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Hiding on failure keeps an earlier count from staying on screen.
                        binding?.couponCount?.gone()
                    }

                    override fun onSuccess(entity: MallCenterCountEntity?) {
                        super.onSuccess(entity)
                        // A missing or non-numeric cnt counts as 0 and hides the banner; "150"
                        // shows "99+张券待领取" and "3" shows "3张券待领取".
                        val count = entity?.cnt?.toIntOrNull() ?: 0
                        if (count > 0) {
                            val str = if (count > 99) "99+" else "$count"
                            binding?.couponCount?.text = "$str" + "张券待领取"
                            binding?.couponCount?.visible()
                        } else {
                            binding?.couponCount?.gone()
                        }
                    }
                })
    }

    override fun initPresenter() {
    }

    fun setTabName(name: String, index: String) {
        // A non-numeric index falls back to 0 and rewrites the first tab, while any index other
        // than 0 or 1 changes nothing.
        when (index.toIntOrNull() ?: 0) {
            0 -> binding?.tab?.getTitleView(index.toIntOrNull() ?: 0)?.text = "可使用($name)"
            1 -> binding?.tab?.getTitleView(index.toIntOrNull() ?: 0)?.text = "已使用($name)"
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }
}
