/*
 * Binds one feed moment to a card whose body is a nested RecyclerView of chunks. At construction
 * it wraps the parent tracking context and lets each chunk style handler register its chunk type
 * and creator on a private data set, which is wired to an adapter. Each setData records the
 * position and data on the interact, then replaces the nested items with the moment's chunks in
 * one transaction. A property change either updates only the playing flag or rebinds the whole
 * item.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.View

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDiscoveryFeedMomentBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener

import java.util.Collections

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

open class DiscoveryFeedMomentViewHolder : DataBindingViewHolder<DiscoveryFeedMomentVO2, AppVhDiscoveryFeedMomentBinding>,
    IReactiveViewHolder<DiscoveryFeedMomentVO2> {

    constructor(binding: AppVhDiscoveryFeedMomentBinding, interact: DiscoveryFeedMomentItemInteract?, parentContext: BuryPointContextWrapper, chunkStyleHandlers: List<FeedMomentChunkStyleHandler>) : this(binding, binding.root, interact, parentContext, chunkStyleHandlers)

    /**
     * Kotlin runs the initializers for buryPointContext and dataSet before this body, so
     * setupViews can already register on dataSet.
     */
    constructor(binding: AppVhDiscoveryFeedMomentBinding, view: View, interact: DiscoveryFeedMomentItemInteract?, parentContext: BuryPointContextWrapper, chunkStyleHandlers: List<FeedMomentChunkStyleHandler> = FeedMomentChunkStyleHandlerFactory.getNormalStyle(), onDataBound: ((RecyclerView.ViewHolder) -> Unit)? = null) : super(binding, view) {
        this.binding = binding
        this.interact = interact
        this.onDataBound = onDataBound
        this.chunkStyleHandlers = chunkStyleHandlers
        buryPointContext.wrapBy(parentContext)
        binding.bp = buryPointContext
        setupViews()
    }

    fun setupViews() {
        // Taps on the nested list that hit no chunk item are forwarded as a click on the outer
        // container, which opens the detail page.
        binding.vhMomentContent.addOnItemTouchListener(NonItemResponseDefaultOnClickListener(binding.vhMomentContent) {
            binding.vhMomentContainer.performClick()
        })

        binding.vhMomentContainer.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                binding.itemInteract?.detailNavigateHandler?.let {
                    mData?.accept(it)
                }
            }
        })
        // With no item animator, chunks replaced on rebind are not animated; turning off nested
        // scrolling keeps the inner list out of the outer list's scrolling.
        binding.vhMomentContent.itemAnimator = null
        binding.vhMomentContent.isNestedScrollingEnabled = false
        binding.vhMomentContent.setItemViewCacheSize(5)
        // The handler list decides which chunk types this card can show, since each handler adds
        // one type and its creator to dataSet.
        for (styleHandler in chunkStyleHandlers) {
            styleHandler.register(dataSet, interact, buryPointContext)
        }
        binding.vhMomentContent.layoutManager = LinearLayoutManager(context)
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding.vhMomentContent.adapter = adapter
        val size_15: Int = toPx(15, context)
        val size_7: Int = toPx(7, context)
        val v = Divider.space(size_7) {
            it >= dataSet.count
        }.setPadding(binding.vhMomentContent, 0, size_7, size_15, size_15)
        binding.vhMomentContent.addItemDecoration(v)
    }

    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(pagPosition: String?): List<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    private val onDataBound: ((RecyclerView.ViewHolder) -> Unit)?

    var mData: DiscoveryFeedMomentVO2? = null

    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private val interact: DiscoveryFeedMomentItemInteract?

    val binding: AppVhDiscoveryFeedMomentBinding

    private val chunkStyleHandlers: List<FeedMomentChunkStyleHandler>

    override fun setData(data: DiscoveryFeedMomentVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        interact?.let {
            it.setBindPosition(bindingAdapterPosition)
            it.setBindData(data)
        }

        mData?.let {
            // The clear and the addAll run in a silently ended transaction followed by one
            // notifyChanged, so the inner list refreshes as a single change; null data leaves the
            // earlier chunks untouched.
            dataSet.startTransaction()
            dataSet.clearAllData()
            dataSet.addAll(it.chunks)
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()

        }
        // Applies pending binding changes immediately, so the card reflects the new data before
        // onDataBound runs.
        binding.executePendingBindings()
        onDataBound?.invoke(this)
    }

    override fun onPropertyChanged(sender: Observable?, data: DiscoveryFeedMomentVO2, propertyId: Int) {
        when (propertyId) {
            // 播放状态变更
            1001 -> {
                // Only a NearbyImpl carries playing. For any other type, or a null value, the flag
                // becomes false; for example, a NearbyImpl with playing true sets it to true.
                mData?.bigVideoChunk1?.playing = (data as? DiscoveryFeedMomentVO2.NearbyImpl)?.playing
                    ?: false
            }
            else -> setData(data)
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the bound item as the reactive data, or null before the first bind.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DiscoveryFeedMomentVO2>? {
        return mData
    }
}
