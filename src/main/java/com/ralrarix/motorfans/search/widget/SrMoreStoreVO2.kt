/*
 * Models a "more store" row as one of two variants, wrapping either a motor model entity or a
 * brand DTO. Callers tell them apart by passing a TypeVisitor to accept, which calls the visit
 * overload for the variant's own class. setToViewHolder hands the item to the holder only when the
 * holder is non-null.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrMoreStoreVO2 : DataSet.Data {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun accept(visitor: TypeVisitor)

    /**
     * Both visits do nothing by default, so a subclass overrides only the variants it handles.
     */
    abstract class TypeVisitor {
        open fun visit(impl: BaseOnBrandImpl) {
        }

        open fun visit(impl: BaseOnMotorModelImpl) {
        }
    }

    class BaseOnMotorModelImpl(val motor: MotorModelEntity) : SrMoreStoreVO2 {
        override fun accept(visitor: TypeVisitor) {
            visitor.visit(this)
        }

    }

    class BaseOnBrandImpl(val brand: SrBrandDto) : SrMoreStoreVO2 {
        override fun accept(visitor: TypeVisitor) {
            visitor.visit(this)
        }
    }
}
