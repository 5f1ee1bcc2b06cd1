/*
 * Shows the coupon center screen and acts as the `IGetCouponCenterView` for its presenter.
 * `initData` builds the presenter, gives it the recycler, and starts loading. `decorRootView` sets
 * up the state view used for the empty and error states.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.ActivityGetCouponCenterBinding

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 页面id：P_SC0656
 *
 * 优惠券中心
 */
@TrackedPager(pagerPoint = "P_SC0656", autoReport = true)
class GetCouponCenterActivity : DataBindingActivity<ActivityGetCouponCenterBinding>() , IGetCouponCenterView{

    var getCouponCenterPresenter: GetCouponCenterPresenter? = null

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    companion object{
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun newInstance(context: Context){
            val intent = Intent(context, GetCouponCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int = R.layout.activity_get_coupon_center

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initView() {
    }

    override fun decorRootView(rootView: View?): View {
        val decorView = super.decorRootView(rootView)
        // Pushes the state view down 74dp, and sets the empty-state text and image that the
        // presenter's `showEmptyView` reveals.
        stateView.setTopMargin(Utility.dip2px(74f))
        stateView.setEmptyViewStyle("暂无可领优惠券", com.zennerel.emotofine.R.drawable.app_coupon_empty_view)
        return decorView
    }

    override fun initListener() {
        binding?.run {
            vBackIV.setOnClickListener { finish() }
        }
    }

    /**
     * The recycler is bound before `initData`, so loaded items already have an adapter to reach.
     * If `binding` is null, the data is still requested but nothing shows it.
     */
    override fun initPresenter() {
        getCouponCenterPresenter = GetCouponCenterPresenter(this)
        binding?.run {
            getCouponCenterPresenter?.initRecycler(recycler)
        }
        getCouponCenterPresenter?.initData()
    }
}
