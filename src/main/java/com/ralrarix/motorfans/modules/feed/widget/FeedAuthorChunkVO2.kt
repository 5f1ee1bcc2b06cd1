/*
 * Defines the view data for a feed author chunk, built from an IndexDTO. Impl reads the author and
 * id once when it is built, stores any reactive view holder bound to it and passes the raw bean to
 * visitors. NearbyImpl differs only in taking zone ownership from the bean.
 */
package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface FeedAuthorChunkVO2 : DataSet.Data, ReactiveData<FeedAuthorChunkVO2>, FeedChunkVO {
    fun getAuthor(): AuthorEntity
    fun getId(): String?
    fun getLocation(): String?

    fun isAnyZoneOwner(): Boolean

    /**
     * A null holder is ignored. Otherwise the holder is filled with this object.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(val bean: IndexDTO) : FeedAuthorChunkVO2 {
        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh. This class only stores it.
         */
        private var reactiveVh: IReactiveViewHolder<FeedAuthorChunkVO2>? = null
        private val id: String?
        private var location: String? = null
        private val author: AuthorEntity
        override fun getAuthor(): AuthorEntity {
            return author
        }

        override fun getId(): String? {
            return id
        }

        override fun getLocation(): String? {
            return location
        }

        /**
         * The base type never reports a zone owner, so the badge stays hidden for it.
         */
        override fun isAnyZoneOwner(): Boolean {
            return false
        }

        /**
         * Visitors receive the underlying IndexDTO, not this wrapper.
         */
        override fun accept(visitor: FeedChunkVO.InternalDataVisitor) {
            visitor.visit(bean)
        }

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<FeedAuthorChunkVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        init {
            // A missing userInfo becomes an empty AuthorEntity, so getAuthor never returns null
            // and the view holder can read certifyList directly.
            author = if (null == bean.userInfo) AuthorEntity() else bean.userInfo
            id = bean.id.toString()
        }
    }

    class NearbyImpl(bean: IndexDTO) : Impl(bean) {
        override fun isAnyZoneOwner(): Boolean {
            // Any nonzero value, such as 1 or 2, counts as an owner. Only 0 does not.
            return bean.ifHoopOwner != 0
        }

    }
}
