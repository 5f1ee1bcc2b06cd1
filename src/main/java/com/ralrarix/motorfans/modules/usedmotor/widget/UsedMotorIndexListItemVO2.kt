/*
 * Adapts used-motorcycle entities from two data classes into a single list-item model that a
 * recycler-view data set binds and that click-through tracking can convert. The interface declares
 * the display getters and flags. `Impl` wraps a `RecommendUsedMotorEntity`, while `Impl2` and
 * `ImplRecommend` wrap a `UsedMotorDetailEntity`. Each implementation captures ids, context and
 * the video flag once at construction and rebuilds every other text from the wrapped entity on
 * each call, so later changes to the entity's mutable fields show up in those getters.
 * `setToViewHolder` hands the item itself to the holder, and `convert` tags tracking data with the
 * concrete class.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.SpannableString
import android.text.TextUtils
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * One item model for several entity sources, so a single view holder can render any of them
 * through these getters and flags alone.
 */
interface UsedMotorIndexListItemVO2:
    DataSet.Data,
    ReactiveData<UsedMotorIndexListItemVO2>,
    CtrConvert2 {

    fun id():String

    fun img():String

    fun title(): String

    fun price(): String

    fun spTime():String

    fun city():String

    fun mileage():String

    fun time():String

    /**
     * Combines registration, mileage and city into one line with the separators styled.
     */
    fun allTips(): SpannableString

    fun carBalancePayment():String

    val goodsId:String

    val carId:String

    val contextStr:String

    /**
     * Raw listing status code, with 0 as the fallback when the entity has none.
     */
    fun status():Int

    fun hasSell():Boolean

    /**
     * True only when the entity's registration status is 0.
     */
    val isHasCard:Boolean

    /**
     * Pin flag. Each implementation decides how it is derived.
     */
    val isTop:Boolean
    val isNewGoods:Boolean
    val showDivider:Boolean
    val supportHistory:Boolean
    val isRecommend:Boolean
    val itemHelper:UsedMotorIndexItemHelper
    val containsVideo:Boolean

    fun getCard():String

    fun strProvideService():String?

    fun placeStatus():Int?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // The item passes itself as the holder's data, and a null holder is ignored.
        holder?.setData(this)
    }

    /**
     * Wraps a `RecommendUsedMotorEntity`, with divider, history and recommend flags fixed at
     * construction.
     */
    class Impl(val entity:RecommendUsedMotorEntity,
               override val showDivider:Boolean=true,
               override val supportHistory: Boolean =false,
               override val isRecommend: Boolean =false,
    ):UsedMotorIndexListItemVO2, CtrConvert2 {

        /**
         * Captured once, with a null entity value becoming an empty string.
         */
        override val contextStr: String = entity.context ?:""

        override val goodsId:String = entity.goodsId?.toString() ?:""

        override val carId:String = entity.carId?.toString() ?:""

        /**
         * Each item owns its own helper, which `city()` uses.
         */
        override val itemHelper = UsedMotorIndexItemHelper()

        override val containsVideo: Boolean = entity.videoCar==1

        /**
         * Set by `bindReactiveVh` and cleared by `unbindReactiveVh`, so the item stops referring
         * to a holder once it is unbound.
         */
        private var reactiveViewHolder:IReactiveViewHolder<UsedMotorIndexListItemVO2>?=null

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorIndexListItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun id(): String {
            return entity.id?.toString() ?:""
        }

        override fun img(): String {
            return entity.firstImage ?:""
        }

        override fun title(): String {
            return entity.title ?:"名称异常，请找客服"
        }

        override fun price(): String {
            // A null price is formatted as "0" rather than skipped.
            return Transformation.getPriceStr(entity.price?.toString() ?: "0")
        }

        /**
         * A null or zero registration time shows "-", and any other value, negative ones included,
         * is formatted as a date.
         */
        override fun spTime(): String {
            return if (entity.placeTime ==null || entity.placeTime== 0L) "-" else TimeUtil.formatDateStyle8(
                Date(entity.placeTime)
            )
        }

        override fun city(): String {
            // The helper receives the viewing place first and the owner's city second.
            return itemHelper.city(entity.lookCarPlace,entity.ownerCity)
        }

        override fun mileage(): String {
            return entity.newMileage ?:""
        }

        override fun time(): String {
            // A null edit time is formatted as 0, then the "updated" suffix is appended.
            return "${TimeFormatChain.getDefaultHandler().format(entity.editTime?:0)}更新"
        }

        override fun hasSell(): Boolean {
            // Only the value 1 counts as sold, so null and every other code give false.
            if (1 == entity.ifSell){
                return true
            }
            return false
        }

        override fun carBalancePayment(): String {
            // A null balance returns the literal "0" without passing through the price formatter.
            return if (entity.carBalancePayment != null) Transformation.getPriceStrNew(entity.carBalancePayment) else "0"
        }

        override fun allTips(): SpannableString {
            // Worked example: status 1, mileage "3000公里", city "A" gives "未上牌 / 3000公里 / A".
            // Status 2 gives "订单转让 / A". An empty city leaves a trailing " / ".
            val status = entity.placeStatus

            var tip = ""
            if (0==status) {
                // `spTime()` never returns an empty string, so this check always passes, and a
                // missing time yields "-上牌 / ".
                if (!TextUtils.isEmpty(spTime())) tip = "${spTime()}上牌 / "
            } else if (1 == status) {
                tip = "未上牌 / "
            } else if (2 == status){
                tip = "订单转让 / "
            }

            // An order-transfer listing (status 2) leaves out mileage, so only the status text and
            // the city remain.
            if (2 == status){

            } else if (!TextUtils.isEmpty(mileage())){
                tip += "${entity.newMileage} / "
            }

            // The city is appended last with no trailing separator.
            if (!TextUtils.isEmpty(city())) tip = "$tip${city()}"

            // The built text goes to `SpanUtils` with "/" as the key and a colour resource, using
            // the application context because the item holds no view context.
            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(),
                tip,
                "/",
                R.color.cd7d7d7
                )
        }

        override fun status(): Int {
            return entity.status?:0
        }

        /**
         * A null registration status compares unequal to 0, so it gives false.
         */
        override val isHasCard: Boolean
            get() = entity.placeStatus==0

        override fun getCard(): String {
            // A null or empty province gives "". Otherwise province and city are joined, and a
            // null city prints as the text "null" through the template.
            return if (entity.licensePlateProvince.isNullOrEmpty()) ""
            else "${entity.licensePlateProvince}${entity.licensePlateCity}"
        }

        override fun convert(handler: CtrDataHandlers) {
            // Passes its own class, so handlers can tell this item type apart from `Impl2` and
            // `ImplRecommend`.
            handler.handle(Impl::class.java, this)
        }

        /**
         * Delegates explicitly to `CtrConvert2`'s default builder.
         */
        override fun convertCtr(): CtrBuilder {
            return super<CtrConvert2>.convertCtr()
        }

        override val isNewGoods: Boolean
            get() = 1 == entity.newCarSource

        override val isTop: Boolean
            get() = 1 == entity.stickStatus

        override fun strProvideService(): String? {
            return entity.provideService
        }

        override fun placeStatus(): Int? {
            return entity.placeStatus
        }
    }

    /**
     * Same display rules as `Impl`, but wrapping a `UsedMotorDetailEntity`, and it adds
     * `getLength`.
     */
    class Impl2(val entity:UsedMotorDetailEntity,
                override val showDivider:Boolean=true,
                override val supportHistory: Boolean =false,
                override val isRecommend: Boolean =false,
    ):UsedMotorIndexListItemVO2, CtrConvert2 {

        override val contextStr: String = entity.context ?:""

        override val goodsId:String = entity.goodsId?.toString() ?:""

        override val carId:String = entity.carId?.toString() ?:""

        override val itemHelper = UsedMotorIndexItemHelper()

        override val containsVideo: Boolean = entity.videoCar==1

        private var reactiveViewHolder:IReactiveViewHolder<UsedMotorIndexListItemVO2>?=null

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorIndexListItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun id(): String {
            return entity.id?.toString() ?:""
        }

        override fun img(): String {
            return entity.firstImage ?:""
        }

        override fun title(): String {
            return entity.title?:"名称异常，请找客服"
        }

        override fun price(): String {
            return Transformation.getPriceStr(entity.price?.toString() ?: "0")
        }

        override fun spTime(): String {
            // Unlike `Impl`, negative times also fall back to "-", because only values above 0 are
            // formatted.
            return entity.placeTime?.takeIf { it > 0 }?.let { TimeUtil.formatDateStyle8(Date(it)) } ?: "-"
        }

        override fun city(): String {
            return itemHelper.city(entity.lookCarPlace,entity.ownerCity)
        }

        /**
         * Formats a distance in kilometres, switching to units of ten thousand from 1000 km on.
         */
        fun getLength(km:Int?):String{
            // A null distance reads as zero kilometres.
            if (km == null)return "0公里"
            var fdistance = ""
            // For example, 850 gives "850公里", and negative values also land here.
            if (km < 1000) {
                fdistance = "" + km + "公里"
            } else {
                val f = km.toFloat()
                // Divides by ten thousand before rounding, so 5000 km is passed on as "0.5".
                var wan = Utility.roundOne((f / 10000).toString())
                if (wan.contains(".")) {
                    // When the rounded text has a dot and ends in "0", the last two characters are
                    // dropped, so "2.0" becomes "2".
                    if (wan.endsWith("0"))
                        wan = wan.substring(0, wan.length - 2)
                    fdistance = "$wan" + "万公里"
                } else {
                    // Reached only when the rounded text has no dot. It rounds the same quotient
                    // again, this time computed from the integer divided by a float.
                    fdistance =
                        "${Utility.roundOne((km / 10000f).toString() + "")}万公里"
                }

            }
            return fdistance
        }

        override fun mileage(): String {
            return  entity.newMileage ?:""
        }

        override fun time(): String {
            return "${TimeFormatChain.getDefaultHandler().format(entity.editTime?:0)}更新"
        }

        override fun hasSell(): Boolean {
            if (1 == entity.ifSell){
                return true
            }
            return false
        }

        override fun carBalancePayment(): String {
            return if (entity.carBalancePayment != null) Transformation.getPriceStrNew(entity.carBalancePayment) else "0"
        }

        override fun allTips(): SpannableString {
            val status = entity.placeStatus

            var tip = ""
            if (0==status) {
                if (!TextUtils.isEmpty(spTime())) tip = "${spTime()}上牌 / "
            } else if (1 == status) {
                tip = "未上牌 / "
            } else if (2 == status){
                tip = "订单转让 / "
            }

            if (2 == status){

            } else if (mileage().isNotBlank()){
                tip += "${entity.newMileage} / "
            }

            if (!TextUtils.isEmpty(city())) tip = "$tip${city()}"

            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(),
                tip,
                "/",
                R.color.cd7d7d7
            )
        }

        override fun status(): Int {
            return entity.status?:0
        }

        override val isHasCard: Boolean
            get() = entity.placeStatus==0

        override fun getCard(): String {
            return if (entity.licensePlateProvince.isNullOrEmpty()) ""
            else "${entity.licensePlateProvince}${entity.licensePlateCity}"
        }

        /**
         * Tags tracking data with `Impl2`'s own class.
         */
        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl2::class.java, this)
        }

        override fun convertCtr(): CtrBuilder {
            return super<CtrConvert2>.convertCtr()
        }

        override val isNewGoods: Boolean
            get() = 1 == entity.newCarSource

        override val isTop: Boolean
            get() = 1 == entity.stickStatus
        override fun strProvideService(): String? {
            return entity.provideService
        }
        override fun placeStatus(): Int? {
            return entity.placeStatus
        }
    }

    /**
     * Wraps a `UsedMotorDetailEntity` like `Impl2`, but never reports itself as pinned.
     */
    class ImplRecommend(val entity:UsedMotorDetailEntity,
                        override val showDivider:Boolean=true,
                        override val supportHistory: Boolean =false,
                        override val isRecommend: Boolean =false,
    ):UsedMotorIndexListItemVO2, CtrConvert2 {

        override val contextStr: String = entity.context ?:""

        override val goodsId:String = entity.goodsId?.toString() ?:""

        override val carId:String = entity.carId?.toString() ?:""

        override val itemHelper = UsedMotorIndexItemHelper()

        override val containsVideo: Boolean = entity.videoCar==1

        private var reactiveViewHolder:IReactiveViewHolder<UsedMotorIndexListItemVO2>?=null

        override fun bindReactiveVh(holder: IReactiveViewHolder<UsedMotorIndexListItemVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun id(): String {
            return entity.id?.toString() ?:""
        }

        override fun img(): String {
            return entity.firstImage ?:""
        }

        override fun title(): String {
            return entity.title?:"名称异常，请找客服"
        }

        override fun price(): String {
            // A null price becomes 0 before conversion to text, so the formatter always receives a
            // value.
            return Transformation.getPriceStr(
                (entity.price ?: 0).toString())
        }

        override fun spTime(): String {
            // Values that are null, zero or negative all give "-".
            return entity.placeTime?.takeIf { it > 0 }?.let { TimeUtil.formatDateStyle8(Date(it)) } ?: "-"
        }

        override fun city(): String {
            return itemHelper.city(entity.lookCarPlace,entity.ownerCity)
        }

        /**
         * Formats a distance in kilometres, switching to units of ten thousand from 1000 km on.
         */
        fun getLength(km:Int?):String{
            if (km == null)return "0公里"
            var fdistance = ""
            if (km < 1000) {
                fdistance = "" + km + "公里"
            } else {
                val f = km.toFloat()
                var wan = Utility.roundOne((f / 10000).toString())
                if (wan.contains(".")) {
                    if (wan.endsWith("0"))
                        wan = wan.substring(0, wan.length - 2)
                    fdistance = "$wan" + "万公里"
                } else {
                    fdistance =
                        "${Utility.roundOne((km / 10000f).toString() + "")}万公里"
                }

            }
            return fdistance
        }

        override fun mileage(): String {
            return  entity.newMileage ?:""
        }

        override fun time(): String {
            return "${TimeFormatChain.getDefaultHandler().format(entity.editTime?:0)}更新"
        }

        override fun hasSell(): Boolean {
            if (1 == entity.ifSell){
                return true
            }
            return false
        }

        override fun carBalancePayment(): String {
            return if (entity.carBalancePayment != null) Transformation.getPriceStrNew(entity.carBalancePayment) else "0"
        }

        /**
         * Builds the same composite line as `Impl2`, following the same status branches.
         */
        override fun allTips(): SpannableString {
            val status = entity.placeStatus

            var tip = ""
            if (0==status) {
                if (!TextUtils.isEmpty(spTime())) tip = "${spTime()}上牌 / "
            } else if (1 == status) {
                tip = "未上牌 / "
            } else if (2 == status){
                tip = "订单转让 / "
            }

            // Status 2 again suppresses mileage even when it is present.
            if (2 == status){

            } else if (mileage().isNotBlank()){
                tip += "${entity.newMileage} / "
            }

            if (!TextUtils.isEmpty(city())) tip = "$tip${city()}"

            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(),
                tip,
                "/",
                R.color.cd7d7d7
            )
        }

        override fun status(): Int {
            return entity.status?:0
        }

        override val isHasCard: Boolean
            get() = entity.placeStatus==0

        override fun getCard(): String {
            return if (entity.licensePlateProvince.isNullOrEmpty()) ""
            else "${entity.licensePlateProvince}${entity.licensePlateCity}"
        }

        override fun convert(handler: CtrDataHandlers) {
            // Tags tracking data with `ImplRecommend`'s own class, kept separate from `Impl2`
            // although both wrap the same entity type.
            handler.handle(ImplRecommend::class.java, this)
        }

        override fun convertCtr(): CtrBuilder {
            return super<CtrConvert2>.convertCtr()
        }

        override val isNewGoods: Boolean
            get() = 1 == entity.newCarSource

        /**
         * Always false, regardless of the entity's stick status.
         */
        override val isTop: Boolean
            get() = false
        override fun strProvideService(): String? {
            return entity.provideService
        }
        override fun placeStatus(): Int? {
            return entity.placeStatus
        }
    }

}
