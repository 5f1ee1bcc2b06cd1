package com.ralrarix.motorfans.modules.detail.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A recommended user card (RecomUserViewHolder), shown under the author bar of a detail page
 * after following its author, and in the recommend-to-follow popup of a profile.
 *
 * The card reads the user from [author]: id, name, avatar, follow state and certifications.
 */
interface RecomUserVO2 : DataSet.Data {

    val author: AuthorEntity

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Callbacks of the card given to RecomUserVHCreator and set on the binding. The card handles
     * its taps itself (opening the user, following), so nothing has to be implemented.
     */
    interface ItemInteract

    /** The card for one recommended user. */
    class Impl(override val author: AuthorEntity) : RecomUserVO2
}

/** The name RecomUserVHCreator takes the card callbacks by. */
typealias RecomUserItemInteract = RecomUserVO2.ItemInteract
