/*
 * Shows a car's deal detail screen when it has no deal yet, and offers a button to publish one.
 * actionStart passes in a DealPublishExtra, which the screen reads lazily. The screen then reports
 * the page view with that extra's car id and asks MotorDealEmptyPresenter for the energy reward,
 * which comes back through showEnergy as the button label. Publishing runs a login check and then
 * opens MotorDealPublishActivity with the same extra.
 */
package com.ralrarix.motorfans.cars.deal.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.ActivityDetailDealEmptyBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(autoReport = false, pagerPoint = "P_40596")
class MotorDealEmptyDetailActivity : DataBindingActivity<ActivityDetailDealEmptyBinding>(), MotorDealEmptyContract.View {

    companion object {
        const val EXTRA_CAR_ID: String = "extra_car_id"
        /**
         * EXTRA_CAR_ID holds the whole extra object, not only a car id, and a null extra is stored
         * as given.
         */
        fun actionStart(context: Context, extra: MotorDealPublishActivity.DealPublishExtra? = null) {
            val intent = Intent(context, MotorDealEmptyDetailActivity::class.java)
            intent.putExtra(EXTRA_CAR_ID, extra)
            context.startActivity(intent)
        }
    }

    private val extraEntity: MotorDealPublishActivity.DealPublishExtra? by lazy {
        // The safe cast yields null when the extra is absent or of another type, and every use
        // below then falls back to an empty car id.
        intent?.getSerializableExtra(EXTRA_CAR_ID) as? MotorDealPublishActivity.DealPublishExtra
    }

    private var presenter: MotorDealEmptyContract.Presenter? = null

    override fun bindBuryPointContext() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault();
    }

    override fun initListener() {
        binding?.ivCusBack?.setOnClickListener(this::onBackClick)
        binding?.vPublishTV?.setOnClickListener(this::onPublishClick)
    }

    override fun initPresenter() {
        presenter = MotorDealEmptyPresenter(this)
    }

    override fun initView() {
        // The presenter must exist before getEnergy is called at the end of this method.
        initPresenter()
        val list = arrayListOf<Pair<String, String>>()
        list.add(Pair.create("car_id", extraEntity?.carId ?: ""))
        // The car id is pushed before manualReport because the page annotation turns automatic
        // reporting off, so this report is the one that carries it.
        PagerChainTracker.pressData(this, list)
        PagerChainTracker.manualReport()
        presenter?.getEnergy()
    }

    override fun setContentViewId(): Int = R.layout.activity_detail_deal_empty

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onPublishClick(v: View) {
        MotorLogManager.track("A_40596003246", Pair.create("car_id", extraEntity?.carId ?: ""))

        // startPublish runs only once every check in the chain has passed; here that is just the
        // login check.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal {
                    startPublish()
                }.start()
    }

    private fun startPublish() {
        MotorDealPublishActivity.actionStart(context, extraEntity)
    }

    override fun showEnergy(energy: String?) {
        // An energy of "20", for example, is placed inside the label, while null or empty gives
        // the label without a number.
        if (energy.isNullOrEmpty()) {
            binding?.vPublishTV?.text = "上传价格，得能量奖励"
        } else {
            binding?.vPublishTV?.text = "上传价格，得${energy}能量奖励"
        }
    }
}
