/*
 * Describes a feed moment as a set of optional display chunks, with a default Impl that builds
 * them from one IndexDTO. Most chunks are computed once, at construction, and each exists only
 * when the DTO holds the matching data. The sync methods apply praise, follow and collect changes
 * only when the given id matches this item. convertCtr turns the same DTO into a CtrBuilder.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.zenderen.android.http.api.AppApi
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.BaseCtrData
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkVO2
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BaseFeedMomentVO2 : DataSet.Data, ReactiveData<BaseFeedMomentVO2>, CtrConvert {

    val id: String
    val type: String
    val momentId: String
    val complainId: String
    val lastScore: String
    val authorChunk: FeedMomentAuthorVO2
    val usedCarChunk: FeedMomentUsedCarVO2?
    val imageChunk: FeedMomentImageVO2?
    val videoChunk: FeedMomentVideoVO2?
    val videoChunk1: FeedBigVideo1ChunkVO2?
    val timeLineChunk: FeedMomentTimeLineVO2?
    val textChunk: FeedMomentTextVO2?
    val redPacketChunk: FeedRedPacketVO2?
    val linkChunk: FeedMomentLinkVO2?
    val labelChunk: FeedMomentLabelsVO2?
    val locationChunk: FeedMomentLocationVO2?
    val complaintChunkVO2: FeedComplaintChunkVO2?
    val actionChunk: FeedMomentActionVO2?

    fun syncEssayPraise(essayId: Int, num: Int)

    fun syncUserFollowState(userId: Int, followState: Int)

    /**
     * 同步收藏状态
     * @param id 物料ID
     * @param collectStatus 收藏状态
     */
    fun syncMomentCollectState(id:Int,@AppApi.CollectState collectStatus:Int)

    /**
     * Passes this item to the holder, and does nothing when the holder is null.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    val reprintChunk: ReprintContentVO2?

    open class Impl(val dto: IndexDTO,
                    /*是否添加专区标签*/
                    private val zoneEnabled: Boolean = false) : BaseFeedMomentVO2, BaseCtrData {

        // Built once, from dto.complainData as it is at construction time.
        override val complaintChunkVO2: FeedComplaintChunkVO2? =
                if (null != dto.complainData) FeedComplaintChunkVO2.Impl(dto) else null

        override val momentId: String
            get() = dto.id.toString()

        // This is a var that starts as null, and Impl never assigns it.
        override var labelChunk: FeedMomentLabelsVO2? = null

        override val id: String
            get() = momentId

        // When complainData is null, calling toString on the null id gives the text "null".
        override val complainId: String
            get() = dto.complainData?.id.toString()

        override val type: String
            get() = dto.type

        override val authorChunk: FeedMomentAuthorVO2
            = FeedMomentAuthorVO2.Impl(dto)

        override val usedCarChunk: FeedMomentUsedCarVO2?
            = if (hasUsedMotorInfo()) FeedMomentUsedCarVO2.Impl(dto) else null

        // Built only when videoFlag is 0 and the image list is not empty. For example, videoFlag 1
        // with three images gives null.
        override val imageChunk: FeedMomentImageVO2?
            = if (!(dto.videoFlag != 0 || dto.imageInfoList.isNullOrEmpty()))
                FeedMomentImageVO2.Impl(dto) else null

        override val videoChunk: FeedMomentVideoVO2? = null

        // Uses the opposite test to imageChunk, so a moment gets a video chunk or an image chunk,
        // never both.
        private val bigVideoChunk: FeedBigVideo1ChunkVO2? = if(dto.videoFlag==0) null else FeedBigVideo1ChunkVO2.Impl(dto)
        override val videoChunk1: FeedBigVideo1ChunkVO2?
            get() = bigVideoChunk

        // Skipped only when content is empty and the moment is not essence, so empty essence
        // content still gets a text chunk.
        override val textChunk: FeedMomentTextVO2?
            = if (dto.content.isNullOrEmpty() && !dto.isEssence())
                null else FeedMomentTextVO2.Impl(dto)

        override val timeLineChunk: FeedMomentTimeLineVO2? = null

        override val redPacketChunk: FeedRedPacketVO2?
            = null

        override val linkChunk: FeedMomentLinkVO2?
            = if (dto.link.isNullOrEmpty())
                null else FeedMomentLinkVO2.Impl(dto)

        // A null or non-numeric originalEssayId becomes 0, which gives no chunk. For "12", it
        // wraps reprintedDto, or an empty IndexDTO when that is null.
        override val reprintChunk: ReprintContentVO2? = run {
                val originalEssayId = dto.originalEssayId?.toIntOrNull() ?:0
                val result = if (originalEssayId>0){
                    ReprintContentVO2.IndexDtoWrapperImpl(dto.reprintedDto?:IndexDTO())
                }else{
                    null
                }
                result
            }

        override val locationChunk: FeedMomentLocationVO2?
            get() = null


        override val lastScore: String
            get() = dto.lastScore

        // 点赞同步所用的操作栏实例
        private val syncActionChunk: FeedMomentActionVO2? =
           if(dto.carVO==null){ FeedMomentActionVO2.Impl(dto)}else null

        // Builds a new Impl on every read, separate from syncActionChunk, which is the only
        // instance syncEssayPraise updates.
        override val actionChunk: FeedMomentActionVO2?
            get() = if (dto.carVO == null) FeedMomentActionVO2.Impl(dto) else null


        fun hasUsedMotorInfo(): Boolean {
            return dto.carVO != null
        }

        // The order is the zone label, then one topic label per circleList entry, then the
        // location label. For example, zoneEnabled with hoop data, 2 topics and a location gives 4
        // labels.
        val labelList:List<AnyLabelVO2> = mutableListOf<AnyLabelVO2>()
            .apply {

                if (zoneEnabled) {
                    if (!dto.hoopId.isNullOrEmpty() && !dto.hoopName.isNullOrEmpty()) {
                        add(AnyLabelVO2.ZoneLabel(dto))
                    }
                }

                dto.circleList?.let { addAll(it.map { topic -> AnyLabelVO2.TopicLabel(topic) }) }

                if (!dto.location.isNullOrEmpty()) {
                    add(AnyLabelVO2.LocationLabel(dto))
                }
            }


        override fun syncEssayPraise(itemId: Int, num: Int) {
            if (dto.id == itemId) {
                syncActionChunk?.syncEssayPraise(itemId, num)
            }
        }

        // Writes straight into the shared dto, so later readers of collectStatus see the new
        // value.
        override fun syncMomentCollectState(id: Int, collectStatus: Int) {
            dto.let {
                if (it.id==id){
                    it.collectStatus=collectStatus
                }
            }
        }

        // Matches on the author id from userInfo; a null userInfo never matches.
        override fun syncUserFollowState(userId: Int, followState: Int) {
            if (dto.userInfo?.autherid == userId) {
                authorChunk.syncUserFollowState(userId, followState)
            }
        }

        // Both reactive hooks are empty, so this item keeps no reference to a bound holder.
        override fun unbindReactiveVh() {

        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<BaseFeedMomentVO2>?) {

        }

        override val indexDto: IndexDTO
            get() = dto

        // Returns a new builder on each call, filled with the moment id, type, subject, level id
        // and context.
        override fun convertCtr(): CtrBuilder {

            var levelId=dto.levelId
            var context=dto.context

            var builder = CtrBuilder()
            return builder.setRealityId(momentId)
                    .setRealityType(type)
                    .setRealityName(dto.subject)
                    .setLevelId(levelId)
                    .setContext(context)
        }
    }
}
