/*
 * Shows a side-by-side photo comparison of two motorcycles, driven by a presenter that calls back
 * into this view. initData starts the presenter, which then calls bindRVAdapter, displayTabInfo,
 * showMotorInfo and showOrDismissMotorPop. A two-column image grid is grouped under section
 * headers, and a horizontal tab strip stays in sync with it both ways. Tapping a tab scrolls the
 * grid to that header, and scrolling the grid reselects the tab; ignoreNextScroll and
 * selectedTabName keep the two directions from fighting. Tapping either header side opens a popup
 * list under that side, and activity results reach the presenter through the bridge registered in
 * onAttach.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.v3.contract.MotorCompareImageContract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.presenter.MotorCompareImagePresenter
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.CommonTabRVVO2
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageItemVO
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImgTagSectionVO2
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.PriceUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Implements the presenter's view contract plus the activity-result bridge, so both the presenter
 * and the host activity call into it.
 */
class MotorCompareImageFragment : AbsViewPagerFragment(), MotorCompareImageContract.View, MotorStyleConfigActivity.IFragmentBridge {

    override fun setContentViewId(): Int = R.layout.layout_fg_motor_compare_for_image

    /**
     * The left and right header containers take the popup clicks and also serve as the popup's
     * drop-down anchors.
     */
    private var motoInfoParentLayout: ConstraintLayout? = null
    private var targetInfoParentLayout: ConstraintLayout? = null

    private var motoInfoTitle: AppCompatTextView? = null
    private var motoInfoPrice: AppCompatTextView? = null
    private var motoInfoChooseAction: AppCompatImageView? = null

    private var motoInfoTitleTarget: AppCompatTextView? = null
    private var motoInfoPriceTarget: AppCompatTextView? = null
    private var motoInfoChooseActionTarget: AppCompatImageView? = null

    private var imagesRecyclerView: RecyclerView? = null
    private var tabRecyclerView: RecyclerView? = null

    /** 标记：点击 tab 触发的滚动中，忽略下一次滚动回调 */
    private var ignoreNextScroll = false
    /**
     * The tab name last marked selected. The scroll listener compares against it so the tab list
     * is refreshed only on a real change. It stays null until a tab click or scroll sets it, even
     * though displayTabInfo marks the first tab selected.
     */
    private var selectedTabName: String? = null

    /**
     * Created at field initialisation with this fragment as its view. selectTab and the scroll
     * listener read its dataset directly.
     */
    private val presenter: MotorCompareImagePresenter = MotorCompareImagePresenter(this)

    private fun onAddMotorClick(target: MotorCompareImageFragment, view: View?) {
        target.presenter.processAddMotorAction()
    }

    private fun shouldDrawDivider(pos: Int): Boolean {
        return false
    }

    /**
     * Inflated lazily with a null parent, so it is first created by whichever of bindRVAdapter or
     * showOrDismissMotorPop touches it first.
     */
    private val popContentView by lazy {
        LayoutInflater.from(attachedContext)
                .inflate(R.layout.layout_motor_compare_image_pop_content, null)
    }

    /**
     * Focusable and outside-touchable, so the window takes focus while shown and reacts to touches
     * outside it. The dismiss listener does nothing.
     */
    private val popWindow by lazy {
        PopupWindow(attachedContext).apply {
            contentView = popContentView

            setBackgroundDrawable(null)
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener {
            }
        }
    }

