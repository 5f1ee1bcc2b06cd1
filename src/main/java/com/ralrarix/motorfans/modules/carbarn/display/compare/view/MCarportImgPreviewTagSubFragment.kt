/*
 * Shows one tab of the tag picker as a three-column grid of tag chips. The tab kind and the
 * preselected tag name come from arguments written by newInstance. initData fills the data set
 * from the matching tag list in MImgCompareConfig and marks the selected chip. A chip click
 * travels from the holder's itemInteract to onItemClick, which moves the selection and then
 * forwards the tag to the parent dialog if there is one.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.view

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.display.compare.MImgCompareConfig
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MCarportImgPreviewTagSubFragment : CommonFragment() {

    /**
     * 1 外观
     * 2 细节
     */
    private val extraTagLazy: Lazy<Int> = lazy {
        // With no arguments, this falls back to TAG_OUTLOOK. With arguments but no EXTRA_TAG key,
        // getInt gives 0, which is not TAG_OUTLOOK, so initData uses the detail list.
        arguments?.getInt(EXTRA_TAG) ?: TAG_OUTLOOK
    }
    private val extraTagNameLazy: Lazy<String> = lazy {
        // newInstance stores a null name when no tag is given, and that reads back here as an
        // empty string.
        arguments?.getString(EXTRA_NAME) ?: ""
    }

    private val extraTag: Int
        get() = extraTagLazy.value
    private val extraTagName: String
        get() = extraTagNameLazy.value


    private val dataSet = PandoraRealRvDataSet<MCarportImgPreviewTagItemVO2.Impl>(Pandora.real())

    var recyclerView: RecyclerView? = null

    override fun initListener() {
    }

    override fun initData() {
        val tabNames: List<String>
        if (extraTag == TAG_OUTLOOK) tabNames = MImgCompareConfig.outLookList else tabNames = MImgCompareConfig.detailList
        dataSet.startTransaction()
        dataSet.clearAllData()
        for ((index, name) in tabNames.withIndex()) {
            // With no preselected name, the first tag is selected; otherwise only the tag whose
            // name matches. A name missing from this tab's list leaves nothing selected.
            val select = if (extraTagName.isEmpty()) index == 0 else name == extraTagName
            dataSet.add(MCarportImgPreviewTagItemVO2.Impl(name, select))
        }

        dataSet.endTransaction()
        // Clearing and re-adding happen inside one transaction, and a single notify then refreshes
        // the list once.
        dataSet.notifyChanged()
    }

    private fun onItemClick(vo: MCarportImgPreviewTagItemVO2) {
        dataSet.startTransaction()
        val datas = dataSet.dataSet
        for (item in datas) {
            // Every item is rewritten, so the previous selection is cleared in the same pass.
            item.select = item.tagName == vo.tagName
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()

        val fragment = this@MCarportImgPreviewTagSubFragment.parentFragment

        // Only a parent of the dialog type is told. If the fragment is hosted anywhere else, a
        // click only moves the selection.
        if (fragment is MCarportImgPreviewTagSelectDialog) {
            fragment.onItemClick(vo.tagName)
        }
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.app_vh_recycler_view
    }

    override fun initView() {
        recyclerView = getRootView()?.findViewById(R.id.vh_rv)
        // Registers the holder creator for Impl, so the adapter can build a chip holder for each
        // item in dataSet.
        dataSet.registerDVRelation(
            MCarportImgPreviewTagItemVO2.Impl::class.java,
            MCarportImgPreviewTagItemVHCreator(itemInteract = object : MCarportImgPreviewTagItemItemInteract {
                override fun onItemClick(vo: MCarportImgPreviewTagItemVO2) {

                    this@MCarportImgPreviewTagSubFragment.onItemClick(vo)
                }

            })
        )
        recyclerView?.run {
            adapter = RvAdapter2(dataSet)
            // Three columns, and the divider below is given the same span count.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                Divider.generalGridSpace(
                    3,
                    Utility.dip2px(7.5f),
                    Utility.dip2px(8f),
                    false
                )
            )
        }
    }

    companion object {

        const val TAG_OUTLOOK = 1

        const val TAG_DETAIL = 2

        const val EXTRA_TAG = "extra_tag"

        const val EXTRA_NAME = "extra_name"

        fun newInstance(tagValue: Int, tagName: String? = null): MCarportImgPreviewTagSubFragment {
            val fragment = MCarportImgPreviewTagSubFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TAG, tagValue)
            bundle.putString(EXTRA_NAME, tagName)
            fragment.arguments = bundle
            return fragment
        }
    }

}
