/*
 * Shows the confirmation page after a deal is published. Other screens open it through
 * actionStart, which puts the goods id into the launch intent. goodId reads that extra lazily on
 * first access and falls back to an empty string when it is missing; the back button just finishes
 * the page.
 */
package com.ralrarix.motorfans.cars.deal.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityDealPublishSuccessBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class DealPublishSuccessActivity : DataBindingActivity<ActivityDealPublishSuccessBinding>() {
    /**
     * Lazy so the intent is read on first use rather than while the activity object is being
     * constructed.
     */
    private val goodIdLazy = lazy {
        intent.getStringExtra(EXTRA_GOOD_ID) ?: ""
    }
    
    val goodId : String
        get() = goodIdLazy.value

    fun onBackClick(v : View){
        finish()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding?.ivCusBack?.setOnClickListener(this::onBackClick)
    }

    override fun initPresenter() {
    }

    override fun initView() {
    }

    override fun bindBuryPointContext() {
    }

    override fun setContentViewId(): Int = R.layout.activity_deal_publish_success

    companion object {
        const val EXTRA_GOOD_ID = "extra_good_id"

        /**
         * Builds the intent with the goods id under EXTRA_GOOD_ID and starts it from the given
         * context.
         */
        fun actionStart(context: Context,goodId : String){
            Intent(context,DealPublishSuccessActivity::class.java)
                    .apply {
                        putExtra(EXTRA_GOOD_ID,goodId)
                    }
                    .run { context.startActivity(this) }
        }
    }
}