    /**
     * Every view field is filled here. Later setup uses safe calls, so if this has not run, that
     * setup silently skips the views instead of failing.
     */
    override fun butterKnife2FindViewById() {
        rootView.apply {
            motoInfoParentLayout = findViewById(R.id.clMotoInfoParent)
            targetInfoParentLayout = findViewById(R.id.clMotoInfoTargetParent)

            motoInfoTitle = findViewById(R.id.tvMotoInfoTitle)
            motoInfoPrice = findViewById(R.id.tvMotoInfoPrice)
            motoInfoChooseAction = findViewById(R.id.ivMotoInfoChooseAction)

            motoInfoTitleTarget = findViewById(R.id.tvMotoInfoTitleTarget)
            motoInfoPriceTarget = findViewById(R.id.tvMotoInfoPriceTarget)
            motoInfoChooseActionTarget = findViewById(R.id.ivMotoInfoChooseActionTarget)

            imagesRecyclerView = findViewById(R.id.rvImagesContent)
            tabRecyclerView = findViewById(R.id.vTabRV)

            motoInfoParentLayout?.setOnClickListener {
                onMotoInfoClick(this@MotorCompareImageFragment, it)
            }

            targetInfoParentLayout?.setOnClickListener {
                onTargetMotoInfoClick(this@MotorCompareImageFragment, it)
            }
        }
    }

