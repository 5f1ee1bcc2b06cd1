/*
 * Shows the energy exchange screen. The activity supplies its layout, and initView places an
 * EnergyExchangeFragment into view_container. The data, listener, presenter and status-bar hooks
 * are left empty.
 */
package com.ralrarix.motorfans.mine.sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.R
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * Description:能量兑换页面
 */
@TrackedPager(pagerPoint = "P_50127")
@RouterUri(path = ["/energy-mall"])
class EnergyExchangeActivity : CommonActivity() {

    override fun initData(bundle: Bundle?) {

    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    companion object {
        fun newInstance(context: Context) {
            // With no activity behind the context, the intent needs FLAG_ACTIVITY_NEW_TASK,
            // because Android requires a new task when an activity is started from a non-activity
            // context. Otherwise the screen opens in the caller's task.
            val activityContext = ApplicationContext.getActivityContext(context)
            if (activityContext == null) {
                with(Intent(context, EnergyExchangeActivity::class.java)) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            } else {
                with(Intent(activityContext, EnergyExchangeActivity::class.java)) {
                    activityContext.startActivity(this)
                }
            }
        }
    }

    override fun initView() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // trade-off is that the transaction may be lost if the activity is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.view_container, EnergyExchangeFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_exchange_energy
    }

    override fun setStatusBarColor() {
    }

}
