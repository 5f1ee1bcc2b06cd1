/*
 * Shows the result page of a scan identification, with a toolbar and a retake button. initData
 * sets the toolbar title, back icon and divider and wires up the retake button. Both back and
 * retake simply call onBackPressed, and retake first logs a track event. The TrackedPager
 * annotation and the default bury point context attach page tracking.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityScanIdentifyResultBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_50736")
class ScanIdentifyResultActivity : DataBindingActivity<ActivityScanIdentifyResultBinding>() {

    override fun setContentViewId(): Int = R.layout.activity_scan_identify_result

    companion object {
        fun actionStart(context: Context?) {
            // A null context makes this a no-op, so no page is opened.
            context?.run {
                context.startActivity(Intent(context, ScanIdentifyResultActivity::class.java))
            }
        }

    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every binding access is a safe call, so if binding is null, none of the toolbar setup or
        // click wiring happens.
        binding?.toolbar?.setTitle("识别结果")
        binding?.toolbar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            onBackClick(it)
        }
        binding?.toolbar?.hideDivider()
        binding?.tvReTake?.setOnClickListener {
            onReTakeClick(it)
        }
    }

    // 重新识别
    private fun onReTakeClick(v: View) {
        MotorLogManager.track("A_50736004128")
        onBackPressed()
    }

    override fun initView() {

    }

    override fun initPresenter() {

    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

}