    /**
     * Sets up the tab strip first, then binds the presenter's main and popup datasets to their own
     * adapters.
     */
    override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>, popDataset: PandoraRealRvDataSet<DataSet.Data>) {
        setupTabRecyclerView()

        var adapter2 = RvAdapter2(dataset)
        Pandora.bind2RecyclerViewAdapter(dataset.dataSet, adapter2)
        imagesRecyclerView?.apply {
            // Two spans per row: a section header takes both, and each image takes one. For
            // example, header, image, image, image lays out as header / image image / image.
            layoutManager = GridLayoutManager(attachedContext, 2).apply {
                // 分组标题占满一行，图片每行两张
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (dataset.getDataByIndex(position)) {
                            is MotorCompareImgTagSectionVO2.Impl -> {
                                2
                            }
                            is MotorCompareImageItemVO.Impl -> {
                                1
                            }
                            else -> 1
                        }
                    }
                }
            }
            adapter = adapter2
        }

        // The popup list is a vertical list with one-unit dividers, bound to its own dataset.
        var adapter3 = RvAdapter2(popDataset)
        Pandora.bind2RecyclerViewAdapter(popDataset.dataSet, adapter3)
        popContentView.apply {

            findViewById<RecyclerView>(R.id.rvMotorContent)?.apply {
                layoutManager = LinearLayoutManager(attachedContext)
                adapter = adapter3
                addItemDecoration(Divider.generalRvDivider(attachedContext, 1))
            }

            this.findViewById<AppCompatTextView>(R.id.tvAddMotor)?.apply {
                setOnClickListener {
                    onAddMotorClick(this@MotorCompareImageFragment, it)
                }
            }

        }
    }

    /**
     * Shared by displayTabInfo, selectTab and the scroll listener. Each edit is wrapped in a
     * start/end transaction.
     */
    private val tabDataSet = PandoraRealRvDataSet<CommonTabRVVO2.Impl>(Pandora.real())

    /**
     * Rebuilds all tabs in one transaction and marks only index 0 selected. An empty list hides
     * the strip; for ["A","B"], A starts selected.
     */
    override fun displayTabInfo(tabList: ArrayList<String>) {
        tabRecyclerView?.visibility = if (tabList.isEmpty()) View.GONE else View.VISIBLE

        tabDataSet.startTransaction()
        tabDataSet.clearAllData()
        for ((index, name) in tabList.withIndex()) {
            tabDataSet.add(CommonTabRVVO2.Impl(name, index == 0))
        }
        tabDataSet.endTransaction()
    }

    private fun setupTabRecyclerView() {
        // Maps the tab item class to its view holder creator. A click on an already-selected tab
        // is ignored, so it causes no rescroll.
        tabDataSet.registerDVRelation(CommonTabRVVO2.Impl::class.java, CommonTabRVVHCreator(object : CommonTabRVItemInteract {
            override fun onItemClick(position: Int, vo: CommonTabRVVO2) {
                if (vo.isSelect) return
                selectTab(vo.title)
            }
        }))

        val adapter = RvAdapter2(tabDataSet)
        tabRecyclerView?.adapter = adapter
        tabRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        tabRecyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context, RecyclerView.HORIZONTAL,
                com.zennerel.emotofine.R.drawable.divider_trans_8dp) { pos -> shouldDrawDivider(pos) })
    }

    /**
     * Looks up the first section header whose tagName equals the tab name. If there is none,
     * neither the tabs nor the grid change.
     */
    private fun selectTab(tabName: String) {
        // 找到对应 tab 在数据源中的位置
        val mainDs = presenter.dataset.dataSet as RealDataSet<DataSet.Data>
        // The cast assumes the presenter dataset is backed by a RealDataSet. Any other backing
        // throws here.
        val position = mainDs.indexOfFirst {
            it is MotorCompareImgTagSectionVO2.Impl && it.tagName == tabName
        }
        if (position < 0) return

        // 更新 tab 选中状态
        ignoreNextScroll = true
        tabDataSet.startTransaction()
        tabDataSet.dataSet.forEach { tab ->
            (tab as CommonTabRVVO2.Impl).isSelect = (tab.title == tabName)
        }
        tabDataSet.endTransaction()
        // The transaction updates the data; this call refreshes the tab views so the new selection
        // shows.
        tabDataSet.notifyChanged()

        selectedTabName = tabName

        // 用 offset 精确滚到 header 顶部
        imagesRecyclerView?.layoutManager?.let { lm ->
            if (lm is GridLayoutManager) {
                // Offset 0 pins the header to the top edge. Plain scrollToPosition would only make
                // it visible somewhere on screen.
                lm.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Keeps the tab selection in step with manual scrolling of the grid.
     */
    override fun initListener() {
        // 监听主列表滚动 → 联动 tab 选中
        imagesRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The flag swallows exactly one callback, the one caused by selectTab's jump, and
                // then clears itself.
                if (ignoreNextScroll) {
                    ignoreNextScroll = false
                    return
                }

                val lm = recyclerView.layoutManager as? GridLayoutManager ?: return
                val firstVisible = lm.findFirstVisibleItemPosition()
                if (firstVisible < 0) return

                // 从第一个可见 item 向前找到所属 tab
                val newTab: String? = run {
                    var tab: String? = null
                    for (i in firstVisible downTo 0) {
                        val curData = presenter.dataset.getDataByIndex(i)
                        when (curData) {
                            is MotorCompareImgTagSectionVO2.Impl -> {
                                return@run curData.tagName
                            }
                            is MotorCompareImageItemVO.Impl -> {
                                tab = if (curData.bean.imgCategory == "1") "外观" else "细节"
                            }
                        }
                    }
                    tab
                }

                // Skips the tab refresh on every scroll frame that stays within the same section.
                if (newTab != selectedTabName) {
                    tabDataSet.startTransaction()
                    tabDataSet.dataSet.forEach {
                        it as CommonTabRVVO2.Impl
                        it.isSelect = it.title == newTab
                    }
                    tabDataSet.endTransaction()
                    tabDataSet.notifyChanged()
                    selectedTabName = newTab
                }
            }
        })
    }

    override fun initView() {
    }

    /**
     * Starts the presenter, which drives all the display callbacks above.
     */
    override fun initData() {
        presenter.onCreate()
    }

    /**
     * The first argument asks for the popup to be shown, and the second picks the left header
     * (true) as its side.
     */
    private fun onMotoInfoClick(mof: MotorCompareImageFragment, view: View?) {
        mof.presenter.processShowMotorPopClickAction(true, true)
    }

    private fun onTargetMotoInfoClick(mof: MotorCompareImageFragment, view: View?) {
        mof.presenter.processShowMotorPopClickAction(true, false)
    }

    /**
     * Passes the same value as minimum and maximum, and shows "暂无报价" when the result is empty.
     * Prices above zero use one colour resource; zero or negative prices use the other.
     */
    private fun bindPriceText(price: Int, view: AppCompatTextView) {
        val priceSequence = PriceUtil.generatorPriceWithMinAndMax(price, price, false)
        val displayTxt = if (priceSequence.isEmpty()) "暂无报价" else priceSequence.toString()
        val colorId = if (price > 0) com.zennerel.emotofine.R.color.cff5924 else com.zennerel.emotofine.R.color.c666D7F;
        view.text = displayTxt
        view.setTextColor(ContextCompat.getColor(attachedContext, colorId))
    }

    override fun showMotorInfo(motoInfoL: MotorConfigEntity, motoInfoR: MotorConfigEntity) {
        motoInfoTitle?.text = motoInfoL.motorNameWithBrandAndGoodsCarName
        motoInfoTitleTarget?.text = motoInfoR.motorNameWithBrandAndGoodsCarName

        // The left entity fills the main header and the right entity fills the target header.
        motoInfoPrice?.let { bindPriceText(motoInfoL.intGoodPrice(), it) }
        motoInfoPriceTarget?.let { bindPriceText(motoInfoR.intGoodPrice(), it) }
    }

    override fun showOrDismissMotorPop(show: Boolean, currentShowLeftSide: Boolean) {
        // Always dismissed first, so a repeat call re-anchors the popup instead of stacking
        // windows.
        popWindow.dismiss()
        if (show) {
            // An unconstrained measure sizes the window to its content. It is then dropped 5dp
            // below the chosen header, and nothing is shown if that anchor is null.
            popContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popWindow.width = popContentView.measuredWidth
            popWindow.height = popContentView.measuredHeight
            if (currentShowLeftSide) {
                motoInfoParentLayout?.let {
                    popWindow.showAsDropDown(it, 0, DisplayUtils.convertDpToPx(attachedContext, 5f))
                }
            } else {
                targetInfoParentLayout?.let {
                    popWindow.showAsDropDown(it, 0, DisplayUtils.convertDpToPx(attachedContext, 5f))
                }
            }
        }
    }

    /**
     * The passed share details are ignored; the presenter handles the whole share flow.
     */
    override fun startShare(url: String?, shareTitle: String?, title: String?, content: String?, motoIds: ArrayList<Int>?) {
        presenter.processShareAction()
    }

    override fun clickFilterView(position: Int) {
    }

    override fun getIntentInfo() {
    }

    override fun obtainMotoIds(): ArrayList<Int>? {
        // Returns null when newInstance received an empty list, because the key is then never
        // stored.
        return arguments?.getIntegerArrayList(motorIdsKey)
    }

    override fun obtainActivity(): Activity {
        return requireActivity()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MotorsCompareV3Activity)?.setResultFragmentBridge(1, this)
    }

    override fun initPresenter() {
    }

    override fun onActivityPress() {
    }

    override fun onActivityResultBridge(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The presenter's return value tells the activity whether the result was consumed.
        return presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun decorRootView(it: View?): View {
        val root=super.decorRootView(it)
        // Binds the state view to flStateViewRoot in the decorated root and sets its empty message
        // and image.
        stateView = StateView.bind(root.findViewById<ViewGroup>(R.id.flStateViewRoot))
        stateView.setEmptyViewStyle("暂无实拍图",com.zennerel.emotofine.R.drawable.qsy_no_drafts)
        return root
    }

    companion object {
        const val motorIdsKey = "d"
        /**
         * Builds the fragment with its motor ids in arguments. An empty id list leaves the bundle
         * without the key.
         */
        fun newInstance(targetsIds: ArrayList<Int>): MotorCompareImageFragment {
            val fragment = MotorCompareImageFragment()
            val bundle = Bundle()
            if (!Utility.isEmpty(targetsIds)) bundle.putIntegerArrayList(motorIdsKey, targetsIds)
            fragment.arguments = bundle
            return fragment
        }
    }

}
