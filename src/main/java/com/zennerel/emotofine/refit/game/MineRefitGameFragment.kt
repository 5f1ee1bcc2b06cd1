/*
 * Shows one of three ranking lists (city, province or all), chosen by the arguments that
 * newInstance stores. Each onResume resets paging and requests page 1 through the presenter method
 * that matches the rank type. The presenter reports each page back through onLoadMoreEnd, which
 * moves page forward or back to 1 and updates the load-more tail view. mountDataResource registers
 * view-holder creators for three item types, builds the chain RvAdapter2, HeaderFooterAdapter,
 * LoadMoreSupport, and makes scrolling to the end request the next page. Because loadMoreSupport
 * is lateinit, resetLoadMore and onLoadMoreEnd only work after mountDataResource has run.
 */
package com.zennerel.emotofine.refit.game

import android.os.Bundle
import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonFragment
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankItemInteract
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVHCreator
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.MineChallengeRankBean
import kotlin.LazyThreadSafetyMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MineRefitGameFragment : CommonFragment(), MineRefitGameFragmentContract.View {

    /**
     * Stays null until initPresenter runs from initView, so earlier presenter calls here do
     * nothing.
     */
    var presenter: MineRefitGameFragmentPresenter? = null

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RideRankType

    var recyclerView: RecyclerView? = null
    lateinit var loadMoreSupport: LoadMoreSupport

    val buryPointContext = BuryPointContextWrapper.createDefault()

    /**
     * Page numbers start at 1; first loads and load-more requests share this counter.
     */
    var page = 1

    companion object {
        /**
         * type is expected to be TYPE_CITY, TYPE_PROVINCE or TYPE_ALL; city and province are read
         * back lazily.
         */
        fun newInstance(@RideRankType type: Int, city: String, province: String):Fragment {
            return MineRefitGameFragment().apply {
                arguments = Bundle().also {
                    it.putInt(EXTRA_TYPE, type)
                    it.putString(EXTRA_RANK_TYPE_CITY, city)
                    it.putString(EXTRA_RANK_TYPE_PROVINCE, province)
                }
            }
        }

        const val EXTRA_TYPE = "rankType"
        const val EXTRA_RANK_TYPE_CITY = "rankCity"
        const val EXTRA_RANK_TYPE_PROVINCE = "rankProvince"

        const val TYPE_CITY = 0
        const val TYPE_PROVINCE = 1
        const val TYPE_ALL = 2
    }

    /**
     * Gives -1 when the argument is missing and null when there are no arguments; neither matches
     * a branch in getDataList, so nothing is requested.
     */
    private val rankType: Int? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getInt(EXTRA_TYPE, -1)
    }

    val city: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXTRA_RANK_TYPE_CITY, "") ?: ""
    }

    val province: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXTRA_RANK_TYPE_PROVINCE, "") ?: ""
    }

    override fun cityStr(): String {
        return city
    }

    override fun provinceStr(): String {
        return province
    }

    fun updateData(rankData: MineChallengeRankBean){
        // Passes a bean straight to the presenter; nothing in this class changes it.
        presenter?.setMineRideRank(rankData)
    }

    override fun getIntentInfo() {

    }

    override fun resetLoadMore() {
        // Throws UninitializedPropertyAccessException if it runs before mountDataResource has
        // assigned loadMoreSupport.
        loadMoreSupport.reset()
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_mine_game_layout
    }

    override fun initPresenter() {
        // The guard keeps one presenter when initView runs more than once.
        if (presenter == null) {
            presenter = MineRefitGameFragmentPresenter(this)
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        recyclerView = view?.findViewById(R.id.rv_list)
        recyclerView?.layoutManager = LinearLayoutManager(this.context)
        initPresenter()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Clearing lastId and page on every resume makes a return to this screen reload the list
        // from the first page.
        presenter?.lastId = ""
        page = 1
        getDataList()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

    }

    override fun onLoadMoreEnd(hasMore: Boolean, showTail: Boolean) {
        // hasMore with no tail moves to the next page (page 2 becomes 3); no more with no tail
        // goes back to 1; when showTail is true the page stays as it is.
        when {
            hasMore && !showTail -> page += 1
            !hasMore && !showTail -> page = 1
        }
        var tailView = loadMoreSupport.endLoadMore(showTail)
        // When no more pages exist, the no-more tail replaces the one from endLoadMore.
        if (!hasMore) {
            tailView = loadMoreSupport.setNoMore(showTail)
        }
        // Bottom padding is 60 converted to pixels for this context; it is skipped when the
        // fragment has no context.
        context?.let { context ->
            tailView?.setPadding(0, 0, 0, 60.toPx(context))
        }
    }

    fun getDataList() {
        // An unmatched rankType sends no request.
        when (rankType) {
            TYPE_CITY -> presenter?.getCityRideRank(page, city)
            TYPE_PROVINCE -> presenter?.getProvinceRideRank(page, province)
            TYPE_ALL -> presenter?.getAllRideRank(page)

        }
    }

    override fun mountDataResource(wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        // A row tap opens that user's profile and logs a tracking event tagged by list type; the
        // city list uses the city name itself as the tag.
        val itemInteract: MineGameRankItemItemInteract = object : MineGameRankItemItemInteract {
            override fun toUserInformation(vo: MineGameRankItemVO2) {
                UserBio2Activity.startActivity(context, vo.getUserId())
                buryPointContext.track("A_40001000004",
                    Pair.create("tag", when (rankType) {//标签（全部、当地、当省）
                        TYPE_ALL -> "全国"
                        TYPE_PROVINCE -> "全省"
                        TYPE_CITY -> this@MineRefitGameFragment.city
                        else -> ""
                    }),
                    Pair.create("user_id", vo.getUserId().toString()))

            }
        }

        // Rows whose data is MineGameRankItemVO2.Impl are built by this creator; each data class
        // maps to its own creator.
        wrapperDataSet.registerDVRelation(
            MineGameRankItemVO2.Impl::class.java, MineGameRankItemVHCreator(
                itemInteract, BuryPointContextWrapper.createDefault()
            )
        )
        // Same profile-and-tracking behaviour as above, for GameRankItemVO2 rows, which read
        // userId as a property.
        val gameRankItemInteract: GameRankItemItemInteract = object : GameRankItemItemInteract {
            override fun toUserInformation(vo: GameRankItemVO2) {
                UserBio2Activity.startActivity(context, vo.userId)
                buryPointContext.track("A_40001000004",
                    Pair.create("tag", when (rankType) {//标签（全部、当地、当省）
                        TYPE_ALL -> "全国"
                        TYPE_PROVINCE -> "全省"
                        TYPE_CITY -> this@MineRefitGameFragment.city
                        else -> ""
                    }),
                    Pair.create("user_id", vo.userId.toString()))
            }
        }

        wrapperDataSet.registerDVRelation(
            GameRankItemVO2.Impl::class.java, GameRankItemVHCreator(
                gameRankItemInteract, BuryPointContextWrapper.createDefault()
            )
        )

        val itemInteractMine: NoRideRankItemInteract = object : NoRideRankItemInteract {

        }

        wrapperDataSet.registerDVRelation(
            NoRideRankVO2.GameImpl::class.java, NoRideRankVHCreator(
                itemInteractMine, BuryPointContextWrapper.createDefault()
            )
        )

        // The Pandora adapter is wrapped by HeaderFooterAdapter, and LoadMoreSupport wraps that in
        // turn to add the tail view.
        val adapter = RvAdapter2(wrapperDataSet)
        val wrapperListAdapter = HeaderFooterAdapter(adapter)
        loadMoreSupport = LoadMoreSupport
            .attachedTo(this.recyclerView)
            .withAdapter(wrapperListAdapter)

        // Binds the data set to the inner adapter so that changes to the data set reach the list.
        Pandora.bind2RecyclerViewAdapter(wrapperDataSet.dataSet, adapter)

        // The list uses the outermost adapter from LoadMoreSupport so the tail view is shown.
        recyclerView?.adapter = loadMoreSupport.adapter
        loadMoreSupport.setOnLoadMoreListener {
            // Sends the city only for the city list and the province only for the province list,
            // with empty strings otherwise.
            presenter?.getRanKList(
                page,
                if (rankType == TYPE_CITY) city else "",
                if (rankType == TYPE_PROVINCE) province else ""
            )
        }
    }
}
