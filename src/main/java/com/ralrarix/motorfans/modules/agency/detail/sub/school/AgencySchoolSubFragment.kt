/*
 * Lists an agency's driving-school offers and, on tap, logs the click and opens the driving-test
 * detail route once a login check passes. One boolean argument decides which host onAttach takes
 * as parent: AgencyDetailActivity when true, AgencySchoolListActivity when false. The same flag is
 * also what gets passed to the presenter's fetchList. The presenter is built in initView from the
 * parent's agency and fetches on the first visible pass. When a data set is mounted, the item type
 * is registered and the set is bound to a RecyclerView adapter.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.school

import android.content.Context
import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemItemInteract
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVHCreator
import com.ralrarix.motorfans.modules.agency.widget.AgencyDrivingItemVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencySchoolSubFragment : DataBindingFragment<FragmentAgencyIndexBinding>(), Contract.View,
    com.ralrarix.motorfans.modules.agency.detail.Contract.Child {
    /**
     * Empty string if absent. It is the shop_id sent with the click event, while the route's
     * shopId comes from the presenter's agency instead.
     */
    val agencyId by lazy { arguments?.getString(EXTRA_AGENCY_ID) ?: "" }

    /**
     * False when the argument is missing or no arguments were set.
     */
    private val isLimit5 by lazy {
        arguments?.getBoolean(
            EXTRA_IS_LIMIT_FIVE,
            false
        ) ?: false
    }

    /**
     * Stays null when the host does not match the type chosen by isLimit5, which also leaves
     * presenter null.
     */
    var parent: com.ralrarix.motorfans.modules.agency.detail.Contract.Parent? = null

    var presenter: AgencySchoolSubPresenter? = null

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getIntentInfo() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        parent?.useAgency()?.let {
            presenter = AgencySchoolSubPresenter(this, it)
        }
    }

    override fun initView() {
        binding?.flContainer?.let {
            stateView = StateView.bind(it)
        }

        initPresenter()
    }

    /**
     * Always reports non-empty, whatever the presenter holds.
     */
    override fun isEmptyList(): Boolean {
        return false
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        showLoadingView()
        // Forwards the same flag that chose the parent in onAttach.
        presenter?.fetchList(isLimit5)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // newInstance sets the arguments before attach, so the lazy flag is readable here. For
        // example, newInstance(id, true) expects AgencyDetailActivity as host, and
        // AgencySchoolListActivity passes false.
        if (isLimit()) {
            parent = activity as? AgencyDetailActivity?
        } else {
            parent = activity as? AgencySchoolListActivity?
        }
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            AgencyDrivingItemVO2.Impl::class.java,
            AgencyDrivingItemVHCreator(object : AgencyDrivingItemItemInteract {
                override fun onItemClick(t: AgencyDrivingItemVO2) {
                    // A_40071003848	进入驾校报名“详情”
                    MotorLogManager.track(
                        "A_40071003848",
                        Pair.create("shop_id", this@AgencySchoolSubFragment.agencyId),
                        Pair.create("licence_type", t.item.licenceTypeStr),
                        Pair.create("course_type", t.item.className)
                    )
                    // Skips navigation when there is no context. Otherwise the route opens only
                    // after the check chain, here the login check, reports all checks legal.
                    context?.let {
                        CheckableJobs.getInstance().next(HasLoginCheckJob(it, true)).onAllCheckLegal {
                            // The shopId extra is an empty string when the presenter, its agency
                            // or its shopId is null.
                            DefaultUriRequest(it, "/driving-test-detail").putExtra(
                                "shopId",
                                presenter?.agency?.shopId?.toString() ?: ""
                            ).start()
                        }.start()
                    }
                }
            })
        )


        binding?.recyclerView?.apply {
            val recyclerviewAdapter = RvAdapter2(dataSet)
            // Binds realDataSet to the adapter; unlike the rental list, no divider is added.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, recyclerviewAdapter)
            layoutManager = LinearLayoutManager(this@AgencySchoolSubFragment.context)
            itemAnimator = null
            adapter = recyclerviewAdapter
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_agency_index
    }


    private fun isLimit(): Boolean {
        return isLimit5
    }

    companion object {
        const val EXTRA_AGENCY_ID = "agency_id"
        const val EXTRA_IS_LIMIT_FIVE = "isLimit5"

        /**
         * isLimit5 defaults to false, which makes AgencySchoolListActivity the expected host.
         */
        fun newInstance(agencyId: String, isLimit5: Boolean = false): AgencySchoolSubFragment {
            return AgencySchoolSubFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                    putBoolean(EXTRA_IS_LIMIT_FIVE, isLimit5)
                }
            }
        }
    }
}
