/*
 * Shows one ranking list in a vertical RecyclerView, with a horizontal row of three selectable
 * tabs above it, and passes list loading to EnduranceRankListPresenter. The presenter is created
 * in initData and then calls back onTabDataSetMounted and onDataSetMounted, where item types are
 * registered and adapters are attached. The first fetch uses the style stored in the arguments.
 * After that, a tab click or changeTabAll re-fetches with the chosen tab's id. The label of the
 * selected tab and the accumulated scroll offset are kept as fields and shared between the click
 * handlers, the analytics calls and the host activity's top-view toggle.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.view.RankAdMotorDecoration
import com.ralrarix.motorfans.cars.view.RankAdMotorIgnore
import com.ralrarix.motorfans.business.ad.vh.AdCarPortItemVO2
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.RankingFgMotorStyleSubBinding
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ranking.style.Contract
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeItemInteract
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVHCreator
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVO2
import com.ralrarix.motorfans.modules.ranking.widget.RankHeaderTipVHCreator
import com.ralrarix.motorfans.modules.ranking.widget.RankHeaderTipVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class EnduranceRankingSubFragment : DataBindingFragment<RankingFgMotorStyleSubBinding>(),
    Contract.View {
    /**
     * Stays null until initData runs, which is why every use goes through a safe call.
     */
    private var presenter: EnduranceRankListPresenter? = null
    /**
     * Sent as the third_tag in both tracking events. It starts as the label of the tab with id 0,
     * which is the tab changeTabAll also resets to.
     */
    private var selectedTabText: String = "续航里程"
    /**
     * Falls back to an empty string when hintMap has no entry for key 3.
     */
    override fun getHintText(): String = Contract.hintMap[3] ?: ""
    override fun applyDefaultStyle(style: Int) {
        // Reuses the existing arguments bundle so other keys are kept. The style is only read
        // later, by onFirstUserVisible and onTabDataSetMounted.
        val bundle = arguments ?: Bundle()
        bundle.putInt(
            ARG_STYLE_KEY, style
        )
        arguments = bundle
    }

    override fun bindBuryPointContext() {}

    /**
     * Reselects the id-0 tab and fetches with an empty style string, which is the same string
     * onStyleChanged produces for ids of 0 or less. It does not reset the scroll position or
     * styleParam.
     */
    fun changeTabAll() {
        presenter?.also { evaluationPresenter ->
            evaluationPresenter.tabDataSet.startTransaction()
            evaluationPresenter.tabDataSet.dataSet.forEach { data ->
                (data as CarRankingTypeVO2.Impl).item.setSelected(data.item.id == 0)
            }
            evaluationPresenter.tabDataSet.endTransaction()
            evaluationPresenter.tabDataSet.notifyChanged()
            selectedTabText = "续航里程"
            evaluationPresenter.fetchRankingList("")
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        BuryPointContextWrapper.createDefault().also { return it }
    }

    /**
     * Binds a StateView to the stub in the decorated root, gives it the nest empty layout, and
     * stores it in the inherited stateView field.
     */
    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
            .also { root ->
                StateView.bind(root.findViewById<ViewGroup>(R.id.state_view_stub))
                    .also {
                        it.setEmptyResource(R.layout.base_empty_view_nest)
                        stateView = it
                    }
            }
    }

    override fun getIntentInfo() {
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // Uses the view's lifecycle, so observers end when the view is destroyed rather than when
        // the fragment is.
        return this.viewLifecycleOwner
    }

    override fun getRvRankingList(): RecyclerView? {
        return binding?.rvRanking
    }

    /**
     * Sum of every vertical scroll delta since the last scroll2Top. For example, scrolls of 300
     * and then 250 give 550, which is more than 500, so the top view is shown.
     */
    var currentRvScrollY = 0
    override fun initData() {
        presenter = EnduranceRankListPresenter(this)
    }

    override fun initListener() {
        binding?.rvRanking?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentRvScrollY += dy
                    // Only a HotMotorActivity host gets the toggle. Any other host is skipped.
                    val activity = activity as? HotMotorActivity
                    activity?.showOrHideTopView(currentRvScrollY > 500)
                }
            })
        }
    }

    override fun initPresenter() {
    }

    override fun initView() {
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(
            RankHeaderTipVO2.Impl::class.java,
            RankHeaderTipVHCreator()
        )
        dataSet.registerDVRelation(
            CarPortRankViewedItemVO2.Impl::class.java,
            CarPortRankViewedItemVHCreator(object : CarPortRankViewedItemItemInteract {
                override fun navigate2DetailActivity(carId: String) {
                    try {
                        // Tracking is wrapped in a try block so that a failure is only logged and
                        // navigation to the detail screen still happens.
                        MotorLogManager.track("A_40154000648",
                            Pair("goods_id", carId),
                            Pair("second_tag", rankTitle),
                            Pair("third_tag", selectedTabText)
                        )
                    } catch (e: Exception) {
                        L.e(e)
                    }

                    MotorDetailActivity2.Starter.start(context, carId)
                }

                override fun onRankTagClick(carId: String, rankHint: String) {
                    // Only the second and third tab labels map to a preview tag. Any other hint
                    // gives null, and the click does nothing.
                    when (rankHint) {
                        "踏板面积" -> "踏板"
                        "座桶容积" -> "座桶"
                        else -> null
                    }?.let { tag ->
                        context?.let {
                            MotorImgPreviewContainerActivity.start(it, carId, 2, tag)
                        }
                    }
                }
            })
        )
        RvAdapter2(dataSet).also {
            // Binding the adapter to realDataSet makes later changes the presenter makes to the
            // data set show up in the list.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it)

            binding?.rvRanking?.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = it
                rv.addItemDecoration(
                    RankAdMotorDecoration(
                        object : RankAdMotorIgnore {
                            override fun ignore(pos: Int): Boolean {
                                // Returns true to skip the decoration for positions past the end
                                // of the data set and for items that are not ads. With 5 items,
                                // position 5 is skipped.
                                return pos > dataSet.count - 1 || dataSet.getDataByIndex(pos) !is AdCarPortItemVO2
                            }
                        }
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is released before the view is torn down.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // A positive stored style becomes its decimal string, so 2 becomes "2". Zero or a missing
        // argument becomes an empty string.
        presenter?.fetchRankingList(
            (arguments?.getInt(ARG_STYLE_KEY)
                ?.takeIf { it > 0 }
                ?.run { this.toString() }
                ?: ""
            )
        )
    }

    override fun onStyleChanged(style: Int) {
        // Uses the same mapping as onFirstUserVisible. A tab id of 0 becomes "" and an id of 1
        // becomes "1".
        styleParam = when {
            style <= 0 -> ""
            else -> style.toString()
        }

        presenter?.fetchRankingList(styleParam)
    }

    override fun onTabDataSetMounted(tabDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        try {
            tabDataSet.registerDVRelation(
                CarRankingTypeVO2.Impl::class.java,
                CarRankingTypeVHCreator(object : CarRankingTypeItemInteract {
                    // Runs in this order: track the click, mark only the tab whose id matches,
                    // remember its label, re-fetch with that id, then jump the list to the top.
                    override fun onItemClick(vo: CarRankingTypeVO2) {
                        MotorLogManager.track(
                            "A_40154000869",
                            Pair("second_tag", rankTitle),
                            Pair("third_tag", vo.item.displayText)
                        )
                        tabDataSet.startTransaction()
                        tabDataSet.realDataSet.forEach { data ->
                            (data as CarRankingTypeVO2.Impl).item.setSelected(vo.item.id == data.item.id)
                        }
                        tabDataSet.endTransaction()
                        tabDataSet.notifyChanged()
                        selectedTabText = vo.item.displayText

                        onStyleChanged(vo.item.id)
                        scroll2Top()
                    }

                })
            )
            RvAdapter2(tabDataSet).also {
                Pandora.bind2RecyclerViewAdapter(tabDataSet.realDataSet, it)

                binding?.vTypeRV?.run {
                    // The horizontal layout manager must be set here, before the selection loop
                    // below scrolls it.
                    this.layoutManager = LinearLayoutManager(this@EnduranceRankingSubFragment.context, RecyclerView.HORIZONTAL, false)
                    this.adapter = it
                }
            }

            tabDataSet.startTransaction()
            // Bundle.getInt returns 0 for a missing key, so without a stored style the tab with id
            // 0 is preselected.
            val id = arguments?.getInt(ARG_STYLE_KEY) ?: 0
            listOf(
                IdConditionWrapper.goodType(0, "续航里程"),
                IdConditionWrapper.goodType(1, "踏板面积"),
                IdConditionWrapper.goodType(2, "座桶容积")
            ).forEachIndexed { index, item ->
                if (item.id == id) {
                    item.setSelected(true)
                    selectedTabText = item.displayText
                    //将选中的item滚动到可见区域左侧
                    (binding?.vTypeRV?.layoutManager as? LinearLayoutManager)?.run {
                        // Scrolls the selected tab so it sits 100 px from the left edge of the
                        // row.
                        this.scrollToPositionWithOffset(index, 100)
                    }
                }
                // Every tab is added, whether it is selected or not.
                tabDataSet.add(CarRankingTypeVO2.Impl(item))
            }
            tabDataSet.endTransaction()
            tabDataSet.notifyChanged()
        } catch (e: Exception) {
            // Any exception while building the tab row is logged and swallowed, so the fragment
            // keeps running even without tabs.
            L.e(e)
        }
    }

    override fun rankingHintStr(str: String) {
        // An empty hint hides the tip view and leaves the binding's previous text in place.
        if (str.isNotEmpty()) {
            binding?.rankingHintText = str
            binding?.textTopTip?.visible()
        } else {
            binding?.textTopTip?.gone()
        }
    }

    override fun setContentViewId() = R.layout.ranking_fg_motor_style_sub

    fun scroll2Top() {
        binding?.rvRanking?.scrollToPosition(0)
        // The counter is reset together with the jump so the top-view threshold is measured from
        // the new top again.
        currentRvScrollY = 0
    }

    /**
     * Holds the last style string built in onStyleChanged.
     */
    private var styleParam: String = ""

    companion object {
        /**
         * Sent as the second_tag in both tracking events.
         */
        const val rankTitle = "续航实用榜"
        /**
         * The one key used by newInstance, applyDefaultStyle and both readers of the style.
         */
        const val ARG_STYLE_KEY = "EXT_INT_STYLE"
        fun newInstance(
            @CarType
            currentMotorTypes: String = ""
        ): EnduranceRankingSubFragment {
            val bundle = Bundle()
            // A string that is not a number is stored as 0, so "3" stores 3 and "abc" stores 0.
            bundle.putInt(
                ARG_STYLE_KEY, currentMotorTypes.toIntOrNull() ?: 0
            )
            EnduranceRankingSubFragment().also {
                it.arguments = bundle
                return it
            }
        }
    }
}
