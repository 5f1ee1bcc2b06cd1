/*
 * Creates the view holder for a feed item's label row. Each holder inflates its own data-bound
 * layout and owns its own Pandora data set and adapter. Its nested RecyclerView uses a wrapping
 * flex layout, so labels flow across lines. Four label classes are each registered to an
 * AnyLabelVHCreator that shares itemInteract. setData pushes the VO's labels into the nested list
 * and flushes the bindings. The holder's tracking context is wrapped by the creator's
 * parentContext.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedLabelsBinding
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVHCreator
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract may be null. It is set on the binding and passed to every label creator.
 */
class FeedLabelsVHCreator(private val itemInteract: FeedLabelsItemInteract?, private val parentContext:BuryPointContextWrapper)
    : ViewHolderCreator(){

    // Every label kind keeps the look its layout gives it: no extra decoration of the root
    // (as in FeedMomentLabelsVHCreator).
    private val topicLabelDecor: (View) -> Unit = {}
    private val topicIndexLabelDecor: (View) -> Unit = {}
    private val zoneLabelDecor: (View) -> Unit = {}
    private val locationLabelDecor: (View) -> Unit = {}



    /**
     * attachToParent is false because the RecyclerView attaches the item view itself.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedLabelsVO2, AppVhFeedLabelsBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhFeedLabelsBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_labels,
            parent,
            false)
        val vh = object : DataBindingViewHolder<FeedLabelsVO2, AppVhFeedLabelsBinding>(dataBinding){

            // Holds the last value given to setData, including null.
            var mData: FeedLabelsVO2? = null

            // Contributes no tracking pairs of its own (an empty list). In init it is wrapped by
            // the creator's parentContext.
            val buryPointContext:BuryPointContextWrapper = object :BuryPointContextWrapper(){
                override fun createContextDataInternal(prefix: String?): List<Pair<String, String>>? {
                    return emptyList()
                }
            }

            // One data set per holder, so recycled rows never share a label list.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> =
                    PandoraRealRvDataSet(Pandora.real())

            init {
                buryPointContext.wrapBy(this@FeedLabelsVHCreator.parentContext)
                dataBinding.bp = buryPointContext
                val rvAdapter = RvAdapter2(dataSet)
                // Links the real data set to the adapter that the nested list uses.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)
                // Row direction with wrapping and start alignment places labels left to right and
                // continues them on new lines.
                dataBinding.vhFeedLabels.layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    flexWrap = FlexWrap.WRAP
                }
                dataBinding.vhFeedLabels.adapter = rvAdapter

                dataBinding.vhFeedLabels.setHasFixedSize(true)
                // The inner list does not take part in nested scrolling inside the outer feed.
                dataBinding.vhFeedLabels.isNestedScrollingEnabled = false

                /// 绑定视图
                dataSet.registerDVRelation(AnyLabelVO2.TopicLabel::class.java,
                        AnyLabelVHCreator.create(itemInteract, topicLabelDecor))
                // Both topic label kinds use the same creator. They differ only in their decor
                // lambdas, and all of those are empty.
                dataSet.registerDVRelation(AnyLabelVO2.TopicLabelWithIndexDTO::class.java,
                        AnyLabelVHCreator.create(itemInteract, topicIndexLabelDecor))
                dataSet.registerDVRelation(AnyLabelVO2.ZoneLabel::class.java,
                        AnyLabelVHCreator.create(itemInteract, zoneLabelDecor))
                dataSet.registerDVRelation(AnyLabelVO2.LocationLabel::class.java,
                        AnyLabelVHCreator.create(itemInteract, locationLabelDecor))
            }

            // The order is super, then the binding variables, then the labels, then the flush.
            // With null data, the binding gets a null vo, but the nested list keeps the previous
            // labels.
            override fun setData(data: FeedLabelsVO2?) {
                super.setData(data)
                mData = data
                dataBinding.vh = this
                dataBinding.vo = data
                // 交给 databing 来判断
                if (data != null) {
                    dataSet.setData(data.labels)
                }

                // Applies the bindings immediately, so a rebound row does not show stale values
                // for a frame.
                dataBinding.executePendingBindings()
            }
        }
        // The holder is set on the binding here too, so binding expressions have it before the
        // first setData.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
