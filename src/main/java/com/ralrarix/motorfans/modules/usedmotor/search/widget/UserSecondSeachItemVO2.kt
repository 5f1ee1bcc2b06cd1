/*
 * Defines the row model that the search list binds. The `UserSecondSeachItemVO2` interface lists
 * the display accessors, and `Impl` derives each one from a `UsedMotorDetailEntity`, with
 * fallbacks so the string accessors `Impl` overrides do not return null. As `DataSet.Data`,
 * `setToViewHolder` hands the item to its holder. As `ReactiveData`, it stores one bound reactive
 * holder. As `CtrConvert2`, `convert` passes the item to a `CtrDataHandlers` keyed by the `Impl`
 * class. `type`, `recommend` and `containsVideo` are fixed at construction, while other values are
 * read from `info` on each call.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.text.SpannableString
import android.text.TextUtils
import androidx.annotation.IntDef
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexItemHelper
import com.ralrarix.motorfans.util.Transformation
import com.zennerel.emotofine.R
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface UserSecondSeachItemVO2
    : DataSet.Data
    , ReactiveData<UserSecondSeachItemVO2>
    , CtrConvert2 {

    // Expected to return `ListType_0` or `ListType_1`, matching the `ListType` annotation.
    fun type(): Int


    /**
     * 车辆id
     */
    fun Id(): Int?


    /**
     * logo
     */
    fun logo(): String?


    fun name(): String


    fun allTips(): SpannableString


    /**
     *已行驶公里
     */
    fun mileage(): String


    /**
     * 城市
     */
    fun city(): String


    /**
     * 尾款
     */
    fun carBalancePayment(): String


    /**
     * 发布信息时间
     */
    fun fabutime(): String


    /**
     * 车辆圆
     */
    fun money(): Int?


    fun isHasCard(): Boolean

    /**
     * 是否置顶
     */
    fun isTop(): Boolean

    /**
     * 是否推荐
     */
    fun isRecommend(): Boolean

    /**
     * 获取是否存在视频
     */
    fun getContainsVideo(): Boolean

    /*
    获取车牌号
     */
    fun getCard(): String



    fun spTime():String
    fun timeregistration():String

    fun sixiaostatus():Int

    fun ifSell():Int

    fun getDataHelper(): UsedMotorIndexItemHelper

    /**
     * 提供的服务
     */
    fun strProvideService():String?

    fun isNewGoods():Boolean

    /**
     * 车源状态
     */
    fun placeStatus():Int?



    @IntDef(ListType_0
            ,ListType_1
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ListType

    companion object {
        const val ListType_0 = 0
        const val ListType_1 = 1
    }

    // A null holder is ignored; otherwise the holder receives this item.
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    fun ctrContext():String?


    class Impl : UserSecondSeachItemVO2, CtrConvert2 {
        val info : UsedMotorDetailEntity
        @UserSecondSeachItemVO2.ListType
        val type : Int
        private val recommend : Boolean
        // `recommend` defaults to false. `containsVideo` is computed once from `videoCar == 1`, so
        // later changes to `info` do not affect it. Each item gets its own helper.
        constructor(info : UsedMotorDetailEntity,@UserSecondSeachItemVO2.ListType type : Int, recommend : Boolean = false){
            this.info = info
            this.type = type
            this.recommend=recommend
            this.dataHelper = UsedMotorIndexItemHelper()
            this.containsVideo = info.videoCar == 1
        }

        override fun ctrContext(): String? {
            return this.info.context
        }

        private var reactiveVh: IReactiveViewHolder<UserSecondSeachItemVO2>? = null
        // Only one holder is kept; binding another replaces it.
        override fun bindReactiveVh(vh: IReactiveViewHolder<UserSecondSeachItemVO2>?) {
            reactiveVh = vh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // The item is passed to the handler together with the `Impl` class.
            handler.handle(UserSecondSeachItemVO2.Impl::class.java, this)
        }

        override fun type(): Int {
            return this.type
        }

        override fun Id(): Int? {
            return info.id
        }

        override fun logo(): String? {
            return info.firstImage
        }

        override fun name(): String {
            return info.title ?: ""
        }

        override fun isNewGoods(): Boolean {
            return info.newCarSource == 1
        }

        override fun strProvideService(): String? {
            return info.provideService
        }

        // True only when `placeStatus` is 0; a null status gives false.
        override fun isHasCard(): Boolean {
            if(info.placeStatus == 0){
                return true
            }else{
                return false
            }
        }

        override fun isRecommend(): Boolean {
            return recommend
        }

        override fun isTop(): Boolean {
            return info.stickStatus == 1
        }

        override fun getContainsVideo(): Boolean {
            return containsVideo
        }

        /**
         * 车牌省市
         */
        override fun getCard(): String {
            // A null or empty province gives "" even when a city is set. Otherwise, province and
            // city are concatenated, e.g. "A" and "B" give "AB".
            if (info.licensePlateProvince.isNullOrEmpty()) {
                return ""
            }
            return info.licensePlateProvince + info.licensePlateCity;
        }

        // For example, status 0 with a `placeTime` formatted as "X", mileage "1000" and city "C"
        // builds "X上牌 / 1000 / C". Because `spTime` returns "-" without a `placeTime`, status 0
        // then starts with "-上牌 / ".
        override fun allTips(): SpannableString {
            var allTips = ""
            if (info.placeStatus == 0) {
                if (!TextUtils.isEmpty(spTime()))
                    allTips = spTime() + "上牌" + " / "
            }else if (info.placeStatus == 1) {
                allTips = "未上牌" + " / "
            }else if (info.placeStatus == 2) {
                allTips = "订单转让" + " / "
            }
            // Order-transfer items (status 2) leave mileage out; other statuses append it when
            // non-empty.
            if (info.placeStatus == 2) {
                allTips += ""
            }else {
                if (!TextUtils.isEmpty(mileage()))
                    allTips += info.newMileage + " / "
            }
            if (!TextUtils.isEmpty(city()))
                allTips += city()

            return SpanUtils.getStrWithKeyAndColor2(
                    ApplicationContext.getApplicationContext(),
                    allTips, "/", R.color.cd7d7d7)
        }

        override fun mileage(): String {
           return info.newMileage ?: ""
        }

        override fun city(): String {
            // The city text is resolved by the helper from the viewing place and the owner's city.
            return getDataHelper().city(info.lookCarPlace, info.ownerCity);
        }

        override fun carBalancePayment(): String {
            // A null balance becomes "0", which the view holder treats as having no balance to
            // show.
            return if (info.carBalancePayment != null) Transformation.getPriceStrNew(info.carBalancePayment) else "0"
        }

        override fun fabutime(): String {
            // A null `editTime` is formatted as 0L; "更新" is always appended.
            return TimeFormatChain.getDefaultHandler().format(info.editTime ?: 0L) + "更新"
        }

        // Narrows the interface's `Int?` to a non-null `Int`, with 0 for a null price.
        override fun money(): Int {
            return info.price ?: 0
        }

        override fun sixiaostatus(): Int {
            return info.status ?: 0
        }

        // Both a null and a 0 `placeTime` give "-", so this never returns an empty string.
        override fun spTime(): String {
            if (info.placeTime == null || info.placeTime == 0L)
                return "-"
            else {
                return TimeUtil.formatDateStyle8(Date(info.placeTime!!))
            }
        }

        override fun timeregistration(): String {
            // With a null placeTime this returns an empty string.
            return info.placeTime?.let {
                TimeUtil.formatDate(Date(it), TimeUtil.sFormatStyle8)
            }?.toString() ?: ""
        }

        // A null value becomes 0, which the view holder styles as not sold.
        override fun ifSell(): Int {
            return info.ifSell ?: 0
        }

        override fun placeStatus(): Int? {
            return info.placeStatus
        }

        override fun getDataHelper(): UsedMotorIndexItemHelper {
            return dataHelper
        }

        private val containsVideo: Boolean
        private val dataHelper: UsedMotorIndexItemHelper
    }
}
