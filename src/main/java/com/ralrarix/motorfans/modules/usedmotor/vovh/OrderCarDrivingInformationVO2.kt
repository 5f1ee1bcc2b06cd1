/*
 * Turns a used-motorcycle detail entity into ready-to-show text for one list item, and passes
 * favourite-count changes on to a bound reactive view holder. Impl works out almost every display
 * string once, in its constructor. Later edits to the entity show only through the members that
 * read it live: the favourite, view and wanted counts, the description, the images and the entity
 * itself. setFavoriteCnt writes to the entity and fires a change on a private BaseObservable. Its
 * callback passes the change to the holder last given to bindReactiveVh, until unbindReactiveVh
 * clears it.
 */
package com.ralrarix.motorfans.modules.usedmotor.vovh

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.areaSimple
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import java.util.Date

/**
 * Each item is both a data-set row and a source of property changes for at most one reactive view
 * holder at a time.
 */
interface OrderCarDrivingInformationVO2 : DataSet.Data,ReactiveData<OrderCarDrivingInformationVO2> {

    fun getInfo(): UsedMotorDetailEntity//获取当前的数据

    /**
     * 获取显示 收藏人数/看过等
     */
    fun displayCollect(): String

    /**
     * 显示过户次数
     */
    fun getChangedTimes(): String

    //描述
    fun getDesc(): String

    fun getDisplayBuyPrice(): String
    fun getDisplayDiscardTime(): String
    open fun getDisplayGoodVolume(): String//排量
    open fun getDisplayGoodsType(): String

    fun getIfDisplayDiscardTime(): Boolean
    fun getDisplayGreenStandards(): String
    fun getDisplayLicLocation(): String//上牌地点
    fun getDisplayLicLocationTitle(): String//上牌地址的title

    fun getDisplayLocation(): String
    fun getDisplayMileage(): String
    fun getDisplayPlaceStatusInfo(): String
    fun getDisplayPlaceStatusTimeInfo(): String
    fun getDisplayPlaceTime(): String
    fun getFavoriteCnt(): Int

    fun setFavoriteCnt(cnt: Int)

    open fun getIfDisplayGoodVolume(): Boolean
    open fun getIfDisplayGoodsType(): Boolean
    open fun getImagesUrlList(): MutableList<ImageInfo>?//图片列表
    fun getViewCnt(): Int
    fun getWantedCount(): Int
    open fun getUmTradingSnapshot(): Boolean

    fun getAlert(): String?//提示信息

    fun getPlaceStatus(): Int//上牌状态

    fun setUmTradingSnapshot(umTradingSnapshot: Boolean)

    /**
     * By default the item hands itself to the holder; Impl's override only calls this default.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl : OrderCarDrivingInformationVO2 {


        private val placeStatusInfo: String
        private val placeStatusTimeInfo: String
        private val goodVolume: String
        private val goodsType: String
        private val discardTime: String
        private val greenStandards: String
        private val alert: String?
        private val placeStatus: Int
        /**
         * Set only through setUmTradingSnapshot and never taken from the entity; it starts as
         * false.
         */
        private var umTradingSnapshot = false
        /**
         * The property callback reads this at event time, so changes made while it is null are
         * dropped.
         */
        private var reactiveViewHolder: IReactiveViewHolder<OrderCarDrivingInformationVO2>? = null

        private val info: UsedMotorDetailEntity

        val cityName: String
        private val licLocation: String
        private val licLocationTitle: String
        val province: String
        val city: String
        private val location: String
        private val mileage: String
        private val placeTime: String
        private val transferTimes: String
        private val buyPriceText: String

        /**
         * Private change source whose only listener is the callback registered in the constructor.
         */
        private val observable: BaseObservable

