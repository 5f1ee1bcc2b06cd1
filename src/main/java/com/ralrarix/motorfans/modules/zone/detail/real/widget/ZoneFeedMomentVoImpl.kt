/*
 * Wraps one IndexDTO as the view model for a moment in the circle feed, and picks which parts the
 * card shows from the DTO's fields. The labels, red-packet and author chunks are built once, at
 * construction. The text and action chunks are worked out again on every read. The sync calls all
 * go to the single author chunk instance, so its state lasts across rebinds. The class also feeds
 * CtrDataHandlers the raw DTO and builds a CtrBuilder from the DTO's id, type, subject, level and
 * context.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentLabelsVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentTextVO2
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2

/**
 * Description    : 车友圈动态 ViewModel 实现。
 *
 */
class ZoneFeedMomentVoImpl(dto: IndexDTO,
                                    zoneOwnerProvider: () -> String)
    : BaseFeedMomentVO2.Impl(dto), CtrConvert2, CtrConvert {

    val labelsChunk: FeedMomentLabelsVO2? = if (!dto.circleList.isNullOrEmpty()) FeedMomentLabelsVO2.Impl2(this.dto) else null
    /**
     * Built only if the DTO already has a red packet at construction, so the `!!` below cannot run
     * on a null value.
     */
    private val redPacketChunkOrNull: FeedRedPacketVO2? = if (hasRedPacket() && dto.redPacket != null) FeedRedPacketVO2.Impl(dto, dto.redPacket!!) else null
    private val authorChunk7: FeedMomentAuthorVO2 = FeedMomentAuthorVO2.Impl2(this.dto, this.dto.isComplainType)
    var active = true

    /**
     * hasRedPacket is checked again on every read, so the cached chunk is hidden once
     * dto.redPacket is null.
     */
    override val redPacketChunk: FeedRedPacketVO2? get() = if (hasRedPacket()) redPacketChunkOrNull else null

    /**
     * Plain text is suppressed while the card shows a red packet or used-motor info; in every
     * other case it comes from the base class.
     */
    override val textChunk: FeedMomentTextVO2? get() = if (hasRedPacket() || hasUsedMotorInfo()) null else super.textChunk
    /**
     * A new action chunk is created on every read, and only when the DTO has no carVO.
     */
    override val actionChunk: FeedMomentActionVO2? get() = if (dto.carVO == null) FeedMomentActionVO2.Impl2(dto) else null
    /**
     * Always the same instance, so the sync methods below change the state the bound view already
     * reads.
     */
    override val authorChunk: FeedMomentAuthorVO2 get() = authorChunk7

    fun syncEssenceStatus(essenceStatus: Int) {
        authorChunk.syncEssenceStatus(essenceStatus)
    }

    fun syncPinStatus(pinStatus: Int) {
        authorChunk.syncPinStatus(pinStatus)
    }

    override fun syncUserFollowState(userId: Int, followType: Int) {
        authorChunk.syncUserFollowState(userId, followType)
    }

    fun hasRedPacket(): Boolean {
        return dto.redPacket != null
    }

    fun hasNoRedPacket(): Boolean = !hasRedPacket()

    override fun convert(handler: CtrDataHandlers) {
        handler.handle(IndexDTO::class.java, dto)
    }

    override fun convertCtr(): CtrBuilder {
        // A null dto.type is sent as an empty string, not as null.
        return CtrBuilder()
                .setRealityId(dto.id.toString())
                .setRealityType(dto.type ?: "")
                .setRealityName(dto.subject)
                .setLevelId(dto.levelId)
                .setContext(dto.context)
    }
}
