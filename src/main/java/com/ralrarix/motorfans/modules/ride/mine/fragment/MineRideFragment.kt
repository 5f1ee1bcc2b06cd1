/*
 * Fragment that shows one ride-rank list, whose type (city, province or all) and parameter are
 * read from arguments set by newInstance. initView sets up the RecyclerView and creates the
 * presenter, which requests the first page for that type. mountDataResource receives the
 * presenter's wrapper data set, registers view-holder creators for three item kinds, and wires the
 * adapters and load-more. Each load-more request calls reloadRankList with the current page, and
 * onLoadMoreEnd then advances or resets that page counter, which is the state shared between these
 * methods.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment

import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.ride.mine.MineRidePages
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemItemInteract
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVHCreator
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankInteract
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVHCreator
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemItemInteract
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVHCreator
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 个人中心-排名列表 - 我的骑行-骑行排行子页
 *
 */
class MineRideFragment : CommonFragment(), MineRideFragmentContract.View {

    companion object {
        const val EXTRA_TYPE = "rankType"

        /**
         * 城市
         */
        const val TYPE_CITY = 0

        /**
         * 省份
         */
        const val TYPE_PROVINCE = 1

        /**
         * 全国
         */
        const val TYPE_ALL = 2
        const val EXTRA_RANK_TYPE_PARAMETER = "rankTypeParameter"

        /**
         * Stores rankType and parameter in the arguments bundle; the two lazies read them back on
         * first access.
         */
        fun newInstance(@RideRankType rankType: Int, parameter: String): Fragment {
            val fragment: Fragment = MineRideFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, rankType)
            bundle.putString(EXTRA_RANK_TYPE_PARAMETER, parameter)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Marker annotation on newInstance's rankType. It lists no allowed values, so any Int is
     * accepted at compile time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RideRankType

    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only in mountDataResource; resetLoadMore or onLoadMoreEnd called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport
    private var presenter: MineRideFragmentPresenter? = null
    private val tracker: BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    /**
     * 默认为1
     */
    private var page = 1

    /**
     * Yields -1 when the key is missing and null when there are no arguments. Neither matches a
     * TYPE_ constant, so getDataList then requests nothing. The value is computed once, without
     * synchronization.
     */
    private val rankTypeLazy: Lazy<Int?> = lazy(mode = LazyThreadSafetyMode.NONE) {
        arguments?.getInt(EXTRA_TYPE, -1)
    }
    /**
     * Falls back to an empty string when the arguments or the key are missing.
     */
    private val rankTypeParameterLazy: Lazy<String> = lazy(mode = LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXTRA_RANK_TYPE_PARAMETER, "") ?: ""
    }


    override fun setContentViewId(): Int {
        return R.layout.app_fg_mine_ride_layout
    }

    /**
     * The layout manager is set before initPresenter, because initPresenter immediately starts the
     * first data request.
     */
    override fun initView() {
        recyclerView = view?.findViewById<RecyclerView>(R.id.rv_list)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        initPresenter()
    }

    override fun initData() {
    }

    override fun getIntentInfo() {
    }

    /**
     * Only the field that matches the rank type is filled; TYPE_ALL or an unknown type sends both
     * empty. For example, TYPE_PROVINCE with parameter "P" at page 2 calls getRanKList(2, "",
     * "P").
     */
    private fun reloadRankList(fragment: MineRideFragment) {
        val rankType = fragment.getRankType()
        var province = ""
        var city = ""
        when (rankType) {
            TYPE_CITY -> {
                city = fragment.getRankTypeParameter()
            }
            TYPE_PROVINCE -> {
                province = fragment.getRankTypeParameter()
            }
            TYPE_ALL -> {
            }
        }
        presenter?.getRanKList(fragment.page, city, province)
    }


    /**
     * The presenter is created only once, but every call here requests data again for the current
     * page.
     */
    override fun initPresenter() {
        if (presenter == null) {
            presenter = MineRideFragmentPresenter(this)
        }
        getDataList()
    }

