/*
 * Shows a brand's full car list in a paged RecyclerView, with a group label that follows scrolling
 * and entry points to feedback pages. initView builds the presenter, which gets this fragment as
 * its View and a callback that passes the car count to the activity-scoped MBrandDetailViewModel.
 * The first time the user sees the fragment, it shows the loading view and asks the presenter for
 * the on-sale cars. bindRvDataSet maps each item type to its view holder creator and wraps the
 * adapter for load-more. Load-more requests go to presenter.nextPage, and finishNextPage lets the
 * presenter bind the "more" section.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.all

import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.NewDataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.withEventId
import com.ralrarix.motorfans.databinding.FragmentMBrandCarListBinding
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailContract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailViewModel
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarDataSet
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarListContract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.tracker.BuryPointContextWrapper

class MBrandAllCarListFragment : NewDataBindingFragment<FragmentMBrandCarListBinding>(),
    MBrandSubCarListContract.View {

    override fun useRecyclerView(): RecyclerView? = binding?.recyclerView


    companion object {
        const val brandIdKey: String = "brand_id"
        const val brandEnergyTypeKey: String = "brand_energy_type"

        fun newInstance(
            brandId: String,
            extraEnergyType: String
        ): MBrandAllCarListFragment {
            return MBrandAllCarListFragment().apply {
                arguments = Bundle().apply {
                    putString(brandIdKey, brandId)
                    putString(brandEnergyTypeKey, extraEnergyType)
                }
            }
        }

        /**
         * Decides whether a divider follows the item at position. The divider is drawn at the end
         * of the list, next to a "more" item, or between items of different series. Series names
         * come from a safe cast, so any item that is not BrandCarItemVO2.Impl counts as null. For
         * example, a group header followed by a car of series "X" compares null with "X" and gets
         * a divider. Two cars of series "X" get none, and two adjacent non-car items also get
         * none.
         */
        private fun shouldDrawDivider(dataSet: MBrandSubCarDataSet, position: Int): Boolean {
            val lastVO = dataSet.getItem(position)
            val nextVO = dataSet.getItem(position + 1)
            if (dataSet.count == position || lastVO is MBrandMoreVO2.Impl || nextVO is MBrandMoreVO2.Impl) {
                return true
            } else if ((lastVO as? BrandCarItemVO2.Impl)?.itemInfo?.seriesName ==
                (nextVO as? BrandCarItemVO2.Impl)?.itemInfo?.seriesName
            ) {
                return false
            } else {
                return true
            }
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getIntentInfo() {
    }

    override fun initData() {

    }

    override fun initPresenter() {
        // The car count goes to the brand page through its shared view model, which then
        // requests the recommended motors.
        presenter = MBrandAllCarListPresenter(brandId, energyType, this) { carCnt ->
            ViewModelProvider(requireActivity()).get(MBrandDetailViewModel::class.java).requestRecommend(carCnt)
        }
    }

    /**
     * A missing argument, or missing arguments altogether, gives an empty id, and the value is
     * read only once, on first access.
     */
    private val brandIdLazy by lazy { arguments?.getString(brandIdKey, "") ?: "" }
    val brandId: String get() = brandIdLazy

    private val energyTypeLazy by lazy { arguments?.getString(brandEnergyTypeKey, "") ?: "" }
    val energyType: String get() = energyTypeLazy

    var presenter: MBrandAllCarListPresenter? = null
    override fun setContentViewId(): Int {
        return R.layout.fragment_m_brand_car_list
    }

    override fun initListener() {
        // This listener is set only if loadMore already exists, because loadMore is assigned in
        // bindRvDataSet or setLoadMore; otherwise this safe call does nothing.
        loadMore?.setOnLoadMoreListener { presenter?.nextPage() }
        binding?.recyclerView?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                        // The sticky group label is refreshed on every scroll from the first
                        // visible adapter position.
                        setGroupTextInfo(findFirstVisibleItemPosition())
                    }
                }
            })
        }

        binding?.vCarportBtnLL?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The context is null when the fragment is detached, and both the tracking and the
                // route request are skipped then.
                if (context == null) {
                    return
                }
                MotorLogManager.track(
                    "A_40076004891",
                    Pair("brand_id", brandId))
                val request = DefaultUriRequest(context, "/feedbackModel".withEventId("A_40076004891"))
                request.putExtra("brandsId", brandId)
                request.start()
            }
        })
    }

    private var contractParent: MBrandDetailContract.Parent? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        contractParent = activity as? MBrandDetailContract.Parent
    }


    override fun initView() {
        // The presenter has to exist before onFirstUserVisible, because that method reaches it
        // only through a safe call and would otherwise request nothing.
        initPresenter()
        binding?.flContainer?.let { stateView = StateView.bind(it) }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The loading view uses the stateView that initView binds to flContainer.
        showLoadingView()
        presenter?.requestOnSaleCarList()
    }

    override fun notifyStickGroupNameDisplay(show: Boolean) {
        // The call can only reveal the sticky label, never hide it, and once the label is visible
        // any further call does nothing.
        if (!show)
            return
        val isVisible = binding?.nestedScrollView?.visibility == View.VISIBLE
        if (isVisible) {
            return
        }
        binding?.nestedScrollView?.visibility = View.VISIBLE
    }

    /**
     * Each item class must be registered with its creator before the adapter is built, so that the
     * data set can pick a view holder for every item it holds.
     */
    override fun bindRvDataSet(dataSet: MBrandSubCarDataSet) {
        binding?.recyclerView?.let { recyclerView ->
            dataSet.registerDVRelation(
                BrandCarItemVO2.Impl::class.java,
                BrandCarItemVHCreator(
                    object : BrandCarItemItemInteract {
                        override fun onItemClick(vo: BrandCarItemVO2) {
                            MotorLogManager.track(
                                "A_400760172",
                                Pair("goods_id", (vo.itemInfo.goodId).toString()), Pair("tag", "全部"))
                            MotorDetailActivity2.Starter.start(context, vo.itemInfo.goodId.toString())

                        }
                    },true
                )
            )
            dataSet.registerDVRelation(MBrandMoreVO2.Impl::class.java, MBrandMoreVHCreator(

                object : MBrandMoreItemInteract {
                    override fun clickBrandFind() {
                        MotorLogManager.track(
                            "A_40076002872",
                            Pair("brand_id", brandId)
                        )
                        Router.startUri(context, "/feedbackBrands")
                    }

                    override fun clickCarFind() {
                        MotorLogManager.track(
                            "A_40076002330",
                            Pair("brand_id", brandId)
                        )
                        // Unlike clickBrandFind, this click checks the context only after the
                        // click has already been tracked.
                        if (context == null) {
                            return
                        }
                        val request =
                            DefaultUriRequest(context, "/feedbackModel".withEventId("A_40076002872"))
                        request.putExtra("brandsId", brandId)
                        request.start()
                    }
                }
            ))
            dataSet.registerDVRelation(
                BrandGroupHeaderVOVO2.Impl::class.java,
                BrandGroupHeaderVOVHCreator(
                    object : BrandGroupHeaderVOVHCreator.BrandGroupHeaderInteract {}
                )
            )
            val adapter = RvAdapter2(dataSet)
            // The adapter chain is RvAdapter2 over the data set, wrapped in HeaderFooterAdapter,
            // which LoadMoreSupport takes over. The RecyclerView is then given loadMore's adapter,
            // so that the load-more footer is part of the list.
            loadMore = LoadMoreSupport.attachedTo(recyclerView).withAdapter(
                HeaderFooterAdapter(adapter)
            )
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = loadMore?.adapter
            recyclerView.itemAnimator = null

            //添加分割线
            recyclerView.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position ->
                shouldDrawDivider(dataSet, position)
            })
        }
    }

    override fun finishNextPage() {
        // The presenter is asked to add the "more" section once paging has finished.
        presenter?.bindMoreSection()
    }

    private var loadMore: LoadMoreSupport? = null

    /**
     * These accessors let the contract read and replace the same LoadMoreSupport that
     * bindRvDataSet creates.
     */
    override fun getLoadMore(): LoadMoreSupport? = loadMore

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMore = loadMore
    }

    override fun handleActivityRequestRecommendDataEvent() {
        // The brand page is asked for recommendations through MBrandDetailViewModel (see
        // initPresenter); its Parent contract has no such call.
    }

    override fun setGroupTextInfo(position: Int) {
        // A missing presenter, or an index with no data, leaves data null, and the label then
        // falls back to the default text.
        val data = presenter?.dataSet?.getDataByIndex(position)
        var groupInfoName: String? = "其他车型"
        // A group header shows its own group name, and a car shows its series name when that name
        // is not empty. Every other case keeps the default. For example, a car with an empty
        // seriesName shows "其他车型".
        if (data is BrandGroupHeaderVOVO2) {
            //组头
            groupInfoName = data.groupName
        } else if (data is BrandCarItemVO2.Impl) {
            //车型
            if (!TextUtils.isEmpty(data.itemInfo.seriesName)) {
                groupInfoName = data.itemInfo.seriesName
            }
        }
        binding?.vGroupTVV?.text = groupInfoName
    }
}
