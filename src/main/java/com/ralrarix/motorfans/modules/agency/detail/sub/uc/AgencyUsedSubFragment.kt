/*
 * Shows the used motorcycles listed by one agency in a vertical list on the agency detail screen.
 * The agency id comes from the arguments set by newInstance. The agency object used to build the
 * presenter comes from the hosting AgencyDetailActivity, which onAttach captures before initView
 * runs. The list is fetched only the first time the page becomes visible. When a data set is
 * mounted, onDataSetMounted wires the item view holders, the adapter and the divider. A tap on an
 * item opens the used-car detail route and logs the shop and item ids.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.uc

import android.content.Context
import android.os.Bundle
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexListItemVO2
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyUsedSubFragment : DataBindingFragment<FragmentAgencyIndexBinding>(), Contract.View,
        com.ralrarix.motorfans.modules.agency.detail.Contract.Child {

    companion object {
        const val EXTRA_AGENCY_ID: String = "agency_id"

        /**
         * Putting the id in the Bundle arguments, not in a field, lets the framework restore it
         * when it recreates the fragment.
         */
        fun newInstance(agencyId: String): AgencyUsedSubFragment {
            val arguments = Bundle()
            arguments.putString(EXTRA_AGENCY_ID, agencyId)

            val fragment = AgencyUsedSubFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }

    private var loadMoreSupport: LoadMoreSupport? = null
    private var presenter: AgencyUcSubPresenter? = null
    private var parent: com.ralrarix.motorfans.modules.agency.detail.Contract.Parent? = null

    /**
     * Reads the arguments once, on first access, and caches the result; if the arguments or the
     * key are missing, the fallback is cached instead.
     */
    private val agencyIdLazy: Lazy<String> = lazy {
        val data: Bundle? = arguments
        data?.getString(EXTRA_AGENCY_ID) ?: ""
    }


    fun getAgencyId(): String {
        return agencyIdLazy.value
    }

    /**
     * The presenter is built only when the parent exists and returns an agency; otherwise it stays
     * null and later presenter calls are skipped by the safe calls.
     */
    override fun initPresenter() {
        parent?.useAgency()?.let {
            this.presenter = AgencyUcSubPresenter(this, it)
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    /**
     * Loading here, not in initData, delays the network fetch until the page is first shown to the
     * user.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        presenter?.fetchList()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_agency_index
    }

    /**
     * initPresenter depends on parent, so this must run after onAttach has set it.
     */
    override fun initView() {
        binding?.flContainer?.let { this.stateView = StateView.bind(it) }

        initPresenter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null under any other host activity, which leaves the presenter
        // unbuilt.
        this.parent = activity as? AgencyDetailActivity
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return this.loadMoreSupport
    }

    /**
     * Always reports a non-empty list, whatever the data set holds.
     */
    override fun isEmptyList(): Boolean {
        return false
    }

    /**
     * The item type must be registered with the data set before the adapter binds, so that each
     * item of that class gets its view holder.
     */
    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val interact: UsedMotorIndexListItemItemInteract = object : UsedMotorIndexListItemItemInteract {
            override fun onSelectItem(item: UsedMotorIndexListItemVO2) {
                // A detached fragment has a null context, so the tap is ignored rather than
                // starting navigation.
                if (context != null) {
                    DefaultUriRequest(context, "/used-car-detail")
                            .putExtra("id", item.id())
                            .start()

                    // The shop id is the one from the arguments, not from the parent's agency.
                    MotorLogManager.track(
                            "A_40409002403",
                            Pair.create("shop_id", getAgencyId()),
                            Pair.create("id", item.id())
                    )
                }
            }
        }

        dataSet.registerDVRelation(
                UsedMotorIndexListItemVO2.Impl::class.java,
                UsedMotorIndexListItemVHCreator(interact, BuryPointContextWrapper.createDefault())
        )

        binding?.recyclerView?.let {
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)

            it.layoutManager = LinearLayoutManager(context)
            // Removing the item animator turns off change animations when the list updates.
            it.itemAnimator = null
            it.adapter = adapter

            // The predicate is true only for the last item. For example, with 10 items that is
            // position 9.
            it.addItemDecoration(
                Divider.generalRvDividerM14(context, 1) { position ->
                    position == dataSet.count - 1
                }
            )
        }
    }

    override fun getIntentInfo() {

    }
}