    /**
     * Picks the request by rank type; an unrecognised type, including -1 or null, sends no
     * request.
     */
    fun getDataList() {
        // 跑数据
        when (getRankType()) {
            TYPE_CITY -> {
                presenter?.getCityRideRank(page, getRankTypeParameter())
            }
            TYPE_PROVINCE -> {
                presenter?.getProvinceRideRank(page, getRankTypeParameter())
            }
            TYPE_ALL -> {
                presenter?.getAllRideRank(page)
            }
        }
    }


    private fun getRankType(): Int? {
        return rankTypeLazy.value
    }

    private fun getRankTypeParameter(): String {
        return rankTypeParameterLazy.value
    }

    override fun initListener() {
    }

    override fun mountDataResource(wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        val rankItemItemInteract: MineRideRankItemItemInteract = object : MineRideRankItemItemInteract {
            // Clicks on this item kind are accepted and ignored.
            override fun toUserInformation(vo: MineRideRankItemVO2) {
            }
        }
        wrapperDataSet.registerDVRelation(
            MineRideRankItemVO2.Impl::class.java,
            MineRideRankItemVHCreator(rankItemItemInteract, BuryPointContextWrapper.createDefault())
        )

        // 常规item
        val itemItemInteract2: RideRankItemItemInteract = object : RideRankItemItemInteract {
            override fun toUserInformation(vo: RideRankItemVO2) {
                UserBio2Activity.startActivity(context, vo.userId)
                // The tag is the city parameter for city lists, fixed labels for the province and
                // national lists, and empty for an unknown type.
                tracker.track(
                    MineRidePages.A_USER,
                    Pair.create(
                        "tag",
                        when (getRankType()) {
                            TYPE_CITY -> {
                                getRankTypeParameter()
                            }
                            TYPE_PROVINCE -> {
                                "全省"
                            }
                            TYPE_ALL -> {
                                "全国"
                            }
                            else -> {
                                ""
                            }
                        }
                    ),
                    Pair.create(
                        "user_id",
                        vo.userId.toString()
                    ),
                )
            }
        }
        wrapperDataSet.registerDVRelation(
            RideRankItemVO2.Impl::class.java,
            RideRankItemVHCreator(itemItemInteract2, BuryPointContextWrapper.createDefault())
        )

        //无数据item
        val interact: NoRideRankInteract = object : NoRideRankInteract {}
        wrapperDataSet.registerDVRelation(
            NoRideRankVO2.Impl::class.java,
            NoRideRankVHCreator(interact, BuryPointContextWrapper.createDefault())
        )

        // RvAdapter2 renders the data set and is wrapped in a HeaderFooterAdapter for the
        // load-more footer. The data set is bound to the inner adapter, while the RecyclerView
        // receives the outer one from loadMoreSupport.
        val rvAdapter2 = RvAdapter2(wrapperDataSet)
        loadMoreSupport = LoadMoreSupport
            .attachedTo(recyclerView)
            .withAdapter(HeaderFooterAdapter(rvAdapter2))
        Pandora.bind2RecyclerViewAdapter(wrapperDataSet.dataSet, rvAdapter2)
        recyclerView?.adapter = loadMoreSupport.adapter
        // Each load-more request reloads using the page value that onLoadMoreEnd last set.
        loadMoreSupport.setOnLoadMoreListener { reloadRankList(this@MineRideFragment) }

    }

    override fun resetLoadMore() {
        loadMoreSupport.reset()
    }

    override fun onLoadMoreEnd(hasData: Boolean, isLastPage: Boolean) {
        // With no data and more pages to come, page resets to 1; with data and more pages, it
        // moves forward, for example 2 to 3; on the last page it stays unchanged.
        if (!hasData && !isLastPage) page = 1 else if (hasData && !isLastPage) page++
        var view = loadMoreSupport.endLoadMore(isLastPage)
        // When there is no data, the view returned by setNoMore replaces the one returned by
        // endLoadMore before the padding is applied.
        if (!hasData) {
            view = loadMoreSupport.setNoMore(isLastPage)
        }
        val context = context
        if (context != null) {
            // Adds 60 units of bottom padding, converted with toPx, only while the fragment has a
            // context.
            view?.setPadding(0, 0, 0, 60.toPx(context))
        }
    }

    /**
     * Forwards rank data to the presenter; if no presenter exists yet, the data is dropped.
     */
    fun updateData(data: RankData?) {
        presenter?.setMineRideRank(data)
    }
}
