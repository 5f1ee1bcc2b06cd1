/*
 * Shows a bottom sheet that lists one car ranking (hot, ask-price or grade), picked by the integer
 * `type` passed in the arguments, and highlights the current car's rank in its header.
 * `onViewCreated` reads the arguments and builds the presenter. It then builds the RecyclerView
 * with its item-type bindings and, while filling the header, derives `goodType` from the parcelled
 * `CarDetailEntity`. Finally it puts a state item in the list and asks the presenter for the list
 * that matches `type`. The presenter calls back into one of the `display*RankList` methods, which
 * swap the state item for at most 20 rank rows plus a footer section.
 */
package com.ralrarix.motorfans.cars.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.mvp.MotorRankListPresenter
import com.ralrarix.motorfans.cars.mvp.View
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVO2
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.widget.BaseBottomSheetFragment
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.FragmentCarportBottomBinding
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ranking.style.Contract
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Acts as the `View` that `MotorRankListPresenter` reports to, so the presenter's results arrive
 * through the `display*` overrides below.
 */
class CarPortBottomFragment : BaseBottomSheetFragment(), View {


    /**
     * Built lazily in `initView`, and kept if it already exists. `initData` uses its count to skip
     * a second fetch when the list already has content.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null
    private var rootView: android.view.View? = null
    private var binding: FragmentCarportBottomBinding? = null
    /**
     * Selects the list kind: 0 is hot, 1 is ask-price, 2 is grade. Any other value fetches
     * nothing, so the state item stays alone in the list.
     */
    @Contract.MotorStyleRankingType
    var type: Int = 0
    lateinit var presenter: MotorRankListPresenter
    /**
     * Result of `CarDetailEntity.rankTypeAndInfo`. `first` picks which good-type field of the
     * entity is used, and `second` is the rank number shown as "NO.x".
     */
    private var rankPair: Pair<Int, Int>? = null
    /**
     * Assigned only in `initData`, and only while the data set is empty. The `display*` callbacks
     * and the retry path rely on it already existing.
     */
    lateinit var stateImp: StateViewVO2.Impl
    /**
     * Holds the full ranking, not just the 20 displayed rows, so `updateRankViews` can find the
     * current car even when it ranks below 20.
     */
    private var rankedItems: ArrayList<CarPortRankViewedItemVO2.Impl> = ArrayList()
    var title: String? = ""
    /**
     * Compared against each row's `carGoodId` to choose which rank text goes into the header.
     */
    var goodId: String? = ""
    /**
     * The entity is read from the arguments on first access only. If it is missing, that first
     * access throws `IllegalStateException`, and `initView` always makes that access.
     */
    private val carDetailLazy: Lazy<CarDetailEntity> = lazy {
        arguments?.getParcelable<CarDetailEntity>(carInfoKey) ?: throw IllegalStateException("need carDetailEntity")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View {

        val v = inflater.inflate(R.layout.fragment_carport_bottom, container,
                false)
        rootView = v
        binding = DataBindingUtil.bind(v)
        return v
    }

    /**
     * The order matters here. `initView` sets `rankPair` and `goodType`, and `fetchRankList` in
     * `initData` passes `goodType` to the presenter, so `initData` must run last.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        initPresenter()
        initView()
        initData()
    }

    /**
     * Written by both `initView` and `getTagName`. It is passed to the presenter's fetch calls and
     * to `HotMotorActivity`.
     */
    @CarType
    private var goodType: String = ""
    /**
     * Builds the tracking label: the list label for `rankPair.first`, then the translated good
     * type. It refreshes `goodType` as a side effect. It returns "" while `rankPair` is still
     * null.
     */
    private fun getTagName(): String {
        var tag: String? = ""
        var tagName = ""
        rankPair?.let {
            when (it.first) {
                1 -> {
                    tagName = "询价"
                    tag = carDetailEntity.queryGoodType
                }

                2 -> {
                    tagName = "口碑"
                    tag = carDetailEntity.gradeGoodType
                }

                else -> {
                    tagName = "人气"
                    tag = carDetailEntity.hotGoodType
                }
            }

            goodType = tag ?: ""
            tagName += CarType.Helper.transferName(tag)

            return tagName

        } ?: return ""
    }

    /**
     * Does nothing if the data set is missing or already filled. Otherwise it shows a single state
     * item, wired to retry, and starts the fetch.
     */
    private fun initData() {
        dataSet?.let { itDataSet ->
            if (itDataSet.count > 0) return
            stateImp = StateViewVO2.Impl(4, -1, DisplayUtils.convertDpToPx(MainApplication.getInstance(), 300f))
            stateImp.setOnRetryClickListener(this::onRetryClick)
            itDataSet.add(stateImp)
            fetchRankList()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        // Reuses an existing data set, so rows that survive a view recreation are rebound instead
        // of fetched again.
        if (dataSet == null) {
            dataSet = PandoraRealRvDataSet(Pandora.real())
        }

        adapter = RvAdapter2(dataSet)

        binding?.let { itBinding ->
            itBinding.recyclerview.adapter = adapter
            itBinding.recyclerview.layoutManager = LinearLayoutManager(context)

            dataSet?.let { itDataSet ->
                if (adapter != null) {
                    // Links the real data set to the adapter so that changes made in transactions
                    // reach the RecyclerView.
                    Pandora.bind2RecyclerViewAdapter(itDataSet.realDataSet, adapter!!)
                }

                // 热门车型排名
                itDataSet.registerDVRelation(CarPortRankViewedItemVO2.Impl::class.java,
                        CarPortRankViewedItemVHCreator(object : CarPortRankViewedItemItemInteract {

                            // Every handled `type` sends the same event with the car id and the
                            // tag label, and then opens the detail screen. Types outside 0–2 skip
                            // the event but still navigate.
                            override fun navigate2DetailActivity(carId: String) {
                                when (type) {
                                    0 -> {
                                        MotorLogManager.track("A_40072001487", Pair.create("goods_id", carId), Pair.create("tag", getTagName()))
                                    }
                                    1 -> {
                                        MotorLogManager.track("A_40072001487", Pair.create("goods_id", carId), Pair.create("tag", getTagName()))
                                    }
                                    2 -> {
                                        MotorLogManager.track("A_40072001487", Pair.create("goods_id", carId), Pair.create("tag", getTagName()))
                                    }
                                }
                                MotorDetailActivity2.Starter.start(context, carId)
                            }

                            override fun onRankTagClick(tag: String, tagText: String) {
                                super.onRankTagClick(tag, tagText)

                            }
                        }))


                itDataSet.registerDVRelation(CarPortBottomSectionVO2.Impl::class.java,
                        CarPortBottomSectionVHCreator(object : CarPortBottomSectionItemInteract {

                            override fun navigate2RankList() {
                                openRankListPage()
                            }
                        }))

                // The state view is registered with a 300dp height, matching the height given to
                // `stateImp` in `initData`.
                itDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1,
                        Utility.dip2px(300f)))

            }

            // The header label is the translated good type, then the list label, then the ranking
            // suffix. For example, a pair (2, 5) uses `gradeGoodType` for the label, and the
            // second line reads "NO.5".
            rankPair = CarDetailEntity.rankTypeAndInfo(carDetailEntity)
            rankPair?.let { itPair ->
                var tag: String? = ""
                var tagName = ""
                when (itPair.first) {
                    2 -> {
                        tag = carDetailEntity.gradeGoodType
                        tagName = "口碑"
                    }
                    1 -> {
                        tag = carDetailEntity.queryGoodType
                        tagName = "询价"
                    }
                    else -> {
                        tag = carDetailEntity.hotGoodType
                        tagName = "人气"
                    }
                }

                goodType = tag ?: ""

                tagName = CarType.Helper.transferName(tag) + tagName
                tagName += "榜"

                itBinding.tvPopularityTag.text = tagName
                itBinding.tvPopularityTag2.text = "NO.${itPair.second}"
                itBinding.tvMoreTitle.text = tagName
            }

            itBinding.tvCarName.text = title
            itBinding.tvMoreInfo.setOnClickListener(this::onMoreInfoClick)

            // If rows were kept from an earlier view, the header rank is filled in at once,
            // because no presenter callback will arrive to do it.
            if ((dataSet?.count ?: 0) > 0) {
                updateRankViews()
            }
        }

    }

