/*
 * Feed moment VO that replaces the base author chunk with a ZonePreviewAuthorVO2 built from the
 * same DTO and owner provider, created once so authorChunk returns one instance.
 */
package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2

internal class ZonePreviewFeedMomentVoImpl constructor(dto: IndexDTO, zoneOwnerProvider: () -> String) : BaseFeedMomentVO2.Impl(dto) {

    val authorChunk6 = ZonePreviewAuthorVO2.Impl(dto, zoneOwnerProvider)

    override val authorChunk: ZonePreviewAuthorVO2.Impl
        get() = authorChunk6

}
