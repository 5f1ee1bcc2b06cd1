/*
 * Adapts a SecondHandMotorEntity into the display strings a list row binds to. Impl builds the
 * info line and the update-time text once, at construction. It reads name, price, id and image
 * from the entity on each call, and null entity fields come back as empty text. Each item hands
 * itself to its view holder through setToViewHolder.
 */
package com.ralrarix.motorfans.modules.secondhand

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.utils.beautifulMileage2
import com.ralrarix.motorfans.entity.car.SecondHandMotorEntity
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SecondHandMotorVO2 : DataSet.Data {

    fun id(): String
    fun motorName(): CharSequence
    fun motorInfo(): String
    fun motorPrice(): String
    fun motorImg(): String
    fun getDisplayUpdateTime(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(val dto: SecondHandMotorEntity) : SecondHandMotorVO2 {
        private val motorInfo: String

        /**
         * Must stay above init, because property initializers and init run in declaration order
         * and init already calls getMileageText(); a null mileage falls back to "0".
         */
        private val mileageLazy = lazy {
            dto.mileage?.beautifulMileage2() ?: "0"
        }

        private val updateTimeText: String

        init {
            // If TimeUtil gives 2019 and 5 and the mileage text is 1.5, this yields "2019年5月上牌 /
            // 1.5万公里"; when placeTime is 0 or less, only the mileage part is used.
            motorInfo = if (dto.placeTime > 0) {
                "${TimeUtil.getYear(dto.placeTime)}年${TimeUtil.getMonth(dto.placeTime)}月上牌 / ${getMileageText()}万公里"
            } else {
                "${getMileageText()}万公里"
            }

            updateTimeText = dto.updateTime?.let {
                "${TimeFormatChain.getDefaultHandler().format(it.toLong())}更新"
            } ?: ""
        }

        override fun id(): String {
            return dto.id ?: ""
        }

        override fun motorName(): CharSequence {
            return "${dto.brandName ?: ""} ${dto.goodsCarName ?: ""}"
        }

        override fun motorInfo(): String {
            return motorInfo
        }

        override fun motorPrice(): String {
            return dto.goodPrice ?: ""
        }

        override fun motorImg(): String {
            val pic = dto.goodPic
            // Only the first entry of a comma-separated list is used, e.g. "a.jpg,b.jpg" gives
            // "a.jpg".
            return if (pic.isNullOrEmpty()) "" else pic.split(",")[0]
        }

        override fun getDisplayUpdateTime(): String {
            return updateTimeText
        }

        fun getMileageText(): String {
            return mileageLazy.value
        }

        /**
         * 整数丢掉小数，小数保留原样
         */
        fun beautifulMileage(): String {
            // A null or unparsable mileage gives "0"; "3.0" gives "3", while "2.5" passes the
            // fraction test, so its original text is returned.
            val pureNum = dto.mileage?.toBigDecimalOrNull()

            return pureNum?.let {
                if ((it.toDouble() - it.toInt()) > 0) dto.mileage!!
                else it.toInt().toString()

            } ?: "0"
        }

        companion object {
            fun wrap(dto: SecondHandMotorEntity): Impl {
                return Impl(dto)
            }

            /**
             * A null list yields an empty list, and input order is kept.
             */
            fun wrap(list: List<SecondHandMotorEntity>?): List<Impl> {
                val rs = mutableListOf<Impl>()
                list?.forEach {
                    rs.add(wrap(it))
                }
                return rs
            }
        }
    }
}
