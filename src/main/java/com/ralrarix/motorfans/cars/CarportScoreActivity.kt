/*
 * Hosts a score fragment for one goods id and sends the publish button through login and
 * bound-mobile checks before handing off to that fragment. The goods id arrives as an intent extra
 * set by actionStart and is read lazily, defaulting to an empty string. initView reuses the
 * fragment already in vContentFL or adds a new one built from that id. The publish flow then works
 * only through the stored scoreFragment reference. Pressing publish runs one check chain, and
 * publishScore logs an event and runs a second chain before submitScore.
 */
package com.ralrarix.motorfans.cars

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.fragment.KtMotorScoreFragment
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.databinding.ActivityCarportScoreDetailBinding
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

import youth.lee.ssp.SSPCore

@TrackedPager(autoReport = true, pagerPoint = "P_40238")
class CarportScoreActivity : DataBindingActivity<ActivityCarportScoreDetailBinding>() {

    companion object {
        /**
         * Does nothing when context is null; otherwise stores goodsId under EXTRA_GOODS_ID, where
         * the goodsId property reads it back.
         */
        fun actionStart(context: Context?, goodsId: String) {
            context?.run {
                val intent = Intent(context, CarportScoreActivity::class.java)
                intent.putExtra(EXTRA_GOODS_ID, goodsId)
                context.startActivity(intent)
            }
        }

        const val EXTRA_GOODS_ID = "e_g_id"
    }

    /**
     * Set in initView; while it is null, submitScore does nothing.
     */
    var scoreFragment: KtMotorScoreFragment? = null

    // region InitView

    override fun setContentViewId(): Int = R.layout.activity_carport_score_detail

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {
    }

    override fun initView() {

        // After a recreation the fragment manager has already restored the fragment into
        // vContentFL, so looking it up first stops a second copy from being added.
        scoreFragment = supportFragmentManager.findFragmentById(R.id.vContentFL) as? KtMotorScoreFragment
        if (null == scoreFragment) {
            scoreFragment = KtMotorScoreFragment.newInstance(goodsId)
            if(null!=scoreFragment){
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.vContentFL, scoreFragment!!).commit()
            }
        }
    }

    override fun initListener() {
        binding?.ivCusBack?.setOnClickListener(::onBackClick)
        binding?.ivPublish?.setOnClickListener(::onPublishClick)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Uses the same page id as the TrackedPager annotation on the class.
        SSPCore.getInstance().injectMainData(this, listOf(Pair.create("page_id", "P_40238")))
    }

    // endregion

    val goodsId: String by lazy {
        // Read on first access, once the intent is available; a missing extra gives an empty
        // string rather than null.
        intent?.getStringExtra(EXTRA_GOODS_ID) ?: ""
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        finish()
    }

    private fun onPublishClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Jobs run in the order added: login first, then the bound-mobile check with
        // FORBID_KOU_BEI; onPublishLegal runs only if every job passes.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(this, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_KOU_BEI, this@CarportScoreActivity.activity))
                .onAllCheckLegal {
                    onPublishLegal()
                }.start()
    }


    private fun onPublishLegal() {
        publishScore()
    }

    public fun publishScore() {

        // Logged before the checks, so the event is recorded even when a check later stops the
        // flow.
        MotorLogManager.track("A_40238001240", Pair.create("id", goodsId))

        // Same chain shape as onPublishClick but with FORBID_PUBLISH_CONTENT, so reaching
        // submitScore from the publish button means passing both chains.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(this.activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                        this@CarportScoreActivity.activity))
                .onAllCheckLegal {
                    submitScore()
                }.start()
    }

    private fun submitScore() {
        scoreFragment?.run {
            // Inside run, this is the fragment: if it reports data already under review, a toast
            // is shown and return@run leaves without calling checkcarport.
            if (checkExistApproveData()) {
                CenterToast.showToast(getString(R.string.hint_score_in_review))
                return@run
            }
            // Skipped when the fragment has no context, as when it is not attached.
            context?.let { checkcarport(it, goodsId) }
        }
    }

}
