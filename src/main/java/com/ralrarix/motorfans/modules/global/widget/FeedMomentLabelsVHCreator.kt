/*
 * Creates view holders for a row that shows a moment's labels as wrapping chips. Each holder owns
 * a nested Pandora data set and an RvAdapter2 bound to the inner RecyclerView. setData stores the
 * moment, binds it to the layout and replaces the inner list with its labels. Each label class is
 * registered with its own creator. Plain and topic labels open the moment's detail through
 * itemInteract, zone labels open the zone page and location labels ignore taps. A touch handled by
 * the non-item listener on the inner list also opens the detail.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentCircleFromBinding
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.ui.framework.NonItemResponseDefaultOnClickListener
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedMomentLabelsVHCreator(
        val itemInteract: FeedMomentLabelsItemInteract?,
        val extraPaddingStart: Int = 0
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentLabelsVO2, AppVhFeedMomentCircleFromBinding> {
        val binding: AppVhFeedMomentCircleFromBinding = DataBindingUtil.inflate<AppVhFeedMomentCircleFromBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_feed_moment_circle_from,
                parent, false)

        // The extra start padding is added on top of the layout's own padding. For example, 16 in
        // the layout plus an extraPaddingStart of 8 gives 24. The default of 0 leaves the layout
        // unchanged.
        binding.root.setPadding(
                binding.root.paddingStart + extraPaddingStart,
                binding.root.paddingTop,
                binding.root.paddingEnd,
                binding.root.paddingBottom)

        val holder: DataBindingViewHolder<FeedMomentLabelsVO2, AppVhFeedMomentCircleFromBinding> = object :
                DataBindingViewHolder<FeedMomentLabelsVO2, AppVhFeedMomentCircleFromBinding>(binding) {

            // Click callbacks read this at tap time, so a recycled holder always acts on the
            // moment it currently shows.
            var mData: FeedMomentLabelsVO2? = null

            override fun setData(vo: FeedMomentLabelsVO2?) {
                super.setData(vo)

                mData = vo
                binding.vo = vo

                // A null vo clears binding.vo but leaves the inner list holding its previous
                // labels.
                vo?.let {
                    dataSet.setData(it.labels)
                }
            }

            // This must stay above the init block. Kotlin runs initializers in textual order, so
            // moving it below would leave it unset when init uses it.
            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                val adapter = RvAdapter2(dataSet)
                // The binding and the registrations below run once per holder. Later setData calls
                // only swap the data set's contents.
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

                // ROW direction with WRAP and FLEX_START lays chips left to right, breaking onto
                // new lines and aligning each line to the start.
                binding.vhFeedMomentCircles.layoutManager = FlexboxLayoutManager(context)
                        .also {
                            it.flexDirection = FlexDirection.ROW
                            it.justifyContent = JustifyContent.FLEX_START
                            it.flexWrap = FlexWrap.WRAP
                        }

                binding.vhFeedMomentCircles.adapter = adapter

                // region 注册各Label数据的VHC数据
                dataSet.registerDVRelation(
                        AnyLabelVO2.Impl::class.java,
                        AnyLabelVHCreator.create(
                                object : AnyLabelItemInteract {
                                    // A tap on a plain label opens the moment detail, not a label
                                    // page. Nothing happens if no moment is bound or itemInteract
                                    // is null.
                                    override fun onLabelItemClicked(vo: AnyLabelVO2) {
                                        mData?.let { itemInteract?.navigate2Detail(it.momentId, it.type) }
                                    }
                                },
                                { label -> label.toString() }))

                dataSet.registerDVRelation(
                        AnyLabelVO2.TopicLabel::class.java,
                        AnyLabelVHCreator.create(
                                object : AnyLabelItemInteract {
                                    override fun onLabelItemClicked(vo: AnyLabelVO2) {
                                        mData?.let { itemInteract?.navigate2Detail(it.momentId, it.type) }
                                    }
                                },
                                { label -> label.toString() }))

                dataSet.registerDVRelation(
                        AnyLabelVO2.TopicLabel2::class.java,
                        AnyLabelVHCreator.create(
                                object : AnyLabelItemInteract {
                                    override fun onLabelItemClicked(vo: AnyLabelVO2) {
                                        mData?.let { itemInteract?.navigate2Detail(it.momentId, it.type) }
                                    }
                                },
                                { label -> label.toString() }))

                dataSet.registerDVRelation(
                        AnyLabelVO2.ZoneLabel::class.java,
                        AnyLabelVHCreator.create(
                                object : AnyLabelItemInteract {
                                    override fun onLabelItemClicked(vo: AnyLabelVO2) {
                                        // Zone taps use the label's own idStr and do not depend on
                                        // mData or itemInteract.
                                        ZoneDetailActivity.launch(context, vo.idStr)
                                    }
                                },
                                { label -> label.toString() }))

                dataSet.registerDVRelation(
                        AnyLabelVO2.LocationLabel::class.java,
                        AnyLabelVHCreator.create(
                                object : AnyLabelItemInteract {
                                    // Location labels are registered only so they render; taps on
                                    // them are ignored.
                                    override fun onLabelItemClicked(vo: AnyLabelVO2) {
                                    }
                                },
                                { label -> label.toString() }))
                // endregion

                binding.vhFeedMomentCircles.addOnItemTouchListener(
                        NonItemResponseDefaultOnClickListener(binding.vhFeedMomentCircles) {
                            // itemInteract is a val and smart-casts after the null check, but
                            // mData is a var and still needs !!.
                            if (null != mData && null != itemInteract) {
                                itemInteract.navigate2Detail(mData!!.momentId, mData!!.type)
                            }
                        })
            }
        }

        // The holder and the callbacks are exposed to the layout's binding expressions.
        binding.vh = holder
        binding.itemInteract = itemInteract
        return holder
    }
}
