/*
 * Holder for a moment row whose sections live in an inner data set. It registers the action and
 * author view creators, then rebuilds the inner rows from the VO's chunks on every setData. Author
 * rows take the zone preview author interaction from the binding's itemInteract.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentViewHolder
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ZonePreviewMomentViewHolder(binding: AppVhBaseFeedMomentBinding) : BaseFeedMomentViewHolder(binding) {

    override fun bindActionSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(FeedMomentActionVO2.Impl::class.java,
                FeedMomentActionVHCreator(binding.itemInteract, 0))
    }

    override fun bindAuthorSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // Null when the binding has no itemInteract; the author creator accepts a null interact.
        val itemInteract = binding.itemInteract?.zonePreviewAuthorItemInteract
        dataSet.registerDVRelation(ZonePreviewAuthorVO2.Impl::class.java,
                ZonePreviewAuthorVHCreator(itemInteract))
    }

    /**
     * Inner rows are rebuilt in a fixed order, author then text, image, video and link, skipping
     * null chunks. For example, a VO with text and image gives 3 rows: author, text, image.
     */
    override fun setData(vo: BaseFeedMomentVO2?) {
        mData = vo
        binding.vo = vo

        // The VO goes to itemInteract before the rows are rebuilt, even when it is null.
        binding.itemInteract?.injectBean(vo)

        vo?.let {

            // The clear and adds are batched, then notifyChanged refreshes the inner list once.
            dataSet.startTransaction()
            dataSet.clearAllData()

            dataSet.add(it.authorChunk)
            if (it.textChunk != null) {
                dataSet.add(it.textChunk)
            }

            if (it.imageChunk != null) {
                dataSet.add(it.imageChunk)
            }

            if (it.videoChunk != null) {
                dataSet.add(it.videoChunk)
            }

            if (it.linkChunk != null) {
                dataSet.add(it.linkChunk)
            }

            dataSet.endTransactionSilently()
            dataSet.notifyChanged()

        }

        binding.executePendingBindings()
    }

    override fun type(): Int {
        return 2
    }
}
