/*
 * Shows the full list of function entries grouped by channel in a five-column grid, backed by a
 * Pandora data set that the presenter fills through displayKingInfo. initView registers the title
 * and item view holders, creates the presenter and wires the layout manager, adapter and
 * decoration. initData then sets up the toolbar and asks the presenter for the ad lists. The
 * presenter reports loading, empty and error states back through the view contract, and onDestroy
 * releases it before the activity itself.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityHomeTopKingDetailBinding
import com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleVHCreator
import com.ralrarix.motorfans.modules.home.top.HomeTopKingDetailTitleVO2
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@RouterUri(path = ["/total-functions"])
@TrackedPager(pagerPoint = "P_10630")
class HomeTopKingDetailActivity : DataBindingActivity<ActivityHomeTopKingDetailBinding>(),
    HomeTopKingDetailContract.IView {
    /**
     * Created in initPresenter, which initView calls. Until then every presenter?. call is
     * skipped, so the requestAdList in initData only fires if initView has already run.
     */
    private var presenter: HomeTopKingDetailPresenter? = null

    /**
     * One data set feeds the adapter, the span lookup and the decoration check, so a position
     * means the same entry in all three.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())

    private var adTitleByAd: MutableMap<String, String>? = null

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.toolbar?.setTitle("全部功能")
        binding?.toolbar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, this::onBackButtonClick)
        binding?.toolbar?.hideDivider()
        presenter?.requestAdList()
    }

    override fun initListener() {

    }

    override fun displayKingInfo(data: Map<String, List<AdInfoBean>>) {
        // Rebuilds the list inside one transaction: clear it, then add each category's full-width
        // title followed by its items, then send a single change notification.
        dataSet.startTransaction()
        dataSet.clearAllData()
        for (categoryCode in data.keys) {
            // Maps the server's category code to a channel heading. An unrecognised code gets an
            // empty title, but its items are still listed. For example, {"86": [a, b], "99": [c]}
            // gives the 86 title, a, b, an empty title, then c.
            var categoryTitle = when (categoryCode) {
                "86" -> {
                    "用车频道"
                }
                "85" -> {
                    "玩车频道"
                }
                "84" -> {
                    "买车频道"
                }
                "82" -> {
                    "看车频道"
                }
                else -> {
                    ""
                }
            }
            data[categoryCode]?.apply {
                // Empty categories add no title, so a heading never stands without items.
                if (this.isNotEmpty()) {
                    dataSet.add(HomeTopKingDetailTitleVO2.Impl(categoryTitle))
                }
                for (adInfoItem in this) {
                    adTitleByAd?.set(adInfoItem.adName, categoryTitle)
                    dataSet.add(HomeTopKingItemVO2.Impl(adInfoItem))
                }
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        // An empty map and a map holding only empty lists both end here with the empty view.
        if (dataSet.count < 1) {
            showEmptyView()
        }
    }

    override fun initPresenter() {
        presenter = HomeTopKingDetailPresenter(this)
    }

    override fun initView() {
        binding?.flCenter?.let { stateView = StateView.bind(it) }

        dataSet.registerDVRelation(
            HomeTopKingDetailTitleVO2.Impl::class.java,
            HomeTopKingDetailTitleVHCreator(HomeTopKingDetailActivityInitView2())
        )

        dataSet.registerDVRelation(
            HomeTopKingItemVO2.Impl::class.java,
            HomeTopKingItemVHCreator(HomeTopKingItemItemInteract.Impl())
        )
        initPresenter()

        // Each row has five spans. A title takes all five, so each category starts on a new row,
        // while an item takes one; a category of 7 items fills one full row and two cells of the
        // next.
        val gridLayoutManager = GridLayoutManager(context, 5).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (dataSet.getDataByIndex(position)) {
                        is HomeTopKingDetailTitleVO2 -> {
                            5
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }

        val rvAdapter = RvAdapter2(dataSet)

        binding?.recyclerView?.layoutManager = gridLayoutManager
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.adapter = rvAdapter
        // Title positions are reported as ignored to the decoration, so only item cells are
        // handled by it.
        binding?.recyclerView?.addItemDecoration(HomeTopKingDecoration(object : GridLayoutIgnore {
            override fun ignore(pos: Int): Boolean {
                return (dataSet.getDataByIndex(pos) is HomeTopKingDetailTitleVO2.Impl)
            }
        }))
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_home_top_king_detail
    }

    private fun onBackButtonClick(it: View?) {
        onBackPressed()
    }

    override fun onDestroy() {
        // Releases the presenter before the base class tears the activity down.
        presenter?.onDestroy()
        super.onDestroy()
    }
}
