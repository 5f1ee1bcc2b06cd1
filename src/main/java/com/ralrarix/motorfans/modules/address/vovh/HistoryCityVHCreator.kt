/*
 * Builds the list row for recently visited cities. It inflates a data-bound layout and fills an
 * XFlowLayout with one tag view per HistoryCity through a TagAdapter. A tapped city is passed to
 * itemInteract. Each bind goes through setData, which updates the binding, the adapter data and
 * the click listener, then flushes the binding.
 */
package com.ralrarix.motorfans.modules.address.vovh

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.flowlayout.TagAdapter
import com.ralrarix.motorfans.common.ui.flowlayout.XFlowLayout
import com.ralrarix.motorfans.databinding.AppVhHistoryCityBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Purpose:最近访问
 * <p>
 */
class HistoryCityVHCreator(val itemInteract: HistoryCityItemInteract?,
                           val parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<HistoryCityVO2, AppVhHistoryCityBinding> {
        // The layout is inflated with attachToRoot false, because the RecyclerView attaches the
        // row itself.
        val binding = DataBindingUtil.inflate<AppVhHistoryCityBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_history_city,parent,false)

        // One anonymous holder per created row. It is both a data-binding holder and a reactive
        // holder, so the VO can look it up through getReactiveDataIfExist.
        val holder = object : DataBindingViewHolder<HistoryCityVO2, AppVhHistoryCityBinding>(binding), IReactiveViewHolder<HistoryCityVO2> {

            var mData: HistoryCityVO2? = null
            // Adds no tracking data of its own (an empty list), but is chained to the creator's
            // parentContext in the init block below.
            val buryPointContext : BuryPointContextWrapper = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }
            // Kotlin runs property initializers and init blocks in source order. The wrapper is
            // therefore chained before tagAdapter is built.
            init {
                buryPointContext.wrapBy(parentContext)
            }

            // Starts with null data. setData fills it with the current history list.
            val tagAdapter: TagAdapter<HistoryCity> = object : TagAdapter<HistoryCity>(null) {
                override fun getView(parent: XFlowLayout, i: Int, historyCity: HistoryCity): View {
                    val view: View = LayoutInflater.from(context).inflate(R.layout.choose_province_history_flow_item, parent, false)
                    if (view is TextView) {
                        // Names longer than 4 characters are cut to their first 3 characters plus
                        // "...". For example, a 5-character name shows as 3 characters and "...",
                        // while a 4-character name shows in full. A null name counts as length 0,
                        // so the text is set to null.
                        view.text = if ((historyCity.cityName?.length ?: 0) > 4) {
                            "${historyCity.cityName?.subSequence(0, 3)}" + "..."
                        } else {
                            historyCity.cityName
                        }
                    }
                    return view
                }

                override fun getMoreView(parent: XFlowLayout): View {
                    return LayoutInflater.from(context).inflate(R.layout.history_flow_more, parent, false)
                }
            }

            // This block must stay below the tagAdapter declaration. If it ran earlier, tagAdapter
            // would still be uninitialized.
            init {
                binding.xFlowLayout.adapter = tagAdapter
            }

            override fun setData(vo: HistoryCityVO2?) {
                super.setData(vo)
                mData = vo
                binding.vo = vo
                // The adapter shares the VO's own MutableList instance rather than a copy.
                // notifyDataChanged then rebuilds the tags.
                tagAdapter.data = mData?.historyList
                tagAdapter.notifyDataChanged()

                // The listener is replaced on every bind and reads mData only when a tap happens,
                // so it always acts on the item bound most recently. If the tapped index is out of
                // range of historyList, get throws; the exception is caught and logged, and
                // nothing is selected.
                binding.xFlowLayout.setOnTagClickListener { view, i, layout ->
                    try {
                        mData?.historyList?.get(i)?.let {
                            itemInteract?.onSelect(it)
                        }
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }

                }
                // Applies the binding changes at once instead of on the next frame, so the
                // recycled row never shows the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out HistoryCityVO2>? {
                // The VO itself is the reactive data, because HistoryCityVO2 extends ReactiveData.
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: HistoryCityVO2, i: Int) {
            }


        }
        // itemInteract is the same for every row, so it is bound once here at creation, not in
        // setData.
        binding.setItemInteract(itemInteract)
        return holder
    }
}
