/*
 * Builds the view holder for a row of search-history tags, where a flow layout's tag adapter turns
 * each SearchEntity into a text tag that may be shortened. setData is the one path that pushes a
 * UmSearchHistoriesVO2 into both the binding and the tag list, and onPropertyChanged runs it again
 * on reactive changes. Tag taps go to the item interact listener, and the "more" view drops the
 * flow layout's limits so every tag is drawn.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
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
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UmSearchHistoriesVHCreator(
        private val itemInteract: UmSearchHistoriesItemInteract?,
        private val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UmSearchHistoriesVO2, AppVhUmSearchHistoriesBinding> {
        val binding = DataBindingUtil.inflate<AppVhUmSearchHistoriesBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_um_search_histories, parent, false)
        // The anonymous holder keeps its own tracking context, tag adapter and last data, so each
        // row owns them.
        val vh = object : DataBindingViewHolder<UmSearchHistoriesVO2, AppVhUmSearchHistoriesBinding>(binding), IReactiveViewHolder<UmSearchHistoriesVO2> {
            // Returns an empty list of pairs for every point key; it is chained under
            // parentContext in init.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }
            // Starts with null data; setData fills it from the VO's histories.
            val tagAdapter = object : TagAdapter<SearchEntity>(null) {
                override fun getView(parent: XFlowLayout, position: Int, searchEntity: SearchEntity): View {
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.history_flow_item, parent, false)
                    // When the end index from Check is below the name's length, the tag shows that
                    // prefix plus "...". For example, an index of 5 on a 9-character name shows
                    // the first 5 characters.
                    val tagText = Check.stringSubChineseOneOtherTwoEndIndex(searchEntity.name, 7)
                    // Text is set only when the inflated root is a TextView; any other root is
                    // returned as inflated.
                    if (view is TextView) {
                        view.text = if (tagText < searchEntity.name.length) {
                            "${searchEntity.name.subSequence(0, tagText)}..."
                        } else {
                            searchEntity.name
                        }
                    }
                    return view
                }


                override fun getMoreView(parent: XFlowLayout): View {
                    return LayoutInflater.from(context)
                            .inflate(R.layout.history_flow_more, parent, false)
                }
            }
            var mData: UmSearchHistoriesVO2? = null

            init {
                this.buryPointContext.wrapBy(parentContext)
                binding.bp = this.buryPointContext

                binding.xFlowLayout.adapter = tagAdapter
                // Null when itemInteract is null, so tag taps then get no listener.
                binding.xFlowLayout.onTagClickListener = itemInteract?.getOnTagClickListener()
                // Clears isLimit and isOverFlow, then redraws. setData never sets these flags
                // back, so a recycled holder stays expanded.
                binding.xFlowLayout.setOnMoreClickListener {
                    // 调用 adapter 的通知刷新数据
                    binding.xFlowLayout.isLimit = false
                    binding.xFlowLayout.isOverFlow = false
                    tagAdapter.notifyDataChanged()
                    return@setOnMoreClickListener
                }

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UmSearchHistoriesVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: UmSearchHistoriesVO2, propertyId: Int) {
                this.setData(data)
            }

            // Keeps the data for getReactiveDataIfExist and rebinds vh and vo. It replaces the
            // adapter list (null when data is null), redraws the tags, then flushes pending
            // bindings so the row is current at once.
            override fun setData(data: UmSearchHistoriesVO2?) {
                super.setData(data)
                this.mData = data
                binding.vh = this
                binding.vo = data
                tagAdapter.data = data?.histories
                tagAdapter.notifyDataChanged()
                binding.executePendingBindings()
            }
        }
        // Also set before any setData, so the layout has vh and itemInteract from the first bind.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