        constructor(info: UsedMotorDetailEntity) {

            this.info = info

            // 上牌时间字段
            this.placeStatusInfo = "车牌归属"
            // placeStatus 1 and 2 each get their own time label; any other value, 0 included,
            // falls to the first-registration label.
            this.placeStatusTimeInfo = when (info.placeStatus) {
                1 -> "开票时间"
                2 -> "提车时间"
                else -> "首次上牌"
            }

            this.goodVolume = if (info.getVolumeShowText().isBlank()) "" else info.getVolumeShowText()
            this.goodsType = if (TextUtils.isEmpty(info.goodsType)) "" else info.goodsType.orEmpty()
            // Keeps the first two dash-separated parts, so "x-y-z" becomes "x-y"; a value with no
            // dash gives an empty string.
            this.discardTime = if (info.getNewDiscardTime() == null)
                ""
            else {
                val parts = info.getNewDiscardTime()!!.split("-")
                if (parts.size <= 1) "" else parts[0] + "-" + parts[1]
            }
            // Only codes "1" and "2" map to a standard label; any other code, or null, gives an
            // empty string.
            this.greenStandards = if (info.getGreenStandards() == "1") {
                "国Ⅲ"
            } else {
                if (info.getGreenStandards() == "2") {
                    "国Ⅳ"
                } else ""
            }
            // The alert below is non-null only for placeStatus 1 or 2, so a null from getAlert
            // means there is no warning to show.
            this.placeStatus = info.placeStatus
            // 提示信息
            this.alert = if (info.placeStatus == 1)
                "该车辆为未上牌，请注意核实开票日期及车辆相关资料"
            else if (info.placeStatus == 2)
                "该车辆为订单车，请注意核实订单相关资料"
            else
                null

            // 上牌地点字段
            this.cityName = areaSimple(info.getLicensePlateCityName().orEmpty())

            // For status 1 or 2 a fixed label replaces the place. Otherwise a non-empty simplified
            // city name comes first and the raw province and city follow in full-width brackets,
            // e.g. cityName "A", province "P", city "C" gives "A（PC）".
            this.licLocation =
                when(info.placeStatus) {
                    1 -> "未上牌"
                    2 -> "订单车"
                    else -> {
                        if (cityName.isEmpty())
                            "${info.licensePlateProvince.orEmpty()}${info.licensePlateCity.orEmpty()}"
                        else
                            "${cityName}（${info.licensePlateProvince.orEmpty()}${info.licensePlateCity.orEmpty()}）"
                    }
                }

            // Only order cars (status 2) get the pickup-city title; every other status uses the
            // viewing-place title.
            this.licLocationTitle = if (info.placeStatus == 2) "提车城市" else "看车地点"

            // 归属地
            this.province = areaSimple(info.ownerProvince.orEmpty())
            this.city = areaSimple(info.ownerCity.orEmpty())

            // Prevents a repeated name when both simplify to the same text, e.g. province "X" and
            // city "X" give "X", not "XX".
            this.location = if (province == city) province else province + city

            // Only null falls back to the zero-kilometre text; an empty string from the entity is
            // kept as it is.
            this.mileage = info.newMileage ?: "0公里"
            // The value is treated as epoch milliseconds. Null or non-positive values give an
            // empty string; statuses 1 and 2 show year-month-day, every other status shows only
            // year-month.
            this.placeTime = if (info.placeTime== null) ""
            else if (info.placeTime!! <= 0) "" else {
                if (info.placeStatus == 1 || info.placeStatus == 2) {
                    TimeUtil.formatDate(Date(info.placeTime!!), "yyyy-MM-dd")//未上牌及订单车展示完整日期
                } else {
                    TimeUtil.formatDate(Date(info.placeTime!!), "yyyy-MM")
                }
            }


            // Null counts and prices become 0, so a null buyPrice shows as "￥0".
            this.transferTimes = (info.transferTimes ?: 0).toString() + "次"
            this.buyPriceText = "￥" + (info.buyPrice ?: 0)

            observable = BaseObservable()
            // Passes every change to the currently bound holder together with this item, and uses
            // this observable when the sender is null.
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveViewHolder?.onPropertyChanged(
                        sender ?: observable,
                        this@Impl,
                        propertyId
                    )
                }
            })
        }

        /**
         * Only one holder is kept; binding a second one replaces the first.
         */
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<OrderCarDrivingInformationVO2>?) {
            this.reactiveViewHolder = viewHolder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }

        /**
         * Joins the wanted, view and favourite parts, skipping any that are zero or null, and puts
         * " · " only between parts that appear. E.g. wanted 3, views 0, favourites 5 gives "3人想要 ·
         * 5人收藏"; all zero gives an empty string.
         */
        override fun displayCollect(): String {
            val builder = StringBuilder()
            var hasValue = false
            if (null != info.getWantedCount() && 0 != info.getWantedCount()) {
                hasValue = true
                builder.append("${info.getWantedCount()}人想要")
            }
            if (0 != (info.getViewCnt() ?: 0)) {
                if (hasValue) {
                    builder.append(" · ")
                }
                hasValue = true
                builder.append("${info.getViewCnt()?.let { Transformation.getViewCount(it) } }浏览")
            }
            if (0 != info.getFavoriteCnt()) {
                if (hasValue) {
                    builder.append(" · ")
                }
                builder.append("${info.getFavoriteCnt()}人收藏")
            }

            return builder.toString()
        }

        override fun getChangedTimes(): String {
            return transferTimes

        }

        override fun getDesc(): String {
            return info.vehicleCondition ?: ""
        }

        override fun getDisplayBuyPrice(): String {
            return buyPriceText
        }

        override fun getDisplayDiscardTime(): String {
            return discardTime
        }

        override fun getDisplayGoodVolume(): String {
            return goodVolume
        }

        override fun getDisplayGoodsType(): String {
            return goodsType
        }

        /**
         * True exactly when the derived discard-time text is empty.
         */
        override fun getIfDisplayDiscardTime(): Boolean {
            return TextUtils.isEmpty(getDisplayDiscardTime())
        }

        override fun getDisplayGreenStandards(): String {
            return greenStandards
        }

        override fun getDisplayLicLocation(): String {
            return licLocation
        }

        override fun getDisplayLicLocationTitle(): String {
            return licLocationTitle
        }

        override fun getDisplayLocation(): String {
            return location
        }

        override fun getDisplayMileage(): String {
            return mileage
        }

        // 车牌归属
        override fun getDisplayPlaceStatusInfo(): String {
            return placeStatusInfo
        }

        override fun getDisplayPlaceStatusTimeInfo(): String {
            return placeStatusTimeInfo
        }

        override fun getDisplayPlaceTime(): String {
            return placeTime
        }

        override fun getFavoriteCnt(): Int {
            return info.getFavoriteCnt()
        }

        override fun setFavoriteCnt(cnt: Int) {
            // Negative input is stored as 0. The entity is updated first, so displayCollect and
            // getFavoriteCnt see the new count before the change is announced.
            info.favoriteCnt = Math.max(cnt, 0)
            observable.notifyPropertyChanged(2)
        }

        /**
         * True when the volume text is empty or is exactly "0".
         */
        override fun getIfDisplayGoodVolume(): Boolean {
            return TextUtils.isEmpty(getDisplayGoodVolume()) || getDisplayGoodVolume() == "0"
        }

        override fun getIfDisplayGoodsType(): Boolean {
            return goodsType.isNullOrEmpty()
        }

        /**
         * Read live from the entity each time, unlike the cached display strings.
         */
        override fun getImagesUrlList(): MutableList<ImageInfo>? {
            return info.getImagesUrlList()
        }

        override fun getViewCnt(): Int {
            return info.getViewCnt() ?: 0
        }

        override fun getWantedCount(): Int {
            return info.getWantedCount() ?: 0
        }
        override fun getUmTradingSnapshot(): Boolean {
            return umTradingSnapshot
        }

        override fun setUmTradingSnapshot(umTradingSnapshot: Boolean) {
            this.umTradingSnapshot = umTradingSnapshot
        }

        override fun getInfo(): UsedMotorDetailEntity {
            return info

        }
        override fun getAlert(): String? {
            return alert
        }

        override fun getPlaceStatus(): Int {
            return placeStatus
        }

        /**
         * Adds nothing beyond the interface default.
         */
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(viewHolder)
        }
    }

}
