/*
 * Holds one used-motorcycle order as Gson reads it from JSON, along with its pre-order payment,
 * appeal and refund fields, and offers a few values derived from them. Numeric keys go through the
 * project's integer and long adapters. Prices stay strings until doubleHandlingfee or
 * doubleSettlementPrice parse them. The order status is mapped to OrderStatusEnum lazily and
 * cached in a transient field that the orderStatus setter clears. The class has a no-argument
 * constructor, so Gson runs the initializers and keys absent from the JSON keep the defaults
 * declared here.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import com.zenderen.android.log.L
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import com.ralrarix.motorfans.modules.global.LongTypeAdapter
import com.ralrarix.motorfans.modules.usedmotor.OrderStatusEnum
import java.io.Serializable

/**
 * Implements Serializable, so every stored field must be serializable as well; CarInfo implements
 * it too, and statusEnum is excluded as transient.
 */
class UsedMotorOrderBean : Serializable {

    @SerializedName("orderNum")
    var orderNum: String? = null    // 订单支付流水号
        private set

    /**
     * Starts at the ERROR code, so an order whose JSON lacks orderStatus reads as ERROR from
     * statusEnum().
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("orderStatus")
    @get:JvmName("orderStatusValue")
    var orderStatus: Int = OrderStatusEnum.ERROR.code
        set(value) {
            // Gson writes the backing field directly and skips this setter, which is harmless
            // because a freshly built object starts with an empty cache.
            field = value
            // Clearing the cache makes the next statusEnum() call look the new code up again;
            // without this a stale enum would be returned after a status change.
            statusEnum = null
        }

    /**
     * Skipped by both Gson and Java serialization, so a deserialized copy always recomputes its
     * enum on first use.
     */
    @Transient
    private var statusEnum: OrderStatusEnum? = null

    @SerializedName("orderPrice")
    var orderPrice: String? = null  // 订单金额
        private set

    @SerializedName("oldOrderCar")
    var oldOrderCar: String?=null
        private set

    // A missing or non-numeric value counts as 1
    fun oldOrderCar(): Boolean = (this.oldOrderCar?.toIntOrNull()?:1) == 1

    @SerializedName("handlingfee")
    var handlingfee: String? = null // 服务费

    fun doubleHandlingfee():String? {
        return try {
            Utility.formatDouble2(handlingfee?.toDouble() ?: 0.0, 2)
        } catch (e: Exception) {
            L.e(e)
            null
        }
    }

    @SerializedName("settlementPrice")
    var settlementPrice: String? = null // 车辆结算价格

    /**
     * Follows the same rules as doubleHandlingfee: a null price is formatted as 0.0, and an
     * unparsable one returns null after logging.
     */
    fun doubleSettlementPrice():String? {
        return try {
            Utility.formatDouble2(settlementPrice?.toDouble() ?: 0.0, 2)
        } catch (e: Exception) {
            L.e(e)
            null
        }
    }

    @SerializedName("carStatus")
    var carStatus: String? = null   // 车辆标签
        private set
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("sellerUserId")
    var sellerUserId: Int? = null   // 卖家ID
    @SerializedName("carInfo")
    var carInfo: CarInfo? = null  // 车辆属性
        private set
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("payType")
    var payType: Int? = null
        private set
    @JsonAdapter(LongTypeAdapter::class)
    @SerializedName("createTime")
    var createTime: Long? = null // 创建时间戳
        private set

    @JsonAdapter(LongTypeAdapter::class)
    @SerializedName("countDown")
    var countDown: Long? = null // 剩余支付时间

    /****预下单字段****/
    @SerializedName("uid")
    @JsonAdapter(IntegerTypeAdapter::class)
    var uid: Int? = null
    /**
     * These pre-order values are read-only and keep their declared defaults when the JSON omits
     * them: empty strings, and a placeholder text for wayName.
     */
    @SerializedName("wayCode")
    val wayCode: String = ""
    @SerializedName("channelCode")
    val channelCode: String = ""
    @SerializedName("wayName")
    val wayName: String = "未知"
    @SerializedName("notifyUserRemitMsg")
    val notifyUserRemitMsg: String = ""

    /***申诉字段***/
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("appealStatus")
    var appealStatus: Int = 0
    /**
     * Appeal and refund statuses default to 0 rather than null, so readers never see null here.
     */
    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("refundStatus")
    var refundStatus: Int = 0

    @JsonAdapter(LongTypeAdapter::class)
    @SerializedName("payTime")
    var payTime: Long? = null  // 支付时间

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("remitStatus")
    var remitStatus: Int? = null  // 打款状态

    @JsonAdapter(IntegerTypeAdapter::class)
    @SerializedName("cancelType")
    var cancelType: Int? = null     // 取消原因

    @SerializedName("isHaveOrderSnapshot")
    var isHaveOrderSnapshot: String?=null// 是否有订单快照
        private set
    /**
     * 组装状态
     */
    val concatRefundState: String
        get() = "${orderStatus}_${appealStatus}"

    /**
     * True only when the logged-in user's uid equals sellerUserId; a null sellerUserId never
     * matches a non-null uid.
     */
    fun isSellUser(): Boolean {
        return IUserInfoHolder.userInfo.uid == sellerUserId
    }

    /**
     * Returns the cached enum, or else looks up orderStatus once through OrderStatusEnum.byCode
     * and stores the result, so repeated calls cost a single lookup until orderStatus is set
     * again.
     */
    fun statusEnum(): OrderStatusEnum {
        return statusEnum ?: OrderStatusEnum.byCode(orderStatus).also {
            statusEnum = it
        }
    }

    // Kotlin callers also use the Java-style getter; the property getter is renamed for it.
    fun getOrderStatus(): Int = orderStatus

    /**
     * The listing the order is for, as the order and refund pages show it. placeTime is the
     * registration date in epoch milliseconds.
     */
    class CarInfo : Serializable {
        /**
         * Every CarInfo field is nullable and starts null, so any key missing from the JSON reads
         * as null.
         */
        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("secondHandCarId")
        var secondHandCarId: Int? = null
        @SerializedName("title")
        var title: String? = null
        @SerializedName("price")
        var price: String? = null
        @SerializedName("placeTime")
        var placeTime: String? = null
        @SerializedName("newMileage")
        var newMileage: String? = null
        @SerializedName("ownerCity")
        var ownerCity: String? = null
        @SerializedName("firstImage")
        var firstImage: String? = null
        @SerializedName("userName")
        var userName: String? = null
        @SerializedName("userIcon")
        var userIcon: String? = null
    }
}
