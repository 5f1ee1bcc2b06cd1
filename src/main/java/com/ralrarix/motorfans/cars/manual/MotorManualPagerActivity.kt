/*
 * Shows the vehicle manual screen as a standalone activity for one goods id passed through the
 * intent. actionStart puts the id in EXTRA_GOOD_ID. initView binds the state view to the root
 * layout, creates the presenter and has it set up the tab and item lists. initData shows the
 * loading view and starts the fetch. onDestroy releases the presenter before the superclass
 * teardown.
 */
package com.ralrarix.motorfans.cars.manual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityMotorManualPagerBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorManualPagerActivity : DataBindingActivity<ActivityMotorManualPagerBinding>(), MotorManualContract.View {

    private var presenter: MotorManualPresenter? = null

    companion object {

        /**
         * GoodId
         */
        const val EXTRA_GOOD_ID = "extra_good_id"

        fun actionStart(context: Context, goodId: String) {
            Intent(context, MotorManualPagerActivity::class.java).apply {
                this.putExtra(EXTRA_GOOD_ID, goodId)
            }.run {
                context.startActivity(this)
            }

        }
    }

    override fun initView() {
        // The presenter's loading, empty and error calls display inside rootRl through this state
        // view.
        binding?.rootRl?.let { stateView = StateView.bind(it) }
        // The presenter is created before initTab and initRecycler, because those calls go through
        // a nullable reference and would do nothing without it.
        initPresenter()
        presenter?.initTab(binding?.recyclerTab)
        presenter?.initRecycler(binding?.recycler)
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        presenter?.fetchGoodManualList()
    }

    override fun initListener() {
        binding?.ivBack?.setOnClickListener(this::onBackClick)
    }

    override fun initPresenter() {
        // Reading goodId here triggers goodIdLazy, so the intent extra is read at this point.
        presenter = MotorManualPresenter(this, goodId)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_manual_pager
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    private fun onBackClick(v : View) {
        finish()
    }

    /**
     * Reads the extra once on first access; a missing extra yields an empty string.
     */
    private val goodIdLazy = lazy{
         intent.getStringExtra(EXTRA_GOOD_ID)?: ""
    }

    private val goodId: String by  goodIdLazy

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

}
