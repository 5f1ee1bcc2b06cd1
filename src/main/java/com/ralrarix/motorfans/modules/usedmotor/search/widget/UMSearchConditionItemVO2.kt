/*
 * Supplies the item VOs for the recommended search-condition row. Three implementations each wrap
 * one condition kind: a brand, a price or a good type. A fourth is a fixed entry that carries no
 * condition. Each gives the text for its cell through showText. setToViewHolder passes the item to
 * whatever holder Pandora supplies. Each implementation keeps the reactive holder it is bound to
 * and clears it on unbind.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import com.ralrarix.motorfans.modules.usedmotor.bean.ConditionRec
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UMSearchConditionItemVO2 : DataSet.Data, ReactiveData<UMSearchConditionItemVO2> {

    /**
     * Never null: every implementation turns a missing source value into an empty string or
     * returns a fixed label.
     */
    val showText: String

    /**
     * With a null holder nothing is bound.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class BrandImpl(val data: ConditionRec.HotBrand) : UMSearchConditionItemVO2 {
        /**
         * Set by bindReactiveVh and set back to null by unbindReactiveVh.
         */
        private var viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>? = null

        /**
         * A null brandName shows as an empty string.
         */
        override val showText: String
            get() = data.brandName.orEmpty()

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }

    class PriceImpl(val data: ConditionRec.HotPrice) : UMSearchConditionItemVO2 {
        private var viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>? = null

        /**
         * A null price title shows as an empty string.
         */
        override val showText: String
            get() = data.title.orEmpty()

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }

    class GoodTypeImpl(val data: ConditionRec.GoodType) : UMSearchConditionItemVO2 {
        private var viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>? = null

        /**
         * A null type title shows as an empty string.
         */
        override val showText: String
            get() = data.title.orEmpty()

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }

    class MoreImpl : UMSearchConditionItemVO2 {
        private var viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>? = null

        /**
         * A fixed label that does not depend on any data; MoreImpl wraps no condition.
         */
        private val moreText = "更多"

        override val showText: String
            get() = moreText

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<UMSearchConditionItemVO2>?) {
            this.viewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            viewHolder = null
        }
    }

}
