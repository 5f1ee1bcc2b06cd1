/*
 * Shows a reprinted post as a nested RecyclerView inside a single outer row. The constructor
 * builds a Pandora data set, binds it to an RvAdapter2, and attaches a divider and two touch
 * listeners. setData then rebuilds the inner list from the view object's optional deleted marker
 * and its text, image, video and link chunks, in that order. Taps on an inner item and taps on
 * empty space in the inner list both open the related essay through the binding's itemInteract,
 * using the data held in mData.
 */
package com.ralrarix.motorfans.modules.global.widget.reprint

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhReprintContentBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.widget.FeedReprintDeletedVO2
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import com.ralrarix.motorfans.ui.framework.SimpleOnItemTouchListener
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ReprintContentViewHolder(itemView: AppVhReprintContentBinding) : DataBindingViewHolder<ReprintContentVO2, AppVhReprintContentBinding>(itemView) {

    /**
     * The click handlers are registered once in init, so they read the currently bound row from
     * here.
     */
    var mData: ReprintContentVO2? = null
    /**
     * One placeholder instance per holder, reused on every bind and added first whenever
     * hasDeleted() is true.
     */
    val deletedVO2 = FeedReprintDeletedVO2.Impl()
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    val itemInteracts = ReprintContentVHCreator.Companion.WtfInteracts(context)

    init {
        // Called with four zeros before the adapter is created and bound to dataSet.
        ReprintContentVHCreator.styleFacade(dataSet, itemInteracts, arrayListOf(0, 0, 0, 0))
        itemView.reprintContentRv.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        itemView.reprintContentRv.adapter = adapter
        // An index counts as last when index + 1 >= count. For example, with 3 items, index 2
        // gives 3 >= 3.
        itemView.reprintContentRv.addItemDecoration(Divider.generalRvDividerPlus(
            context, 1, R.drawable.divider_trans_8dp, isLastItem = { itemIndex ->
                itemIndex + 1 >= dataSet.count
            }))
        // Taps that land outside any inner item go to onContentClick.
        itemView.reprintContentRv.addOnItemTouchListener(NonItemResponseDefaultOnClickListener(
            itemView.reprintContentRv, onClickListener = { onContentClick(itemView, it) }))
        // Item taps go to onItemClick, and long presses go to onItemLongClick.
        itemView.reprintContentRv.addOnItemTouchListener(SimpleOnItemTouchListener(
            rv = itemView.reprintContentRv,
            onItemClickListener = { rV: RecyclerView, view: View, position: Int ->
                onItemClick(itemView, rV, view, position)
            },
            onItemLongClickListener = { rV: RecyclerView, view: View, position: Int ->
                onItemLongClick(rV, view, position)
            }))
    }

    override fun setData(data: ReprintContentVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        // When data is null, this block is skipped and the inner list keeps its previous contents.
        data?.run {
            // The clear and the adds are grouped in one transaction that ends silently, and the
            // single notifyChanged call then refreshes the list once.
            dataSet.startTransaction()
            dataSet.clearAllData()
            if (hasDeleted()) dataSet.add(deletedVO2)
            textChunk?.run { dataSet.add(this) }
            imageChunk?.run { dataSet.add(this) }
            videoChunk?.run { dataSet.add(this) }
            linkChunk?.run { dataSet.add(this) }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
        // Applies vo at once, so the row shows the new data without waiting for the next frame.
        binding.executePendingBindings()
    }

    private fun onContentClick(itemView: AppVhReprintContentBinding, v: View?) {
        mData?.let { itemView.itemInteract?.navigate2RelatedEssay(it) }
    }

    /**
     * Does the same as a content tap; the position and the view are ignored.
     */
    private fun onItemClick(itemView: AppVhReprintContentBinding, rv: RecyclerView?, v: View?, position: Int) {
        mData?.let { itemView.itemInteract?.navigate2RelatedEssay(it) }
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    private fun onItemLongClick(rv: RecyclerView?, v: View?, position: Int): Boolean {
        return false
    }
}
