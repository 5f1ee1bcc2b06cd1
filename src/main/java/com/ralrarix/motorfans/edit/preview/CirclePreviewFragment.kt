/*
 * Shows a vertical preview list with the essay being edited first, followed by the entries read
 * from the asset articleHotTemplate.json. initView creates the PandoraRealRvDataSet, registers it
 * with a HomeNearDvPresenter through bindDVRelation, and binds it to the RvAdapter2 on the
 * RecyclerView. initData then fetches the activity-scoped PreviewViewModel and fills that data
 * set. initView has to have run first, or pandoraDataSet is still null and nothing is added. Each
 * IndexDTO becomes a list item through getHomeNearItemVo(true), and DTOs for which it returns null
 * are dropped.
 */
package com.ralrarix.motorfans.edit.preview

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class CirclePreviewFragment : BaseFragment() {
    companion object {
        fun newInstance(): CirclePreviewFragment {
            return CirclePreviewFragment()
        }
    }

    private var recyclerView: RecyclerView? = null
    private var pandoraDataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    private var presenter: HomeNearDvPresenter? = null
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same PreviewViewModel instance
     * that the host activity and its other fragments get.
     */
    private var viewModel: PreviewViewModel? = null

    /**
     * The essay is added only when essayToDTO returns non-null. Any failure, such as a missing
     * asset or bad JSON, is caught and logged, so the fragment keeps running with whatever the
     * list then holds.
     */
    private fun loadTemplateData() {
        try {
            val essayData = mutableListOf<IndexDTO>()
            viewModel?.essayToDTO()?.let { essayData.add(it) }
            val templateFile = requireContext().assets.open("articleHotTemplate.json")
                .bufferedReader().use { it.readText() }
            val dataList = GsonUtil.fromJsonForList(templateFile, IndexDTO::class.java)
            essayData.addAll(dataList)
            val dvItemList = mutableListOf<DataSet.Data>()
            for (dto in essayData) {
                val vo = dto.getHomeNearItemVo(true)
                if (vo != null) dvItemList.add(vo)
            }
            pandoraDataSet?.let {
                // clearAllData inside the transaction makes a reload replace earlier items instead
                // of appending to them. The explicit notifyChanged after endTransactionSilently is
                // what announces the new contents.
                it.startTransaction()
                it.clearAllData()
                for (item in dvItemList) {
                    it.add(item)
                }
                it.endTransactionSilently()
                it.notifyChanged()
            }
        } catch (e: Exception) {
            L.e("CirclePreviewFragment", "loadTemplateData error", e)
        }
    }

    /**
     * Always false, so no position is excluded from the line divider.
     */
    private fun isDividerIgnored(position: Int): Boolean = false

    override fun setContentViewId(): Int {
        return R.layout.mf_fragment_preview_list
    }

    override fun initData() {
        viewModel = ViewModelProvider(requireActivity()).get(PreviewViewModel::class.java)
        loadTemplateData()
    }

    override fun initListener() {
    }

    override fun initView() {
        recyclerView = requireView().findViewById(R.id.recyclerView)
        val realDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        pandoraDataSet = realDataSet
        // The presenter is given childFragmentManager and is released in onDestroyView.
        presenter = HomeNearDvPresenter(
            requireContext(),
            300,
            BuryPointContextWrapper.createDefault(),
            childFragmentManager
        )
        presenter!!.bindDVRelation(realDataSet)
        val adapter = RvAdapter2(realDataSet)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
        recyclerView?.setItemAnimator(null)
        Pandora.bind2RecyclerViewAdapter(realDataSet.dataSet, adapter)
        recyclerView?.setAdapter(adapter)
        recyclerView?.let {
            BaseFeedDvPresenter.helperSetLineDivider(it) { position -> isDividerIgnored(position) }
        }
    }

    /**
     * Releases the presenter made in initView before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }
}
