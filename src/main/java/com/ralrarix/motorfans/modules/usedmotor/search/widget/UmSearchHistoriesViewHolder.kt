/*
 * Shows the user's search history as tags in a flow layout inside one list item, driven by data
 * binding. The creator supplies the parent tracking context and the tag click listener when the
 * holder is built. After that, setData hands the histories to the tag adapter, and any property
 * change on the bound reactive item runs setData again. Tapping "more" lifts the layout's limit so
 * that every tag is shown.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.databinding.AppVhUmSearchHistoriesBinding
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

class UmSearchHistoriesViewHolder(
        creator: UmSearchHistoriesVHCreator,
        private val binding: AppVhUmSearchHistoriesBinding)
    : DataBindingViewHolder<UmSearchHistoriesVO2, AppVhUmSearchHistoriesBinding>(binding), IReactiveViewHolder<UmSearchHistoriesVO2> {

    /**
     * Kept so that getReactiveDataIfExist can return the item that is currently bound.
     */
    var mData: UmSearchHistoriesVO2? = null

    //bury point
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        // Adds no tracking data of its own, so any tracking data comes from the parent context it
        // is wrapped by.
        override fun createContextDataInternal(content: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }

    }

    val tagAdapter: TagAdapter<SearchEntity> = object : TagAdapter<SearchEntity>(null) {
        override fun getView(parent: XFlowLayout, i: Int, searchEntity: SearchEntity): View {
            val view = LayoutInflater.from(context).inflate(R.layout.history_flow_item, parent, false)
            // Tags are cut at the index returned for a limit of 7. If that index is 5 and the name
            // has 9 characters, the tag shows the first 5 characters followed by "...". An index
            // at or past the name's length shows the name whole.
            val index = Check.stringSubChineseOneOtherTwoEndIndex(searchEntity.name, 7)
            (view as? TextView)?.text = if (index < searchEntity.name.length) {
                "${searchEntity.name.subSequence(0, index)}..."
            } else {
                searchEntity.name
            }
            return view
        }

        override fun getMoreView(parent: XFlowLayout): View {
            return LayoutInflater.from(context).inflate(R.layout.history_flow_more, parent, false)
        }
    }

    init {
        buryPointContext.wrapBy(creator.parentBuryPointContext)
        binding.bp = buryPointContext
        binding.xFlowLayout.setAdapter(tagAdapter)
        // The listener is null when the creator has no interact.
        binding.xFlowLayout.setOnTagClickListener(creator.interact?.onTagClickListener)
        binding.xFlowLayout.setOnMoreClickListener {
            expandTags(binding, this)
        }
    }

    /**
     * Turns off the limit and overflow flags first, then notifies the adapter so the tags are
     * drawn again with those flags off.
     */
    private fun expandTags(binding: AppVhUmSearchHistoriesBinding, vh: UmSearchHistoriesViewHolder) {
        binding.xFlowLayout.setLimit(false)
        binding.xFlowLayout.setOverFlow(false)
        vh.tagAdapter.notifyDataChanged()
    }

    override fun setData(data: UmSearchHistoriesVO2?) {
        super.setData(data)
        mData = data
        binding.vh = this
        binding.vo = data

        // A null item gives the adapter null histories.
        tagAdapter.setData(data?.histories)
        tagAdapter.notifyDataChanged()

        // Applies the new binding values at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UmSearchHistoriesVO2>? {
        return mData
    }

    /**
     * Any change to the bound item rebinds the whole holder.
     */
    override fun onPropertyChanged(observable: Observable?, data: UmSearchHistoriesVO2, i: Int) {
        setData(data)
    }
}
