/*
 * Holds the display values for one author row and binds itself by passing itself to the holder it
 * is given, so the data set needs no knowledge of the concrete type.
 */
package com.ralrarix.motorfans.cars.vovh

import com.ralrarix.motorfans.entity.GenderTag
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface MotorCertifyAuthorItemVO2 : DataSet.Data {
    val authorImg: String
    val authorName: String
    @get:GenderTag.GenderStr
    val authorGender: String
    val uid: String
    val certifyList: List<AuthorCertifyEntity>?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }

    /**
     * Unlike the member order, the constructor takes gender second and name third, so callers must
     * pass the arguments in this order.
     */
    class Impl(override val authorImg: String,
               override val authorGender: String,
               override val authorName: String,
               override val uid: String,
               override val certifyList: List<AuthorCertifyEntity>?) : MotorCertifyAuthorItemVO2
}
