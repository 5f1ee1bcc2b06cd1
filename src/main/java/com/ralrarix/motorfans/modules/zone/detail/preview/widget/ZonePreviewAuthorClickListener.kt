package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import com.ralrarix.motorfans.common.MotorAuthorCertifyView4
import com.ralrarix.motorfans.entity.base.AuthorEntity

/**
 * Taps on the author row of a zone-preview moment. The author view itself opens the author's
 * page; this reports the tap with the author's id. A tap elsewhere on the row opens the moment.
 *
 * Built on every bind with the bound row, so a recycled row reports its current moment.
 */
class ZonePreviewAuthorClickListener(
    private val creator: ZonePreviewAuthorVHCreator,
    private val vo: ZonePreviewAuthorVO2
) : MotorAuthorCertifyView4.MotorAuthorCertifyView4Click {

    override fun onMotorAuthorCertifyView4Click() {
        creator.itemInteract?.navigate2Detail(vo.momentId, vo.type)
    }

    override fun onNavigate2UserBio(author: AuthorEntity) {
        creator.itemInteract?.onUserFieldClick(author.autherid.toString())
    }
}
