/*
 * Screen that shows a user's clock-in history: a list plus summary counts. initData creates the
 * presenter, then binds it to the RecyclerView, loads the list and requests the counts. The
 * presenter reports the counts back through getCntDetail, which writes them into the layout. On
 * first visibility a page-view event is tracked.
 */
package com.ralrarix.motorfans.modules.ride.record

import android.util.Pair

import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentClockInHistoryBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInCntBean

import osp.leobert.android.tracker.BuryPointContextWrapper

class ClockInHistoryFragment : BaseDataBindingFragment<FragmentClockInHistoryBinding>(), ClockInHistoryContract.View {
    var clockInHistoryPresenter: ClockInHistoryPresenter? = null

    override fun initPresenter() {
        clockInHistoryPresenter = ClockInHistoryPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_clock_in_history
    }

    /**
     * Called by the presenter with the count result. Safe calls leave the text unchanged when the
     * binding is gone, and the rate is shown through toString as-is, without formatting.
     */
    override fun getCntDetail(bean: ClockInCntBean) {
        binding?.cityCnt?.text = bean.collectNum
        binding?.collectNumRate?.text = bean.collectNumRate.toString()
    }

    /**
     * The presenter is created here, so it exists before the list is bound, and the list is bound
     * before notifyData fills it.
     */
    override fun initData() {
        initPresenter()
        binding?.clockInRv?.let {
            clockInHistoryPresenter?.bindRecyclerView(it)
        }
        clockInHistoryPresenter?.notifyData()
        clockInHistoryPresenter?.getClockInCnt()
    }

    /**
     * Runs once, on first display, not on every resume, so the page view is counted once per
     * fragment instance.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        MotorLogManager.track(
            "P_50119",
            Pair("reality_type", "打卡点")
        )
    }

    override fun initListener() {

    }

    override fun initView() {

    }

    override fun bindBuryPointContext() {
    }

    /**
     * Uses the default context with no page-specific pairs, matching the empty
     * bindBuryPointContext.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

}
