/*
 * Display model for one used-motor listing card. Impl computes every shown value on each read from
 * the wrapped UsedMotorEntity: the sold or expired tip, title, price text and the mileage/time
 * line. Nothing is cached except the id. setToViewHolder passes the model itself to the holder,
 * and bindReactiveVh only stores the holder link.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorEntity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UsedMotorGoodAgencyVO2 : DataSet.Data,ReactiveData<UsedMotorGoodAgencyVO2> {

    val id: Int?
    val shopId: String?
    // 售出还是失效的标识
    val img1ShowTips: String?
    val tabImg1: String?
    val tabPrice1: CharSequence?
    // 是否显示售出图层
    val img1Show: Boolean?
    val carportName: String?
    val carportGoodsName: String?
    val tabDesc1: CharSequence?

    // 二手车商品标题
    val title: String?
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // DataBinding
        holder?.setData(this)
    }

    class Impl(val entity: UsedMotorEntity) : UsedMotorGoodAgencyVO2 {

        private val entityId: Int? = entity.id
        private var reactiveVh: IReactiveViewHolder<UsedMotorGoodAgencyVO2>? = null

        /**
         * Sold wins over status: ifSell 1 gives "已售出" whatever the status. An unsold entity with
         * status 0 or 4 gives "已失效", and any other case gives an empty string.
         */
        override val img1ShowTips: String
            get() {
                return when {
                    img1Show -> "已售出"
                    entity.status == 0 || entity.status == 4 -> "已失效"
                    else -> ""
                }
            }

        override val carportName: String?
            get() = entity.brandName

        override val carportGoodsName: String?
            get() = entity.goodsName

        /**
         * Null gives "0公里", and 500 gives "500公里". From 1000 up, the value is shown in units of
         * ten thousand: 25000 becomes 2.5, which Utility.roundOne formats before "万公里" is added.
         * By the same rule, 5000 becomes 0.5万公里.
         */
        fun getLength(integer: Int?): String {
            if (integer==null){
                return "0公里"
            }
            return if (integer<1000) "${integer}公里" else Utility.roundOne((integer/10000F).toString()) + "万公里"
        }

        override val tabDesc1: CharSequence
            get() {
                // placeStatus 0 or 1 gives mileage, a slash, the formatted placeTime and the label
                // from displayName, for example mileage/time上牌. Status 2 gives only the time and
                // "提车". Any other status gives an empty string. A null placeTime is formatted as
                // 0.
                val distanceStr = if (entity.placeStatus == 0 || entity.placeStatus == 1) entity.newMileage.toString() + "/" else ""
                val timeStr = if (entity.placeStatus == 0 || entity.placeStatus == 1 || entity.placeStatus == 2) "${TimeUtil.formatTimeStyle13(entity.placeTime?:0)}${displayName}" else ""
                return "$distanceStr$timeStr"
            }

        override val id: Int?
            get() = entityId

        override val title: String
            get() {
                // goodsId 0 selects brandName and goodsName, and any other goodsId selects the
                // entity's carportName and carportGoodsName. Each pair is split by a line break.
                return if (entity.goodsId == 0) "${entity.brandName}\n ${entity.goodsName}"
                else "${entity.carportName} \n${entity.carportGoodsName}"
            }

        override val img1Show: Boolean
            get() {
                return entity.ifSell == 1
            }

        override val shopId: String
            get() {
                return entity.shopId.toString()
            }

        override val tabImg1: String?
            get() {
                return entity.firstImage
            }

        override val tabPrice1: CharSequence?
            get() {
                // A null price is formatted as 0.
                return Transformation.getPriceStrWithSymbol(entity.price ?: 0)
            }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UsedMotorGoodAgencyVO2>?) {
            this.reactiveVh=reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        /**
         * Label appended to the time in tabDesc1: 0 is registration, 1 is invoicing, 2 is pickup,
         * and anything else is empty.
         */
        val displayName: String
            get() = when (entity.placeStatus) {
                0 -> "上牌"
                1 -> "开票"
                2 -> "提车"
                else -> ""
            }
    }

}
