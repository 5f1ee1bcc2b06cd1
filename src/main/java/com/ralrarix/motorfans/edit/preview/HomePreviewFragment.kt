/*
 * Uses a two-column staggered grid, and the tab to use is passed through the fragment's arguments.
 * newInstance stores the PreviewTab name under dataSourceTabKey. initView reads that name back,
 * falling back to CIRCLE when it is missing or matches no constant. It then builds an
 * IndexNewDataSet with the single item type RecommendItemVO2.Impl and binds it to an RvAdapter2.
 * initData then takes the activity-scoped PreviewViewModel and appends the items. Because tab and
 * dataSet are both set in initView, initView has to run before initData for the chosen tab to
 * apply and for any items to appear.
 */
package com.ralrarix.motorfans.edit.preview

import android.graphics.PointF
import android.graphics.Rect
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.home.IndexNewDataSet
import com.ralrarix.motorfans.modules.home.RecommendItemItemInteract
import com.ralrarix.motorfans.modules.home.RecommendItemVHCreator
import com.ralrarix.motorfans.modules.home.RecommendItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet

/**
 * 预览列表：以瀑布流展示当前编辑内容及 `articleTemplate.json` 中的模板数据。
 */
class HomePreviewFragment : BaseFragment() {

    companion object {
        /**
         * The tab travels as its enum name in the arguments Bundle, so it survives the fragment
         * being recreated from its arguments.
         */
        fun newInstance(tab: PreviewTab): HomePreviewFragment {
            val fragment = HomePreviewFragment()
            val arguments = Bundle()
            arguments.apply {
                putString(dataSourceTabKey, tab.name)
            }
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Bundle key shared by newInstance and initView.
         */
        const val dataSourceTabKey = "key_data_source_tab"
    }

    private var recyclerView: RecyclerView? = null
    private var dataSet: IndexNewDataSet? = null
    private var viewModel: PreviewViewModel? = null

    /**
     * Kept when the arguments hold no valid tab name.
     */
    private var tab: PreviewTab = PreviewTab.CIRCLE

    override fun setContentViewId(): Int = R.layout.mf_fragment_preview_list

    override fun initData() {
        viewModel = ViewModelProvider(requireActivity())[PreviewViewModel::class.java]
        // Both tab values load the same template file.
        when (tab) {
            PreviewTab.CIRCLE, PreviewTab.HOME -> loadTemplateData("articleTemplate.json")
        }
    }

    /**
     * Items are appended to whatever the data set already holds, not swapped in. Every IndexDTO
     * becomes a RecommendItemVO2.Impl with no filtering. Reading or parsing errors are logged
     * together with the file name.
     */
    private fun loadTemplateData(fileName: String) {
        try {
            // Both branches give the same DTO. Because this when is used as an expression, it has
            // to cover every PreviewTab value.
            val essayDTO = when (tab) {
                PreviewTab.CIRCLE -> viewModel?.essayToDTO()
                PreviewTab.HOME -> viewModel?.essayToDTO()
            }

            val dataList = mutableListOf<IndexDTO>()
            if (essayDTO != null) dataList.add(essayDTO)

            val templateFile = requireContext().assets.open(fileName)
                .bufferedReader().use { it.readText() }
            val groupedData =
                GsonUtil.fromJsonForList(templateFile, IndexDTO::class.java)

            dataList.addAll(groupedData)
            // mapTo presizes the ArrayList to one slot per DTO; for example, 1 essay plus 10
            // template entries gives 11 items.
            val dvList = dataList.mapTo(ArrayList<DataSet.Data>(dataList.size)) { item ->
                RecommendItemVO2.Impl(item)
            }
            dataSet?.appendMoreDates(dvList)
            dataSet?.notifyChanged()
        } catch (e: Exception) {
            L.e("HomePreviewFragment", "loadTemplateData error: $fileName", e)
        }
    }

    override fun initListener() {
    }

    override fun initView() {
        // runCatching turns the IllegalArgumentException from valueOf on an unknown name into
        // null. So "FOO" and a missing argument both leave tab at CIRCLE.
        tab = arguments?.getString(dataSourceTabKey)?.let {
            kotlin.runCatching { PreviewTab.valueOf(it) }.getOrNull()
        } ?: tab

        recyclerView = requireView().findViewById(R.id.recyclerView)

        // Only the top padding is replaced, with 5 dp through getDp. The other three sides keep
        // their layout values.
        recyclerView?.let { r ->
            r.setPadding(
                r.paddingLeft, getDp(5), r.paddingRight, r.paddingBottom
            )
        }

        val indexDataSet = IndexNewDataSet()
        dataSet = indexDataSet
        // The interaction callbacks are empty, so clicks, long presses and author navigation do
        // nothing in the preview.
        indexDataSet.registerDVRelation(
            RecommendItemVO2.Impl::class.java,
            RecommendItemVHCreator(object : RecommendItemItemInteract {
                override fun onItemClick(context: Context, vo: RecommendItemVO2) {}
                override fun onLongClick(vo: RecommendItemVO2, cardLocation: PointF?, screenLocation: PointF?) {}
                override fun navigate2AuthorBio(vo: RecommendItemVO2) {}
            })
        )
        val adapter = RvAdapter2(indexDataSet)
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerView?.itemAnimator = null
        Pandora.bind2RecyclerViewAdapter(indexDataSet.dataSet, adapter)
        recyclerView?.adapter = adapter
        // With Rect's left, top, right, bottom order, firstLineDecor has 15 dp left and 2 dp
        // right, and otherLineDecor the reverse. Both have 0 top and 15 dp bottom.
        val firstLineDecor = Rect(
            UiUtil.dip2px(15f),
            UiUtil.dip2px(0f),
            UiUtil.dip2px(2f),
            UiUtil.dip2px(15f)
        )
        val otherLineDecor = Rect(
            UiUtil.dip2px(2f),
            UiUtil.dip2px(0f),
            UiUtil.dip2px(15f),
            UiUtil.dip2px(15f)
        )
        recyclerView?.addItemDecoration(
            StaggerDecoration(firstLineDecor, otherLineDecor,
                object : StaggerDecorationIgnore {
                    // No position is excluded from the decoration.
                    override fun ignore(pos: Int): Boolean = false
                })
        )
    }

    /**
     * Only defers to the base class; nothing made in initView is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
