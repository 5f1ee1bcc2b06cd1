/*
 * Shows one ranking list of motorcycles, with a horizontal row of style filter tabs above it. The
 * ranking type is fixed by the arguments. initData creates the presenter, which hands back two
 * data sets: onDataSetMounted wires up the list, and onTabDataSetMounted builds the tabs. Tapping
 * a tab updates the selection flags inside a transaction, stores styleText, refetches and scrolls
 * to the top. The starting style is read from EXTRA_STYLE_KEY twice: for tab preselection and for
 * the first fetch in onFirstUserVisible.
 */
package com.ralrarix.motorfans.modules.ranking.style

import android.os.Bundle
import android.util.Log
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
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeItemInteract
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVHCreator
import com.ralrarix.motorfans.modules.ranking.widget.CarRankingTypeVO2
import com.ralrarix.motorfans.modules.ranking.widget.RankHeaderTipVHCreator
import com.ralrarix.motorfans.modules.ranking.widget.RankHeaderTipVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorStyleSubRankListFragment
    : DataBindingFragment<RankingFgMotorStyleSubBinding>(), Contract.View {

    companion object {
        const val EXTRA_TYPE_KEY = "EXT_INT_TYPE"
        const val EXTRA_STYLE_KEY = "EXT_INT_STYLE"

        /**
         * The style string is parsed to an Int. Empty or non-numeric text becomes 0, the id of the
         * leading "总榜" tab; for example "9" is stored as 9, and "" is stored as 0.
         */
        fun newInstance(@Contract.MotorStyleRankingType type: Int,
                        @CarType currentMotorTypes: String = ""): MotorStyleSubRankListFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE_KEY, type)
            bundle.putInt(EXTRA_STYLE_KEY, currentMotorTypes.toIntOrNull() ?: 0)
            val fragment = MotorStyleSubRankListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // This is evaluated on first access. It throws only when arguments is null; if a bundle exists
    // but lacks the key, getInt yields 0.
    private val typeLazy = lazy {
        arguments?.getInt(EXTRA_TYPE_KEY)
                ?: throw IllegalStateException("missing EXT_INT_TYPE in argument")
    }

    private val type: Int
        get() = typeLazy.value

    // Falls back to an empty string when Contract.hintMap has no entry for this type.
    private val hintTextLazy = lazy {
        Contract.hintMap[type] ?: ""
    }

    var presenter: MotorStyleSubRankListPresenter? = null

    // Indexed by type to build the second_tag tracking label; for example, type 1 gives "询价"
    // followed by "榜".
    val texts = listOf(
            "人气","询价","口碑"
    )

    // Running sum of the vertical scroll deltas. Only scroll2Top resets it.
    var currentRvScrollY = 0
    // Holds the selected style id as text. An empty string means every style; this value also
    // feeds third_tag when tracking detail clicks.
    var styleText  = ""
    // Writes the style into arguments, creating a bundle if there is none. It only takes effect if
    // it runs before onTabDataSetMounted and onFirstUserVisible read the key.
    override fun applyDefaultStyle(style: Int) {
        val bundle = arguments    ?: Bundle();
        bundle.putInt(EXTRA_STYLE_KEY, style)
        arguments = bundle
        Log.e("xxxx","apply style:$style")

    }

    override fun bindBuryPointContext() {

    }

    // Reselects the id-0 tab, clears styleText and refetches with no style filter. With no
    // presenter yet, nothing happens.
    fun changeTabAll() {
        styleText = ""
        presenter?.apply {
            this.tabDataSet.startTransaction()
            this.tabDataSet.dataSet.forEach {
                it as CarRankingTypeVO2.Impl
                it.item.setSelected(it.item.id == 0)
            }
            this.tabDataSet.endTransaction()
            this.tabDataSet.notifyChanged()

            this.fetchRankingList("")

        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    // Binds the StateView to the stub in the inflated layout and gives it the nested empty layout.
    override fun decorRootView(rootView: View?): View {
        val view = super.decorRootView(rootView)
        stateView = StateView.bind(view.findViewById<ViewGroup>(R.id.state_view_stub))
                .apply {
                    setEmptyResource(R.layout.base_empty_view_nest)
                }
        return view
    }

    override fun getHintText(): String {
        return hintTextLazy.value
    }

    override fun getIntentInfo() {

    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun getRvRankingList(): RecyclerView? {
        return binding?.rvRanking
    }

    override fun initData() {
        // Until this runs, presenter is null, so every presenter?. call earlier in the lifecycle
        // is skipped.
        this.presenter = MotorStyleSubRankListPresenter.createPresenter(type = type, view = this)
    }


    override fun initListener() {
        binding?.rvRanking?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentRvScrollY += dy
                // Reports whether the summed offset exceeds 500 px. For example, 520 px down then
                // 30 px up gives 490, so the top view is hidden.
                if (activity is HotMotorActivity) {
                    (activity as HotMotorActivity).showOrHideTopView(currentRvScrollY > 500)
                }
            }
        })
    }

    override fun initPresenter() {

    }

    override fun initView() {
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {

        // Only type 0 can render the header tip item, so only that type registers its holder.
        if (type == 0) {
            dataSet.registerDVRelation(RankHeaderTipVO2.Impl::class.java, RankHeaderTipVHCreator())
        }

        dataSet.registerDVRelation(CarPortRankViewedItemVO2.Impl::class.java,
                CarPortRankViewedItemVHCreator(
                        object : CarPortRankViewedItemItemInteract {
                            override fun navigate2DetailActivity(carId: String) {
                                // A tracking failure is logged, and navigation to the detail page
                                // still happens.
                                try {
                                    MotorLogManager.track("A_40154000648",
                                            Pair("goods_id", carId),
                                            Pair("second_tag", texts.getOrNull(type)+"榜"),
                                            Pair("third_tag", CarType.Helper.transferName(styleText)))
                                } catch (w: Exception) {
                                    L.e(w)
                                }
                                MotorDetailActivity2.Starter.start(context, carId)
                            }

                            override fun onRankTagClick(tagName: String, tagValue: String) {
                                super.onRankTagClick(tagName, tagValue)
                            }
                        }))


        val adapter = RvAdapter2(dataSet)
        // Binds the real data set to the adapter so that data set changes reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        binding?.rvRanking?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter

            // the decoration is drawn only for ad items
            addItemDecoration(RankAdMotorDecoration(object : RankAdMotorIgnore {
                override fun ignore(pos: Int): Boolean {
                    // Positions past the last item count as ignored, so getDataByIndex is never
                    // asked for an index out of range; with a count of 5, position 5 returns true.
                    return if (pos > (dataSet.count - 1)) {
                        true
                    } else {
                        dataSet.getDataByIndex(pos) !is AdCarPortItemVO2
                    }
                }
            }))

        }

    }

    override fun onDestroyView() {
        // The presenter is released before the view is torn down.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Style 0 or below becomes an empty filter, so the first fetch loads every style.
        val style = arguments?.getInt(EXTRA_STYLE_KEY) ?: 0
        Log.e("xxxx","style:$style")
        presenter?.fetchRankingList(if(style>0) style.toString() else "")
    }

    override fun onStyleChanged(style: Int) {
        // Id 0 (the leading tab) maps to an empty filter; any other id is sent as its decimal
        // text.
        styleText = if(style>0) style.toString() else ""
        presenter?.fetchRankingList(styleText)
    }

    override fun onTabDataSetMounted(tabDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        try {
            tabDataSet.registerDVRelation(CarRankingTypeVO2.Impl::class.java,
                    CarRankingTypeVHCreator(object : CarRankingTypeItemInteract {
                        override fun onItemClick(vo: CarRankingTypeVO2) {
                            // third_tag is blank for the id-0 tab and is the display text
                            // otherwise.
                            MotorLogManager.track("A_40154000869",
                                    Pair("second_tag", texts.getOrNull(type)+"榜"),
                                    Pair("third_tag", if (vo.item.id == 0) "" else vo.item.displayText))
                            // Within one transaction, only the tab whose id matches the tapped one
                            // is marked selected, and a single notifyChanged follows.
                            tabDataSet.startTransaction()
                            tabDataSet.realDataSet.forEach {
                                it as CarRankingTypeVO2.Impl
                                it.item.setSelected(vo.item.id == it.item.id)
                            }
                            tabDataSet.endTransaction()
                            tabDataSet.notifyChanged()

                            // Refetches for the new style. scroll2Top then jumps the list and
                            // resets the scroll counter.
                            onStyleChanged(vo.item.id)

                            scroll2Top()
                        }
                    }))

            val adapter = RvAdapter2(tabDataSet)
            Pandora.bind2RecyclerViewAdapter(tabDataSet.realDataSet, adapter)
            binding?.vTypeRV?.apply {
                layoutManager = LinearLayoutManager(this@MotorStyleSubRankListFragment.context, LinearLayoutManager.HORIZONTAL, false)
                this.adapter = adapter
            }
            // The tab entries are added inside one transaction and published with a single
            // notifyChanged at the end.
            tabDataSet.startTransaction()
            val style = arguments?.getInt(EXTRA_STYLE_KEY) ?: 0
            // The id-0 entry leads both lists and stands for no style filter.
            var dd = IdConditionWrapper.goodType(0, "总榜")
            // Type 0 gets its own id set; every other type shares the second list.
            val types = if(type == 0) listOf<IdConditionWrapper>(dd,
                    IdConditionWrapper.goodType(18, "电摩"),
                    IdConditionWrapper.goodType(20, "电自"),
                    IdConditionWrapper.goodType(25, "外卖拉货"),
                    IdConditionWrapper.goodType(24, "改装潜力"),
                    IdConditionWrapper.goodType(22, "女生出行"),
                    IdConditionWrapper.goodType(21, "上班代步"),
                    IdConditionWrapper.goodType(26, "运动性能"),
                    IdConditionWrapper.goodType(23, "带娃出行")
                )  else listOf<IdConditionWrapper>(dd,
                IdConditionWrapper.goodType(9, "跑车"),
                IdConditionWrapper.goodType(4, "巡航"),
                IdConditionWrapper.goodType(3, "踏板"),
                IdConditionWrapper.goodType(8, "街车"),
                IdConditionWrapper.goodType(13, "复古"),
                IdConditionWrapper.goodType(11, "拉力"),
                IdConditionWrapper.goodType(10, "旅行"),
                IdConditionWrapper.goodType(2, "弯梁"),
                IdConditionWrapper.goodType(12, "三轮"),
                IdConditionWrapper.goodType(15, "MINI"),
                IdConditionWrapper.goodType(5, "越野")
                )
            // Only the entry whose id equals the stored style is marked selected, and the tab row
            // is scrolled to it with a 100 px offset. If no id matches, for example style 7 with
            // type 0, no tab is selected.
            types.forEachIndexed { index, idConditionWrapper ->
                if (idConditionWrapper.id == style) {
                    idConditionWrapper.setSelected(true)
                    (binding?.vTypeRV?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 100)
                }
                tabDataSet.add(CarRankingTypeVO2.Impl(idConditionWrapper))
            }

            tabDataSet.endTransaction()
            tabDataSet.notifyChanged()

        } catch (w: Exception) {
            // Any failure while building the tabs is logged and swallowed, so the tab row may stay
            // partly filled.
            L.e(w)
        }
    }

    override fun rankingHintStr(str: String) {
        // A non-empty hint is bound and its view shown; null or empty hides the view.
        if (!str.isNullOrEmpty()) {
            binding?.setRankingHintText(str)
            binding?.textTopTip?.visible()
        } else {
            binding?.textTopTip?.gone()
        }
    }

    fun scroll2Top() {
        binding?.rvRanking?.scrollToPosition(0)
        // The counter is zeroed to match the jump to position 0.
        currentRvScrollY = 0
    }

    override fun setContentViewId(): Int {
        return R.layout.ranking_fg_motor_style_sub
    }
}
