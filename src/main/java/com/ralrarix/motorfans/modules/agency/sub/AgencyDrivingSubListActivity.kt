/*
 * Shows the driving-school sign-up list for the Agency passed in the intent, using a toolbar, a
 * RecyclerView and a state view. initView creates the DrivingTestPresenter, then registers an item
 * view-holder creator on the presenter's data set and attaches an adapter over that set. initData
 * shows the loading view and asks the presenter to fetch the list. Tapping an item logs an event,
 * runs a login check and, only if it passes, routes to the test detail page with the shop id. Page
 * tracking carries the shop id and is reported manually.
 */
package com.ralrarix.motorfans.modules.agency.sub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.ActivityCommonToobarRecyclerviewBinding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetail2RouterInterceptor
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterRegex
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * des : 驾校专业信息（驾校报名）
 */
@TrackedPager(autoReport = false, pagerPoint = "P_40571")
@RouterRegex(
    regex = "/garage/dealer/dealer-drivetest/.*",
    interceptors = [AgencyDetail2RouterInterceptor::class],
    exported = true,
    priority = 2
)
class AgencyDrivingSubListActivity :
    DataBindingActivity<ActivityCommonToobarRecyclerviewBinding>(),
    DrivingContract.View {

    var presenter: DrivingTestPresenter? = null

    /**
     * Read once on first access; a missing extra or one of another type falls back to an empty
     * Agency(), so shopId is then taken from that default object.
     */
    private val agencyLazy by lazy { intent.getSerializableExtra(ARG_AGENCY) as? Agency ?: Agency() }

    override fun getAgency(): Agency = agencyLazy

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        // With a null presenter the safe call skips the fetch, leaving only the loading view
        // shown.
        presenter?.fetchList()
    }

    override fun initView() {
        // Must come first: the presenter's data set is used below, and a null presenter would skip
        // registration and give the adapter a null data set.
        initPresenter()

        getBinding()?.vContainerFL?.let { stateView = StateView.bind(it) }
        getBinding()?.vTitleTV?.text = "驾校报名"
        getBinding()?.vBackIV?.setOnClickListener { finish() }

        getBinding()?.recyclerView?.let { it ->
            presenter?.getDataSet()?.registerDVRelation(
                AgencyDrivingItemVO2.Impl::class.java,
                AgencyDrivingItemVHCreator(object : AgencyDrivingItemItemInteract {

                    override fun onItemClick(vo: AgencyDrivingItemVO2) {

                        // The click is logged before the login check, so it is tracked even when
                        // the user is not logged in.
                        MotorLogManager.track(
                            "A_40571003079",
                            Pair.create("shop_id", getAgency().shopId.toString()),
                            Pair.create("licence_type", vo.item.licenceTypeStr))

                        // openDrivingTestDetail runs only in onAllCheckLegal, that is, after every
                        // queued check, here just the login check, has passed.
                        CheckableJobs
                            .getInstance()
                            .next(HasLoginCheckJob(context, true))
                            .onAllCheckLegal { openDrivingTestDetail(this@AgencyDrivingSubListActivity) }
                            .start()
                    }

                })
            )
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = RvAdapter2(presenter?.getDataSet())
        }

        // The page annotation sets autoReport to false, so the shop id is pushed here and the
        // report is sent by hand.
        PagerChainTracker.pressData(this,
            arrayListOf(Pair.create("shop_id", getAgency().shopId.toString())))
        PagerChainTracker.manualReport()

    }

    private fun openDrivingTestDetail(ctx: AgencyDrivingSubListActivity) {
        // The shop id goes to the detail route as a string extra named shopId.
        DefaultUriRequest(ctx.context, "/driving-test-detail")
            .putExtra("shopId", ctx.getAgency().shopId.toString())
            .start()
    }

    override fun initPresenter() {
        presenter = DrivingTestPresenter(this, getAgency().shopId.toString())
    }

    override fun initListener() {}

    override fun setContentViewId(): Int {
        return R.layout.activity_common_toobar_recyclerview
    }

    companion object {
        const val ARG_AGENCY = "extra_agency"

        /**
         * A null context or agency returns without starting anything; the agency is stored under
         * ARG_AGENCY, where agencyLazy reads it back.
         */
        fun actionStart(ctx: Context?, bean: Agency?) {
            if (ctx == null || bean == null) return
            val intent = Intent(ctx, AgencyDrivingSubListActivity::class.java)
            intent.putExtra(ARG_AGENCY, bean)
            ctx.startActivity(intent)
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

}
