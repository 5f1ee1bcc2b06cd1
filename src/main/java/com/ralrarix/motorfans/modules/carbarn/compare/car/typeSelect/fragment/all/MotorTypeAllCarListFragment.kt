/*
 * Shows a brand's car models in one list, grouped by series name, and opens pattern selection when
 * a model is tapped. The arguments stored by newInstance feed lazily read fields. initView builds
 * the presenter, whose constructor calls back into bindRvDataSet; that call registers the item
 * view holder, wraps the adapter with header/footer and load-more support, and adds the divider
 * and sticky series header decorations. The first time the page becomes visible it shows loading
 * and asks the presenter for the on-sale list, and load-more asks for the next page. Scrolling
 * keeps the group title text in step with the series of the first visible row.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.all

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
import com.ralrarix.motorfans.databinding.FragmentMMotorTypeCarListBinding
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeItemClickEvent
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub.MotorTypeSubCarDataSet
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub.MotorTypeSubCarListContract
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.rvdecoration.StickyDecoration
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class MotorTypeAllCarListFragment : NewDataBindingFragment<FragmentMMotorTypeCarListBinding>(), MotorTypeSubCarListContract.View {

    /**
     * Each argument is read once, on first access, and a missing bundle or key yields an empty
     * string.
     */
    private val brandIdLazy = lazy { arguments?.getString(BRAND_ID_KEY, "") ?: "" }
    private val brandId: String by brandIdLazy

    private val sourceTypeLazy = lazy { arguments?.getString(SOURCE_TYPE_KEY, "") ?: "" }
    private val sourceType: String by sourceTypeLazy

    private val energyTypeLazy = lazy { arguments?.getString(BRAND_ENERGY_TYPE_KEY, "") ?: "" }
    private val extraEnergyType: String by energyTypeLazy

    /**
     * This is null when newInstance was given no config, because the key is then never put; in
     * that case a tapped item is only tracked.
     */
    private val patternConfigLazy = lazy { arguments?.getSerializable(PATTERN_CHOOSE_CONFIG_KEY) as MotorChooseConfig.PatternChooseConfig? }
    private val patternChooseConfig: MotorChooseConfig.PatternChooseConfig? by patternConfigLazy

    var presenter: MotorTypeAllCarListPresenter? = null
    /**
     * This is only assigned in bindRvDataSet, so it stays null until the presenter has bound its
     * data set.
     */
    private var loadMore: LoadMoreSupport? = null

    override fun getLoadMore(): LoadMoreSupport? = loadMore

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMore = loadMore
    }

    /**
     * The presenter's constructor calls this, so if the binding or its recyclerView is not
     * available yet, nothing is registered or attached and loadMore stays null.
     */
    override fun bindRvDataSet(dataSet: MotorTypeSubCarDataSet) {
        binding?.recyclerView?.let { recyclerView ->
            dataSet.registerDVRelation(MotorTypeCarItemVO2.Impl::class.java, MotorTypeCarItemVHCreator(object : MotorTypeCarItemItemInteract {
                override fun onItemClick(item: MotorTypeCarItemVO2) {
                    MotorLogManager.track("A_ERSC0309002315",
                            Pair.create("brand_id", item.itemInfo.brandId),
                            Pair.create("tag", "全部"),
                            Pair.create("source_type", sourceType),
                            Pair.create("frompage", PagerChainTracker.reservePager(1)))
                    // Both the click event and the pattern screen depend on a config, and the
                    // result comes back under request code 1001.
                    patternChooseConfig?.let { config ->
                        EventBus.getDefault().post(MotorTypeItemClickEvent(item.itemInfo))
                        ChoosePatternActivity.newInstanceWithConfigForResult(activity, 1001,
                                item.itemInfo.goodName, item.itemInfo.goodId.toString() + "", config, sourceType)
                    }
                }
            }))

            // The data adapter is wrapped in a HeaderFooterAdapter, and the recycler view is given
            // the load-more adapter rather than RvAdapter2 itself.
            RvAdapter2(dataSet).also {
                val headerFooterAdapter = HeaderFooterAdapter<RecyclerView.ViewHolder>(it)

                loadMore = LoadMoreSupport.attachedTo(recyclerView).withAdapter(headerFooterAdapter)
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = loadMore?.adapter
            recyclerView.itemAnimator = null
            // a divider is drawn only where the series name changes
            recyclerView.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position ->
                val item = dataSet.getItem(position)
                // A position equal to count is a row past the data items, such as an appended
                // footer, and it always gets a divider. For series A, A, B at positions 0 to 2,
                // position 0 gets no divider, while position 1 gets one because the next item
                // differs.
                val next = dataSet.getItem(position + 1)

                if (dataSet.count != position) {
                    val seriesName = (item as? MotorTypeCarItemVO2.Impl)?.itemInfo?.seriesName
                    val nextSeriesName = (next as? MotorTypeCarItemVO2.Impl)?.itemInfo?.seriesName
                    seriesName != nextSeriesName
                } else {
                    true
                }
            })

            // This draws a sticky 30dp group header for each series over the list, and rows past
            // the data items are ignored the same way as in the divider.
            recyclerView.addItemDecoration(StickyDecoration.Builder.init(dataSet)
                    .setGroupHeaderViewHeight(DisplayUtils.convertDpToPx(requireContext(), 30f))
                    .setGroupBackground(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.cf8f9fb))
                    .setGroupTextSize(DisplayUtils.sp2px(requireContext(), 12f))
                    .setGroupTextColor(ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.c333333))
                    .setDividerHeight(0)
                    .setTextSideMargin(DisplayUtils.convertDpToPx(requireContext(), 15f))
                    .setIgnoreDelegate { position ->
                        position == dataSet.count
                    }.build())
        }
    }

    /**
     * Loading starts in onFirstUserVisible instead, so nothing is done here.
     */
    override fun initData() {

    }

    override fun initListener() {
        // This depends on loadMore from bindRvDataSet; if it runs before initPresenter has bound
        // the data set, no listener is attached.
        loadMore?.setOnLoadMoreListener {
            presenter?.nextPage()
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = layoutManager
                    // The first visible position drives the group title text shown above the list.
                    setGroupTextInfo(linearLayoutManager.findFirstVisibleItemPosition())
                }
            }
        })


    }

    override fun initPresenter() {
        presenter = MotorTypeAllCarListPresenter(brandId = brandId, brandEnergyType = extraEnergyType, view = this)
    }

    override fun initView() {
        // This must come first, because constructing the presenter binds the data set and the
        // binding has to exist by then.
        initPresenter()
        binding?.flContainer?.let {
            stateView = StateView.bind(it)
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        showLoadingView()
        presenter?.requestOnSaleCarList()
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.fragment_m_motor_type_car_list

    override fun getIntentInfo() = Unit

    override fun finishNextPage() {
        // Divider and sticky header decisions depend on the next item, so rows appended by a new
        // page need the existing decorations to be recomputed.
        binding?.recyclerView?.invalidateItemDecorations()
    }

    override fun bindBuryPointContext() = Unit

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    /**
     * If the data at that position is not a car item, the title keeps its current text, and a car
     * with no series name shows the fixed fallback label.
     */
    override fun setGroupTextInfo(position: Int) {
        val item: DataSet.Data? = presenter?.dataSet?.getDataByIndex(position)
        (item as? MotorTypeCarItemVO2.Impl)?.run {
            binding?.vGroupTVV?.text = this.itemInfo.seriesName ?: "其他车型"
        }

    }

    // 下面是静态方法
    companion object {
        const val BRAND_ID_KEY = "brand_id"
        const val SOURCE_TYPE_KEY = "source_type"
        const val BRAND_ENERGY_TYPE_KEY = "brand_energy_type"
        const val PATTERN_CHOOSE_CONFIG_KEY = "extra_patten_choose_config"

        /**
         * The config is only stored when it is non-null, which is what leaves patternChooseConfig
         * null when it is read.
         */
        fun newInstance(brandId: String, extraEnergyType: String,
                        config: MotorChooseConfig.PatternChooseConfig?, sourceType: String)
                : MotorTypeAllCarListFragment = MotorTypeAllCarListFragment().also {
            it.arguments = Bundle().apply {
                putString(BRAND_ID_KEY, brandId)
                putString(SOURCE_TYPE_KEY, sourceType)
                putString(BRAND_ENERGY_TYPE_KEY, extraEnergyType)
                config?.let {
                    putSerializable(PATTERN_CHOOSE_CONFIG_KEY, config)
                }
            }
        }

    }


}
