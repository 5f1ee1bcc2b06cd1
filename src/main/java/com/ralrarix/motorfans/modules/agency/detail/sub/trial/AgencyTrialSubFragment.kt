/*
 * Shows a dealer's test-ride motors as a list on the agency detail page. onAttach keeps the host
 * activity as the parent, and initView binds the state view and then builds the presenter. The
 * presenter's constructor calls back onDataSetMounted, which registers the row type and attaches
 * the adapter. The list is fetched only the first time the tab becomes visible. A row click opens
 * the booking page with the row's motor and the parent's agency, and logs the click with the shop
 * and goods ids.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.trial

import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.drive.BookTestDriveActivity
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyTrialRunVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The test-ride tab of the agency detail page: the dealer's trial-run motors; a click books a test
 * ride. The presenter exists only when the host activity supplies an agency.
 */
class AgencyTrialSubFragment : DataBindingFragment<FragmentAgencyIndexBinding>(), Contract.View,
        com.ralrarix.motorfans.modules.agency.detail.Contract.Child {

    companion object {
        /**
         * Argument key under which newInstance stores the agency id; agencyId reads it back.
         */
        const val EXTRA_AGENCY_ID: String = "agency_id"

        fun newInstance(agencyId: String): AgencyTrialSubFragment {
            val arguments = Bundle()
            arguments.putString(EXTRA_AGENCY_ID, agencyId)
            val fragment = AgencyTrialSubFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private var presenter: AgencyTrialSubPresenter? = null
    private var parent: com.ralrarix.motorfans.modules.agency.detail.Contract.Parent? = null

    /**
     * Read once, on first use; an empty string when the fragment has no arguments or no id under
     * the key.
     */
    val agencyId: String by lazy { arguments?.getString(EXTRA_AGENCY_ID) ?: "" }

    /**
     * When parent is null or useAgency gives null, no presenter is made. onDataSetMounted is then
     * never called, so no adapter is attached, fetching does nothing and isEmptyList reports true.
     */
    override fun initPresenter() {
        parent?.useAgency()?.let {
            this.presenter = AgencyTrialSubPresenter(this, it)
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The presenter replaces the list on each fetch, so calling this only on first visibility
        // means the tab is loaded once per fragment.
        presenter?.fetchList()
    }

    override fun setContentViewId(): Int = R.layout.fragment_agency_index

    override fun initView() {
        // The presenter is built only after the binding exists, because its constructor calls
        // onDataSetMounted, which reads binding.recyclerView; parent must already be set by
        // onAttach.
        binding?.flContainer?.let { this.stateView = StateView.bind(it) }
        initPresenter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null for any other host activity, which leaves the fragment without
        // a presenter.
        this.parent = activity as? AgencyDetailActivity
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {
    }

    /**
     * A missing presenter or data set counts as zero rows, so the list reads as empty.
     */
    override fun isEmptyList(): Boolean = (presenter?.getDataSet()?.count ?: 0) == 0

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(AgencyTrialRunVO2.Impl::class.java,
                AgencyTrialRunVHCreator(object : AgencyTrialRunItemInteract {
                    override fun onItemClick(vo: AgencyTrialRunVO2) {
                        // The click is dropped silently when the fragment is detached or the
                        // agency is gone; the same event code goes to the booking page and to the
                        // tracker.
                        val ctx = context ?: return
                        val agency = parent?.useAgency() ?: return
                        BookTestDriveActivity.actionStart(ctx, vo.entity, agency, "A_40410002405")
                        MotorLogManager.track("A_40410002405",
                                Pair.create("shop_id", agencyId),
                                Pair.create("goods_id", vo.entity.goodId.toString()))
                    }
                }))

        binding?.recyclerView?.let {
            val adapter = RvAdapter2(dataSet)
            // Ties the data set's changes to adapter notifications, so rows added in a presenter
            // transaction appear without further calls here.
            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
            it.layoutManager = LinearLayoutManager(context)
            it.itemAnimator = null
            it.adapter = adapter
            // The predicate reads count on every call, so it follows later loads: with 5 rows only
            // position 4 matches.
            it.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position -> position == dataSet.count - 1 })
        }
    }

    override fun getIntentInfo() {
    }
}
