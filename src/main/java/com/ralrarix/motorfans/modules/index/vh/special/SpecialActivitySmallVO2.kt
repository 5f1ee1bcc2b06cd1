/*
 * Defines the item model for the small special-activity card and an implementation that reads
 * title, cover, content and jump values directly from an IndexDTO. Impl also builds a
 * click-through-rate record from the same DTO. It exposes the DTO as an overriding property, which
 * is why it can also act as BaseCtrData. The reactive holder reference lives only between
 * bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.index.vh.special

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.BaseCtrData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SpecialActivitySmallVO2 : DataSet.Data, ReactiveData<SpecialActivitySmallVO2?> {
    val title: String?
    val coverUrl: String?
    val content: String?
    val jumpUrl: String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Hands this item to the holder; does nothing when the holder is null.
        holder?.setData(this)
    }

    /**
     * indexDto is an overriding public property, not a private copy, because a supertype declares
     * it.
     */
    class Impl(override val indexDto: IndexDTO) : SpecialActivitySmallVO2, CtrConvert,
        BaseCtrData {
        override fun convertCtr(): CtrBuilder {
            // subject fills both the record's name and the card title below, so the two always
            // match.
            return CtrBuilder()
                .setRealityId(indexDto.id.toString())
                .setRealityType(indexDto.ctrType)
                .setRealityName(indexDto.subject)
                .setLevelId(indexDto.levelId)
                .setContext(indexDto.context)
        }

        /**
         * Only stored and cleared here; no member of Impl reads it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SpecialActivitySmallVO2?>? = null
        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SpecialActivitySmallVO2?>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override val title: String?
            get() = indexDto.subject
        override val coverUrl: String?
            get() = indexDto.image
        override val content: String?
            get() = indexDto.content
        /**
         * Returns the DTO's jumpType field.
         */
        override val jumpUrl: String?
            get() = indexDto.jumpType
    }
}
