/*
 * Models a shopping-cart payload that Gson fills from JSON, split into still-buyable goods and
 * invalid goods, each item carrying mostly string fields. Computed properties parse those strings
 * when read, defaulting to 0 or 1 when parsing fails. The cart row uses them for drawables, labels
 * and toggle values. `hasSecKill` decides both whether the seckill price replaces the sale price
 * and whether a countdown applies. `countDown` is the one field the code changes after parsing,
 * through `reduceCountDown`.
 */
package com.ralrarix.motorfans.modules.mall.shopping.response

import androidx.annotation.IntRange
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.floatValueScaleAfterPoint

/**
 * Kept from shrinking so Gson can map the JSON keys onto these fields by reflection; either list
 * stays null when its key is absent.
 */
@Keep
class ShoppingCartResponse {
    @SerializedName("effectiveGoods")
    var effectiveGoods: List<ShoppingCartGoods>? = null

    @SerializedName("invalidGoods")
    var invalidGoods: List<ShoppingCartGoods>? = null

    class ShoppingCartGoods {
        /**
         * The JSON keys map onto private fields that Gson writes directly, while callers go
         * through the public `id`, `skuid` and `spuid` accessors.
         */
        @SerializedName("id")
        private var itemId: String?=null
        var id: String?
            get() {
                return itemId
            }
            set(id) {
                this.itemId = id
            }

        @SerializedName("skuid")
        private var skuId: String? = null

        var skuid: String?
            get() {
                return skuId
            }
            set(skuid) {
                skuId = skuid
            }

        @SerializedName("spuid")
        private var spuId: String?=null

        var spuid: String?
            get() {
                return spuId
            }
            set(spuid) {
                spuId = spuid
            }

        /**
         * Read only through `hasGift`, where the string "1" means the item is a gift.
         */
        @SerializedName("giftFlag")
        private var giftFlag: String? = null

        @SerializedName("firstImg")
        var firstImg: String? = null

        @SerializedName("salePrice")
        var salePrice: String? = null

        @SerializedName("skuColor")
        var skuColor: String? = null

        @SerializedName("skuSize")
        var skuSize: String? = null

        @SerializedName("skuName")
        var skuName: String? = null

        @SerializedName("minPurchase")
        var minPurchase: String? = null

        @SerializedName("maxPurchase")
        var maxPurchase: String? = null

        @SerializedName("inventory")
        var inventory: String? = null

        @SerializedName("goodsId")
        var goodsId: String? = null

        @SerializedName("buyCount")
        var buyCount: Int? = null

        @SerializedName("updateTime")
        var updateTime: String? = null

        @SerializedName("invalidReason")
        var invalidReason: String? = null

        /**
         * "1" marks the item as selected, which `isChecked` and `selectBtn` both test.
         */
        @ShoppingSelectState
        @SerializedName("checked")
        var checked: String? = null

        @SerializedName("goodsType")
        var goodsType: String? = null

        @SerializedName("seckillPrice")
        private var seckillPrice: String? = null

        val secKillPrice: String?
            get() = seckillPrice

        @SerializedName("seckillId")
        private var seckillId: String? = null

        val secKillId: String?
            get() = seckillId

        /**
         * Remaining seckill time in seconds, as formatted by `countDownStr`; it can only shrink,
         * and `reduceCountDown` keeps it at or above 0.
         */
        @IntRange(from = 0)
        @SerializedName("countDown")
        private var countDown: Int? = null

        @SerializedName("fqNum")
        private var fenQiNum: String? = null

        @SerializedName("preSaleFlag")
        var preSaleFlag: String? = null

        @SerializedName("preSaleDeliveryTimeMsg")
        var preSaleDeliveryTimeMsg: String? = null

        /**
         * Both a non-blank id and a parsed price above zero are required, so a seckill price of
         * "0" or one that fails to parse turns seckill off.
         */
        fun hasSecKill(): Boolean {
            return !seckillId.isNullOrBlank() && parseSecKillPrice() > 0
        }

        fun hasFenQi(): Boolean {
            return !fenQiNum.isNullOrBlank()
        }
        fun hasGift(): Boolean {
        return giftFlag == "1"
    }
        fun parseSecKillPrice(): Double {
            return seckillPrice?.toDoubleOrNull() ?: 0.0
        }

