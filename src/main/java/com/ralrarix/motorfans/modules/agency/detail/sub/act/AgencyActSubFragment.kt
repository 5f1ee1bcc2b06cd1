/*
 * Lists a dealer's activities in a RecyclerView and loads them the first time the page becomes
 * visible. onAttach takes the host as the parent. initView binds the StateView and then builds the
 * presenter from the parent's agency. The presenter's constructor calls onDataSetMounted at once,
 * which registers the row creator and ties the data set to the adapter before any fetch.
 * onFirstUserVisible shows the loading state and asks the presenter for the list. If the host is
 * not AgencyDetailActivity or yields no agency, no presenter is made and nothing loads.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.act

import android.content.Context
import android.os.Bundle
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.agency.detail.Contract.Parent
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2ItemInteract
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VHCreator
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 经销商活动
 */
class AgencyActSubFragment : DataBindingFragment<FragmentAgencyIndexBinding>(), Contract.View {
    /**
     * Set in onAttach; null when the hosting activity is not an AgencyDetailActivity.
     */
    private var parent: Parent? = null

    companion object {
        const val EXTRA_AGENCY_ID = "agency_id"

        /**
         * The id travels in arguments and is used only as shop_id in click tracking.
         */
        fun newInstance(agencyId: String): AgencyActSubFragment {
            val args = Bundle().apply {
                putString(EXTRA_AGENCY_ID, agencyId)
            }
            val fragment = AgencyActSubFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Tells the divider whether a row is the last one; with 5 items, only position 4 returns
         * true.
         */
        private fun isLastPosition(dataSet: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean {
            return position == dataSet.count - 1
        }
    }

    private var presenter: AgencyActSubPresenter? = null
    /**
     * Becomes an empty string when there are no arguments or no id.
     */
    private val agencyIdLazy = lazy {
        arguments?.getString(EXTRA_AGENCY_ID) ?: ""
    }
    private val agencyId by agencyIdLazy

    override fun getIntentInfo() {
    }

    /**
     * Runs from initView, after stateView is bound. Constructing the presenter synchronously calls
     * onDataSetMounted on this fragment.
     */
    override fun initPresenter() {
        parent?.useAgency()?.let {
            presenter = AgencyActSubPresenter(this, it)
        }
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val interact = object : AgencyActivity2ItemInteract {
            // When activityClass is "7", shopId is passed to the web page as well. Each click logs
            // the agency id and activity id, but only while a context is attached.
            override fun onItemClicked(vo: AgencyActivity2VO2) {
                val itemBean = vo.bean
                context?.run {
                    if ("7" == itemBean.activityClass) {
                        WebActivityStarter.startAgencyActivity(this, itemBean.id, itemBean.shopId)
                    } else {
                        WebActivityStarter.startAgencyActivity(this, itemBean.id)
                    }
                    MotorLogManager.track("A_40423002450",
                            Pair("shop_id", agencyId),
                            Pair("activity_id", itemBean.id))
                }
            }
        }

        val creator = AgencyActivity2VHCreator(interact, BuryPointContextWrapper.createDefault())
        // The presenter only adds AgencyActivity2VO2.Impl items, so this mapping covers every row.
        dataSet.registerDVRelation(AgencyActivity2VO2.Impl::class.java, creator)
        binding?.recyclerView?.run {
            val adapter = RvAdapter2(dataSet)
            // Binding the real data set to the adapter lets data set changes reach the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

            layoutManager = LinearLayoutManager(this@AgencyActSubFragment.context)
            itemAnimator = null
            setAdapter(adapter)
            // The lambda answers per position through isLastPosition.
            addItemDecoration(Divider.generalRvDividerM14(this@AgencyActSubFragment.context, 1) { position ->
                return@generalRvDividerM14 isLastPosition(dataSet, position)
            })
        }
    }

    override fun initView() {
        binding?.flContainer?.run {
            // stateView has to exist before the presenter shows the loading, empty or error views.
            stateView = StateView.bind(this)
        }
        initPresenter()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_agency_index
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? AgencyDetailActivity
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The loading view stays until the presenter's success or failure callback replaces it.
        showLoadingView()
        presenter?.fetchList()
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }
}
