/*
 * Shows a bottom sheet that lists the given strings, one row each. initView wraps each string in
 * an item, registers the row view holder creator for that item type, and binds the data set to the
 * RecyclerView adapter. Tapping a row passes its index to the callback and closes the sheet.
 * Cancel and the top area only close it.
 */
package com.ralrarix.motorfans.common.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.libttad.util.UIUtils
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemItemInteract
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemVHCreator
import com.ralrarix.motorfans.common.ui.widget.MCommonListSheetItemVO2
import com.ralrarix.motorfans.databinding.MCommonListSheetDialogBinding
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The callback may be null, in which case a tap just dismisses.
 */
class MCommonListSheetDialog(
        context: Context,
        val sheetDataList: ArrayList<String>,
        val onItemSelectCallBack: ((Int) -> Unit)?,
        themeResId: Int = R.style.Dialog
) : BaseBottomSheetDialog<MCommonListSheetDialogBinding>(context, themeResId) {

    /**
     * Backing list for the adapter, filled once in initView.
     */
    private val dataSet = PandoraRealRvDataSet<MCommonListSheetItemVO2.Impl>(Pandora.real())

    override fun initListener() {
        // Both of these close the sheet without calling the callback.
        binding.vCancelBtn.setOnClickListener { dismiss() }
        binding.vTopStateView.setOnClickListener { dismiss() }
    }

    override fun initView() {
        // Rows keep the order of sheetDataList, so a row's position is also the index of its
        // string.
        sheetDataList.forEach {
            dataSet.add(MCommonListSheetItemVO2.Impl(it))
        }
        val vRecyclerView = binding.vRecyclerView
        dataSet.registerDVRelation(
                MCommonListSheetItemVO2.Impl::class.java,
                MCommonListSheetItemVHCreator(object : MCommonListSheetItemItemInteract {
                    // pos is the tapped row's index, and the sheet is dismissed whether or not a
                    // callback exists.
                    override fun onItemClick(pos: Int) {
                        onItemSelectCallBack?.invoke(pos)
                        dismiss()
                    }
                })
        )
        val adapter = RvAdapter2(dataSet)
        // Binding lets changes to the data set notify the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        vRecyclerView.adapter = adapter
        vRecyclerView.layoutManager = LinearLayoutManager(context)
        vRecyclerView.addItemDecoration(Divider.generalRvDivider(context, 1))
    }

    override fun setContentViewId(): Int {
        return R.layout.m_common_list_sheet_dialog
    }

    /**
     * For example, a 2340 px screen with an 80 px status bar gives a 2260 px sheet.
     */
    override fun setDialogHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) - UIUtils.getStatusBarHeight(context)).toInt()
    }
}