    /**
     * Dispatches on `type` using the `goodType` that `initView` set. It is also the retry entry
     * point.
     */
    private fun fetchRankList() {

        when (type) {
            0 -> presenter.fetchHotRankList(goodType)
            1 -> presenter.fetchAskPriceRankList(goodType)
            2 -> presenter.fetchGradeRankList(goodType)
        }
    }


    /**
     * The three display callbacks share a shape. Inside one transaction, an empty or null result
     * only switches the state item to state 2. Otherwise the state item is replaced by the rows
     * and a footer section.
     */
    override fun displayAskPriceRankList(result: List<AskPriceRankingEntity>?) {
        val tempList: ArrayList<CarPortRankViewedItemVO2.Impl> = ArrayList()
        dataSet?.let { itDataSet ->
            itDataSet.startTransaction()

            if (result == null || result.isEmpty()) {
                stateImp.setState(2)
            } else {
                result.forEachIndexed { index, askPriceRankingEntity ->
                    tempList.add(CarPortRankViewedItemVO2.Impl(index, askPriceRankingEntity, CarPortRankViewedItemVO2.Companion.askPriceFormat, 1))
                }

                rankedItems = tempList
                // Caps the visible rows at 20. For example, 35 results give 20 rows plus the
                // footer, while `rankedItems` keeps all 35.
                val displayList = if (tempList.size > 20) rankedItems.subList(0, 20) else rankedItems

                // The state item is removed before the rows are added, so it never appears
                // alongside the ranking.
                itDataSet.remove(stateImp)
                itDataSet.addAll(Utility.transform(displayList))
                itDataSet.add(CarPortBottomSectionVO2.Impl())
            }

            itDataSet.endTransaction()
            updateRankViews()
        }

    }

