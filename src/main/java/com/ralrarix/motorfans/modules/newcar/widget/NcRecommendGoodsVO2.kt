/*
 * Describes a recommended-goods block as a Pandora list item: a title drawable, a background
 * drawable and the goods shown in it. setToViewHolder passes the item to the holder the data set
 * chose; Impl only stores the three values.
 */
package com.ralrarix.motorfans.modules.newcar.widget

import androidx.annotation.DrawableRes
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface NcRecommendGoodsVO2 : DataSet.Data {
    @DrawableRes
    fun getTitleRes(): Int
    @DrawableRes
    fun getBgRes(): Int
    fun getGoods(): List<NcRecommendGoodVO2>

    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Background comes before title in this constructor, so callers must pass them in that order.
     */
    class Impl(@DrawableRes private val bgRes: Int,
               @DrawableRes private val titleRes: Int,
               private val goods: List<NcRecommendGoodVO2>) : NcRecommendGoodsVO2 {
        override fun getTitleRes(): Int {
            return this.titleRes
        }

        override fun getBgRes(): Int {
            return this.bgRes
        }

        override fun getGoods(): List<NcRecommendGoodVO2> {
            return this.goods
        }
    }
}
