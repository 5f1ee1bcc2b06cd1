/*
 * Shows the current user's paged activation record history for the zone of its parent
 * ZoneRankMineFragment. initView builds the recycler and its load-more footer first, then creates
 * ZoneRankMineHistoryPresenter, which at once requests the first page. Each page of records comes
 * back through listActivationRecord and is added to dataSet. The presenter reads loadMoreSupport
 * through the view contract to end, finish or fail the footer, and its mPage counter decides
 * whether a response replaces or extends the list.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentZoneRankMineHistoryBinding
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ListActivationRecordBean

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 我在该车圈的活跃记录历史
 */
class ZoneRankMineHistoryFragment : BaseDataBindingFragment<FragmentZoneRankMineHistoryBinding>(), ZoneRankMineHistoryContract.View {

    /**
     * Null until initPresenter runs; loadMore does nothing while it is null.
     */
    var zoneRankMineHistoryPresenter: ZoneRankMineHistoryPresenter? = null

    private var loadMoreSupport: LoadMoreSupport? = null
    override fun getLoadMoreSupport(): LoadMoreSupport? {
        return this.loadMoreSupport
    }

    override fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId(): Int {
        return R.layout.fragment_zone_rank_mine_history
    }

    override fun initPresenter() {
        val presenter = ZoneRankMineHistoryPresenter(this@ZoneRankMineHistoryFragment)
        zoneRankMineHistoryPresenter = presenter
        val hostFrag = parentFragment as? ZoneRankMineFragment
        // The zone id comes from the parent fragment through a string template, so a missing
        // parent or missing zone info sends the text "null".
        presenter.listActivationRecord("${hostFrag?.zoneInfo?.id}")
    }

    fun initRecycler() {
        binding?.let {
            dataSet.registerDVRelation(
                ZoneMineGrowthRecordVO2.Impl::class.java,
                ZoneMineGrowthRecordVHCreator(null)
            )
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            it.growthRecordRv.layoutManager = LinearLayoutManager(it.growthRecordRv.context, RecyclerView.VERTICAL, false)

            val rv = it.growthRecordRv
            // HeaderFooterAdapter wraps the data adapter and becomes the RecyclerView's adapter,
            // so the footer can show its loading, error or no-more states below the records.
            loadMoreSupport = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(adapter))
            rv.adapter = loadMoreSupport?.adapter
            loadMoreSupport?.setOnLoadMoreListener {
                loadMore()
            }
        }
    }

    override fun initView() {
        initRecycler()
        // This must run after initRecycler, because the first request starts here and its
        // callbacks use dataSet and loadMoreSupport.
        initPresenter()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun listActivationRecord(
        recordBeanList: MutableList<ListActivationRecordBean>,
        hasMore: Boolean
    ) {
        // Only the first page replaces the existing records; later pages are appended.
        if (zoneRankMineHistoryPresenter?.mPage == 1) {
            dataSet.clearAllData()
        }
        dataSet.startTransaction()
        dataSet.addAll(recordBeanList.map {
            // The flag is true for every record except the last one when no more pages remain; for
            // example, three records with hasMore false give true, true, false.
            ZoneMineGrowthRecordVO2.Impl(it, recordBeanList.lastOrNull() != it || hasMore)
        })
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    private fun loadMore() {
        zoneRankMineHistoryPresenter?.let {
            val hostFrag = parentFragment as? ZoneRankMineFragment
            it.listActivationRecord("${hostFrag?.zoneInfo?.id}")
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }
}
