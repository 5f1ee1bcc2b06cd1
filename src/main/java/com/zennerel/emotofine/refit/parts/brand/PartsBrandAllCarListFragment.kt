/*
 * Shows a brand's parts list as a paged list with series dividers and a sticky series header. The
 * brand id and energy type come from the arguments set by newInstance and feed the presenter
 * created in initView. The presenter hands a data set to bindRvDataSet, which maps row types to
 * view holders and builds the adapter, load-more wrapper and decorations. Loading starts the first
 * time the fragment becomes visible, and further pages are requested through the load-more
 * listener. A scroll listener and finishNextPage keep the header text and decorations in step with
 * the rows.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.content.Context
import android.os.Bundle
import android.util.Pair

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.NewDataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.FragmentMBrandCarListBinding
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.PartsRightItemInteract
import com.zennerel.emotofine.refit.parts.PartsRightVHCreator
import com.zennerel.emotofine.refit.parts.PartsRightVO2
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.rvdecoration.StickyDecoration
import osp.leobert.android.tracker.BuryPointContextWrapper

class PartsBrandAllCarListFragment : NewDataBindingFragment<FragmentMBrandCarListBinding>()
    ,PartsBrandSubCarListContract.View{
    override var loadMore: LoadMoreSupport? = null

    companion object{
        const val ARG_BRAND_ID = "brand_id"
        const val ARG_BRAND_ENERGY_TYPE = "brand_energy_type"
        /**
         * Stores both values in the arguments bundle so the lazy properties can read them back.
         */
        fun newInstance(brandId: String,extraEnergyType: String):PartsBrandAllCarListFragment{
            val fragment = PartsBrandAllCarListFragment()
            val args = Bundle()
            args.putString(ARG_BRAND_ID, brandId)
            args.putString(ARG_BRAND_ENERGY_TYPE,extraEnergyType)
            fragment.arguments = args
            return fragment
        }

        /**
         * Asks the presenter for the next page; it does nothing while no presenter exists.
         */
        private fun loadNextPage(fragment:PartsBrandAllCarListFragment){
            fragment.presenter?.nextPage()
        }

        // A divider is drawn at the end, around "more" items and between different series
        private fun shouldShowDivider(dataSet: PartsBrandSubCarDataSet, position: Int): Boolean {
            val curItem = dataSet.getItem(position)
            val nextItem = dataSet.getItem(position + 1)
            // Example: with rows 0 and 1 in series "A" and row 2 in series "B", position 0 gives
            // false and position 1 gives true; a "more" row and the row just above it always get a
            // divider.
            if (position == dataSet.count || curItem is MBrandMoreVO2.Impl || nextItem is MBrandMoreVO2.Impl) {
                return true
            }
            // Only PartsRightVO2.Impl rows carry a series name here. Any other row compares as
            // null, so two such neighbours get no divider. One next to a named
            // PartsRightVO2.Impl row does get a divider.
            return (curItem as? PartsRightVO2.Impl)?.partsRightBean?.seriesName !=
                    (nextItem as? PartsRightVO2.Impl)?.partsRightBean?.seriesName
        }

        private fun shouldIgnoreDecoration(dataSet: PartsBrandSubCarDataSet, position: Int): Boolean {
            // Tells the sticky decoration to skip "more" rows and the position equal to the item
            // count.
            return dataSet.getDataByIndex(position) is MBrandMoreVO2.Impl || position == dataSet.count
        }
    }
    /**
     * Read once on first use; a missing argument or missing arguments bundle gives an empty
     * string.
     */
    private val brandIdLazy = lazy { arguments?.getString(ARG_BRAND_ID, "") ?: "" }
    private val brandId: String
        get() = brandIdLazy.value
    private val energyTypeLazy = lazy { arguments?.getString(ARG_BRAND_ENERGY_TYPE, "") ?: "" }
    private val energyType: String
        get() = energyTypeLazy.value


    /**
     * Created in initPresenter from the two argument values; it stays null until initView runs.
     */
    private var presenter: PartsBrandAllCarListPresenter? = null
    private var parent: PartsBrandDetailContract.Parent? = null
    override fun getIntentInfo() {
    }

    override fun initData() {

    }

    override fun initView() {
        initPresenter()
        binding?.flContainer?.let {
            stateView= StateView.bind(it)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the hosting activity does not implement the parent contract; the car
        // feedback click and the recommend-data forwarding then do nothing.
        parent = activity as? PartsBrandDetailContract.Parent
    }



    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun initListener() {
        // loadMore is only created in bindRvDataSet; if that has not run yet, this ?. call
        // registers nothing.
        loadMore?.setOnLoadMoreListener {
            loadNextPage(this)
        }
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                manager?.let {
                    // The sticky header text follows the first visible row on every scroll.
                    setGroupTextInfo(it.findFirstVisibleItemPosition())
                }
            }
        })
    }

    override fun bindBuryPointContext() {
    }

    override fun setContentViewId() = R.layout.fragment_m_brand_car_list

    override fun bindRvDataSet(dataSet: PartsBrandSubCarDataSet) {
        binding?.recyclerView?.let { rv->
            dataSet.registerDVRelation(PartsRightVO2.Impl::class.java, PartsRightVHCreator(object :
                PartsRightItemInteract {
                // Logs the model id, then opens the detail page, passing an empty id when the
                // model id is null.
                override fun onItemClick(vo:PartsRightVO2) {
                    MotorLogManager.track("A_GZ0016000120",
                        Pair<String, String?>("model_id", vo.partsRightBean.modelId)
                        )
                    PartsDetailActivity.actionStart(context,vo.partsRightBean.modelId?:"")
                }
            }))

            dataSet.registerDVRelation(MBrandMoreVO2.Impl::class.java, MBrandMoreVHCreator(object : MBrandMoreItemInteract {
                override fun clickBrandFind() {
                    MotorLogManager.track("A_40076002872",Pair<String, String>("brand_id", brandId))
                    Router.startUri(context, "/feedbackBrands")
                }

                override fun clickCarFind() {
                    MotorLogManager.track("A_40076002872",Pair<String, String>("brand_id", brandId))
                    val transfer = context
                    if (transfer == null) {
                        return
                    }
                    val parent = parent
                    if (parent == null) {
                        return
                    }
                    // Navigation to the model feedback page happens only with a context, a parent
                    // activity and non-null brand info; the info value itself is not used further.
                    val info = parent.useBrandInfo()
                    if (info == null) {
                        return
                    }
                    val DefaultUriRequest = DefaultUriRequest(transfer, "/feedbackModel")
                    DefaultUriRequest.start()
                }
            }))

            val adapter = RvAdapter2<PartsBrandSubCarDataSet>(dataSet)
            // The data adapter is wrapped twice, first in a header/footer adapter and then by the
            // load-more support; the outer one is what the recycler receives.
            loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = loadMore?.adapter
            // With no item animator, rows appear and change without animation.
            rv.itemAnimator = null
            rv.addItemDecoration(Divider.generalRvDividerM14(context, RecyclerView.VERTICAL) { position ->
                PartsBrandAllCarListFragment.shouldShowDivider(dataSet, position)
            })

            // Sticky headers are grouped from the same data set: 30dp high, 12sp text, 15dp text
            // side margin and no divider line between groups.
            rv.addItemDecoration(StickyDecoration.Builder.init(dataSet)
                .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(requireContext(), 30f))
                .setGroupBackground(ContextCompat.getColor(requireContext(), R.color.cF8F9FB_2E2E33))
                .setGroupTextSize(DisplayUtils.sp2px(requireContext(), 12f))
                .setGroupTextColor(ContextCompat.getColor(requireContext(), R.color.c333333_C7C9D0))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(requireContext(), 15f))
                .setIgnoreDelegate {
                    return@setIgnoreDelegate PartsBrandAllCarListFragment.shouldIgnoreDecoration(dataSet,it)
                }
                .build())
        }
    }

    override fun setGroupTextInfo(firstPosition: Int) {
        // Only a parts row yields a series name; if the first visible row is any other type, the
        // header keeps its previous text.
        val data = presenter?.dataSet?.getDataByIndex(firstPosition) as? PartsRightVO2.Impl
        data?.let { item ->
            binding?.vGroupTVV?.let {
                // Rows without a series name show the fallback label.
                it.text = item.partsRightBean.seriesName?:"其他"
            }
        }
    }

    override fun finishNextPage() {
        binding?.recyclerView?.let {
            // Decorations are recomputed after a page is appended, because the divider of the
            // former last row depends on the row that now follows it.
            it.invalidateItemDecorations()
        }
    }

    override fun initPresenter() {
        presenter = PartsBrandAllCarListPresenter(brandId,energyType,this)
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first request waits until the fragment is first shown, and the loading view stays up
        // meanwhile.
        showLoadingView()
        presenter?.requestOnSaleCarList()
    }

    override fun handleActivityRequestRecommendDataEvent() {
        // Forwarded to the hosting activity; nothing happens when it does not implement the parent
        // contract.
        parent?.handleActivityRequestRecommendDataEvent()
    }
}
