/*
 * Shows one brand tab's parts list in a RecyclerView with dividers, sticky series headers and
 * load-more paging. newInstance packs the brand id, energy type and tab into the arguments.
 * initView builds the presenter from them, and the presenter's constructor calls bindRvDataSet,
 * which wires the adapters and creates loadMore. The first page is requested only when the
 * fragment first becomes visible. Later pages come from the load-more listener set in
 * initListener.
 */
package com.zennerel.emotofine.refit.parts.brand

import android.os.Bundle
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.NewDataBindingFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.databinding.AppRecycleview5Binding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.PartsDetailActivity
import com.zennerel.emotofine.refit.parts.PartsRightItemInteract
import com.zennerel.emotofine.refit.parts.PartsRightVHCreator
import com.zennerel.emotofine.refit.parts.PartsRightVO2
import com.zennerel.emotofine.refit.parts.bean.PartsBrandTagBean
import osp.leobert.android.rvdecoration.StickyDecoration
import osp.leobert.android.tracker.BuryPointContextWrapper

class PartsBrandSubCarListFragment : NewDataBindingFragment<AppRecycleview5Binding>(),
    PartsBrandSubCarListContract.View {

    override fun setGroupTextInfo(firstPosition: Int) {
    }

    var presenter: PartsBrandSubCarListPresenter? = null

    /**
     * Stays null until bindRvDataSet runs; every use in this class goes through ?., so calls made
     * before then do nothing.
     */
    override var loadMore: LoadMoreSupport? = null

    private val extraBrandId: String by lazy {
        // Missing arguments or a missing key give an empty string rather than null.
        arguments?.getString(ARG_BRAND_ID, "") ?: ""
    }

    private val extraBrandEnergyType: String by lazy {
        arguments?.getString(ARG_BRAND_ENERGY_TYPE, "") ?: ""
    }

    private val extraTabEntity: PartsBrandTagBean? by lazy {
        // Anything stored under the tab key that is not a PartsBrandTagBean reads as null.
        arguments?.getSerializable(ARG_BRAND_TAB).run { this as? PartsBrandTagBean }
    }

    companion object {
        const val ARG_BRAND_ID = "brand_id"
        const val ARG_BRAND_TAB = "brand_tab"

        const val ARG_BRAND_ENERGY_TYPE = "brand_energy_type"

        fun newInstance(
            brandId: String,
            extraEnergyType: String,
            brandTabEntity: PartsBrandTagBean,
        ): PartsBrandSubCarListFragment {
            val fragment = PartsBrandSubCarListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_BRAND_ID, brandId)
            bundle.putSerializable(ARG_BRAND_TAB, brandTabEntity)
            bundle.putString(ARG_BRAND_ENERGY_TYPE,extraEnergyType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview5
    }

    override fun getIntentInfo() {

    }

    override fun initView() {
        initPresenter()
    }

    private fun isLastItemPosition(dataSet: PartsBrandSubCarDataSet, i: Int): Boolean {
        // Matches the last data index and the index just past it; with a count of 5, indices 4 and
        // 5 match.
        return dataSet.count == i || dataSet.count - 1 == i
    }

    private fun isPastLastItem(dataSet: PartsBrandSubCarDataSet, i: Int): Boolean {
        // Matches only the index equal to count, one past the last data item.
        return i == dataSet.count
    }

    override fun bindRvDataSet(dataSet: PartsBrandSubCarDataSet) {
        binding?.recyclerView?.apply {
            // Each PartsRightVO2.Impl item in the data set is rendered by PartsRightVHCreator,
            // which reports clicks to the interact below.
            dataSet.registerDVRelation(
                PartsRightVO2.Impl::class.java,
                PartsRightVHCreator(object : PartsRightItemInteract {
                    override fun onItemClick(vo: PartsRightVO2) {
                        // Logs the click with the item's model id before opening its detail page.
                        MotorLogManager.track(
                            "A_GZ0016000120",
                            Pair("model_id", vo.partsRightBean.modelId)
                        )
                        // A null modelId is passed as an empty string.
                        PartsDetailActivity.actionStart(this@PartsBrandSubCarListFragment.context,vo.partsRightBean.modelId ?: "")
                    }
                })
            )
            val rvAdapter2 = RvAdapter2(dataSet)
            // The adapter chain runs from the data set into RvAdapter2, wrapped by
            // HeaderFooterAdapter and then by LoadMoreSupport; the RecyclerView uses the outermost
            // adapter so the load-more footer is shown.
            loadMore = LoadMoreSupport.attachedTo(this)
                .withAdapter(HeaderFooterAdapter(rvAdapter2))
            layoutManager = LinearLayoutManager(this@PartsBrandSubCarListFragment.context)
            adapter = loadMore?.adapter
            // With a null item animator, item changes are applied without animation.
            itemAnimator = null

            addItemDecoration(Divider.generalRvDividerM14(this@PartsBrandSubCarListFragment.context, 1) {
                isLastItemPosition(dataSet, it)
            })

            addItemDecoration(
                StickyDecoration.Builder.init(dataSet)
                    .setGroupHeaderViewHeight(
                        DisplayUtils.convertDpToPx(
                            requireContext(),
                            30f
                        )
                    )
                    .setGroupBackground(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.cF8F9FB_2E2E33
                        )
                    )
                    .setGroupTextSize(
                        DisplayUtils.sp2px(
                            requireContext(),
                            12f
                        )
                    )
                    .setGroupTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c333333_C7C9D0
                        )
                    )
                    .setDividerHeight(0)
                    .setTextSideMargin(
                        DisplayUtils.convertDpToPx(
                            requireContext(),
                            15f
                        )
                    )
                    .setIgnoreDelegate { isPastLastItem(dataSet, it) }
                    .build()
            )
        }
    }

    /**
     * The presenter's constructor binds the data set back into this fragment, so loadMore exists
     * once this returns.
     */
    override fun initPresenter() {
        presenter = PartsBrandSubCarListPresenter(
            extraBrandId,
            extraTabEntity,
            extraBrandEnergyType,
            this
        )
    }

    override fun initData() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun handleActivityRequestRecommendDataEvent() {
    }

    override fun initListener() {
        // Each load-more trigger asks the presenter for the next page, which reuses the current
        // page number in its query.
        loadMore?.setOnLoadMoreListener {
            presenter?.nextPage()
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The presenter's dismissStateView clears this loading view on success, and the error view
        // replaces it on failure.
        showLoadingView()
        presenter?.requestOnSaleCarList()
    }

    override fun finishNextPage() {
    }
}
