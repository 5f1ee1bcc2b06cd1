/*
 * Shows an agency's rental motorcycles as a list inside the agency detail screen, and opens a
 * rental's detail page when an item is tapped. onAttach takes the host activity as the parent.
 * initView binds the state view and then builds the presenter from the parent's agency. The first
 * time the page becomes visible, it shows loading and asks the presenter to fetch. When a data set
 * is mounted, the rental item type is registered with its view-holder creator and the set is bound
 * to a RecyclerView adapter.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.rental

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListAgencyItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyItemInteract
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemAgencyVHCreator
import com.ralrarix.motorfans.modules.rentalmotor.motor.MRentalMotorDetailActivity
import com.ralrarix.motorfans.databinding.FragmentAgencyRentalBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class AgencyRentalSubFragment : DataBindingFragment<FragmentAgencyRentalBinding>(), Contract.View,
    com.ralrarix.motorfans.modules.agency.detail.Contract.Child {
    companion object {
        const val EXTRA_AGENCY_ID = "agency_id"

        /**
         * Puts the agency id into the arguments bundle, so agencyId can read it back lazily later.
         */
        fun newInstance(agencyId: String): AgencyRentalSubFragment {
            return AgencyRentalSubFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_AGENCY_ID, agencyId)
                }
            }
        }
    }

    /**
     * Null until initPresenter finds a parent. Every caller goes through ?., so without a
     * presenter the fetch is skipped and isEmptyList reports true.
     */
    var presenter: AgencyRentalPresenter? = null

    /**
     * Set in onAttach only when the host is an AgencyDetailActivity. For any other host it stays
     * null, so no presenter is built and empty-state changes are not forwarded.
     */
    var parent: com.ralrarix.motorfans.modules.agency.detail.Contract.Parent? = null

    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Falls back to an empty string when there are no arguments or no id was stored.
     */
    val agencyId by lazy {
        arguments?.getString(EXTRA_AGENCY_ID) ?: ""
    }

    override fun initData() {

    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * The as cast throws if the fragment has no activity or the host is not an AppCompatActivity.
     */
    override fun getAttachActivity(): AppCompatActivity {
        return activity as AppCompatActivity
    }

    /**
     * Mirrors the empty state to the parent with the opposite flag. An empty list hides the
     * parent's viewed-more view, and a non-empty list shows it.
     */
    override fun displayEmptyView(needDisplay: Boolean) {
        binding?.apply {
            vEmptyTV.visibility = if (needDisplay) View.VISIBLE else View.GONE
        }
        parent?.displayViewedMoreView(!needDisplay)
    }

    override fun getIntentInfo() {
    }

    override fun initPresenter() {
        // Depends on onAttach having already set parent; a null parent leaves presenter null.
        parent?.useAgency()?.let {
            val presenter = AgencyRentalPresenter(this, it)
            this.presenter = presenter
        }
    }

    override fun initView() {
        // stateView is bound before any fetch starts in onFirstUserVisible.
        binding?.flContainer?.let {
            stateView = StateView.bind(it)
        }
        initPresenter()
    }


    /**
     * Returns whatever was last passed to setLoadMoreSupport, or null before that.
     */
    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }

    override fun initListener() {
    }

    override fun isEmptyList(): Boolean {
        // Elvis binds tighter than ==, so this reads (count ?: 0) == 0. A missing presenter or
        // data set counts as empty, and a set with 3 items gives 3 == 0, which is false.
        return presenter?.dataSet?.count ?: 0 == 0
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Loading is shown before the request starts. With a null presenter no request is made.
        showLoadingView()
        presenter?.fetchList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parent = activity as? AgencyDetailActivity
    }

    /**
     * Maps each RentalMotorListAgencyItemVO2.Impl entry to the rental view-holder creator, whose
     * click callback goes to openRentalDetail.
     */
    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            RentalMotorListAgencyItemVO2.Impl::class.java,
            RentalMotorListItemAgencyVHCreator(
                object : RentalMotorListItemAgencyItemInteract {
                    override fun onItemClickListener(t: RentalMotorListAgencyItemVO2) {
                        openRentalDetail(t)
                    }
                },
                BuryPointContextWrapper.createDefault()
            )
        )

        binding?.also {
            it.recyclerView.apply {
                val recyclerviewAdapter = RvAdapter2(dataSet)
                // Links the inner data set to the adapter, so changes to that data reach the
                // RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, recyclerviewAdapter)
                layoutManager = LinearLayoutManager(this@AgencyRentalSubFragment.context)
                itemAnimator = null
                adapter = recyclerviewAdapter

                // The lambda gets a position and returns true only for the last one. With 5 items,
                // only position 4 returns true.
                addItemDecoration(Divider.generalRvDividerM14(this@AgencyRentalSubFragment.context, 1) { position: Int ->
                    isAtEnd(dataSet, position)
                })
            }

        }
    }

    /**
     * Uses the live count. For an empty set, count - 1 is -1, so no position matches.
     */
    private fun isAtEnd(dataSet: PandoraRealRvDataSet<DataSet.Data>, position: Int): Boolean =
        position == dataSet.count - 1

    override fun setContentViewId(): Int = R.layout.fragment_agency_rental

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    /**
     * Logs the click first, then starts the rental detail page with the item's rental id. shop_id
     * is sent as an empty string when the parent, its agency or its shopId is null.
     */
    fun openRentalDetail(itemVO2: RentalMotorListAgencyItemVO2) {
        // A_40071003039	经销商页租车列表item点击
        //当点击租车列表中的某个租车商品，即会跳转租车详情页
        //埋点信息：	event_id=“A_40071003039”  item_id 租车ID shop_id 经销商ID goods_id 商品ID
        MotorLogManager.track(
            "A_40071003039", Pair.create("item_id", itemVO2.rentalId),
            Pair.create("shop_id", parent?.useAgency()?.shopId?.toString() ?: ""),
            Pair.create("goods_id", itemVO2.rentalDetailEntity.goodsId.toString())
        )
        MRentalMotorDetailActivity.actionStart(
            context,
            itemVO2.rentalId
        )
    }
}
