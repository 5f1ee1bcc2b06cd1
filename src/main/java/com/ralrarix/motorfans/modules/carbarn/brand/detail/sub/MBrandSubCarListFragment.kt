/*
 * Shows one brand tab's cars as a series-grouped list that loads more pages. The brand id, energy
 * type and tab entity come from the arguments set by newInstance; they are read lazily and passed
 * to the presenter that initView creates. When the presenter calls bindRvDataSet, it registers a
 * view-holder creator for each row type and chains RvAdapter2, HeaderFooterAdapter and
 * LoadMoreSupport onto the RecyclerView. It also adds a divider that draws at series boundaries.
 * The first request is made on the first user-visible callback, and load-more events go to the
 * presenter's nextPage.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.NewDataBindingFragment
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.withEventId
import com.ralrarix.motorfans.databinding.FragmentMBrandCarListBinding
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOItemInteract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandGroupHeaderVOVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.tracker.BuryPointContextWrapper

class MBrandSubCarListFragment : NewDataBindingFragment<FragmentMBrandCarListBinding>(),
    MBrandSubCarListContract.View {

    override fun useRecyclerView(): RecyclerView? = binding?.recyclerView


    private var presenter: MBrandSubCarListPresenter? = null
    private var loadMore: LoadMoreSupport? = null

    private val brandIdLazy: Lazy<String> = lazy{
        // A missing argument or missing arguments bundle both give an empty string.
        arguments?.getString(ARG_BRAND_ID, "") ?: ""
    }

    private val energyTypeLazy: Lazy<String> = lazy {
        arguments?.getString(ARG_BRAND_ENERGY_TYPE, "") ?: ""
    }

    private val tabEntityLazy: Lazy<BrandTabEntity?> = lazy {
        // Gives null when the argument is absent or is not a BrandTabEntity.
        arguments?.getSerializable(ARG_BRAND_TAB) as? BrandTabEntity
    }

    override fun setGroupTextInfo(groupPos: Int) {
        // nothing
    }

    override fun getIntentInfo() {
        // nothing
    }

    /**
     * Only ever shows the sticky group container; a false value never hides it.
     */
    override fun notifyStickGroupNameDisplay(display: Boolean) {
        if (display && binding?.nestedScrollView?.visibility != View.VISIBLE)
            binding?.nestedScrollView?.visibility = View.VISIBLE
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        showLoadingView()
        // Does nothing if the presenter has not been created yet.
        presenter?.requestOnSaleCarList()
    }

    override fun bindBuryPointContext() {
        // Leave empty now.
    }

    public override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    val energyType: String
        get() = energyTypeLazy.value

    val brandId: String
        get() = brandIdLazy.value

    val tabEntity: BrandTabEntity?
        get() = tabEntityLazy.value

    override fun getLoadMore(): LoadMoreSupport? {
        return loadMore
    }

    override fun setLoadMore(more: LoadMoreSupport?) {
        loadMore = more
    }

    override fun initView() {
        initPresenter()
    }

    override fun bindRvDataSet(rvDataSet: MBrandSubCarDataSet) {

        val rv = binding?.recyclerView ?: return

        /** 注册数据集及 Binder */
        rvDataSet.registerDVRelation(
            BrandCarItemVO2.Impl::class.java,
            BrandCarItemVHCreator(object : BrandCarItemItemInteract {
                // Logs the click with the goods id and the tab name, using an empty tag when there
                // is no tab, then opens the car detail screen for that goods id.
                override fun onItemClick(vo: BrandCarItemVO2) {
                    MotorLogManager.track(
                        "A_400760172",
                        Pair("goods_id", vo.itemInfo.goodId.toString()),
                        Pair("tag", tabEntity?.tagName ?: ""),
                    )
                    MotorDetailActivity2.Starter.start(this@MBrandSubCarListFragment.context, vo.itemInfo.goodId.toString())
                }
            }, true)
        )

        rvDataSet.registerDVRelation(
            BrandGroupHeaderVOVO2.Impl::class.java,
            BrandGroupHeaderVOVHCreator(object : BrandGroupHeaderVOItemInteract {
                // Opens the same feedback route as the bottom button, passing this brand's id.
                override fun onReportClick(vo: BrandGroupHeaderVOVO2) {
                    context?.let {
                        DefaultUriRequest(
                            it, "/feedbackModel".withEventId("A_40076002872")
                        ).run {
                            putExtra("brandsId", brandId)
                            start()
                        }
                    }
                }
            })
        )

        // source to get final adapter
        val source = RvAdapter2(rvDataSet)

        // The adapter chain is RvAdapter2 over the data set, wrapped in HeaderFooterAdapter,
        // wrapped by LoadMoreSupport. The RecyclerView is given the outermost adapter.
        this.loadMore = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(source))
        val layoutManger = LinearLayoutManager(context)
        rv.setLayoutManager(layoutManger)
        rv.setAdapter(loadMore?.adapter)
        // Item animation is turned off for this list.
        rv.setItemAnimator(null)
        rv.addItemDecoration(
            Divider.generalRvDividerM14(
                context,
                1
            ) { position ->
                return@generalRvDividerM14 shouldDrawDivider(rvDataSet, this,position)
            })

    }

    override fun finishNextPage() {
        // nothing
    }

    override fun initData() {
        // nothing
    }

    override fun initPresenter() {
        presenter = MBrandSubCarListPresenter(brandId, tabEntity, energyType, this)

    }

    override fun initListener() {
        // The listener is attached only if loadMore was already assigned by bindRvDataSet; if it
        // is still null, nothing is attached here.
        loadMore?.setOnLoadMoreListener { loadNextPage(this) }

        binding?.vCarportBtnLL?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                context?.let {
                    DefaultUriRequest(
                        it, "/feedbackModel".withEventId("A_40076002872")
                    ).run {
                        putExtra("brandsId", brandId)
                        start()
                    }
                }
            }

        })

    }

    override fun handleActivityRequestRecommendDataEvent() {
        // nothing
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_m_brand_car_list
    }

    companion object {
        const val ARG_BRAND_ID = "brand_id"
        const val ARG_BRAND_ENERGY_TYPE = "brand_energy_type"
        const val ARG_BRAND_TAB = "brand_tab"

        private fun loadNextPage(fragment: MBrandSubCarListFragment) {
            // Load-more events before initPresenter are ignored.
            if (fragment.presenter != null) {
                fragment.presenter!!.nextPage()
            }
        }

        /**
         * Draws a divider at index count, at the last index (count - 1), or between rows with
         * different series. Because of the order of checks, isSeriesBoundary is never reached for
         * those two indices.
         */
        private fun shouldDrawDivider(dataSet: MBrandSubCarDataSet,fragment: MBrandSubCarListFragment,index: Int): Boolean {
            return dataSet.count == index
                    || dataSet.count - 1 == index
                    || fragment.isSeriesBoundary(index,dataSet)
        }

        /**
         * These argument keys must match the ones the lazy properties read back.
         */
        fun newInstance(
            brandId: String,
            extraEnergyType: String,
            brandTabEntity: BrandTabEntity
        ): MBrandSubCarListFragment {
            val fragment = MBrandSubCarListFragment()
            val args = Bundle()
            args.putString(ARG_BRAND_ID, brandId)
            args.putSerializable(ARG_BRAND_TAB, brandTabEntity)
            args.putString(ARG_BRAND_ENERGY_TYPE, extraEnergyType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Compares the raw seriesName of a row and the row after it. Anything that is not a car row
     * counts as null. Example: a header followed by a car of series X gives null versus X, so it
     * is a boundary. Two cars of the same series are not a boundary.
     */
    private fun isSeriesBoundary(
        index: Int,
        dataSet: MBrandSubCarDataSet
    ): Boolean {
        val left = dataSet.getItem(index)
        val right = dataSet.getItem(index + 1)
        val leftSeries = (left as? BrandCarItemVO2.Impl)?.itemInfo?.seriesName
        val rightSeries = (right as? BrandCarItemVO2.Impl)?.itemInfo?.seriesName
        return leftSeries != rightSeries
    }
}
