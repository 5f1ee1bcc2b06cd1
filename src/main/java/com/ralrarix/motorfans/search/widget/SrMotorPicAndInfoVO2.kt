/*
 * Describes the data a picture-and-info search row needs and supplies Impl, which reads it from a
 * MotorModelEntity. Each getter maps one entity field. Defaults fill in a missing picture count
 * ("0") and a missing name, and the comma-separated picture field becomes a list. setToViewHolder
 * hands the item itself to the holder.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrMotorPicAndInfoVO2 : DataSet.Data {

    fun getPicNum(): String

    fun getPicList(): List<String>?

    fun getName(): String

    fun getPriceStr(): CharSequence

    fun getTotalScore(): String

    fun getMinPrice(): String

    fun getMaxPrice(): String

    fun getDiscount(): String

    fun getGoodId(): String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data?>?) {
        holder?.setData(this)
    }

    class Impl constructor(dto: MotorModelEntity) : SrMotorPicAndInfoVO2 {

        val dto = dto

        override fun getPicNum(): String {
            return dto.picNum ?: "0"
        }

        override fun getPicList(): List<String>? {
            // A null or empty field gives null rather than an empty list. Otherwise the value is
            // split on commas: "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"].
            return if (dto.goodPic.isNullOrEmpty()) null else dto.goodPic?.split(",")
        }

        override fun getName(): String {
            return dto.getDisplayName() ?: "服务器淘气了"
        }

        override fun getPriceStr(): CharSequence {
            // A zero in either bound shows the no-price string; for example, min 0 and max 5000
            // shows no price. A range span with price text size 17 is built only when both bounds
            // are non-zero.
            val str = if (dto.intMaxPrice() == 0 || dto.intMinPrice() == 0) MainApplication.getInstance().getString(R.string.motor_base_info_no_price) else
                MotorPriceRangeSpan.newBuilder()
                        .minPrice(dto.intMinPrice())
                        .maxPrice(dto.intMaxPrice())
                        .priceTextSize(17)
                        .build().createCharSequence()
            return str
        }

        override fun getTotalScore(): String {
            return dto.totalScore
        }

        override fun getMinPrice(): String {
            return dto.minPrice
        }

        override fun getMaxPrice(): String {
            return dto.maxPrice
        }

        override fun getDiscount(): String {
            return dto.discount
        }

        override fun getGoodId(): String? {
            return dto.goodId.toString()
        }
    }
}
