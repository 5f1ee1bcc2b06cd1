/*
 * Turns AuthorEntity records into the read-only PraisedUserVO2 model that praised-user rows bind
 * to. The interface's default setToViewHolder hands the item itself to the holder's setData. Impl
 * reads fields on each call and does not copy them.
 */
package com.ralrarix.motorfans.modules.praise.widget

import com.ralrarix.motorfans.entity.GenderTag
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface PraisedUserVO2 : DataSet.Data {
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun userId(): String
    fun userAvatar(): String
    fun userName(): String

    @GenderTag.GenderStr
    fun userGender(): String
    fun userCertifyList(): List<AuthorCertifyEntity>?

    class Impl(val entity: AuthorEntity) : PraisedUserVO2 {
        override fun userId(): String {
           return "${entity.autherid}"
        }

        override fun userAvatar(): String {
            // A null avatar or name becomes an empty string, so the binding never receives null
            // here.
            return entity.autherimg ?:""
        }

        override fun userName(): String {
            return entity.auther ?:""
        }

        override fun userGender(): String {
            return "${entity.gender}"
        }

        override fun userCertifyList(): List<AuthorCertifyEntity>? {
            // Passed through unchanged, so callers must handle null.
            return entity.certifyList
        }

        companion object{
            fun transferList(list: List<AuthorEntity?>?): List<Impl> {
                // A null list yields an empty list instead of failing.
                if (list == null) return emptyList()
                // Null entries are dropped, so the result can be shorter than the input; for
                // example [a, null, b] gives two Impl items.
                return list.mapNotNull { it?.run { Impl(it) } }
            }
        }
    }
}
