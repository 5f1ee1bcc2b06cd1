package com.ralrarix.motorfans.modules.zone.detail.real.widget

import com.ralrarix.motorfans.common.MotorAuthorCertifyView4
import com.ralrarix.motorfans.entity.base.AuthorEntity

/**
 * Taps on the author row of a zone moment. The author view itself opens the author's page; this
 * reports the tap with the author's id. A tap elsewhere on the row opens the moment's details.
 *
 * Built on every bind with the bound row, so a recycled row reports its current moment.
 */
internal class ZoneFeedUsersClickListener(
    private val creator: ZoneFeedUsersVHCreator,
    private val vo: ZoneFeedUsersVO2
) : MotorAuthorCertifyView4.MotorAuthorCertifyView4Click {

    override fun onMotorAuthorCertifyView4Click() {
        creator.itemInteract?.onToDetailsClicked(vo)
    }

    override fun onNavigate2UserBio(author: AuthorEntity) {
        creator.itemInteract?.onUserFieldClick(author.autherid.toString())
    }
}