    /**
     * Same flow as the ask-price callback, using the score format and list kind 2.
     */
    override fun displayGradeRankList(result: List<ScoreRankingEntity>?) {
        val tempList: ArrayList<CarPortRankViewedItemVO2.Impl> = ArrayList()
        dataSet?.let { itDataSet ->
            itDataSet.startTransaction()

            if (result == null || result.isEmpty()) {
                stateImp.setState(2)
            } else {
                result.forEachIndexed { index, scoreRankingEntity ->
                    tempList.add(CarPortRankViewedItemVO2.Impl(index, scoreRankingEntity, CarPortRankViewedItemVO2.Companion.scoreFormat, 2))
                }

                rankedItems = tempList
                val displayList = if (tempList.size > 20) rankedItems.subList(0, 20) else rankedItems

                itDataSet.remove(stateImp)
                itDataSet.addAll(Utility.transform(displayList))
                itDataSet.add(CarPortBottomSectionVO2.Impl())
            }

            itDataSet.endTransaction()
            updateRankViews()
        }
    }

    /**
     * Same flow as the other callbacks, using the popular format and list kind 0. It also calls
     * `notifyChanged` after ending the transaction.
     */
    override fun displayHotRankList(result: List<PopularRankingEntity>?) {
        val tempList: ArrayList<CarPortRankViewedItemVO2.Impl> = ArrayList()
        dataSet?.let { itDataSet ->
            itDataSet.startTransaction()

            if (result == null || result.isEmpty()) {
                stateImp.setState(2)
            } else {
                result.forEachIndexed { index, popularRankingEntity ->
                    tempList.add(CarPortRankViewedItemVO2.Impl(index, popularRankingEntity, CarPortRankViewedItemVO2.Companion.popularFormat, 0))
                }

                rankedItems = tempList
                val displayList = if (tempList.size > 20) rankedItems.subList(0, 20) else rankedItems

                itDataSet.remove(stateImp)
                itDataSet.addAll(Utility.transform(displayList))
                itDataSet.add(CarPortBottomSectionVO2.Impl())
            }

            itDataSet.endTransaction()
            itDataSet.notifyChanged()
            updateRankViews()
        }
    }