        /**
         * Returns a drawable id rather than a count. Adding stays enabled only below
         * `maxPurchaseInt` (0 means no limit) and also below `inventoryInt`; with max 5, inventory
         * 3 and count 3 the button is disabled, because the stock is used up.
         */
        fun getAddCounts(count: Int): Int {
            return if (maxPurchaseInt == 0 || count < maxPurchaseInt) {
                 if (count<inventoryInt) R.drawable.hm_mall_good_add
                else R.drawable.hm_mall_good_add_unenable
            } else {
                R.drawable.hm_mall_good_add_unenable
            }
        }

        /**
         * `minPurchaseInt` is at least 1, so with no minimum set a count of 1 already shows the
         * disabled reduce icon.
         */
        fun getReduceCount(count: Int): Int {
            return if (count > minPurchaseInt) {
                R.drawable.hm_mall_good_reduce
            } else {
                R.drawable.hm_mall_good_reduce_unenbale
            }
        }

        /**
         * A null id still yields a one-element list holding an empty string, not an empty list.
         */
        fun getIds(): List<String> {
            return listOf(itemId ?: "")
        }


        /**
         * With min 2 and max 5 this gives "2份起购/限购5件"; with min 1 and max 0 it is empty, and the
         * "/" appears only when both parts are present.
         */
        val maxMinContent: String
            get() {
                val sb = StringBuilder("")
                if (minPurchaseInt > 1) {
                    sb.append(minPurchaseInt.toString() + "份起购")
                }
                if (maxPurchaseInt > 0) {
                    if (minPurchaseInt > 1) {
                        sb.append("/")
                    }
                    sb.append("限购" + maxPurchaseInt + "件")
                }
                return sb.toString()
            }

        /**
         * A valid seckill price wins over `salePrice`, and an unparsable sale price becomes 0.0.
         * The price is rounded with `decimalPointAccuracy` to 2 places, then styled by
         * `floatValueScaleAfterPoint` with a "¥" prefix and a 0.6 factor.
         */
        val salePrices: CharSequence
            get() {
                val price: Double = if (hasSecKill()) {
                    parseSecKillPrice()
                } else {
                    salePrice?.toDoubleOrNull()?:0.0
                }
                return decimalPointAccuracy(
                    price,
                    2
                ).floatValueScaleAfterPoint("¥", 0.6f)

            }

        fun selectBtn(): Int {
            if ("1" == checked) {
                return R.drawable.mf_mall_select_gou
            }
            return com.zennerel.emotofine.R.drawable.pay_select
        }

        /**
         * Returns the value to send for a toggle without changing `checked`; only "0" becomes "1",
         * and any other value, null included, becomes "0".
         */
        fun selectBtnNotify(): String {
            return if ("0" == checked) "1" else "0"
        }

        val buyCountStr: String
            get() = buyCount.toString()

        /**
         * Color and size are joined with ";" only when a color exists; otherwise the size alone,
         * or an empty string if that is null too.
         */
        val colorSize: String
            get() {
                val s = if (this.skuColor!=null) skuColor + ";" +this.skuSize else this.skuSize
                return s.orEmpty()
            }

        val maxPurchaseInt: Int
            get() = maxPurchase?.toIntOrNull() ?: 0

        /**
         * Missing, zero or negative minimums all become 1.
         */
        val minPurchaseInt: Int
            get() = (minPurchase?.toIntOrNull() ?: 1).coerceAtLeast(1)

        val inventoryInt: Int
        get() = inventory?.toIntOrNull() ?: 0

        val countDownStr: String
            get() {
                return TimeUtils.secToTime(countDown ?: 0)
            }

        fun invalidReasonStr(): String {
            return "商品失效，失效原因：商品已下架"
        }

        val fenQiStr: String
            get() = "免息分期｜${fenQiNum}期"

        val isChecked: Boolean
            get() {
                return "1" == checked
            }

        val isPreSaleFlag: Boolean
            get() {
                return "1" == preSaleFlag
            }

        /**
         * A null countdown counts as 0; with 3 seconds left, subtracting 5 leaves 0.
         */
        fun reduceCountDown(seconds: Int) {
            countDown = (countDown ?: 0).minus(seconds).coerceAtLeast(0)
        }
    }
}
