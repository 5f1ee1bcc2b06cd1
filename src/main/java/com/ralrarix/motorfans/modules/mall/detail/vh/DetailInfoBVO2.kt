/*
 * Describes the data for a mall product detail info row and builds all of its display text and
 * visibility flags from a GoodDetailBean and an optional SkuInfoEntity. Impl reads the bean's
 * fields directly in most methods. When a SKU is present, some text (the pay hint, coupon amount,
 * subsidy total, and the after-coupon price for non-self goods) comes from the SKU instead. The
 * flags combine isSelfGood, isEnergyMall and isCouponSelf, so changing one of these affects
 * showBenefit and showYouHouText. setToViewHolder passes the object to its holder, and
 * bindReactiveVh and unbindReactiveVh store and clear a holder reference.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.modules.mall.detail.bean.CouponInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DetailInfoBVO2 : DataSet.Data, ReactiveData<DetailInfoBVO2> {
    var goodBean: GoodDetailBean
    var skuInfoEntity: SkuInfoEntity?
    var goodName: String

    fun fenQiStr(): CharSequence

     fun getExtendInfo(): CouponInfo?
    //--------------------------对象属性转化---------------------------------------------------

     fun getGoodEnergy(): String

     fun getGoodPrice(): CharSequence

     fun getCouponStart2EndTimeInfo(): String
     fun getPriceStrWithoutFormat(): CharSequence

     fun hintPriceAfterCoupon(): CharSequence
    /**
     * 自营商是否显示优惠券信息，和省赚价信息
     */
     fun isCouponSelf(): Boolean
     fun getInfoImage(): String?
     fun isSecKill(): Boolean
      fun isAllEnergyGoods(): Boolean

    //能量商城
     fun isEnergyMall(): Boolean

    //是否显示优惠
     fun showBenefit(): Boolean
    //显示k币优惠
     fun showYouHouText(): Boolean
    //是否自营商品
     fun isSelfGood(): Boolean
    /**
     * 券后优惠的显示文案
     */
     fun strCouponInfo(): CharSequence

    /** 补贴总金额*/
     fun strHaloSubsidy(): CharSequence
    /**
     * 显示在抵扣价后面的券后艺可根据字体大小调整大小
     */
     fun strDiscountsPrice(): CharSequence
    /**显示折扣 k币的
     */
     fun isCouponList(): Boolean
    /**
     * 设置标题总信息
     */
     fun spanTitleInfo(): CharSequence

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }


    class Impl(goodBean: GoodDetailBean, skuInfoEntity: SkuInfoEntity?) : DetailInfoBVO2 {
        override var goodBean: GoodDetailBean = goodBean
        override var skuInfoEntity: SkuInfoEntity? = skuInfoEntity
        /**
         * Computed once at construction, so a null goodsName becomes an empty string and later
         * changes to goodBean do not refresh this value.
         */
        override var goodName: String = goodBean.goodsName.orEmpty()
        /**
         * Cached at construction from the first bean. Assigning a new goodBean later does not
         * change what isSecKill returns.
         */
        private val secKillOrEnergy: Boolean = goodBean.isSecKill() || goodBean.isEnergy() || goodBean.isAllEnergyUI()

        /**
         * Set by bindReactiveVh and reset to null by unbindReactiveVh.
         */
        private var reactiveViewHolder: IReactiveViewHolder<DetailInfoBVO2>? = null

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<DetailInfoBVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
        override fun getExtendInfo(): CouponInfo? = goodBean.extendInfo

        override fun getGoodEnergy(): String = "返${goodBean.remitEnergy}能量"

        override fun getGoodPrice(): CharSequence = getPriceStr()
        /**
         * Returns an empty string when the bean has no installment offer. Otherwise, with fqNum 12
         * and fqPrin 8.5 it gives "可享支付宝花呗12期免息 , 每期约还款 8.5 元".
         */
        override fun fenQiStr(): CharSequence {
            var stringBuffer = StringBuilder()
            if(goodBean.hasFenQi()){
                stringBuffer.append("可享支付宝花呗"+goodBean.installmentInfoVO?.fqNum+"期免息").append(" , ").append("每期约还款 "+goodBean.installmentInfoVO?.fqPrin+" 元")
            }
            return stringBuffer.toString()
        }
        /**
         * Gives "" when there is no extendInfo or when both times are null. If only one time is
         * null, that side is formatted from 0L.
         */
        override fun getCouponStart2EndTimeInfo(): String = getExtendInfo()?.let {
            if (it.couponStartTime != null || it.couponEndTime != null) {
                "${TimeUtil.getTime(it.couponStartTime ?: 0L)}-${TimeUtil.getTime(it.couponEndTime ?: 0L)}"
            } else {
                ""
            }
        }.orEmpty()


        /**
         * If sellPrice is "199.0", the ".0" is stripped and the result is "¥199" with a scaled,
         * bold currency sign. A null sellPrice leaves only "¥".
         */
        fun getPriceStr(): CharSequence {
            val span = SpannableStringBuilder("¥")
            // start is 1, the length of "¥", so the size span below covers only the currency
            // symbol and not the digits.
            val start = span.length
            val price = goodBean.sellPrice.orEmpty().let {
                if (it.endsWith(".0")) it.replace(".0", "") else it
            }
            span.append(price)
            // 缩小货币符号
            span.setSpan(RelativeSizeSpan(0.46F), 0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            return span
        }
        override fun getPriceStrWithoutFormat(): CharSequence {
            // Source types "0" and "1" get the Taobao prefix, "2" and "3" the JD prefix, and any
            // other value, including null, the generic "实付".
            var sourceType = goodBean.sourceType
            var title= when (sourceType) {
                 "0","1"-> "淘宝实付"
                "2","3"-> "京东实付"
                 else -> {
                     "实付"
                }
            }
            // Without a SKU, the price and subsidy come from goodBean. With a SKU, both come from
            // the SKU's own price and return price.
            return title+if (skuInfoEntity == null) "¥" + goodBean.strTaoBaoPrice() + "，确认收货后次月23日" + "¥" + goodBean.strRemitAmount() + "补贴可提现"
            else "¥" + skuInfoEntity?.floatTaoBaoPrice() + "，" + "确认收货后次月23日" + "¥" + skuInfoEntity?.strReturnPrice() + "补贴可提现"
        }

        /**
         * Only non-self goods that have a SKU use the SKU hint, and a null SKU hint becomes "".
         * Self goods always use goodBean.
         */
        override fun hintPriceAfterCoupon(): CharSequence = if (!isSelfGood() && skuInfoEntity != null)
           skuInfoEntity?.hintRealBPrice() ?: ""
        else goodBean.hintRealBPrice()

        /**
         * True only for self goods that have either non-blank energy money text or non-empty
         * discount text.
         */
        override fun isCouponSelf(): Boolean = isSelfGood() && (!goodBean.getEnergyMoneyStr().isBlank() || goodBean.getDiscountStr().isNotEmpty())

        /**
         * Picks the dark or light explanation image according to the current night-mode setting.
         */
        override fun getInfoImage(): String? = if (DayNightDao.isNight()) goodBean.energyUsedExplainBlack else goodBean.energyUsedExplainWhite
        /**
         * Energy goods are judged by energyDiscountMsg. Other self goods are judged by the energy
         * money string. Non-self goods always give false.
         */
        override fun isEnergyMall(): Boolean =
             isSelfGood() && (if (goodBean.isEnergy()) !goodBean.energyDiscountMsg.isNullOrBlank() else !goodBean.getEnergyMoneyStr().isBlank())

        override fun isAllEnergyGoods(): Boolean = goodBean.isAllEnergy()
         /**
          * Branches are checked in order and the first match wins. An all-energy good therefore
          * never shows benefits, even if it also has a gift or an energy return.
          */
         override fun showBenefit(): Boolean =
            when {
                isAllEnergyGoods() -> {
                    false
                }
                isEnergyMall() -> {
                    true
                }
                goodBean.hasEnergyReturn() -> {
                    true
                }
                goodBean.showShiChangJia() && isCouponSelf() -> {
                    true
                }
                goodBean.hasGift() -> {
                    true
                }
                else -> {
                    false
                }
            }

        // 显示k币C
         override fun showYouHouText(): Boolean =  isEnergyMall() || isCouponList()
        override fun isSelfGood(): Boolean = goodBean.isSelf()
        //券后优惠
        override fun strCouponInfo(): CharSequence {
            // Without a SKU, the coupon amount comes from extendInfo. With one, it comes from the
            // SKU's couponPrice. A missing source gives "".
            return if (skuInfoEntity == null) getExtendInfo()?.let {
                Transformation.getPriceStrWithSymbolNoSpace(it.strCouponAmount(), "", 0.8f, false)
            } ?: "" else skuInfoEntity?.couponPrice?.let {
                Transformation.getPriceStrWithSymbolNoSpace(it, "", 0.8f, false)
            } ?: ""
        }

        /** 补贴总金额*/
        override fun strHaloSubsidy(): CharSequence {
            // Without a SKU, remitAmount is parsed and formatted to two decimals. A null or
            // unparseable value yields "".
            if(skuInfoEntity==null){
                return goodBean.remitAmount?.toDoubleOrNull()?.decimalPointAccuracy(2).orEmpty();
            }
            // A null SKU return price falls back to 0.0 before formatting.
            return (skuInfoEntity?.doubleReturnPrice() ?: 0.0).decimalPointAccuracy(2)
        }

        /**
         * The text source is chosen as in hintPriceAfterCoupon. The text is then blanked when the
         * bean shows a coupon price or the SKU's afterCouponPrice parses above zero; for example,
         * "12.5" gives "".
         */
        override fun strDiscountsPrice(): CharSequence {
            return (if (!isSelfGood() && skuInfoEntity != null)
                skuInfoEntity?.strRealPrice().toString() else goodBean.spanDiscountsPrice(1.0f).toString())
                .let {
                    if (!goodBean.isShowCouponPrice() && !((skuInfoEntity?.afterCouponPrice?.toDoubleOrNull() ?: 0.0) > 0.0)) it else ""
                }
        }

        override fun spanTitleInfo(): CharSequence {
            return   goodBean.getShowGoodName()
        }

        //显示k币的
        override fun isCouponList(): Boolean = goodBean.isSelf() && goodBean.getDiscountEnergyStr().isNotEmpty()
        /**
         * Returns the flag cached at construction, which is true for seckill, energy or
         * all-energy-UI beans.
         */
        override fun isSecKill(): Boolean = secKillOrEnergy
    }


}
