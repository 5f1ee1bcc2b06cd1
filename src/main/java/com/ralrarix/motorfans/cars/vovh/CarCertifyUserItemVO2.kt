/*
 * Describes one certified-user row as a read-only data object that the pandora DataSet can give to
 * a view holder. Impl stores the six values it is built with, and setToViewHolder passes the
 * object itself to the holder.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CarCertifyUserItemVO2 : DataSet.Data {
    val uid: String
    val userName: String
    val userAvatar: String
    val userGender: Int
    /**
     * Nullable, so consumers must handle null as well as an empty list.
     */
    val certifyList: List<AuthorCertifyEntity>?
    val brief: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped by the safe call.
        holder?.setData(this)
    }

    class Impl(
            override val uid: String,
            override val userName: String,
            override val userAvatar: String,
            override val userGender: Int,
            override val certifyList: List<AuthorCertifyEntity>?,
            override val brief: String) : CarCertifyUserItemVO2
}
