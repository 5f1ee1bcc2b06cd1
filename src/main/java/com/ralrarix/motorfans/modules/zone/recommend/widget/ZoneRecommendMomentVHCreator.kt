/*
 * Builds the moment row of the zone recommend list on the shared feed moment layout with its own
 * holder. That holder fills the action section with the standard feed action row and the author
 * section with ZoneRecommendAuthorVHCreator. Both are fed by the item interact stored on the
 * binding.
 */
package com.ralrarix.motorfans.modules.zone.recommend.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.databinding.AppVhZoneRecommendAuthorBinding
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentItemInteract
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentViewHolder
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 圈子推荐列表的动态条目，作者行换成推荐作者行（点击进入详情）。
 */
class ZoneRecommendMomentVHCreator(val itemInteract: BaseFeedMomentItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BaseFeedMomentVO2, AppVhBaseFeedMomentBinding> {
        val binding: AppVhBaseFeedMomentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.app_vh_base_feed_moment, parent, false)
        // Gives each row root the dark primary background colour.
        setSimpleColoredShapeBackground(binding.root, com.zennerel.emotofine.R.color.primary_bg_dark, null, null)
        // Set before the holder is built, because the section registrations below read it back
        // from the binding.
        binding.itemInteract = itemInteract
        val vh = ZoneRecommendMomentViewHolder(binding)
        binding.vh = vh
        return vh
    }
}

class ZoneRecommendMomentViewHolder(binding: AppVhBaseFeedMomentBinding) : BaseFeedMomentViewHolder(binding) {

    override fun bindActionSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Action row of the moment, driven by the same item interact as the moment.
        dataSet.registerDVRelation(FeedMomentActionVO2.Impl::class.java,
                FeedMomentActionVHCreator(binding.itemInteract, 0))
    }

    /** The item interact is itself the author row's interact. */
    override fun bindAuthorSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Keyed on the Impl class, so only author chunks of that class get this row;
        // ZoneRecommendMomentVoImpl returns one.
        dataSet.registerDVRelation(ZoneRecommendAuthorVO2.Impl::class.java,
                ZoneRecommendAuthorVHCreator(binding.itemInteract))
    }
}

class ZoneRecommendAuthorVHCreator(val itemInteract: ZoneRecommendAuthorItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneRecommendAuthorVO2, AppVhZoneRecommendAuthorBinding> {
        // Not attached to the parent here; the RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<AppVhZoneRecommendAuthorBinding>(
            LayoutInflater.from(parent.context), R.layout.app_vh_zone_recommend_author, parent, false)
        val vh = object : DataBindingViewHolder<ZoneRecommendAuthorVO2, AppVhZoneRecommendAuthorBinding>(binding) {
            override fun setData(data: ZoneRecommendAuthorVO2?) {
                super.setData(data)
                binding.vo = data
                // Flushes bindings at once so a recycled author row shows the new moment without
                // waiting a frame.
                binding.executePendingBindings()
            }
        }
        // Holder and interact are set once per holder; only vo changes with each setData.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
