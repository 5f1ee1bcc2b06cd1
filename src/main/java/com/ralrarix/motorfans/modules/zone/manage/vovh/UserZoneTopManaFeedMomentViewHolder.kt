/*
 * A feed moment holder for the zone top-manager list that lays a moment out as an inner list of
 * chunks. The bind hooks register a FeedMomentActionVO2.Impl renderer and a
 * UserZoneTopManagerAuthorVO2.Impl renderer, which uses the zone-specific author interact. setData
 * then rebuilds the inner data set in a fixed order: author first, then the text, image, video and
 * link chunks that are present.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import com.ralrarix.motorfans.databinding.AppVhBaseFeedMomentBinding
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentViewHolder
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVHCreator
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

open class UserZoneTopManaFeedMomentViewHolder(binding: AppVhBaseFeedMomentBinding) : BaseFeedMomentViewHolder(binding) {
    override fun bindActionSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        dataSet.registerDVRelation(FeedMomentActionVO2.Impl::class.java,
                FeedMomentActionVHCreator(binding.itemInteract, 0))
    }

    override fun bindAuthorSection(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        // If binding.itemInteract is null, the author creator gets a null interact.
        dataSet.registerDVRelation(UserZoneTopManagerAuthorVO2.Impl::class.java,
                UserZoneTopManagerAuthorVHCreator(binding.itemInteract?.zoneTmAuthorItemInteract))

    }

    override fun setData(data: BaseFeedMomentVO2?) {
        // mData and vo are set here directly; super.setData is not called.
        mData = data
        binding.vo = data

        // bind item interact's data
        binding.itemInteract?.injectBean(data)

        // A null item leaves the previous chunks in the data set.
        data?.run {
            dataSet.startTransaction()
            // Example: a moment with only text and image becomes [author, text, image]. Clearing
            // first stops chunks from an earlier moment from staying in a reused holder.
            dataSet.clearAllData()

            // header author
            dataSet.add(authorChunk)

            textChunk?.let {
                dataSet.add(it)
            }
            imageChunk?.let {
                dataSet.add(it)
            }
            videoChunk?.let {
                dataSet.add(it)
            }
            linkChunk?.let {
                dataSet.add(it)
            }
            // The transaction is closed without notifying, so notifyChanged sends one refresh for
            // the whole rebuild.
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()

        }
        binding.executePendingBindings()
    }

    override fun type(): Int {
        return 2
    }
}
