/*
 * Adapts an IndexDTO into the text-moment view object that list view holders bind to. Impl keeps
 * no copy of the moment's fields and reads each one from dto on every call, so later changes to
 * dto show through. setToViewHolder hands the object itself to holder.setData and does nothing
 * when holder is null.
 */
package com.ralrarix.motorfans.modules.global.widget

import com.ralrarix.motorfans.common.base.CharSequenceHolder
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentTextVO2 : DataSet.Data, BaseFeedMomentChunkVO, CharSequenceHolder {

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getLocalRead(): Boolean

    fun setLocalReadListener(lis: (() -> Int))

    fun getContent(): CharSequence
    fun getId(): String
    fun getMentionedUsers(): MutableList<HighlightPositionVO>?
    fun getQuestionType(): Boolean
    fun getShowTopIcon(): Boolean

    fun isEssence(): Boolean

    class Impl(val dto: IndexDTO) : FeedMomentTextVO2 {
        override fun getLocalRead(): Boolean {
            // Impl only forwards here, so read state and its listener live on dto and are shared
            // by every wrapper around the same dto.
            return dto.reachLocalRead()
        }

        override fun setLocalReadListener(lis: () -> Int) {
            dto.setLocalReadListener(lis)
        }

        override fun getShowTopIcon(): Boolean {
            // Always false for this implementation, whatever dto holds.
            return false
        }


        /**
         * Storage for CharSequenceHolder; it starts null and nothing inside Impl assigns it.
         */
        override var holder: CharSequence? = null

        /**
         * Both momentId and getId return dto.id.toString(), so the two always agree.
         */
        override val momentId: String get() {
            return dto.id.toString()
        }

        override val type: String get() {
            return dto.type
        }

        override val authorEntity: AuthorEntity get() {
            return dto.userInfo
        }

        override fun getContent(): CharSequence {
            return dto.content
        }

        override fun getId(): String {
            return dto.id.toString()
        }

        override fun getMentionedUsers(): MutableList<HighlightPositionVO>? {
            return dto.highlightPositionList
        }

        override fun getQuestionType(): Boolean {
            return dto.isQuestionType
        }

        override fun isEssence(): Boolean {
            return dto.isEssence
        }


    }
}
