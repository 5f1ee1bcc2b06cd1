/*
 * Shows the vehicle models for one brand tab in a RecyclerView. When a pattern-choose config was
 * passed in, it also hands a tapped model on to the pattern chooser. Arguments stored by
 * newInstance are read lazily. initView builds the presenter, and the presenter's constructor
 * calls back into bindRvDataSet, which sets up the adapter, load-more support, dividers and sticky
 * group headers. initListener then connects load-more to the presenter's nextPage, and the first
 * time the page is visible it shows the loading view and requests the list.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.sub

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
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.MotorTypeItemClickEvent
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.car.typeSelect.fragment.vh.MotorTypeCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.compare.pattern.ChoosePatternActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.rvdecoration.StickyDecoration
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class MotorTypeSubCarListFragment : NewDataBindingFragment<AppRecycleview5Binding>(), MotorTypeSubCarListContract.View {

    /**
     * A missing bundle or key falls back to an empty string, so this is never null; sourceType and
     * extraBrandEnergyType behave the same way.
     */
    private val extraBrandId: String by lazy {
        arguments?.getString(ARG_BRAND_ID,"") ?: ""
    }

    private val sourceType by lazy {
        arguments?.getString(ARG_SOURCE_TYPE,"")?:""
    }
    private val patternChooseConfig by lazy {
        // A plain cast to a nullable type: an absent key gives null, which turns off the
        // pattern-chooser step in the item click, while a value of another type would throw
        // ClassCastException.
        arguments?.getSerializable(ARG_PATTERN_CHOOSE_CONFIG) as MotorChooseConfig.PatternChooseConfig?
    }

    private val extraBrandEnergyType by lazy {
        arguments?.getString(ARG_BRAND_ENERGY_TYPE,"")?:""
    }


    private val extraTabEntity: BrandTabEntity? by lazy {
        // A safe cast, so a missing or wrongly typed value gives null, and the presenter then
        // applies no tag filter.
        arguments?.getSerializable(ARG_BRAND_TAB) as? BrandTabEntity
    }

    /**
     * bindRvDataSet runs inside the presenter's constructor, before this field is assigned, so
     * that setup must not use it; the load-more callback reads it later, when the user scrolls.
     */
    private var presenter: MotorTypeSubCarListPresenter? = null

    /**
     * Created in bindRvDataSet; until then it is null.
     */
    private var loadMore: LoadMoreSupport? = null

    override fun getLoadMore(): LoadMoreSupport? = loadMore

    override fun setLoadMore(loadMore: LoadMoreSupport?) {
        this.loadMore = loadMore
    }

    companion object{

        const val ARG_BRAND_ID = "brand_id"
        const val ARG_SOURCE_TYPE = "source_type"
        const val ARG_BRAND_TAB = "brand_tab"
        const val ARG_BRAND_ENERGY_TYPE = "brand_energy_type"


        const val ARG_PATTERN_CHOOSE_CONFIG = "extra_patten_choose_config"


        fun newInstance(brandId: String,
                        extraEnergyType:String,
                        brandTabEntity: BrandTabEntity,
                        patternChooseConfig: MotorChooseConfig.PatternChooseConfig?,
                        sourceType:String,
                        ) = MotorTypeSubCarListFragment().apply {

            val bundle = Bundle()

            bundle.putString(ARG_BRAND_ID, brandId)
            bundle.putString(ARG_SOURCE_TYPE, sourceType)
            bundle.putSerializable(ARG_BRAND_TAB, brandTabEntity)
            bundle.putString(ARG_BRAND_ENERGY_TYPE, extraEnergyType)
            patternChooseConfig?.let {
                // Stored only when non-null, so the key stays absent and patternChooseConfig reads
                // back as null.
                bundle.putSerializable(ARG_PATTERN_CHOOSE_CONFIG, patternChooseConfig)
            }

            arguments = bundle
        }


        /**
         * Decides, for each position, whether a divider is drawn: always at count and count - 1,
         * otherwise only where the next item's series name differs. With series A, A, B (count 3),
         * position 0 gives false, 1 gives true (A vs B) and 2 gives true as the last item.
         */
        private fun shouldDrawDivider(dataSet: MotorTypeSubCarDataSet, fragment: MotorTypeSubCarListFragment, i: Int): Boolean {
            //最后一条展示
            if (dataSet.count == i) {
                return true
            }
            if (dataSet.count - 1 == i) {
                return true
            }
            val isDifferentSeries = fragment.isDifferentSeries(i,dataSet)
            if (isDifferentSeries) {
                return true
            }
            return false
        }

        /**
         * Reads the fragment's presenter field at call time, so it reaches whatever presenter is
         * set when load-more fires, or does nothing if there is none.
         */
        private fun requestNextPage(fragment: MotorTypeSubCarListFragment, ) {
            fragment.presenter?.nextPage()
        }

        /**
         * Flags the position one past the last data index so the sticky decoration skips it; every
         * other position is grouped normally.
         */
        private fun isEndPosition(dataSet: MotorTypeSubCarDataSet, it: Int): Boolean {
            if (it == dataSet.count) {
                //最后一条不显示
                return true
            }
            return false
        }
    }


    private fun isDifferentSeries(i: Int, dataSet: MotorTypeSubCarDataSet): Boolean {

        // Items that aren't MotorTypeCarItemVO2.Impl give null here; two nulls compare equal, so
        // no series change is reported, while a null against a real name counts as different.
        return (dataSet.getItem(i) as? MotorTypeCarItemVO2.Impl)?.itemInfo?.seriesName != (dataSet.getItem(i + 1) as? MotorTypeCarItemVO2.Impl)?.itemInfo?.seriesName
    }

    override fun initPresenter() {
        presenter = MotorTypeSubCarListPresenter(extraBrandId, extraTabEntity, extraBrandEnergyType,this)
    }

    /**
     * 为RecyclerView 绑定对应数据Set
     */
    override fun bindRvDataSet(dataSet: MotorTypeSubCarDataSet) {
        binding?.recyclerView?.apply {
            // The view-holder creator for Impl items is registered before the adapter is built;
            // its click handler uses sourceType, extraTabEntity and patternChooseConfig from this
            // fragment.
            dataSet.registerDVRelation(MotorTypeCarItemVO2.Impl::class.java,MotorTypeCarItemVHCreator(object : MotorTypeCarItemItemInteract{
                override fun onItemClick(vo: MotorTypeCarItemVO2) {

                    // The tracking event is sent on every click, whether or not a pattern config
                    // exists.
                    MotorLogManager.track("A_ERSC0309002315",
                        Pair.create("brand_id",vo.itemInfo.brandId),
                        Pair.create("tag",extraTabEntity?.tagName),
                        Pair.create("source_type",sourceType),
                        Pair.create("frompage", PagerChainTracker.reservePager(1)))
                    //对比车款选择车型
                    patternChooseConfig?.let {
                        // Runs only when a pattern config exists: the chosen item info is posted
                        // on the default EventBus before the pattern chooser opens with request
                        // code 1001, receiving the good's name and its id as a string.
                        EventBus.getDefault().post(MotorTypeItemClickEvent(vo.itemInfo))
                        ChoosePatternActivity.newInstanceWithConfigForResult(activity,
                            1001,
                            vo.itemInfo.goodName, vo.itemInfo.goodId.toString(), it, sourceType)
                    }
                }
            }))
            val rvAdapter2 = RvAdapter2(dataSet)
            // The data-set adapter is wrapped in a header/footer adapter and handed to
            // LoadMoreSupport, and the RecyclerView then uses loadMore's adapter rather than
            // rvAdapter2 directly.
            loadMore = LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(rvAdapter2))

            layoutManager = LinearLayoutManager(context)

            adapter = loadMore?.adapter

            val divider = Divider.generalRvDividerM14(context, 1) { i: Int ->
                return@generalRvDividerM14 shouldDrawDivider(
                    dataSet,
                    this@MotorTypeSubCarListFragment,
                    i
                )
            }
            itemAnimator = null
            addItemDecoration(divider)

            // Sticky group headers take their groups from dataSet: 30dp tall, 12sp text, 15dp side
            // margin and no divider line; positions flagged by isEndPosition get no header.
            val itemDecoration: StickyDecoration = StickyDecoration.Builder
                .init(dataSet)
                .setGroupHeaderViewHeight(
                    DisplayUtils.convertDpToPx(
                        requireContext(),
                        30f
                    )
                )
                .setGroupBackground(ContextCompat.getColor(requireContext(), com.zennerel.emotofine.R.color.cf8f9fb))
                .setGroupTextSize(DisplayUtils.sp2px(requireContext(), 12f))
                .setGroupTextColor(ContextCompat.getColor(requireContext(), com.ralrarix.mtvideo.R.color.c333333))
                .setDividerHeight(0)
                .setTextSideMargin(DisplayUtils.convertDpToPx(requireContext(), 15f))
                .setIgnoreDelegate { isEndPosition(dataSet, it) }
                .build()
            addItemDecoration(itemDecoration)
        }
    }


    override fun setGroupTextInfo(listSize: Int) {

    }

    override fun getIntentInfo() {
    }

    override fun initView() {
        initPresenter()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Depends on loadMore having been created in bindRvDataSet; if it is still null, no
        // listener is set and nothing reports it.
        loadMore?.setOnLoadMoreListener { requestNextPage(this@MotorTypeSubCarListFragment) }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first request waits until the page first becomes visible, and the loading view is
        // shown before it starts.
        showLoadingView()
        presenter?.requestOnSaleCarList()
    }

    override fun finishNextPage() {
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.app_recycleview5
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

}