    /**
     * Leaves the state item in the list and sets it to state 1. Its retry listener then calls
     * `fetchRankList` again.
     */
    override fun displayRankListFailure() {
        stateImp.setState(1)
        adapter?.notifyDataSetChanged()
    }

    fun initPresenter() {
        presenter = MotorRankListPresenter(this)
    }

    /**
     * Missing keys leave the defaults in place: `type` stays 0 and the strings may become null.
     */
    fun readArguments() {
        arguments?.let {
            type = it.getInt(rankTypeKey)
            title = it.getString(titleKey)
            goodId = it.getString(goodIdKey)
        }
    }

    private val carDetailEntity: CarDetailEntity
        get() = carDetailLazy.value

    // 点击
    fun onRetryClick(v: android.view.View) {
        // Fetches again with the same `type` and `goodType`, and leaves the state item where it
        // is.
        fetchRankList()
    }

    fun onMoreInfoClick(v: android.view.View) {
        openRankListPage()
    }

    /**
     * Maps `type` to the page type for `HotMotorActivity`. Any unknown type falls back to 0 and
     * sends no tracking event. Nothing happens while the fragment has no context.
     */
    fun openRankListPage() {
        context?.let {

            var itType = 0
            when (type) {
                2 -> {
                    itType = 2
                    MotorLogManager.track("A_40072001486", Pair.create("tag", getTagName()))
                }
                1 -> {
                    itType = 1
                    MotorLogManager.track("A_40072001486", Pair.create("tag", getTagName()))
                }
                0 -> {
                    itType = 0
                    MotorLogManager.track("A_40072001486", Pair.create("tag", getTagName()))
                }
                else -> {
                    itType = 0
                }
            }

            // The sheet is dismissed first, and then the full ranking page opens with the current
            // `goodType`.
            dismiss()
            HotMotorActivity.newInstance(it, itType, goodType)
        }
    }


    // 排名推荐
    fun updateRankViews() {

        // Scans the whole ranking and copies the matching row's rank info and hint into the
        // header. If several rows match, the last one wins. If none match, the header keeps its
        // previous text.
        rankedItems.forEach {
            if (it.carGoodId == goodId) {
                binding?.tvViewCnt?.text = it.rankInfo
                binding?.tvViewCntTag?.text = it.rankHint
            }
        }
    }

    companion object {
        const val rankTypeKey = "bundle_type_rank"
        const val titleKey = "bundle_type_title"
        const val goodIdKey = "bundle_good_id"
        const val carInfoKey = "EXT_PAR_CAR_INFO"
        /**
         * Packs every value that `readArguments` and `carDetailLazy` read. The `CarDetailEntity`
         * has to be present, or `initView` throws.
         */
        fun newInstance(@Contract.MotorStyleRankingType type: Int,
                        title: String,
                        goodId: String,
                        carDetailEntity: CarDetailEntity,
        ): CarPortBottomFragment {
            val args = Bundle()
            args.putInt(rankTypeKey, type)
            args.putString(titleKey, title)
            args.putString(goodIdKey, goodId)
            args.putParcelable(carInfoKey, carDetailEntity)
            val fragment = CarPortBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
