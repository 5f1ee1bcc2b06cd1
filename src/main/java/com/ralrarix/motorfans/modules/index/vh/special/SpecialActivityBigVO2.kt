/*
 * Defines the item model for the large special-activity card and an implementation backed by an
 * IndexDTO. The getters read the DTO on every access, so the model holds no copied fields. Impl
 * also builds a click-through-rate record from the DTO's id, type, subject, level and context. It
 * keeps a reference to the reactive holder between bindReactiveVh and unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.index.vh.special

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.entity.base.IndexDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface SpecialActivityBigVO2 : DataSet.Data, ReactiveData<SpecialActivityBigVO2> {

    val coverUrl: String?
    val jumpUrl: String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // Passes this item to the holder; a null holder is ignored.
        holder?.setData(this)
    }

    class Impl(indexDto: IndexDTO) : SpecialActivityBigVO2, CtrConvert {

        private val indexDto: IndexDTO = indexDto

        override fun convertCtr(): CtrBuilder {
            // The id is turned into text with toString, and the subject is used as the record's
            // name.
            return CtrBuilder()
                .setRealityId(indexDto.id.toString())
                .setRealityType(indexDto.ctrType)
                .setRealityName(indexDto.subject)
                .setLevelId(indexDto.levelId)
                .setContext(indexDto.context)
        }

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; nothing else in Impl reads it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<SpecialActivityBigVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<SpecialActivityBigVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }


        override val coverUrl: String?
            get() = indexDto.image
        /**
         * Returns the DTO's jumpType field.
         */
        override val jumpUrl: String?
            get() = indexDto.jumpType
    }
}
